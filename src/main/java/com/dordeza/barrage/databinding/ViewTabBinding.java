/*
 * Base binding for the view_tab layout that holds a tab's label text and icon resource, and leaves
 * the view updates to a subclass. The text view is handed in through the constructor and exposed
 * as a public final field, while the subclass keeps the remaining views. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.view_tab. The two setters store their
 * values, and the subclass applies them on its next binding pass.
 */
package com.dordeza.barrage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordeza.barrage.R;

public abstract class ViewTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public String mText;

  @Bindable
  public Integer mIconRes;

  public ViewTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setIconRes(@Nullable Integer iconRes);

  @Nullable
  public Integer getIconRes() {
    return mIconRes;
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTabBinding>inflateInternal(inflater, R.layout.view_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout params are not applied.
    return ViewDataBinding.<ViewTabBinding>inflateInternal(inflater, R.layout.view_tab, null, false, component);
  }

  public static ViewTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_tab.
    return (ViewTabBinding)bind(component, view, R.layout.view_tab);
  }
}
