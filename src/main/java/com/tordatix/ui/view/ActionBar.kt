/*
 * A FrameLayout title bar built in code. A padded back ImageView is pinned to the start, and a
 * TextView with white 18 sp text is centred across the whole bar.
 */
package com.tordatix.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tordatix.mvvm.databinding.R
import com.tordatix.utils.dp2px

/** A title bar: a back arrow on the left and a centred title. */
class ActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val backView = ImageView(context).apply {
        setImageResource(R.mipmap.rainy_web_view_back)
        contentDescription = "返回"
        // At density 2 the back view is a 96 px square with 24 px padding, leaving 48 px for the
        // icon.
        val pad = dp2px(12f).toInt()
        setPadding(pad, pad, pad, pad)
    }
    val titleView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 18f
    }

    init {
        val height = dp2px(48f).toInt()
        addView(backView, LayoutParams(height, height, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Keeps the bar at least as tall as the back view when it is laid out with wrap_content.
        minimumHeight = height
    }
}
