/*
 * Abstract binding for the item_theme_color layout, holding one bindable TextThemeDto item. The
 * implementing class supplies setItem, which updates the view. Static factories inflate the layout
 * or bind an existing view, using DataBindingUtil's default component when none is given.
 */
package com.dordeza.barrage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordeza.barrage.R;
import com.dordeza.barrage.dto.TextThemeDto;

public abstract class ItemThemeColorBinding extends ViewDataBinding {
  /**
   * Changed only through setItem in the implementing class, so a rebind is always scheduled with
   * each change.
   */
  @Bindable
  public TextThemeDto item;

  public ItemThemeColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TextThemeDto item);

  @Nullable
  public TextThemeDto getItem() {
    return item;
  }

  @NonNull
  public static ItemThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_theme_color. root only supplies layout parameters unless attachToRoot
    // is true.
    return ViewDataBinding.<ItemThemeColorBinding>inflateInternal(inflater, R.layout.item_theme_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThemeColorBinding>inflateInternal(inflater, R.layout.item_theme_color, null, false, component);
  }

  public static ItemThemeColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so a view from another layout fails at the cast.
    return (ItemThemeColorBinding)ViewDataBinding.bind(component, view, R.layout.item_theme_color);
  }
}
