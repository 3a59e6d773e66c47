/*
 * Maps each of this app's layout ids to the binding class made for it and builds that binding over
 * an already inflated view. The merged mapper in androidx.databinding asks this table first and
 * the mvvm module's table second, and it keeps the first non-null answer.
 */
package com.dordeza.barrage;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordeza.barrage.databinding.*;

/**
 * Generated-style table: this app's layouts and their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case builds a new binding over the given view and passes the component through as
        // it came, so the view must already be inflated from that same layout.
        switch (layoutId) {
            case R.layout.act_main:
                return new ActMainBindingImpl(component, view);
            case R.layout.act_me:
                return new ActMeBindingImpl(component, view);
            case R.layout.act_sample:
                return new ActSampleBindingImpl(component, view);
            case R.layout.dialog_edit:
                return new DialogEditBindingImpl(component, view);
            case R.layout.dialog_theme:
                return new DialogThemeBindingImpl(component, view);
            case R.layout.fg_bg:
                return new FgBgBindingImpl(component, view);
            case R.layout.fg_text:
                return new FgTextBindingImpl(component, view);
            case R.layout.item_sample:
                return new ItemSampleBindingImpl(component, view);
            case R.layout.item_theme_color:
                return new ItemThemeColorBindingImpl(component, view);
            case R.layout.item_theme_font:
                return new ItemThemeFontBindingImpl(component, view);
            case R.layout.item_theme_size:
                return new ItemThemeSizeBindingImpl(component, view);
            case R.layout.item_theme_speed:
                return new ItemThemeSpeedBindingImpl(component, view);
            case R.layout.view_tab:
                return new ViewTabBindingImpl(component, view);
        }
        // An id not listed here gives null, and the merged mapper then tries the next module's
        // table. For example, a layout from the mvvm module falls through to that module's mapper.
        return null;
    }
}
