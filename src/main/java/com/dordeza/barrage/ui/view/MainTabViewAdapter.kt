/*
 * These binding adapters map the tab_name, tab_res and tab_color layout attributes onto a
 * MainTabView's binding, so XML can set a tab's label, icon and text colour.
 */
package com.dordeza.barrage.ui.view

import android.graphics.Color
import androidx.databinding.BindingAdapter

object MainTabViewAdapter {
    @BindingAdapter("tab_name")
    @JvmStatic
    fun MainTabView.setName(name:String){
        bind.text = name
    }

    @BindingAdapter("tab_color")
    @JvmStatic
    fun MainTabView.setColor(color:String){
        // Color.parseColor throws on a malformed colour string.
        bind.textView.setTextColor(Color.parseColor(color))
    }


    @BindingAdapter("tab_res")
    @JvmStatic
    fun MainTabView.setSrc(res:Int){
        bind.iconRes = res
    }
}
