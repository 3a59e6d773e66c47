package com.dordeza.barrage.ui.view

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Scrolls its text from its right edge out past its left edge, pass after pass, while started.
 * One pass takes the rnd duration; the first pass waits scrollFirstDelay ms.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var scrollFirstDelay = 0
    private var rndDuration = 4000L
    /** Share of the current pass done, 0..1. */
    private var progress = 0f
    private var passStart = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val elapsed = SystemClock.uptimeMillis() - passStart
            progress = if (elapsed <= 0) 0f else (elapsed % rndDuration).toFloat() / rndDuration
            invalidate()
            handler.postDelayed(this, FRAME_MS)
        }
    }

    /** Left edge of the text, in px from the view's left edge. */
    val textX: Float
        get() = width - progress * (width + paint.measureText(text.toString()))

    var isScrolling = false
        private set

    /** Time of one pass; a running pass keeps its place. */
    fun setRndDuration(ms: Int) {
        rndDuration = ms.toLong()
        if (isScrolling) passStart = SystemClock.uptimeMillis() - (progress * rndDuration).toLong()
    }

    fun startScroll() {
        if (isScrolling) return
        isScrolling = true
        passStart = SystemClock.uptimeMillis() + scrollFirstDelay - (progress * rndDuration).toLong()
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    fun stopScroll() {
        isScrolling = false
        handler.removeCallbacks(tick)
    }

    /** Stops and puts the text back at the start of a pass. */
    fun reset() {
        stopScroll()
        progress = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor
        val fm = paint.fontMetrics
        val y = height / 2f - (fm.ascent + fm.descent) / 2f
        canvas.drawText(text.toString(), textX, y, paint)
    }

    override fun onDetachedFromWindow() {
        stopScroll()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val FRAME_MS = 16L
    }
}
