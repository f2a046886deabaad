/*
 * Declares the typed binding for the theme list item. It exposes the color image view, holds the
 * click listener and theme item that the concrete binding turns into view state, and inflates
 * list_item_theme through DataBindingUtil. The setters are abstract so the concrete binding can
 * record changes and schedule a rebind.
 */
package com.ixtalio.frasesstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtalio.frasesstatus.R;
import com.ixtalio.frasesstatus.view.themes.ThemeClickListener;
import com.ixtalio.frasesstatus.view.themes.ThemeItem;

public abstract class ThemeItemBinding extends ViewDataBinding {
  public final ImageView colorView;

  protected ThemeClickListener mListener;

  protected ThemeItem mTheme;

  protected ThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
  }

  public abstract void setListener(ThemeClickListener listener);

  public abstract void setTheme(ThemeItem theme);

  public static ThemeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes the default binding component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ThemeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates list_item_theme, attaching it to parent only when attachToParent is
    // true, and returns the binding tied to that layout.
    return ViewDataBinding.<ThemeItemBinding>inflateInternal(inflater, R.layout.list_item_theme, parent, attachToParent, component);
  }
}
