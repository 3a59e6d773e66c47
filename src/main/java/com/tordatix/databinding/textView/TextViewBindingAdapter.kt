package com.tordatix.databinding.textView

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewBindingAdapter {
    private val fonts = HashMap<String, Typeface>()

    /** The typeface of the font file at `path` in the assets. */
    @BindingAdapter("font")
    @JvmStatic
    fun setFont(textView: TextView, path: String?) {
        if (path.isNullOrEmpty()) return
        textView.typeface = fonts.getOrPut(path) { Typeface.createFromAsset(textView.context.assets, path) }
    }
}
