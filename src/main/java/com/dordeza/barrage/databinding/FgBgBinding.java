/*
 * Base type for the fg_bg layout, holding its RecyclerView and a bindable ThemeBgColorVM. getVm
 * returns whatever was last stored in mVm, and setVm is left abstract. Static factories inflate
 * R.layout.fg_bg or bind an existing view. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads, which cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordeza.barrage.R;
import com.dordeza.barrage.ui.vm.ThemeBgColorVM;

public abstract class FgBgBinding extends ViewDataBinding {
  /**
   * Public and non-final, so the subclass's setVm can assign it; code that writes it directly
   * bypasses setVm.
   */
  @Bindable
  public ThemeBgColorVM mVm;

  @NonNull
  public final RecyclerView recyclerView;

  public FgBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable ThemeBgColorVM vm);

  @Nullable
  public ThemeBgColorVM getVm() {
    return mVm;
  }

  @NonNull
  public static FgBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so callers with no custom DataBindingComponent can use this
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgBgBinding>inflateInternal(inflater, R.layout.fg_bg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FgBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<FgBgBinding>inflateInternal(inflater, R.layout.fg_bg, null, false, component);
  }

  public static FgBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from fg_bg.
    return (FgBgBinding)bind(component, view, R.layout.fg_bg);
  }
}
