/*
 * Binding adapters that drive a view's click handling, clipping, background and visibility from
 * layout attributes. Each adapter acts only on the view passed in. The only state kept is the
 * throttled listener's last-click time.
 */
package com.tordatix.databinding.view

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter
import com.tordatix.utils.dp2px

object ViewBindingAdapter {
    /** A click listener that ignores clicks closer than `interval` ms (500 when null) to the last one. */
    @BindingAdapter(value = ["throttleClick", "throttleInterval"], requireAll = false)
    @JvmStatic
    fun throttleClick(view: View, listener: View.OnClickListener?, interval: Int?) {
        // A null listener clears any earlier one, so binding null also removes the throttle.
        if (listener == null) return view.setOnClickListener(null)
        // Lives in this closure, so each bind starts a fresh throttle, and it moves only on
        // handled clicks. With interval 300, clicks at 1000, 1200 and 1350 ms run, skip and run.
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.uptimeMillis()
            if (last == 0L || now - last >= (interval ?: 500)) {
                last = now
                listener.onClick(it)
            }
        }
    }

    /** Clips the view to corners of `radius` dp. */
    @BindingAdapter("radius")
    @JvmStatic
    fun radius(view: View, radius: Float) {
        val px = dp2px(radius)
        // getOutline reads the view's size when the outline is asked for, not at bind time; radius
        // 8 at density 2 gives a 16 px corner.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(0, 0, v.width, v.height, px)
        }
        // Without this the outline shapes only the shadow, and the content is not clipped to the
        // round corners.
        view.clipToOutline = true
    }

    /** A background of `bgColor` (transparent when null) with `radius` dp corners and a `width` dp border. */
    @BindingAdapter(value = ["stroke_bg", "stroke_radius", "stroke_width", "stroke_color"], requireAll = false)
    @JvmStatic
    fun stroke(view: View, bgColor: String?, radius: Float, width: Int, strokeColor: String?) {
        // With requireAll false, unset float and int attributes arrive as 0, giving square
        // corners. With no stroke_color there is no border, and Color.parseColor throws on a
        // string it cannot parse.
        view.background = GradientDrawable().apply {
            setColor(if (bgColor == null) Color.TRANSPARENT else Color.parseColor(bgColor))
            cornerRadius = dp2px(radius)
            if (strokeColor != null) setStroke(dp2px(width.toFloat()).toInt(), Color.parseColor(strokeColor))
        }
    }

    @BindingAdapter("bg_color")
    @JvmStatic
    fun setBackGround(view: View, color: String?) {
        // A null colour leaves the current background as it is.
        if (color != null) view.setBackgroundColor(Color.parseColor(color))
    }

    @BindingAdapter("gone")
    @JvmStatic
    fun gone(view: View, isGone: Boolean) {
        // GONE frees the view's space, while visible below uses INVISIBLE, which keeps it.
        view.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    @BindingAdapter("visible")
    @JvmStatic
    fun visible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }
}
