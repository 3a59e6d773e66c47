/*
 * Keeps act_web's title bar in step with a WebViewModel. Each change sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears those bits and refreshes only the
 * views whose masks match. Changes come from setViewModel and from the model's four LiveData
 * fields, which executeBindings registers again on each pass.
 */
package com.tordatix.mvvm.databinding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tordatix.databinding.imageView.ImageViewBindingAdapter;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.mvvm.databinding.R;
import com.tordatix.viewmodel.WebViewModel;

/**
 * Binds act_web's title bar to WebViewModel: title (slot 3), its colour, the back icon (slot 2)
 * and goneTitle hiding the bar (slot 1). Local fields 0..3: title, titleColor, backRes, goneTitle.
 */
public class ActWebBindingImpl extends ActWebBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 4..7 of the bindings array; the constructor casts slots 0..3
        // as root, titleBar, ivBack and titleView.
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.web_view_failed, 6);
        sViewsWithIds.put(R.id.web_view_failed_fl, 7);
    }
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView titleView;
    // bits 0..3: the four LiveData fields, bit 4: view model, bit 5: first bind
    public long mDirtyFlags = -1L;

    public ActWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0..7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[4]
            , (WebView) bindings[5]
            , (View) bindings[6]
            , (ViewGroup) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        this.titleBar = (View) bindings[1];
        this.titleBar.setTag(null);
        this.ivBack.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the first-bind bit so the first pass fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 5 alone is enough: every mask in
            // executeBindings contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 25, the one setViewModel notifies, is known here. Any other id returns
        // false so the caller can tell it was not applied.
        if (25 == variableId) {
            setViewModel((WebViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WebViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in every mask, so a new model, or null, refreshes all four views and moves
            // the LiveData registrations to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData value changes arrive with fieldId 0, and the range check keeps the shift within
        // bits 0..3. Example: a new title sets bit 0 (0x1), which only the 0x31 mask matches, so
        // only the title text is redone.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewModel viewModel = mViewModel;
        // With no model all four references are null: the registrations are dropped, the title is
        // cleared, the back icon gets 0 and the bar is shown.
        LiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
        LiveData<Integer> titleColor = viewModel != null ? viewModel.getTitleColor() : null;
        LiveData<Integer> backRes = viewModel != null ? viewModel.getBackRes() : null;
        LiveData<Boolean> goneTitle = viewModel != null ? viewModel.getGoneTitle() : null;
        if ((dirtyFlags & 0x31L) != 0) {
            updateLiveDataRegistration(0, title);
            TextViewBindingAdapter.setText(this.titleView, title != null ? title.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateLiveDataRegistration(1, titleColor);
            // A colour not yet set leaves the text colour as it is.
            if (titleColor != null && titleColor.getValue() != null) {
                this.titleView.setTextColor(safeUnbox(titleColor.getValue()));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateLiveDataRegistration(2, backRes);
            // safeUnbox turns an unset Integer into 0.
            ImageViewBindingAdapter.setSrc(this.ivBack, backRes != null ? safeUnbox(backRes.getValue()) : 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateLiveDataRegistration(3, goneTitle);
            Boolean gone = goneTitle != null ? goneTitle.getValue() : null;
            // An unset value counts as false, so the bar is made visible.
            ViewBindingAdapter.gone(this.titleBar, gone != null && gone);
        }
    }
}
