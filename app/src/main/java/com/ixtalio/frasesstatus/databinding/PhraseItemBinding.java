/*
 * Declares the typed binding for the phrase list row. It exposes the icon and phrase text views,
 * holds the click listener and phrase item that the concrete binding turns into view state, and
 * inflates list_item_phrase through DataBindingUtil. The setters are abstract so the concrete
 * binding can record changes and schedule a rebind.
 */
package com.ixtalio.frasesstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtalio.frasesstatus.R;
import com.ixtalio.frasesstatus.view.phrasesList.PhraseClickListener;
import com.ixtalio.frasesstatus.view.phrasesList.PhraseItem;

public abstract class PhraseItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView phraseText;

  protected PhraseClickListener mListener;

  protected PhraseItem mPhrase;

  protected PhraseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView phraseText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.phraseText = phraseText;
  }

  public abstract void setListener(PhraseClickListener listener);

  public abstract void setPhrase(PhraseItem phrase);

  public static PhraseItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes the default binding component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static PhraseItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates list_item_phrase, attaching it to parent only when attachToParent
    // is true, and returns the binding tied to that layout.
    return ViewDataBinding.<PhraseItemBinding>inflateInternal(inflater, R.layout.list_item_phrase, parent, attachToParent, component);
  }
}
