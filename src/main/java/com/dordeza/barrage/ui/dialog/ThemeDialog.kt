/*
 * Shows a full-width bottom sheet with two tabs, one for text styling and one for the background,
 * each backed by a fragment in a ViewPager2. The tab labels and the fragments list are matched by
 * index, so they must keep the same order and length. Pressing the send image dismisses the sheet
 * and passes the current text from TextStatusUtil to the caller's callback.
 */
package com.dordeza.barrage.ui.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dordeza.barrage.R
import com.dordeza.barrage.databinding.DialogThemeBinding
import com.dordeza.barrage.ui.fragment.TextFg
import com.dordeza.barrage.ui.fragment.ThemeBgFg
import com.dordeza.barrage.utils.TextStatusUtil
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.BaseViewModel
import com.tordatix.dialog.bottomDialog

class ThemeDialog {
    private val tabs = arrayOf("字体", "背景")
    private val activeColor = Color.parseColor("#ffffff")  //选中状态 字体颜色
    private val normalColor = Color.parseColor("#969696")  //未选中状态  字体颜色
    /**
     * Built once for each ThemeDialog; the pager adapter hands back these same instances instead
     * of creating new ones.
     */
    private val fragments: ArrayList<BaseMVVMFragment<out ViewDataBinding, out BaseViewModel>> =
        arrayListOf(TextFg(), ThemeBgFg())

    fun show(act: FragmentActivity, action: (text: String) -> Unit) {
        bottomDialog<DialogThemeBinding> {
            setWidthScale(1f)
            setRadius(10f)
            setLayout(R.layout.dialog_theme)
            setAction { binding, dialog ->
                binding.imgSend.setOnClickListener {
                    dialog?.dismiss()
                    // A null status or null info becomes an empty string, so the callback always
                    // receives a non-null value.
                    val text = TextStatusUtil.status.value?.info ?: ""
                    action(text)
                }
                // Minus one is ViewPager2's default setting, which leaves off-screen page
                // retention to the underlying RecyclerView cache.
                binding.viewPager.offscreenPageLimit = -1
                binding.viewPager.adapter = object : FragmentStateAdapter(act.supportFragmentManager, lifecycle) {
                    override fun getItemCount() = tabs.size
                    override fun createFragment(position: Int) = fragments[position]
                }
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { t, i ->
                    val textView = TextView(act)
                    // Order matters here: ColorStateList uses the first state set that matches.
                    // The empty set matches every state, so it must come after the selected entry.
                    val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
                    val colors = intArrayOf(activeColor, normalColor)
                    val tabTextColors = ColorStateList(states, colors)
                    textView.text = tabs[i]
                    textView.setTextSize(18F)
                    textView.setTextColor(tabTextColors)
                    t.customView = textView
                }.attach()
            }
        }.show(act)
    }

}
