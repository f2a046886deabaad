/*
 * Binding base for the phrases list layout, exposing its RecyclerView as a public field. The
 * static inflate helpers inflate that layout with the default component and cast the result to
 * this type. If the layout is bound to another class, that cast fails.
 */
package com.ixtalio.frasesstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.frasesstatus.R;

public abstract class FragmentPhrasesListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentPhrasesListBinding(Object obj, View view, int i, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
    }

    /**
     * z is the attach-to-parent flag passed to the inflater with viewGroup as the parent.
     */
    public static FragmentPhrasesListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhrasesListBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentPhrasesListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_phrases_list, viewGroup, z, obj);
    }
}
