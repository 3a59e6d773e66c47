/*
 * Binds the main screen by mapping the inflated views into fields, wiring three throttled click
 * listeners to MainVM actions and setting fixed tab names, colours and icons. A single dirty-flag
 * word records pending work and is guarded by synchronizing on this binding. invalidateAll and
 * setViewModel set bits and request a rebind, and executeBindings later swaps the word to zero and
 * applies the static block. Clicks read mViewModel at click time, so changing the model needs no
 * view updates.
 */
package com.dordeza.barrage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordeza.barrage.R;
import com.dordeza.barrage.ui.view.MainTabView;
import com.dordeza.barrage.ui.view.MainTabViewAdapter;
import com.dordeza.barrage.ui.view.MarqueeTextView;
import com.dordeza.barrage.ui.vm.MainVM;
import com.tordatix.databinding.view.ViewBindingAdapter;

import callback.ClickCallback;

public class ActMainBindingImpl extends ActMainBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 5 to 8 of the
        // bindings array; slots 0 to 4 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_marquee, 5);
        sViewsWithIds.put(R.id.marquee, 6);
        sViewsWithIds.put(R.id.parent_bottom, 7);
        sViewsWithIds.put(R.id.ll_tab, 8);
    }
    @NonNull
    public final AppCompatImageView themeView;
    @NonNull
    public final MainTabView toastTab;
    @NonNull
    public final MainTabView sampleTab;
    @NonNull
    public final MainTabView meTab;
    @Nullable
    public final View.OnClickListener meClickListener;
    @Nullable
    public final View.OnClickListener themeClickListener;
    @Nullable
    public final View.OnClickListener sampleClickListener;
    // bit 0: view model changed, bit 1: static bindings pending
    public long mDirtyFlags = -1L;

    public ActMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover every view the binding references, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (MarqueeTextView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (LinearLayoutCompat) bindings[7]
            );
        this.themeView = (AppCompatImageView) bindings[1];
        // Clearing the tag removes the marker used to locate the view during mapping.
        this.themeView.setTag(null);
        this.toastTab = (MainTabView) bindings[2];
        this.toastTab.setTag(null);
        this.sampleTab = (MainTabView) bindings[3];
        this.sampleTab.setTag(null);
        this.meTab = (MainTabView) bindings[4];
        this.meTab.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The numeric ids tie each listener back to a case in onCallbackClick: 1 is theme, 2 is
        // sample, 3 is me.
        meClickListener = new ClickCallback(this, 3);
        themeClickListener = new ClickCallback(this, 1);
        sampleClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the static bit, so a full rebind redoes
                // the fixed setup once.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the binding id of the view model variable
        if (25 == variableId) {
            setViewModel((MainVM) variable);
        }
        else {
            // Any other id is left alone and reported as not set, so the caller learns this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only bit 0 is set, and executeBindings checks bit 1 alone, so a new model triggers a
            // rebind pass that changes no views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model property changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onCallbackClick(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                // Each case copies the field into a local and skips the call when no view model is
                // set, so clicks before setViewModel do nothing.
                MainVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickTheme();
                }
                break;
            }
            case 2: {
                MainVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickSample();
                }
                break;
            }
            case 3: {
                MainVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickMe();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes arriving during the pass
            // set fresh bits and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first bind and after invalidateAll; only the toast tab gets a colour here,
        // while the sample and me tabs get just a name, icon and click listener.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.throttleClick(this.themeView, themeClickListener, null);
            MainTabViewAdapter.setColor(this.toastTab, "#D5AC6A");
            MainTabViewAdapter.setName(this.toastTab, "弹幕");
            MainTabViewAdapter.setSrc(this.toastTab, R.drawable.dw_main_toast);
            MainTabViewAdapter.setName(this.sampleTab, "模板");
            MainTabViewAdapter.setSrc(this.sampleTab, R.drawable.dw_main_sample);
            ViewBindingAdapter.throttleClick(this.sampleTab, sampleClickListener, null);
            MainTabViewAdapter.setName(this.meTab, "我的");
            MainTabViewAdapter.setSrc(this.meTab, R.drawable.dw_main_me);
            ViewBindingAdapter.throttleClick(this.meTab, meClickListener, null);
        }
    }
}
