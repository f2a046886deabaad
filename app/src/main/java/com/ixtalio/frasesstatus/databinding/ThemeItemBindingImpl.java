/*
 * Binds a ThemeItem to a theme list card: it shows the theme's screenshot value in the image view
 * and passes card clicks to the listener along with the theme's value. The setters record changes
 * as bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears those
 * bits and updates only what changed. Clicks arrive through a ClickHandler built once in the
 * constructor, which calls onItemClick, and that method reads the current listener and theme when
 * the click happens.
 */
package com.ixtalio.frasesstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtalio.frasesstatus.listener.ClickHandler;
import com.ixtalio.frasesstatus.view.themes.ThemeClickListener;
import com.ixtalio.frasesstatus.view.themes.ThemeItem;

public class ThemeItemBindingImpl extends ThemeItemBinding implements ClickHandler.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so mapBindings fills 2 slots: the root CardView at 0 and the
     * color ImageView at 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CardView mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ThemeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ThemeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.colorView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only the full-rebind flag makes the next pass set the image and attach the
            // click handler.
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
        // Ids 1 and 2 match the setters' notifyPropertyChanged calls, and any other id returns
        // false.
        if (1 == variableId) {
            setListener((ThemeClickListener) variable);
            return true;
        }
        if (2 == variableId) {
            setTheme((ThemeItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing is ever marked dirty from here.
        return false;
    }

    @Override
    public void setListener(ThemeClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 matches no mask in executeBindings(), so views are untouched and the new
            // listener is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTheme(ThemeItem Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceViewId,View callbackArg_0) {
        // Listener
        ThemeClickListener Listener = mListener;
        // Theme
        ThemeItem Theme = mTheme;
        // Listener != null
        boolean ListenerJavaLangObjectNull = false;
        // Listener != null ? 1 : 0
        int ListenerJavaLangObjectNull1 = 0;
        // Theme != null
        boolean ThemeJavaLangObjectNull = false;
        // Theme != null ? 1 : 0
        int ThemeJavaLangObjectNull1 = 0;



        ListenerJavaLangObjectNull = (Listener) != (null);
        ListenerJavaLangObjectNull1 = ((ListenerJavaLangObjectNull)?(1):(0));
        ThemeJavaLangObjectNull = (Theme) != (null);
        ThemeJavaLangObjectNull1 = ((ThemeJavaLangObjectNull)?(1):(0));
        // The click is ignored unless both the listener and the theme are set. The listener
        // receives getTheme() from the item, not a position.
        if (((ListenerJavaLangObjectNull1) != (0))) {
            if (((ThemeJavaLangObjectNull1) != (0))) {



                Listener.onThemeClick(Theme.getTheme());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets setters that run during the pass
            // mark work for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // theme != null
        boolean themeJavaLangObjectNull = false;
        // theme.screenshot
        int themeScreenshot = 0;
        // theme
        ThemeItem theme = mTheme;

        // 0x6 covers setTheme (0x2) and a full rebind (0x4). When the theme is null,
        // themeScreenshot stays 0, and that 0 is still passed to setImage below.
        if ((dirtyFlags & 0x6L) != 0) {



                themeJavaLangObjectNull = (theme) != (null);
                if (themeJavaLangObjectNull) {
                    // read theme.screenshot
                    themeScreenshot = theme.getScreenshot();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs whenever the theme changes or a full rebind happens, handing the screenshot int
            // to setImage together with the image view.
            com.ixtalio.frasesstatus.view.b.ImageViewUtilsKt.setImage(this.colorView, themeScreenshot);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click handler is attached only on a full rebind, which the constructor's
            // invalidateAll schedules.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): Theme
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
