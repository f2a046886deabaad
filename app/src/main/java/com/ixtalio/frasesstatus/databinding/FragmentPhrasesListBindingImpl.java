/*
 * Concrete phrases-list binding. mapBindings gathers two views, the root RelativeLayout in slot 0
 * and the id-mapped RecyclerView in slot 1, and the constructor gives the RecyclerView to the
 * base. It binds no variables and observes nothing, so each rebind only clears the dirty flag that
 * hasPendingBindings reports.
 */
package com.ixtalio.frasesstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.frasesstatus.R;

public class FragmentPhrasesListBindingImpl extends FragmentPhrasesListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the phrases_list id is looked up by id. It lands in slot 1, and the size 2 passed to
     * mapBindings covers slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final RelativeLayout relativeLayout;

    static {
        sViewsWithIds.put(R.id.phrases_list, 1);
    }

    public FragmentPhrasesListBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; 2 serves as the full-invalidate bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private FragmentPhrasesListBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        setRootTag(view);
        // Leaves one pending pass, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
