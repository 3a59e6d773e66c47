/*
 * Maps a layout id to its binding class: act_web gets an ActWebBindingImpl built on the given
 * view.
 */
package com.tordatix.mvvm.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.mvvm.databinding.databinding.ActWebBindingImpl;

/**
 * Generated-style table: the base library's layouts and their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.act_web) {
            return new ActWebBindingImpl(component, view);
        }
        // Any other layout id yields null.
        return null;
    }
}
