/*
 * A dialog fragment anchored to the bottom, configured through setters, usually inside
 * bottomDialog's block, before show adds it under the tag "BottomDialog". onCreateView inflates
 * layoutId with data binding and hands the binding to the action, which fills in views and
 * listeners. onStart then styles the window from widthScale and radius.
 */
package com.tordatix.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.tordatix.utils.dp2px

/** `bottomDialog<B> { setLayout(..); setAction { binding, dialog -> } }.show(activity)` */
fun <B : ViewDataBinding> bottomDialog(block: BottomDialog<B>.() -> Unit): BottomDialog<B> =
    BottomDialog<B>().apply(block)

/**
 * A dialog at the bottom of the screen, `widthScale` of its width, top corners of `radius` dp.
 * The action runs on the inflated binding; the builder block sees this fragment's lifecycle.
 */
class BottomDialog<B : ViewDataBinding> : DialogFragment() {
    private var layoutId = 0
    private var action: (binding: B, dialog: BottomDialog<B>?) -> Unit = { _, _ -> }
    private var widthScale = 1f
    private var radius = 0f

    fun setLayout(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setAction(action: (binding: B, dialog: BottomDialog<B>?) -> Unit) {
        this.action = action
    }

    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "BottomDialog")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        // Set before the action runs, so LiveData expressions in the layout observe, and stop
        // with, the fragment's view.
        binding.lifecycleOwner = viewLifecycleOwner
        action(binding, this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created; without one nothing is styled.
        val window = dialog?.window ?: return
        val r = dp2px(radius)
        window.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            // Pairs are x,y radii for top-left, top-right, bottom-right and bottom-left, so only
            // the top two round; radius 12 at density 3 gives 36 px.
            cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
        })
        window.setGravity(Gravity.BOTTOM)
        // widthScale 0.9 on a 1080 px wide screen gives 972 px, and the height wraps the content.
        window.setLayout((resources.displayMetrics.widthPixels * widthScale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
