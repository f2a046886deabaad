/*
 * Binding base for the categories fragment layout, exposing its list view and a linear layout as
 * public fields. The static inflate helpers inflate that layout and cast the result to this type.
 * Callers use them to build the view and its binding in one step.
 */
package com.ixtalio.frasesstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.ixtalio.frasesstatus.R;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {
    public final ListView listView;
    public final LinearLayout linearLayout;

    protected FragmentCategoriesBinding(Object obj, View view, int i, ListView listView2, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.listView = listView2;
        this.linearLayout = linearLayout2;
    }

    /**
     * z is the attach-to-parent flag, passed through to the inflater with viewGroup as the parent.
     */
    public static FragmentCategoriesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoriesBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast fails if the layout is bound to a class that is not a
        // FragmentCategoriesBinding.
        return (FragmentCategoriesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_categories, viewGroup, z, obj);
    }
}
