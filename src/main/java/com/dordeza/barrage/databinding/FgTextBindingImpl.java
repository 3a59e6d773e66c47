/*
 * Drives a text-editing screen. It has one edit box whose text follows the info of a status
 * LiveData, and four grid RecyclerViews fed by color, size, speed and font view models. Each
 * setter marks its variable as one bit in mDirtyFlags and requests a rebind, and the LiveData
 * observers registered in executeBindings mark the bits for the data lists and the status.
 * executeBindings copies and clears the flags under the lock, then refreshes only the sections
 * whose bits are set. Text typed by the user flows back through textWatcher into the current
 * TextDto.
 */
package com.dordeza.barrage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordeza.barrage.dto.TextDto;
import com.dordeza.barrage.dto.TextThemeDto;
import com.dordeza.barrage.ui.vm.ThemeColorVM;
import com.dordeza.barrage.ui.vm.ThemeFontVM;
import com.dordeza.barrage.ui.vm.ThemeSizeVM;
import com.dordeza.barrage.ui.vm.ThemeSpeedVM;
import com.dordeza.barrage.utils.TextStatusUtil;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.viewmodel.RecyclerAndroidViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public class FgTextBindingImpl extends FgTextBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no id-only views, so
     * mapBindings locates all six views through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public FgTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root FrameLayout, 1 the edit text and 2 to 5 the four
        // RecyclerViews, in the order the next constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FgTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching the slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (AppCompatEditText) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // Each tag is cleared once its view is mapped, since the tag only served to locate the
        // view in bindings.
        this.editText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView1.setTag(null);
        this.recyclerView2.setTag(null);
        this.recyclerView3.setTag(null);
        this.recyclerView4.setTag(null);
        // Links this binding to root so later bind lookups on that view return this instance.
        setRootTag(root);
        // Schedules the first pass, which runs every section of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is in every mask tested in executeBindings, so
                // this one bit forces all sections, including the one-time view setup, to run on
                // the next pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a binding reports pending work until its first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on numeric variable ids. An unknown id returns false and changes nothing,
        // while a known id with a wrongly typed value fails at the cast.
        if (20 == variableId) {
            setSpeedVm((ThemeSpeedVM) variable);
        }
        else if (19 == variableId) {
            setSizeVm((ThemeSizeVM) variable);
        }
        else if (18 == variableId) {
            setFontVm((ThemeFontVM) variable);
        }
        else if (1 == variableId) {
            setTextStatusUtil((TextStatusUtil) variable);
        }
        else if (17 == variableId) {
            setColorVm((ThemeColorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeedVm(@Nullable ThemeSpeedVM SpeedVm) {
        // Every setter follows this order: store the value, OR its bit under the lock (speed 0x20,
        // size 0x40, font 0x80, textStatusUtil 0x100, color 0x200), notify using the id it answers
        // to in setVariable, then schedule a rebind. Setting null clears that section's views on
        // the next pass.
        this.speedVm = SpeedVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSizeVm(@Nullable ThemeSizeVM SizeVm) {
        this.sizeVm = SizeVm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFontVm(@Nullable ThemeFontVM FontVm) {
        this.fontVm = FontVm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTextStatusUtil(@Nullable TextStatusUtil textStatusUtil) {
        this.textStatusUtil = textStatusUtil;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setColorVm(@Nullable ThemeColorVM ColorVm) {
        this.colorVm = ColorVm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 status, 1 font list, 2
        // color list, 3 speed list, 4 size list. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((MutableLiveData<TextDto>) object, fieldId);
            case 1 :
                return onFontListChanged((MutableLiveData<List<TextThemeDto>>) object, fieldId);
            case 2 :
                return onColorListChanged((MutableLiveData<List<TextThemeDto>>) object, fieldId);
            case 3 :
                return onSpeedListChanged((MutableLiveData<List<TextThemeDto>>) object, fieldId);
            case 4 :
                return onSizeListChanged((MutableLiveData<List<TextThemeDto>>) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusChanged(MutableLiveData<TextDto> status, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1, which is part of
        // the status mask 0x501. Any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFontListChanged(MutableLiveData<List<TextThemeDto>> fontList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onColorListChanged(MutableLiveData<List<TextThemeDto>> colorList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSpeedListChanged(MutableLiveData<List<TextThemeDto>> speedList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSizeListChanged(MutableLiveData<List<TextThemeDto>> sizeList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a setter that runs during this pass
        // sets a bit for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter on another thread cannot swap it
        // halfway through the pass.
        RecyclerAndroidViewModel speedVm = this.speedVm;
        RecyclerAndroidViewModel sizeVm = this.sizeVm;
        RecyclerAndroidViewModel fontVm = this.fontVm;
        TextStatusUtil textStatusUtil = this.textStatusUtil;
        RecyclerAndroidViewModel colorVm = this.colorVm;

        int speedIntervalTime = 0;
        Function2 speedItemClick = null;
        Function2 speedItemDiff = null;
        MutableLiveData speedList = null;
        Function4 speedBindViewHolder = null;
        ItemBinder speedItemBinder = null;
        Function2 speedContentDiff = null;
        Function2 speedItemLongClick = null;

        int sizeIntervalTime = 0;
        Function2 sizeItemClick = null;
        Function2 sizeItemDiff = null;
        MutableLiveData sizeList = null;
        Function4 sizeBindViewHolder = null;
        ItemBinder sizeItemBinder = null;
        Function2 sizeContentDiff = null;
        Function2 sizeItemLongClick = null;

        int fontIntervalTime = 0;
        Function2 fontItemClick = null;
        Function2 fontItemDiff = null;
        MutableLiveData fontList = null;
        Function4 fontBindViewHolder = null;
        ItemBinder fontItemBinder = null;
        Function2 fontContentDiff = null;
        Function2 fontItemLongClick = null;

        LiveData<TextDto> status = null;
        TextDto statusValue = null;
        String statusInfo = null;

        int colorIntervalTime = 0;
        Function2 colorItemClick = null;
        Function2 colorItemDiff = null;
        MutableLiveData colorList = null;
        Function4 colorBindViewHolder = null;
        ItemBinder colorItemBinder = null;
        Function2 colorContentDiff = null;
        Function2 colorItemLongClick = null;

        // speed list
        if ((dirtyFlags & 0x428L) != 0) {
                // Mask 0x428 is 0x400 (first pass), 0x20 (speedVm) and 0x8 (speedVm.data). For
                // example, after setSpeedVm the flags are 0x20, and 0x20 & 0x428 is nonzero, so
                // this section runs.
                if (speedVm != null) {
                    speedItemClick = speedVm.getItemClick();
                    speedItemDiff = speedVm.getDiffItemHolder();
                    speedBindViewHolder = speedVm.getItemBindViewHolder();
                    speedItemBinder = speedVm.itemBinder();
                    speedList = speedVm.getData();
                    speedContentDiff = speedVm.getDiffContentHolder();
                    speedItemLongClick = speedVm.getItemLongClick();
                    speedIntervalTime = speedVm.getIntervalTime();
                }
                // Observes the list in slot 3. Passing null when speedVm is null drops the earlier
                // observer, so the old list stops triggering rebinds.
                updateLiveDataRegistration(3, speedList);
                if (speedList != null) {
                    List speedListValue = (List) speedList.getValue();
                }
        }
        // size list
        if ((dirtyFlags & 0x450L) != 0) {
                // Mask 0x450 is 0x400, 0x40 (sizeVm) and 0x10 (sizeVm.data).
                if (sizeVm != null) {
                    sizeContentDiff = sizeVm.getDiffContentHolder();
                    sizeItemDiff = sizeVm.getDiffItemHolder();
                    sizeItemBinder = sizeVm.itemBinder();
                    sizeIntervalTime = sizeVm.getIntervalTime();
                    sizeBindViewHolder = sizeVm.getItemBindViewHolder();
                    sizeList = sizeVm.getData();
                    sizeItemLongClick = sizeVm.getItemLongClick();
                    sizeItemClick = sizeVm.getItemClick();
                }
                updateLiveDataRegistration(4, sizeList);
                if (sizeList != null) {
                    List sizeListValue = (List) sizeList.getValue();
                }
        }
        // font list
        if ((dirtyFlags & 0x482L) != 0) {
                // Mask 0x482 is 0x400, 0x80 (fontVm) and 0x2 (fontVm.data).
                if (fontVm != null) {
                    fontBindViewHolder = fontVm.getItemBindViewHolder();
                    fontIntervalTime = fontVm.getIntervalTime();
                    fontItemDiff = fontVm.getDiffItemHolder();
                    fontList = fontVm.getData();
                    fontItemBinder = fontVm.itemBinder();
                    fontContentDiff = fontVm.getDiffContentHolder();
                    fontItemLongClick = fontVm.getItemLongClick();
                    fontItemClick = fontVm.getItemClick();
                }
                updateLiveDataRegistration(1, fontList);
                if (fontList != null) {
                    List fontListValue = (List) fontList.getValue();
                }
        }
        // text status
        if ((dirtyFlags & 0x501L) != 0) {
                // Mask 0x501 is 0x400, 0x100 (textStatusUtil) and 0x1 (status value). If the util,
                // its LiveData or the current TextDto is null, statusInfo stays null.
                status = (textStatusUtil != null) ? textStatusUtil.getStatus() : null;
                updateLiveDataRegistration(0, status);
                if (status != null) {
                    statusValue = status.getValue();
                }
                if (statusValue != null) {
                    statusInfo = statusValue.getInfo();
                }
        }
        // color list
        if ((dirtyFlags & 0x604L) != 0) {
                // Mask 0x604 is 0x400, 0x200 (colorVm) and 0x4 (colorVm.data).
                if (colorVm != null) {
                    colorIntervalTime = colorVm.getIntervalTime();
                    colorItemBinder = colorVm.itemBinder();
                    colorBindViewHolder = colorVm.getItemBindViewHolder();
                    colorList = colorVm.getData();
                    colorItemDiff = colorVm.getDiffItemHolder();
                    colorItemLongClick = colorVm.getItemLongClick();
                    colorItemClick = colorVm.getItemClick();
                    colorContentDiff = colorVm.getDiffContentHolder();
                }
                updateLiveDataRegistration(2, colorList);
                if (colorList != null) {
                    List colorListValue = (List) colorList.getValue();
                }
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, so text the user
            // just typed and wrote back through textWatcher is not set again.
            TextViewBindingAdapter.setText(this.editText, statusInfo);
        }
        // Runs only on a pass started by invalidateAll. It draws a white stroke on the edit box,
        // installs textWatcher, and sets the grid spans: 8 columns for the color list and 5 for
        // each of the others.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewBindingAdapter.stroke(this.editText, null, 10f, 1, "#ffffff");
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
            RecyclerViewBindAdapter.setGridLayoutManager(this.recyclerView1, 8);
            RecyclerViewBindAdapter.setGridLayoutManager(this.recyclerView2, 5);
            RecyclerViewBindAdapter.setGridLayoutManager(this.recyclerView3, 5);
            RecyclerViewBindAdapter.setGridLayoutManager(this.recyclerView4, 5);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // recyclerView1 shows colors, recyclerView2 sizes, recyclerView3 speeds and
            // recyclerView4 fonts. With a null view model, every argument is null and the interval
            // is 0.
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView1, colorList, colorItemBinder, colorItemDiff, colorContentDiff, colorItemClick, colorItemLongClick, colorIntervalTime, colorBindViewHolder, null, null);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView2, sizeList, sizeItemBinder, sizeItemDiff, sizeContentDiff, sizeItemClick, sizeItemLongClick, sizeIntervalTime, sizeBindViewHolder, null, null);
        }
        if ((dirtyFlags & 0x428L) != 0) {
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView3, speedList, speedItemBinder, speedItemDiff, speedContentDiff, speedItemClick, speedItemLongClick, speedIntervalTime, speedBindViewHolder, null, null);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView4, fontList, fontItemBinder, fontItemDiff, fontContentDiff, fontItemClick, fontItemLongClick, fontIntervalTime, fontBindViewHolder, null, null);
        }
    }
    /**
     * The reverse half of the two-way text binding. It writes the edit box text into the current
     * TextDto in place rather than posting a new value to the status LiveData.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of textStatusUtil.status.getValue().info
            String textString = TextViewBindingAdapter.getTextString(editText);
            TextStatusUtil textStatusUtil = FgTextBindingImpl.this.textStatusUtil;
            // If the util, the LiveData or its value is null, the typed text is not stored
            // anywhere.
            if (textStatusUtil != null) {
                LiveData<TextDto> textStatusUtilStatus = textStatusUtil.getStatus();
                if (textStatusUtilStatus != null) {
                    TextDto textStatusUtilStatusValue = textStatusUtilStatus.getValue();
                    if (textStatusUtilStatusValue != null) {
                        textStatusUtilStatusValue.setInfo(textString);
                    }
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textStatusUtil.status
        flag 1 (0x2L): fontVm.data
        flag 2 (0x4L): colorVm.data
        flag 3 (0x8L): speedVm.data
        flag 4 (0x10L): sizeVm.data
        flag 5 (0x20L): speedVm
        flag 6 (0x40L): sizeVm
        flag 7 (0x80L): fontVm
        flag 8 (0x100L): textStatusUtil
        flag 9 (0x200L): colorVm
        flag 10 (0x400L): null
    flag mapping end*/
}
