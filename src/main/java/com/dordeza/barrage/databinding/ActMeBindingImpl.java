/*
 * Binds the settings screen by mapping ten views into fields, setting fixed titles, visibility
 * options, corner radii and throttled click listeners, and feeding MeVM's app-version LiveData and
 * back action into the views. Three dirty bits, guarded by synchronizing on this binding, say what
 * to redo. invalidateAll, setViewModel and a LiveData change each set one bit and request a
 * rebind, and executeBindings takes and clears them in one step. The app version is observed
 * through local field slot 0, so onFieldChange routes its changes back here, while clicks go
 * through onCallbackClick to the current MeVM.
 */
package com.dordeza.barrage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dordeza.barrage.ui.vm.MeVM;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.ActionBarAdapter;
import com.tordatix.ui.view.SettingItem;
import com.tordatix.ui.view.SettingItemAdapter;

import callback.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActMeBindingImpl extends ActMeBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view the binding needs carries a tag and is found by index.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ActionBar actionBar;
    @NonNull
    public final LinearLayout topGroup;
    @NonNull
    public final SettingItem goodItem;
    @NonNull
    public final SettingItem feedItem;
    @NonNull
    public final LinearLayout bottomGroup;
    @NonNull
    public final SettingItem agreementItem;
    @NonNull
    public final SettingItem privacyItem;
    @Nullable
    public final View.OnClickListener agreementClickListener;
    @Nullable
    public final View.OnClickListener versionClickListener;
    @Nullable
    public final View.OnClickListener goodClickListener;
    @Nullable
    public final View.OnClickListener privacyClickListener;
    @Nullable
    public final View.OnClickListener emailClickListener;
    @Nullable
    public final View.OnClickListener feedClickListener;
    // bit 0: app version changed, bit 1: view model changed, bit 2: static bindings pending
    public long mDirtyFlags = -1L;

    public ActMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, one per tagged view, with slot 0 as the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the app-version LiveData registration.
        super(bindingComponent, root, 1
            , (SettingItem) bindings[5]
            , (SettingItem) bindings[6]
            );
        // versionItem and contactItem were assigned by the superclass from slots 5 and 6, so only
        // their tags are cleared here.
        this.versionItem.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionBar = (ActionBar) bindings[1];
        this.actionBar.setTag(null);
        this.topGroup = (LinearLayout) bindings[2];
        this.topGroup.setTag(null);
        this.goodItem = (SettingItem) bindings[3];
        this.goodItem.setTag(null);
        this.feedItem = (SettingItem) bindings[4];
        this.feedItem.setTag(null);
        this.bottomGroup = (LinearLayout) bindings[7];
        this.bottomGroup.setTag(null);
        this.agreementItem = (SettingItem) bindings[8];
        this.agreementItem.setTag(null);
        this.privacyItem = (SettingItem) bindings[9];
        this.privacyItem.setTag(null);
        this.contactItem.setTag(null);
        setRootTag(root);
        // Callback ids 1 to 6 map to good, feed, version, email, agreement and privacy in
        // onCallbackClick.
        agreementClickListener = new ClickCallback(this, 5);
        versionClickListener = new ClickCallback(this, 3);
        goodClickListener = new ClickCallback(this, 1);
        privacyClickListener = new ClickCallback(this, 6);
        emailClickListener = new ClickCallback(this, 4);
        feedClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the static bit 0x4; executeBindings also refreshes the version detail
                // and back action on it, because its masks 0x7 and 0x6 both include 0x4.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the binding id of the view model variable
        if (25 == variableId) {
            setViewModel((MeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-fetch and re-register the version LiveData and
            // re-read the back action.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings registers slot 0 only with the
                // app-version LiveData.
                return onChangeViewModelAppVersion((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelAppVersion(MutableLiveData<String> viewModelAppVersion, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            // Returning true reports that the change matters, so a rebind follows; other field ids
            // are ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onCallbackClick(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                // Every case copies mViewModel into a local and does nothing when it is null, so
                // taps before a model is set are dropped.
                MeVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickGood();
                }
                break;
            }
            case 2: {
                MeVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickFeed();
                }
                break;
            }
            case 3: {
                MeVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickVersion();
                }
                break;
            }
            case 4: {
                MeVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickEmail();
                }
                break;
            }
            case 5: {
                MeVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickAgreement();
                }
                break;
            }
            case 6: {
                MeVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickPrivacy();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step lets updates that land mid-pass
            // queue a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> viewModelBack = null;
        String viewModelAppVersionLiveDataValue = null;
        MutableLiveData<String> viewModelAppVersion = null;
        MeVM viewModel = mViewModel;

        // Any dirty bit re-reads the version. For example, a LiveData emission sets only 0x1, and
        // 0x1 & 0x6 is 0, so the back action stays null here and both the static block and setBack
        // are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelBack = (((dirtyFlags & 0x6L) != 0) && (viewModel) != null) ? viewModel.getBack() : null;
            if (viewModel != null) {
                viewModelAppVersion = viewModel.getAppVersion();
            }
            // Re-registering slot 0 on each pass follows a replaced LiveData; when the model is
            // null the slot gets null and the earlier observation is dropped.
            updateLiveDataRegistration(0, viewModelAppVersion);

            if (viewModelAppVersion != null) {
                // A LiveData with no value yet yields null, which becomes the version detail.
                viewModelAppVersionLiveDataValue = viewModelAppVersion.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            SettingItemAdapter.setDetail(this.versionItem, viewModelAppVersionLiveDataValue);
        }
        // The fixed setup runs only after invalidateAll; contactItem's detail is a constant and is
        // not bound to the model.
        if ((dirtyFlags & 0x4L) != 0) {
            SettingItemAdapter.setGoneImage(this.versionItem, true);
            SettingItemAdapter.setGoneLine(this.versionItem, true);
            SettingItemAdapter.setTitle(this.versionItem, "应用版本");
            ViewBindingAdapter.throttleClick(this.versionItem, versionClickListener, null);
            ActionBarAdapter.setTitle(this.actionBar, "我的");
            ViewBindingAdapter.radius(this.topGroup, 10.0f);
            SettingItemAdapter.setGoneImage(this.goodItem, true);
            SettingItemAdapter.setGoneLine(this.goodItem, true);
            SettingItemAdapter.setTitle(this.goodItem, "好评鼓励");
            ViewBindingAdapter.throttleClick(this.goodItem, goodClickListener, null);
            SettingItemAdapter.setGoneImage(this.feedItem, true);
            SettingItemAdapter.setTitle(this.feedItem, "意见反馈");
            ViewBindingAdapter.throttleClick(this.feedItem, feedClickListener, null);
            ViewBindingAdapter.radius(this.bottomGroup, 10.0f);
            SettingItemAdapter.setGoneImage(this.agreementItem, true);
            SettingItemAdapter.setGoneLine(this.agreementItem, true);
            SettingItemAdapter.setTitle(this.agreementItem, "用户协议");
            ViewBindingAdapter.throttleClick(this.agreementItem, agreementClickListener, null);
            SettingItemAdapter.setGoneImage(this.privacyItem, true);
            SettingItemAdapter.setTitle(this.privacyItem, "隐私政策");
            ViewBindingAdapter.throttleClick(this.privacyItem, privacyClickListener, null);
            SettingItemAdapter.setDetail(this.contactItem, "support@mail.example");
            SettingItemAdapter.setGoneImage(this.contactItem, true);
            SettingItemAdapter.setGoneLine(this.contactItem, true);
            SettingItemAdapter.setTitle(this.contactItem, "联系我们");
            ViewBindingAdapter.throttleClick(this.contactItem, emailClickListener, null);
        }
        // setBack runs only on model or full rebinds and receives null when no model is set.
        if ((dirtyFlags & 0x6L) != 0) {
            ActionBarAdapter.setBack(this.actionBar, viewModelBack);
        }
    }
}
