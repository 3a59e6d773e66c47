/*
 * Keeps one size item's views in step with its TextThemeDto. setTextTheme or invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the object lock. It sets sizeView's text to the numeric size and its background to a
 * colour chosen by the select flag. It applies a fixed corner radius only on a full invalidation.
 * The constructor must end with invalidateAll so that the first pass applies everything.
 */
package com.dordeza.barrage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordeza.barrage.dto.TextThemeDto;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class ItemThemeSizeBindingImpl extends ItemThemeSizeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView sizeView;

  public ItemThemeSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array, with the root at index 0 and the size text view at index
    // 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemThemeSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings used to find this view.
    this.rootLayout.setTag(null);
    this.sizeView = (TextView) bindings[1];
    this.sizeView.setTag(null);
    // Links this binding to its root so it can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any pending bits, which is harmless because both masks in
        // executeBindings (0x2 and 0x3) match it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag, such as 0x1 left by setTextTheme, means a pass is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 is the generated id of the theme item variable
    if (21 == variableId) {
      // A non-TextThemeDto value throws ClassCastException here.
      setTextTheme((TextThemeDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTextTheme(@Nullable TextThemeDto TextTheme) {
    this.mTextTheme = TextTheme;
    synchronized(this) {
      // Only 0x1 is set, so the radius branch (mask 0x2) is skipped on the pass this triggers.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 21 before scheduling the rebind.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist (count 0 passed to super), so every id returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so a setter that runs during the pass keeps
    // its bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TextThemeDto textTheme = mTextTheme;
    String backgroundColor = null;
    String textThemeTextSizeStringValue = null;

    if ((dirtyFlags & 0x3L) != 0) {
        boolean textThemeSelect = false;
        int textThemeTextSize;

        if (textTheme != null) {
          // read textTheme.textSize
          textThemeTextSize = textTheme.getTextSize();
          // read textTheme.select
          textThemeSelect = textTheme.isSelect();
        }
        else {
          // A null item shows as size 0 with the unselected colour, because select keeps its
          // default false.
          textThemeTextSize = 0;
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(textThemeSelect) {
                  // Marks the selection only in the local copy of the flags.
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }

        // read ("") + (textTheme.textSize)
        textThemeTextSizeStringValue = ("") + (textThemeTextSize);
        // read (textTheme.select) ? ("#4F92F7") : ("#3F3F3F")
        backgroundColor = ((textThemeSelect) ? ("#4F92F7") : ("#3F3F3F"));
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The radius of 8 is applied only on a full invalidation, as after construction or
      // invalidateAll.
      ViewBindingAdapter.radius(this.sizeView, 8.0f);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackGround(this.sizeView, backgroundColor);
      // Runs when either 0x1 or 0x2 is set; setTextTheme alone gives 0x1 & 0x3 = 1.
      TextViewBindingAdapter.setText(this.sizeView, textThemeTextSizeStringValue);
    }
  }
  // dirty flags: 0x1 theme item changed, 0x2 invalidate all, 0x4/0x8 not selected/selected
  public long mDirtyFlags = 0xffffffffffffffffL;
}
