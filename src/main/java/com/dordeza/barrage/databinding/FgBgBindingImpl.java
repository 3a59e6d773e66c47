/*
 * Binds a ThemeBgColorVM to a FrameLayout root that contains one RecyclerView. setVm and changes
 * to the model's data LiveData OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of the bits, clears them, re-reads the model's item binder, callbacks, interval
 * and LiveData, and passes them to the RecyclerView's diff handler. The grid layout manager is set
 * only on the pass after invalidateAll, which the constructor triggers once.
 */
package com.dordeza.barrage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FgBgBindingImpl extends FgBgBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FgBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1, both found through binding tags
        // because both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FgBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the data LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 reaches both branches of executeBindings, since 0x4 & 0x4 and 0x4 & 0x7 are
                // both nonzero.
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
        // Only ID 17 matches; an object of the wrong type for that ID fails at the cast with a
        // ClassCastException.
        if (17 == variableId) {
            setVm((com.dordeza.barrage.ui.vm.ThemeBgColorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dordeza.barrage.ui.vm.ThemeBgColorVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // After setVm alone, dirtyFlags is 0x2: 0x2 & 0x7 refreshes the list handler, while
            // 0x2 & 0x4 is 0, so the layout manager is not replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<java.util.List<com.dordeza.barrage.dto.TextThemeDto>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(androidx.lifecycle.MutableLiveData<java.util.List<com.dordeza.barrage.dto.TextThemeDto>> Data, int fieldId) {
        // fieldId 0 is the whole-object change. Returning true tells the base class a rebind is
        // needed, and bit 0x1 refreshes only the diff handler.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means bits set concurrently survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function2 vmGetDiffItemHolder = null;
        kotlin.jvm.functions.Function2 vmGetItemLongClick = null;
        int vmGetIntervalTime = 0;
        // The ThemeBgColorVM is held through its RecyclerAndroidViewModel type, and only getters
        // of that type are read.
        com.tordatix.viewmodel.RecyclerAndroidViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData vmData = null;
        kotlin.jvm.functions.Function4 vmGetItemBindViewHolder = null;
        kotlin.jvm.functions.Function2 vmGetDiffContentHolder = null;
        kotlin.jvm.functions.Function2 vmGetItemClick = null;
        com.tordatix.databinding.recyclerview.item.ItemBinder vmItemBinder = null;
        java.util.List dataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                    // read vm.itemBinder()
                    vmItemBinder = vm.itemBinder();
                    // read vm.itemBindViewHolder
                    vmGetItemBindViewHolder = vm.getItemBindViewHolder();
                    // read vm.itemLongClick
                    vmGetItemLongClick = vm.getItemLongClick();
                    // read vm.itemClick
                    vmGetItemClick = vm.getItemClick();
                    // read vm.diffItemHolder
                    vmGetDiffItemHolder = vm.getDiffItemHolder();
                    // read vm.intervalTime
                    vmGetIntervalTime = vm.getIntervalTime();
                    // read vm.diffContentHolder
                    vmGetDiffContentHolder = vm.getDiffContentHolder();
                }


                // Called even with null, so replacing or clearing the model drops the old
                // LiveData's observer and observes the new one in slot 0.
                updateLiveDataRegistration(0, vmData);


                if (vmData != null) {
                    // read vm.data.getValue()
                    dataGetValue = (java.util.List) vmData.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll; a later setVm does not reinstall the layout manager.
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setGridLayoutManager(this.recyclerView, 8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the LiveData itself, not its value, along with the binder and callbacks;
            // with a null vm every argument except the view is null or 0.
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, vmData, vmItemBinder, vmGetDiffItemHolder, vmGetDiffContentHolder, vmGetItemClick, vmGetItemLongClick, vmGetIntervalTime, vmGetItemBindViewHolder, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
