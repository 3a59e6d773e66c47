/*
 * A tab view that inflates its view_tab layout straight into this LinearLayout. The binding is
 * public, so the binding adapters can set the tab's text and icon.
 */
package com.dordeza.barrage.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dordeza.barrage.R
import com.dordeza.barrage.databinding.ViewTabBinding

class MainTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val bind: ViewTabBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_tab, this, true)

    init {
        // A default grey, which a tab_color binding can later replace.
        bind.textView.setTextColor(Color.parseColor("#767676"))
    }
}
