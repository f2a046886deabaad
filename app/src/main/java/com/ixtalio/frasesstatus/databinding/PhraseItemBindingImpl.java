/*
 * Binds a PhraseItem to the phrase list row: it fills the text view from the phrase, hides the
 * icon, and passes row clicks to the listener along with the phrase's position. The setters record
 * which inputs changed as bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The row's click listener is a ClickHandler created once in the constructor that calls
 * back into onItemClick, which reads the current listener and phrase at click time.
 */
package com.ixtalio.frasesstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtalio.frasesstatus.R;
import com.ixtalio.frasesstatus.listener.ClickHandler;
import com.ixtalio.frasesstatus.view.phrasesList.PhraseClickListener;
import com.ixtalio.frasesstatus.view.phrasesList.PhraseItem;

public class PhraseItemBindingImpl extends PhraseItemBinding implements ClickHandler.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id R.id.view to slot 3 of the bindings array, which the constructor then
     * passes on as the base class's view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 3);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public PhraseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: 0 is the root ConstraintLayout, 1 the phrase text, 2 the
        // icon, and 3 the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhraseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // The tags used to locate these views are cleared once the views are mapped.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phraseText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind flag and falls within both masks in executeBindings, so the
            // next pass sets the text, the icon visibility and the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 2 match the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, meaning this layout has no such variable.
        if (1 == variableId) {
            setListener((PhraseClickListener) variable);
            return true;
        }
        if (2 == variableId) {
            setPhrase((PhraseItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void setListener(PhraseClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 lies outside both masks in executeBindings(), so a new listener changes no view.
            // onItemClick reads mListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPhrase(PhraseItem Phrase) {
        this.mPhrase = Phrase;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceViewId,View callbackArg_0) {
        // Listener
        PhraseClickListener Listener = mListener;
        // Phrase
        PhraseItem Phrase = mPhrase;
        // Listener != null
        boolean ListenerJavaLangObjectNull = false;
        // Listener != null ? 1 : 0
        int ListenerJavaLangObjectNull1 = 0;
        // Phrase != null
        boolean PhraseJavaLangObjectNull = false;
        // Phrase != null ? 1 : 0
        int PhraseJavaLangObjectNull1 = 0;



        ListenerJavaLangObjectNull = (Listener) != (null);
        ListenerJavaLangObjectNull1 = ((ListenerJavaLangObjectNull)?(1):(0));
        PhraseJavaLangObjectNull = (Phrase) != (null);
        PhraseJavaLangObjectNull1 = ((PhraseJavaLangObjectNull)?(1):(0));
        // The click is dropped when either the listener or the phrase is null. Otherwise the
        // listener gets the phrase's position, not the ClickHandler id.
        if (((ListenerJavaLangObjectNull1) != (0))) {
            if (((PhraseJavaLangObjectNull1) != (0))) {



                Listener.onItemClick(Phrase.getPosition());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setter called during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Phrase.text
        java.lang.String PhraseText = null;
        // Phrase
        PhraseItem Phrase = mPhrase;

        // 0x6 covers a phrase change (0x2) and a full rebind (0x4). Example: after only setPhrase,
        // dirtyFlags is 0x2, so the text is updated while the icon and click listener are left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null phrase, PhraseText stays null and the text view is given null.
                if (Phrase != null) {
                    // read Phrase.text
                    PhraseText = Phrase.getText();
                }
        }
        // The icon is hidden and the click handler attached only on a full rebind, since neither
        // depends on a variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.icon.setVisibility(View.GONE);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.phraseText, PhraseText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): Phrase
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
