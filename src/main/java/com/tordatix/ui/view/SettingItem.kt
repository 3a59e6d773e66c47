/*
 * A vertical LinearLayout holding a horizontal row above a divider. The title, detail, arrow and
 * divider views are public so SettingItemAdapter can fill or hide them.
 */
package com.tordatix.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tordatix.mvvm.databinding.R
import com.tordatix.utils.dp2px

/** One settings row: title on the left, detail and an arrow on the right, a divider below. */
class SettingItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 15f
    }
    val detailView = TextView(context).apply {
        setTextColor(Color.parseColor("#969696"))
        textSize = 13f
    }
    val imageView = ImageView(context).apply { setImageResource(R.mipmap.rainy_web_view_back) }
    val lineView = View(context).apply { setBackgroundColor(Color.parseColor("#333333")) }

    init {
        orientation = VERTICAL
        val pad = dp2px(16f).toInt()
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            // Width 0 with weight 1 lets the title take the leftover width, pushing the detail and
            // arrow to the end.
            addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(detailView)
            // The back icon turned 180° points the other way and serves as the row's arrow.
            imageView.rotation = 180f
            // The 16 dp padding value doubles as the arrow's square size.
            addView(imageView, LayoutParams(pad, pad))
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The divider is 1 pixel high, not 1 dp.
        addView(lineView, LayoutParams(LayoutParams.MATCH_PARENT, 1))
    }
}
