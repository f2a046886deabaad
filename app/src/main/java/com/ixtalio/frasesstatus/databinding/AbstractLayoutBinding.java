/*
 * Empty ViewDataBinding base that adds no views or variables and only passes its constructor
 * arguments up.
 */
package com.ixtalio.frasesstatus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    protected AbstractLayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
