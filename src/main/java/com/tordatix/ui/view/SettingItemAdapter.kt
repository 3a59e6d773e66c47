/*
 * Binding adapters for SettingItem: two set the title and detail text, and two hide the arrow or
 * the divider. Hiding uses GONE, so a hidden view takes no space in the row.
 */
package com.tordatix.ui.view

import android.view.View
import androidx.databinding.BindingAdapter

object SettingItemAdapter {
    @BindingAdapter("item_title")
    @JvmStatic
    fun setTitle(item: SettingItem, title: String?) {
        item.titleView.text = title
    }

    @BindingAdapter("item_detail")
    @JvmStatic
    fun setDetail(item: SettingItem, detail: String?) {
        item.detailView.text = detail
    }

    @BindingAdapter("item_gone_image")
    @JvmStatic
    fun setGoneImage(item: SettingItem, gone: Boolean) {
        item.imageView.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @BindingAdapter("item_gone_line")
    @JvmStatic
    fun setGoneLine(item: SettingItem, gone: Boolean) {
        item.lineView.visibility = if (gone) View.GONE else View.VISIBLE
    }
}
