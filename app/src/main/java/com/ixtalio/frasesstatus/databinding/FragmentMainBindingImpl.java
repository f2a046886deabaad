/*
 * Binds the main fragment's five category buttons to a MainViewModel. Each rebind reads the view
 * model's button list and writes its first five entries onto the buttons as text. Each click
 * opens, through openApp, the entry at the clicked button's position. Clicks come through
 * ClickHandler listeners that are built with this binding and an id from 1 to 5, which onItemClick
 * switches on. A dirty-flag word links the two paths: setViewModel sets bit 1, invalidateAll sets
 * bit 2, and executeBindings takes the word under a lock before touching any view.
 */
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

public class FragmentMainBindingImpl extends FragmentMainBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that are not bound to data. Their ids map to slots 6 to 8, after the root in
     * slot 0 and the buttons found by tag in slots 1 to 5. The size 9 passed to mapBindings must
     * cover slot 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidate. The starting value of
     * -1 sets both bits until the constructor's invalidateAll assigns 2.
     */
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
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.categories_button, 7);
        sViewsWithIds.put(R.id.textView, 8);
    }

    public FragmentMainBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(MainViewModel mainViewModel) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new model.
        this.viewModel = mainViewModel;
        synchronized (this) {
            // OR keeps any pending invalidate bit and adds bit 1 for the view model.
            this.mDirtyFlags |= 1;
        }
        // Uses the same variable id that setVariable accepts, so property-change callbacks on this
        // binding learn that the view model changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 alone satisfies both masks in executeBindings (3
            // includes 2), so listeners and labels are both redone.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceViewId, View view) {
        if (sourceViewId != 1) {
            if (sourceViewId == 2) {
                MainViewModel mainViewModel = this.viewModel;
                if (mainViewModel != null) {
                    List<String> buttons = mainViewModel.getButtons();
                    if (buttons != null) {
                        // The list is read again at click time. A button therefore opens whatever
                        // entry now sits at its index, even if the labels have not been rebound
                        // yet.
                        mainViewModel.openApp(getFromList(buttons, 1));
                    }
                }
            } else if (sourceViewId == 3) {
                MainViewModel mainViewModel = this.viewModel;
                if (mainViewModel != null) {
                    List<String> buttons = mainViewModel.getButtons();
                    if (buttons != null) {
                        mainViewModel.openApp(getFromList(buttons, 2));
                    }
                }
            } else if (sourceViewId == 4) {
                MainViewModel mainViewModel = this.viewModel;
                if (mainViewModel != null) {
                    List<String> buttons = mainViewModel.getButtons();
                    if (buttons != null) {
                        mainViewModel.openApp(getFromList(buttons, 3));
                    }
                }
            } else if (sourceViewId == 5) {
                MainViewModel mainViewModel = this.viewModel;
                if (mainViewModel != null) {
                    List<String> buttons = mainViewModel.getButtons();
                    if (buttons != null) {
                        mainViewModel.openApp(getFromList(buttons, 4));
                    }
                }
            }
        } else {
            MainViewModel mainViewModel = this.viewModel;
            if (mainViewModel != null) {
                List<String> buttons = mainViewModel.getButtons();
                if (buttons != null) {
                    mainViewModel.openApp(getFromList(buttons, 0));
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String fifthLabel;
        String fourthLabel;
        String thirdLabel;
        String firstLabel;
        String secondLabel;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and asks for another pass, instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.viewModel;
        boolean noViewModel = true;
        // Labels are computed only when the view model changed or everything was invalidated (3 is
        // bit 1 plus bit 2). Otherwise they stay null and are not applied below.
        if ((dirtyFlags & 3) != 0) {
            if (mainViewModel != null) {
                noViewModel = false;
            }
            if (noViewModel) {
                firstLabel = null;
                secondLabel = null;
                thirdLabel = null;
                fourthLabel = null;
                fifthLabel = null;
            } else {
                List<String> buttons = mainViewModel.getButtons();
                if (buttons == null) {
                    firstLabel = null;
                    secondLabel = null;
                    thirdLabel = null;
                    fourthLabel = null;
                    fifthLabel = null;
                } else {
                    // Index 0 goes to the first button through index 4 to the fifth, matching the
                    // click mapping of id n to index n - 1.
                    firstLabel = getFromList(buttons, 0);
                    secondLabel = getFromList(buttons, 1);
                    thirdLabel = getFromList(buttons, 2);
                    fourthLabel = getFromList(buttons, 3);
                    fifthLabel = getFromList(buttons, 4);
                }
            }
        } else {
            firstLabel = null;
            secondLabel = null;
            thirdLabel = null;
            fourthLabel = null;
            fifthLabel = null;
        }
        // Listeners are attached only on a full invalidate (bit 2), because they never change. A
        // view model swap alone (bit 1) skips this block.
        if ((dirtyFlags & 2) != 0) {
            this.firstCategoryButton.setOnClickListener(this.firstClickListener);
            this.secondCategoryButton.setOnClickListener(this.secondClickListener);
            this.thirdCategoryButton.setOnClickListener(this.thirdClickListener);
            this.fourthCategoryButton.setOnClickListener(this.fourthClickListener);
            this.fifthCategoryButton.setOnClickListener(this.fifthClickListener);
        }
        // Uses the same mask as the label computation, so the null placeholders from the skip
        // branch are never written to the buttons.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.firstCategoryButton, firstLabel);
            TextViewBindingAdapter.setText(this.secondCategoryButton, secondLabel);
            TextViewBindingAdapter.setText(this.thirdCategoryButton, thirdLabel);
            TextViewBindingAdapter.setText(this.fourthCategoryButton, fourthLabel);
            TextViewBindingAdapter.setText(this.fifthCategoryButton, fifthLabel);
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

    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base receives the root (slot 0), the categories button (7), the linear layout (6)
        // and the text view (8), and it keeps only the first two.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[0], (MaterialButton) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[8]);
        this.rootLayout.setTag(null);
        // Slots 1 to 5 are the tagged buttons. Their order must match both the click ids and the
        // label indexes.
        this.firstCategoryButton = (MaterialButton) bindings[1];
        this.firstCategoryButton.setTag(null);
        this.secondCategoryButton = (MaterialButton) bindings[2];
        this.secondCategoryButton.setTag(null);
        this.thirdCategoryButton = (MaterialButton) bindings[3];
        this.thirdCategoryButton.setTag(null);
        this.fourthCategoryButton = (MaterialButton) bindings[4];
        this.fourthCategoryButton.setTag(null);
        this.fifthCategoryButton = (MaterialButton) bindings[5];
        this.fifthCategoryButton.setTag(null);
        setRootTag(view);
        // Each ClickHandler carries the id that onItemClick switches on. The id must
        // match the button's list index plus one.
        this.fifthClickListener = new ClickHandler(this, 5);
        this.fourthClickListener = new ClickHandler(this, 4);
        this.secondClickListener = new ClickHandler(this, 2);
        this.thirdClickListener = new ClickHandler(this, 3);
        this.firstClickListener = new ClickHandler(this, 1);
        // Runs after the listeners are built, so the first executeBindings has listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 2. The cast throws if the value is not a MainViewModel; null
        // passes.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
