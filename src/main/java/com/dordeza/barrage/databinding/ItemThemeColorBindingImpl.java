/*
 * Draws one color swatch for a TextThemeDto. setItem stores the item, marks bit 0x1 and requests a
 * rebind. executeBindings then reads the item's color and selected state and passes them to
 * ViewBindingAdapter.stroke on colorView. No LiveData is observed, so the swatch updates only when
 * setItem is called again or the binding is invalidated.
 */
package com.dordeza.barrage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordeza.barrage.dto.TextThemeDto;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class ItemThemeColorBindingImpl extends ItemThemeColorBinding  {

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
    public final LinearLayout rootLayout;
    @NonNull
    public final View colorView;

    public ItemThemeColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root LinearLayout, 1 the color view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemThemeColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.colorView = (View) bindings[1];
        this.colorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the first-pass bit, covered by the 0x3 mask, so the swatch is drawn once
                // even before any item is set.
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
        // Id 21 is the item variable. Other ids return false.
        if (21 == variableId) {
            setItem((TextThemeDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TextThemeDto Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a setItem made during this pass from being lost.
            mDirtyFlags = 0;
        }
        TextThemeDto item = this.item;
        String itemIsSelectItemColor = null;
        String itemColor = null;
        boolean itemIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemColor stays null and itemIsSelect stays false, so both
                // color arguments are null.
                if (item != null) {
                    // read item.color
                    itemColor = item.getColor();
                    // read item.isSelect
                    itemIsSelect = item.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isSelect ? "#ffffff" : item.color
                itemIsSelectItemColor = ((itemIsSelect) ? ("#ffffff") : (itemColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both values come from the same item read. The first color argument is always the
            // item's own color, and the last is white for a selected item.
            ViewBindingAdapter.stroke(this.colorView, itemColor, 8f, 1, itemIsSelectItemColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isSelect ? "#ffffff" : item.color
        flag 3 (0x8L): item.isSelect ? "#ffffff" : item.color
    flag mapping end*/
}
