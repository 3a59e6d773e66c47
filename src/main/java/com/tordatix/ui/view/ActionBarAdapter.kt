/*
 * Binding adapters that set ActionBar's title text and back click; with a null back, the click
 * listener does nothing.
 */
package com.tordatix.ui.view

import androidx.databinding.BindingAdapter

object ActionBarAdapter {
    @BindingAdapter("bar_title")
    @JvmStatic
    fun setTitle(bar: ActionBar, title: String?) {
        bar.titleView.text = title
    }

    /** The back arrow runs `back`. */
    @BindingAdapter("bar_back")
    @JvmStatic
    fun setBack(bar: ActionBar, back: (() -> Unit)?) {
        bar.backView.setOnClickListener { back?.invoke() }
    }
}
