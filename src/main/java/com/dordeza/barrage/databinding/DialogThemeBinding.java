/*
 * Base type for the dialog_theme layout, exposing its send image, TabLayout and ViewPager2 as
 * final fields. It also offers static inflate and bind factories. Overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.dialog_theme and cast to this type. The fields are set
 * once, in the constructor, by the subclass that located the views.
 */
package com.dordeza.barrage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dordeza.barrage.R;

public abstract class DialogThemeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSend;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view arguments arrive in the order imgSend, tabLayout, viewPager, and a subclass must pass
   * its located views in that order.
   */
  public DialogThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSend, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSend = imgSend;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; either way root can supply
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogThemeBinding>inflateInternal(inflater, R.layout.dialog_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogThemeBinding>inflateInternal(inflater, R.layout.dialog_theme, null, false, component);
  }

  public static DialogThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from dialog_theme.
    return (DialogThemeBinding)bind(component, view, R.layout.dialog_theme);
  }
}
