/*
 * Declares the typed binding for the act_me layout. It exposes the version and contact setting
 * items and a bindable MeVM slot whose setter a concrete subclass supplies. Every inflate and bind
 * factory resolves through ViewDataBinding against act_me and casts the result to this type.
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
import com.dordeza.barrage.ui.vm.MeVM;
import com.tordatix.ui.view.SettingItem;

public abstract class ActMeBinding extends ViewDataBinding {
    @NonNull
    public final SettingItem versionItem;
    @NonNull
    public final SettingItem contactItem;
    /**
     * Starts null; the subclass setter stores into it, and getViewModel returns whatever was last
     * stored.
     */
    @Bindable
    public MeVM mViewModel;

    public ActMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        SettingItem versionItem, SettingItem contactItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionItem = versionItem;
        this.contactItem = contactItem;
    }

    public abstract void setViewModel(@Nullable MeVM viewModel);

    @Nullable
    public MeVM getViewModel() {
        return mViewModel;
    }

    /**
     * The default-component factories delegate to the deprecated overloads that take an explicit
     * component.
     */
    @NonNull
    public static ActMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_me, null, false, component);
    }

    /**
     * With attachToRoot false the parent only shapes the layout params, and the caller adds the
     * root view itself.
     */
    @NonNull
    public static ActMeBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActMeBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_me, root, attachToRoot, component);
    }

    /**
     * Attaches this binding to a view already inflated from act_me rather than inflating anew.
     */
    public static ActMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActMeBinding) ViewDataBinding.bind(component, view, R.layout.act_me);
    }
}
