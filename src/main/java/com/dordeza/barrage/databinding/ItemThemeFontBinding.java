/*
 * Base binding for the item_theme_font layout that holds one TextThemeDto and leaves the view
 * updates to a subclass. Every inflate and bind overload ends in a ViewDataBinding call that names
 * R.layout.item_theme_font, so the result is tied to that layout. Callers then pass the item
 * through setTextTheme, and the subclass copies its values into the views.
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

public abstract class ItemThemeFontBinding extends ViewDataBinding {
  /**
   * Current item, read when bindings run. Only setTextTheme marks it dirty and schedules a rebind;
   * writing this public field directly does neither.
   */
  @Bindable
  public TextThemeDto mTextTheme;

  public ItemThemeFontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTextTheme(@Nullable TextThemeDto textTheme);

  @Nullable
  public TextThemeDto getTextTheme() {
    return mTextTheme;
  }

  @NonNull
  public static ItemThemeFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThemeFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThemeFontBinding>inflateInternal(inflater, R.layout.item_theme_font, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThemeFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThemeFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root element's layout params.
    return ViewDataBinding.<ItemThemeFontBinding>inflateInternal(inflater, R.layout.item_theme_font, null, false, component);
  }

  public static ItemThemeFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_theme_font.
    return (ItemThemeFontBinding)bind(component, view, R.layout.item_theme_font);
  }
}
