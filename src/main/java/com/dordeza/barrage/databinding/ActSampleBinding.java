/*
 * Declares the typed binding for the act_sample layout, which exposes no view fields, only a
 * bindable SampleVM slot whose setter a concrete subclass supplies. Its inflate and bind factories
 * pass act_sample to ViewDataBinding and cast the returned binding to this type, using the default
 * component unless one is given.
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
import com.dordeza.barrage.ui.vm.SampleVM;

public abstract class ActSampleBinding extends ViewDataBinding {
    @Bindable
    public SampleVM mViewModel;

    /**
     * Takes no view references, so the superclass receives only the component, the root view and
     * the count of observed local fields.
     */
    public ActSampleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SampleVM viewModel);

    @Nullable
    public SampleVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a detached tree with the default component.
     */
    @NonNull
    public static ActSampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActSampleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_sample, null, false, component);
    }

    @NonNull
    public static ActSampleBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSampleBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActSampleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_sample, root, attachToRoot, component);
    }

    /**
     * Expects a view already inflated from act_sample.
     */
    public static ActSampleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSampleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActSampleBinding) ViewDataBinding.bind(component, view, R.layout.act_sample);
    }
}
