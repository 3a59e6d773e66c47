/*
 * Keeps a tab's icon and label in step with two bindable values. setIconRes and setText each set
 * their own bit in mDirtyFlags and request a rebind, and invalidateAll sets a third bit that
 * covers both. executeBindings takes and clears the bits under the object lock. It then updates
 * only the views whose bit, or the full-invalidation bit, is set. The constructor ends with
 * invalidateAll so that the first pass fills both views.
 */
package com.dordeza.barrage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.databinding.imageView.ImageViewBindingAdapter;

public class ViewTabBindingImpl extends ViewTabBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView iconView;

  public ViewTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: the root at index 0, the icon at index 1 and the label at
    // index 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ViewTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    // Clears the marker tags that mapBindings used to find these views.
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough, because both masks in executeBindings (0x5 and 0x6) include it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 and 15 are the generated ids of the icon and text variables
    if (16 == variableId) {
      // Each branch casts to its own type, so a wrong-typed value throws ClassCastException.
      setIconRes((Integer) variable);
    }
    else if (15 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIconRes(@Nullable Integer IconRes) {
    this.mIconRes = IconRes;
    synchronized(this) {
      // Bit 0x1 is matched only by the icon mask 0x5.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      // Bit 0x2 is matched only by the text mask 0x6. For example, 0x2 & 0x5 = 0, so a text change
      // leaves the icon alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was given a field count of 0, so no field is observed and every id returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a setter that runs during the pass
      // keeps its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer iconRes = mIconRes;
    int iconResValue = 0;
    String text = mText;

    if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(iconRes)
            iconResValue = ViewDataBinding.safeUnbox(iconRes);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Runs for an icon change or a full invalidation; after setIconRes alone, 0x1 & 0x5 = 1.
      ImageViewBindingAdapter.setSrc(this.iconView, iconResValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Runs for a text change or a full invalidation (mask 0x6).
      TextViewBindingAdapter.setText(this.textView, text);
    }
  }
  // dirty flags: 0x1 icon changed, 0x2 text changed, 0x4 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
