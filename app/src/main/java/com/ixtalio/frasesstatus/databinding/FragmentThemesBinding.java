/*
 * Binding base for the themes fragment layout, exposing its RecyclerView as a public field.
 * inflate uses the default component, and inflateWithComponent inflates the fragment_themes layout
 * and casts the result to this type.
 */
package com.ixtalio.frasesstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.frasesstatus.R;

public abstract class FragmentThemesBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentThemesBinding(Object obj, View view, int i, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
    }

    /**
     * z is passed through as the attach-to-parent flag for the inflation into viewGroup.
     */
    public static FragmentThemesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThemesBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentThemesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_themes, viewGroup, z, obj);
    }
}
