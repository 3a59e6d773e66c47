/*
 * Base type for the fg_text layout, exposing an AppCompatEditText and four RecyclerViews as final
 * fields set once in the constructor. It also holds five bindable models: the colour, font, size
 * and speed view models plus a TextStatusUtil. Each model has an abstract setter for a subclass to
 * implement and a getter that returns the field as last assigned. The static factories inflate
 * R.layout.fg_text or bind an existing view. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * bind and then cast.
 */
package com.dordeza.barrage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordeza.barrage.R;
import com.dordeza.barrage.ui.vm.ThemeColorVM;
import com.dordeza.barrage.ui.vm.ThemeFontVM;
import com.dordeza.barrage.ui.vm.ThemeSizeVM;
import com.dordeza.barrage.ui.vm.ThemeSpeedVM;
import com.dordeza.barrage.utils.TextStatusUtil;

public abstract class FgTextBinding extends ViewDataBinding {
  /**
   * The five model fields are public and non-final, so code that writes them directly bypasses the
   * abstract setters.
   */
  @Bindable
  public ThemeColorVM colorVm;

  @Bindable
  public ThemeFontVM fontVm;

  @Bindable
  public ThemeSizeVM sizeVm;

  @Bindable
  public ThemeSpeedVM speedVm;

  @Bindable
  public TextStatusUtil textStatusUtil;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  /**
   * The EditText comes first, then recyclerView1 through recyclerView4 in order; a subclass must
   * pass its located views in this order.
   */
  public FgTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, RecyclerView recyclerView1, RecyclerView recyclerView2,
      RecyclerView recyclerView3, RecyclerView recyclerView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
  }

  /**
   * A subclass implements this; getColorVm only reads the field, so it returns null until a model
   * has been stored.
   */
  public abstract void setColorVm(@Nullable ThemeColorVM colorVm);

  @Nullable
  public ThemeColorVM getColorVm() {
    return colorVm;
  }

  public abstract void setFontVm(@Nullable ThemeFontVM fontVm);

  @Nullable
  public ThemeFontVM getFontVm() {
    return fontVm;
  }

  public abstract void setSizeVm(@Nullable ThemeSizeVM sizeVm);

  @Nullable
  public ThemeSizeVM getSizeVm() {
    return sizeVm;
  }

  public abstract void setSpeedVm(@Nullable ThemeSpeedVM speedVm);

  @Nullable
  public ThemeSpeedVM getSpeedVm() {
    return speedVm;
  }

  /**
   * TextStatusUtil is handled like the view models, through an abstract setter and a plain getter.
   */
  public abstract void setTextStatusUtil(@Nullable TextStatusUtil textStatusUtil);

  @Nullable
  public TextStatusUtil getTextStatusUtil() {
    return textStatusUtil;
  }

  @NonNull
  public static FgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers with no custom DataBindingComponent can use this
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgTextBinding>inflateInternal(inflater, R.layout.fg_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<FgTextBinding>inflateInternal(inflater, R.layout.fg_text, null, false, component);
  }

  public static FgTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from fg_text.
    return (FgTextBinding)bind(component, view, R.layout.fg_text);
  }
}
