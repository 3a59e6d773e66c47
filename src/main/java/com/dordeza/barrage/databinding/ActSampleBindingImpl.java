/*
 * Binds a SampleVM to a LinearLayout root that holds an ActionBar, a FrameLayout and a
 * RecyclerView. Setting the view model, or a change in its data LiveData, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and pushes only the affected values into the views. The back action follows the view-model
 * bit, the fixed title and corner radius follow the full-invalidate bit, and the list handler
 * follows any bit. The constructors map the views and schedule the first full pass, so they run
 * before anything else.
 */
package com.dordeza.barrage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActSampleBindingImpl extends ActSampleBinding  {

    /**
     * Both lookup tables are null because this layout has no included layouts and no views located
     * by ID, so mapBindings finds all four views through their binding tags.
     */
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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.tordatix.ui.view.ActionBar mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ActSampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots, one per bound view, and hands the filled array to the
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActSampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the data LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after the cast drops the marker that mapBindings used to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tordatix.ui.view.ActionBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views receive values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 reaches every branch of executeBindings, since 0x4
                // & 0x7 and 0x4 & 0x6 are both nonzero, so other pending bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter or a LiveData change, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 25 is handled; any other ID returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (25 == variableId) {
            setViewModel((com.dordeza.barrage.ui.vm.SampleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordeza.barrage.ui.vm.SampleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 selects the back-action branch and the list branch but not the fixed
            // title and radius, because 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        // Raises the same ID 25 that setVariable accepts, then schedules a pass.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the data LiveData, is observed; any other ID returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> Data, int fieldId) {
        // fieldId 0 signals a change to the object itself. Setting 0x1 and returning true requests
        // a rebind that refreshes only the list, since 0x1 & 0x6 is 0 and the back action is left
        // alone.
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
        synchronized(this) {
            // Copying and clearing under the lock means a flag set by another thread after this
            // point stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelGetBack = null;
        kotlin.jvm.functions.Function2 viewModelGetDiffItemHolder = null;
        kotlin.jvm.functions.Function2 viewModelGetItemClick = null;
        androidx.lifecycle.MutableLiveData viewModelData = null;
        kotlin.jvm.functions.Function4 viewModelGetItemBindViewHolder = null;
        kotlin.jvm.functions.Function2 viewModelGetItemLongClick = null;
        int viewModelGetIntervalTime = 0;
        kotlin.jvm.functions.Function2 viewModelGetDiffContentHolder = null;
        com.tordatix.databinding.recyclerview.item.ItemBinder viewModelItemBinder = null;
        com.dordeza.barrage.ui.vm.SampleVM viewModel = mViewModel;
        java.util.List dataGetValue = null;

        // All view-model reads happen here; with a null view model every value stays null or 0,
        // and those defaults are pushed into the views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                    // read viewModel.diffContentHolder
                    viewModelGetDiffContentHolder = viewModel.getDiffContentHolder();
                    // read viewModel.itemClick
                    viewModelGetItemClick = viewModel.getItemClick();
                    // read viewModel.intervalTime
                    viewModelGetIntervalTime = viewModel.getIntervalTime();
                    // read viewModel.diffItemHolder
                    viewModelGetDiffItemHolder = viewModel.getDiffItemHolder();
                    // read viewModel.itemBindViewHolder
                    viewModelGetItemBindViewHolder = viewModel.getItemBindViewHolder();
                    // read viewModel.itemLongClick
                    viewModelGetItemLongClick = viewModel.getItemLongClick();
                    // read viewModel.itemBinder()
                    viewModelItemBinder = viewModel.itemBinder();
                }


                // Runs even when viewModelData is null, so switching to a null or different view
                // model replaces the observer in slot 0, and later data changes arrive at
                // onChangeData.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    dataGetValue = (java.util.List) viewModelData.getValue();
                }
            // getBack is read only when the view model itself changed or everything was
            // invalidated.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read viewModel != null ? viewModel.getBack() : null
                    viewModelGetBack = ((viewModel) != null) ? viewModel.getBack() : null;
            }
        }
        // With only 0x1 set, viewModelGetBack is still null here but this branch is skipped, so
        // the ActionBar keeps its earlier back action.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tordatix.ui.view.ActionBarAdapter.setBack(this.mboundView1, viewModelGetBack);
        }
        // Constant values need setting only once, on the pass that follows invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tordatix.ui.view.ActionBarAdapter.setTitle(this.mboundView1, "模板");
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView2, (float) 10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the LiveData itself rather than its current value, together with the item
            // binder, callbacks and interval; the two trailing arguments are always null.
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.mboundView3, viewModelData, viewModelItemBinder, viewModelGetDiffItemHolder, viewModelGetDiffContentHolder, viewModelGetItemClick, viewModelGetItemLongClick, viewModelGetIntervalTime, viewModelGetItemBindViewHolder, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
