/*
 * Binding base for the main fragment layout. It stores the root RelativeLayout and the categories
 * button as public fields. It also holds the MainViewModel that the subclass's setViewModel
 * installs and then reads for button labels and clicks. The static inflate helpers build the
 * layout through the default component and cast the result to this type.
 */
package com.ixtalio.frasesstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixtalio.frasesstatus.R;
import com.ixtalio.frasesstatus.view.main.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
    public final MaterialButton categoriesButton;
    public final RelativeLayout rootLayout;
    /**
     * Null until setViewModel runs. While it is null, the subclass clears the category labels on a
     * full rebind and ignores clicks.
     */
    protected MainViewModel viewModel;

    public abstract void setViewModel(MainViewModel mainViewModel);

    protected FragmentMainBinding(Object obj, View view, int i, RelativeLayout relativeLayout, MaterialButton materialButton, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.categoriesButton = materialButton;
    }

    /**
     * z is the attach-to-parent flag passed to the inflater.
     */
    public static FragmentMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_main, viewGroup, z, obj);
    }
}
