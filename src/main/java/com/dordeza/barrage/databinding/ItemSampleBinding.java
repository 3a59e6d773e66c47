/*
 * Abstract binding for the item_sample layout. It exposes the edit ImageView and a bindable text
 * string, leaves setText to the implementing class, and offers static factories that inflate the
 * layout or bind an existing view. Calls without a component argument pass DataBindingUtil's
 * default component.
 */
package com.dordeza.barrage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordeza.barrage.R;

public abstract class ItemSampleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEdit;

  /**
   * Read by getText. It changes only through setText in the implementing class, which also
   * schedules the view update.
   */
  @Bindable
  public String text;

  public ItemSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEdit = imgEdit;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_sample and returns its binding. Unless attachToRoot is true, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemSampleBinding>inflateInternal(inflater, R.layout.item_sample, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSampleBinding>inflateInternal(inflater, R.layout.item_sample, null, false, component);
  }

  public static ItemSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for the view, so a view that is not from
    // item_sample fails here.
    return (ItemSampleBinding)ViewDataBinding.bind(component, view, R.layout.item_sample);
  }
}
