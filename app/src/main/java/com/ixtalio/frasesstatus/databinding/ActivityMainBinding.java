/*
 * Binding base for the main activity layout. It keeps only the root ConstraintLayout as a public
 * field; the constructor also receives the frame, bottom navigation and toolbar views but does not
 * store them.
 */
package com.ixtalio.frasesstatus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    protected ActivityMainBinding(Object obj, View view, int i, FrameLayout frameLayout, ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView, Toolbar toolbar) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
