/*
 * Binding base for the phrases fragment layout. It exposes the action, favorite, copy, send and
 * share buttons and the phrase text view as public fields. It also holds the PhrasesViewModel that
 * the subclass's setViewModel installs. The constructor receives two constraint layouts and an
 * image view but does not keep them. The static inflate helpers build that layout and cast the
 * result to this type.
 */
package com.ixtalio.frasesstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixtalio.frasesstatus.R;
import com.ixtalio.frasesstatus.view.phrases.PhrasesViewModel;

public abstract class FragmentPhrasesBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ImageButton copyButton;
    public final ImageButton favoriteButton;
    public final TextView phraseText;
    public final ImageButton sendButton;
    public final ImageButton shareButton;
    /**
     * Null until setViewModel runs; the subclass then reads its favorite flag and current phrase
     * on each rebind.
     */
    protected PhrasesViewModel viewModel;

    public abstract void setViewModel(PhrasesViewModel phrasesViewModel);

    /**
     * The argument order must match the subclass call. favoriteButton is the second argument and
     * copyButton the fifth, which differs from the order the fields are declared in.
     */
    protected FragmentPhrasesBinding(Object obj, View view, int i, MaterialButton materialButton, ImageButton imageButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageButton imageButton2, ImageView imageView, ImageButton imageButton3, ImageButton imageButton4, TextView textView) {
        super(obj, view, i);
        this.actionButton = materialButton;
        this.favoriteButton = imageButton;
        this.copyButton = imageButton2;
        this.sendButton = imageButton3;
        this.shareButton = imageButton4;
        this.phraseText = textView;
    }

    /**
     * z is the attach-to-parent flag passed to the inflater.
     */
    public static FragmentPhrasesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhrasesBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentPhrasesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_phrases, viewGroup, z, obj);
    }
}
