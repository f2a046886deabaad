/*
 * Concrete categories binding. mapBindings collects three views: the root RelativeLayout in slot 0
 * and the two id-mapped views in slots 1 and 2. The constructor hands the two id-mapped views to
 * the base fields. No variables or LiveData are bound, so the binding cycle only moves the dirty
 * flag between 2 and 0.
 */
package com.ixtalio.frasesstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixtalio.frasesstatus.R;

public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final RelativeLayout relativeLayout;

    static {
        // Slot 1, from the progressBar id, goes to the base as the LinearLayout, and slot 2 goes
        // as the ListView. Each id must therefore name a view of that type, or the constructor's
        // casts fail.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.list_view_categories, 2);
    }

    public FragmentCategoriesBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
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

    private FragmentCategoriesBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base constructor takes the ListView first, so slot 2 comes before slot 1 here.
        super(dataBindingComponent, view, 0, (ListView) bindings[2], (LinearLayout) bindings[1]);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        setRootTag(view);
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
