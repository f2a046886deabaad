/*
 * Binds the phrases fragment to a PhrasesViewModel. The favorite button's heart icon follows the
 * isFavorite LiveData, and the phrase text follows getCurrentPhrase. Three ClickHandler listeners
 * send clicks back to onItemClick, which toggles the favorite or steps to the previous or next
 * phrase. Both LiveData objects are registered as observed fields 0 and 1. A change in either
 * reaches onFieldChange and sets its own dirty bit, so the next executeBindings refreshes only the
 * view that depends on it.
 */
package com.ixtalio.frasesstatus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.ixtalio.frasesstatus.R;
import com.ixtalio.frasesstatus.listener.ClickHandler;
import com.ixtalio.frasesstatus.model.Phrase;
import com.ixtalio.frasesstatus.view.phrases.PhrasesViewModel;

public class FragmentPhrasesBindingImpl extends FragmentPhrasesBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the favorite LiveData changed, bit 2 the phrase LiveData changed, bit 4 the view
     * model was set, and bit 8 a full invalidate.
     */
    private long mDirtyFlags = -1;
    private final MaterialButton deleteButton;
    private final ConstraintLayout constraintLayout;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;

    static {
        sViewsWithIds.put(R.id.constraint_layout, 5);
        sViewsWithIds.put(R.id.image_view_2, 6);
        sViewsWithIds.put(R.id.copy_button, 7);
        sViewsWithIds.put(R.id.share_button, 8);
        sViewsWithIds.put(R.id.send_phrase_button, 9);
        sViewsWithIds.put(R.id.constraint_layout_2, 10);
    }

    public FragmentPhrasesBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 marks bit 1. Any other id returns false, which tells the caller that no
     * rebind is needed.
     */
    private boolean onChangeIsFavorite(LiveData<Boolean> isFavorite, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Follows the same rule as onChangeIsFavorite, but for the current phrase, marking bit 2.
     */
    private boolean onChangePhrase(LiveData<Phrase> currentPhrase, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(PhrasesViewModel phrasesViewModel) {
        this.viewModel = phrasesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Announces the change under variable id 2, the id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 satisfies every mask in executeBindings, so the first pass sets the
            // listeners, the icon and the text.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceViewId, View view) {
        if (sourceViewId == 1) {
            PhrasesViewModel phrasesViewModel = this.viewModel;
            if (phrasesViewModel != null) {
                LiveData<Boolean> isFavorite = phrasesViewModel.isFavorite();
                if (isFavorite != null) {
                    if (isFavorite.getValue()) {
                        phrasesViewModel.removeFavorite();
                    } else {
                        phrasesViewModel.addFavorite();
                    }
                }
            }
        } else if (sourceViewId == 2) {
            PhrasesViewModel phrasesViewModel = this.viewModel;
            if (phrasesViewModel != null) {
                phrasesViewModel.previous();
            }
        } else if (sourceViewId == 3) {
            PhrasesViewModel phrasesViewModel = this.viewModel;
            if (phrasesViewModel != null) {
                phrasesViewModel.next();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhrasesViewModel phrasesViewModel = this.viewModel;
        String text = null;
        Drawable drawable = null;
        // 15 is all four bits; 13 is favorite, view model or invalidate; 14 is phrase, view model
        // or invalidate. For example, a lone phrase change (2) skips the favorite block and only
        // resets the text.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData<Boolean> isFavorite = phrasesViewModel != null ? phrasesViewModel.isFavorite() : null;
                // Registers the current isFavorite LiveData as observed field 0, so after a view
                // model swap the observer follows the new object.
                updateLiveDataRegistration(0, isFavorite);
                // safeUnbox turns a missing LiveData or a null value into false, which selects the
                // outline icon.
                boolean favorite = ViewDataBinding.safeUnbox(isFavorite != null ? isFavorite.getValue() : null);
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags = favorite ? dirtyFlags | 32 : dirtyFlags | 16;
                }
                // Takes the Context from the button, so the drawable is resolved against that
                // view's theme.
                drawable = AppCompatResources.getDrawable(this.favoriteButton.getContext(), favorite ? R.drawable.ic_heart : R.drawable.ic_heart_outline);
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<Phrase> currentPhrase = phrasesViewModel != null ? phrasesViewModel.getCurrentPhrase() : null;
                // This is observed field 1; its changes arrive through onChangePhrase.
                updateLiveDataRegistration(1, currentPhrase);
                Phrase phrase = currentPhrase != null ? currentPhrase.getValue() : null;
                // A null phrase leaves text null, so the text view is cleared instead of keeping
                // the old phrase.
                if (phrase != null) {
                    text = phrase.toString();
                }
            }
        }
        // Listeners are set only on a full invalidate: the action button gets id 2 (previous), the
        // favorite button id 1, and the delete button id 3 (next).
        if ((dirtyFlags & 8) != 0) {
            this.actionButton.setOnClickListener(this.secondClickListener);
            this.favoriteButton.setOnClickListener(this.firstClickListener);
            this.deleteButton.setOnClickListener(this.thirdClickListener);
        }
        // Uses the same masks as the computations above, so the values applied here are the ones
        // just computed.
        if ((dirtyFlags & 13) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, drawable);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.phraseText, text);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((PhrasesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which registration fired: 0 is the favorite LiveData and 1 the
        // phrase LiveData, matching the updateLiveDataRegistration calls.
        if (localFieldId == 0) {
            return onChangeIsFavorite((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangePhrase((LiveData) object, fieldId);
    }

    private FragmentPhrasesBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observed fields. Slots 1 to 4 are tagged views and slots 5 to 10
        // come from the id map.
        super(dataBindingComponent, view, 2, (MaterialButton) bindings[3], (ImageButton) bindings[2], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[10], (ImageButton) bindings[7], (ImageView) bindings[6], (ImageButton) bindings[9], (ImageButton) bindings[8], (TextView) bindings[1]);
        this.actionButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.deleteButton = (MaterialButton) bindings[4];
        this.deleteButton.setTag(null);
        this.phraseText.setTag(null);
        setRootTag(view);
        this.secondClickListener = new ClickHandler(this, 2);
        this.thirdClickListener = new ClickHandler(this, 3);
        this.firstClickListener = new ClickHandler(this, 1);
        // Runs after the listeners are built, so the first executeBindings can attach them.
        invalidateAll();
    }
}
