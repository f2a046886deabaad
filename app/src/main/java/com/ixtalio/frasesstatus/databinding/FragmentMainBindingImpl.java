package com.ixtalio.frasesstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.ixtalio.frasesstatus.R;
import com.ixtalio.frasesstatus.listener.ClickHandler;
import com.ixtalio.frasesstatus.view.main.MainViewModel;

import java.util.List;

/**
 * Binds five category buttons to the first five entries of the model's buttons list. The buttons
 * also act as the click callback for the ClickHandler listeners.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the category buttons without ids. Ids take slots 6 to 8, so the total size
     * is 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final MaterialButton firstCategoryButton;
    private final View.OnClickListener firstClickListener;
    private final MaterialButton fifthCategoryButton;
    private final View.OnClickListener fifthClickListener;
    private final MaterialButton fourthCategoryButton;
    private final View.OnClickListener fourthClickListener;
    private final MaterialButton secondCategoryButton;
    private final View.OnClickListener secondClickListener;
    private final MaterialButton thirdCategoryButton;
    private final View.OnClickListener thirdClickListener;

    static {
        // These slots must match the casts in the constructor: 6 LinearLayout, 7 categories
        // button, 8 TextView.
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.categories_button, 7);
        sViewsWithIds.put(R.id.textView, 8);
    }

    public FragmentMainBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            // Bit 1 marks the view model as changed. It is ORed so a pending initial bind (bit 2)
            // is not lost.
            this.mDirtyFlags |= 1;
        }
        // Sends property id 2 to listeners on this binding before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is the initial-bind flag. It makes executeBindings attach the listeners,
            // and the 3 mask also refreshes the labels.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                MainViewModel mainViewModel2 = this.viewModel;
                if (mainViewModel2 != null) {
                    List<String> list5 = mainViewModel2.getButtons();
                    if (list5 != null) {
                        // getFromList is used for index access. The openApp argument for an index
                        // past the list end depends on that helper.
                        mainViewModel2.openApp(getFromList(list5, 1));
                    }
                }
            } else if (i == 3) {
                MainViewModel mainViewModel3 = this.viewModel;
                if (mainViewModel3 != null) {
                    List<String> list4 = mainViewModel3.getButtons();
                    if (list4 != null) {
                        mainViewModel3.openApp(getFromList(list4, 2));
                    }
                }
            } else if (i == 4) {
                MainViewModel mainViewModel4 = this.viewModel;
                if (mainViewModel4 != null) {
                    List<String> list3 = mainViewModel4.getButtons();
                    if (list3 != null) {
                        mainViewModel4.openApp(getFromList(list3, 3));
                    }
                }
            } else if (i == 5) {
                MainViewModel mainViewModel = this.viewModel;
                if (mainViewModel != null) {
                    List<String> list2 = mainViewModel.getButtons();
                    if (list2 != null) {
                        mainViewModel.openApp(getFromList(list2, 4));
                    }
                }
            }
        } else {
            MainViewModel mainViewModel5 = this.viewModel;
            if (mainViewModel5 != null) {
                List<String> list = mainViewModel5.getButtons();
                if (list != null) {
                    mainViewModel5.openApp(getFromList(list, 0));
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        synchronized (this) {
            // Copy and clear the flags under the lock, so a change made while binding sets new
            // bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.viewModel;
        boolean z = true;
        // Mask 3 is bits 1 and 2: labels are recomputed when the model changes or on the first
        // bind.
        if ((j & 3) != 0) {
            if (mainViewModel != null) {
                z = false;
            }
            // Without a model, or with a null list, all five labels are set to null, which clears
            // the button text.
            if (z) {
                str4 = null;
                str5 = null;
                str3 = null;
                str2 = null;
                str = null;
            } else {
                List<String> buttons = mainViewModel.getButtons();
                if (buttons == null) {
                    str4 = null;
                    str5 = null;
                    str3 = null;
                    str2 = null;
                    str = null;
                } else {
                    // Index 0 goes to the first button through index 4 to the fifth, matching the
                    // click mapping of id i to index i - 1.
                    str4 = getFromList(buttons, 0);
                    str5 = getFromList(buttons, 1);
                    str3 = getFromList(buttons, 2);
                    str2 = getFromList(buttons, 3);
                    str = getFromList(buttons, 4);
                }
            }
        } else {
            str4 = null;
            str5 = null;
            str3 = null;
            str2 = null;
            str = null;
        }
        // Listeners are attached only on the initial bind (bit 2). A later model change sets bit 1
        // alone and keeps the same listeners.
        if ((j & 2) != 0) {
            this.firstCategoryButton.setOnClickListener(this.firstClickListener);
            this.secondCategoryButton.setOnClickListener(this.secondClickListener);
            this.thirdCategoryButton.setOnClickListener(this.thirdClickListener);
            this.fourthCategoryButton.setOnClickListener(this.fourthClickListener);
            this.fifthCategoryButton.setOnClickListener(this.fifthClickListener);
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.firstCategoryButton, str4);
            TextViewBindingAdapter.setText(this.secondCategoryButton, str5);
            TextViewBindingAdapter.setText(this.thirdCategoryButton, str3);
            TextViewBindingAdapter.setText(this.fourthCategoryButton, str2);
            TextViewBindingAdapter.setText(this.fifthCategoryButton, str);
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

    /**
     * Slot 0 is the root, slots 1 to 5 are the category buttons in order, and 6 to 8 are the views
     * with ids.
     */
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[0], (MaterialButton) objArr[7], (LinearLayout) objArr[6], (TextView) objArr[8]);
        this.rootLayout.setTag((Object) null);
        this.firstCategoryButton = (MaterialButton) objArr[1];
        this.firstCategoryButton.setTag((Object) null);
        this.secondCategoryButton = (MaterialButton) objArr[2];
        this.secondCategoryButton.setTag((Object) null);
        this.thirdCategoryButton = (MaterialButton) objArr[3];
        this.thirdCategoryButton.setTag((Object) null);
        this.fourthCategoryButton = (MaterialButton) objArr[4];
        this.fourthCategoryButton.setTag((Object) null);
        this.fifthCategoryButton = (MaterialButton) objArr[5];
        this.fifthCategoryButton.setTag((Object) null);
        setRootTag(view);
        // Each ClickHandler carries the id that onItemClick switches on. The id must
        // match the button's list index plus one.
        this.fifthClickListener = new ClickHandler(this, 5);
        this.fourthClickListener = new ClickHandler(this, 4);
        this.secondClickListener = new ClickHandler(this, 2);
        this.thirdClickListener = new ClickHandler(this, 3);
        this.firstClickListener = new ClickHandler(this, 1);
        // Must follow the listener fields, because the first bind attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
