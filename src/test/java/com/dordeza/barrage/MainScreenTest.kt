/*
 * Exercises MainAct on its own, with no splash and no server. setUp seeds the shared text and
 * background status and builds the activity through to resumed, and each test then reads the
 * marquee, the bottom panel or the theme BottomDialog. The dialog is opened from the first child
 * of the bottom panel and holds a text tab (TextFg, with colour, size, speed and font lists) and a
 * background tab (ThemeBgFg). Choices are checked both on the screen and in shared preferences,
 * and passMs turns the marquee's offset into a pass duration so speeds can be compared as numbers.
 */
package com.dordeza.barrage

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordeza.barrage.TestSupport.idle
import com.dordeza.barrage.databinding.FgBgBinding
import com.dordeza.barrage.dto.BgDto
import com.dordeza.barrage.dto.TextDto
import com.dordeza.barrage.ui.act.MainAct
import com.dordeza.barrage.ui.fragment.TextFg
import com.dordeza.barrage.ui.fragment.ThemeBgFg
import com.dordeza.barrage.ui.resp.ThemeColorResp
import com.dordeza.barrage.ui.view.MarqueeTextView
import com.dordeza.barrage.utils.TextStatusUtil
import com.google.android.material.tabs.TabLayout
import com.tordatix.dialog.BottomDialog
import com.tordatix.ktx.spGetInt
import com.tordatix.utils.dp2px
import com.tordatix.utils.getNavBarHeight
import com.tordatix.utils.getStateBarHeight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import kotlin.math.abs

/** MainAct's marquee and bottom panel, and the theme dialog with its two tabs. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Rebuilt in each setUp; main and marquee are getters, so they always read through the current
     * controller.
     */
    private lateinit var controller: ActivityController<MainAct>
    private val main get() = controller.get()
    private val marquee get() = main.binding.marquee

    @Before
    fun setUp() {
        // The status holders live for the whole process, so they are reset before the activity is
        // built; otherwise a previous test's text and background would carry over.
        TextStatusUtil.status.value = TextDto(info = "小姐姐加个微信吧~")
        TextStatusUtil.bgStatus.value = BgDto()
        controller = Robolectric.buildActivity(MainAct::class.java).setup()
        idle()
    }

    /** Time of one marquee pass, read off how far the text moves in 48 ms. */
    private fun passMs(m: MarqueeTextView): Double {
        // A full pass covers the view width plus the text width, since the text enters at one edge
        // and leaves past the other.
        val span = m.width + m.paint.measureText(m.text.toString())
        val x1 = m.textX
        idle(48)
        // Kotlin's % keeps the sign of the dividend, so the double modulo folds a wrap-around into
        // a positive distance: with span 2000, x1 = -1990 and a wrapped textX of -30, x1 - textX
        // is -1960, which becomes 40.
        val moved = ((x1 - m.textX) % span + span) % span
        // Scales the 48 ms step up to a whole span: 40 px moved over a 2000 px span gives 48 ×
        // 2000 / 40 = 2400 ms.
        return 48.0 * span / moved
    }

    private fun openTheme(): BottomDialog<*> {
        idle(600) // past the button's click throttle
        // The theme button is the first child of the bottom panel and is reached by id, not
        // through the binding.
        main.findViewById<View>(R.id.parent_bottom).let { (it as android.view.ViewGroup).getChildAt(0).performClick() }
        idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("BottomDialog") as BottomDialog<*>
        // The dialog window's views are laid out by hand, so its tabs and lists have measured
        // children before the tests reach into them.
        TestSupport.layout(dialog.dialog!!.window!!.decorView)
        idle()
        return dialog
    }

    /**
     * After the dialog has been reopened, the fragment manager can hold more than one TextFg; the
     * last one added belongs to the open dialog.
     */
    private fun textFg() = main.supportFragmentManager.fragments.filterIsInstance<TextFg>().last()

    private fun click(rv: RecyclerView, pos: Int) {
        // Lays out the whole hierarchy first, because findViewHolderForAdapterPosition returns
        // null until rows are bound. The trailing 600 ms clears the click throttle before the next
        // tap.
        TestSupport.layout(rv.rootView)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        idle(600)
    }

    @Test
    fun marqueeShowsTheStatusRotatedAndScrollsWhileStarted() {
        assertEquals("小姐姐加个微信吧~", marquee.text.toString())
        assertEquals(Color.WHITE, marquee.currentTextColor)
        assertEquals(dp2pxSp(72f), marquee.textSize, 0.5f)
        assertEquals(Color.BLACK, (main.binding.rootLayout.background as ColorDrawable).color)
        val fl = main.binding.flMarquee
        val dm = main.resources.displayMetrics
        assertEquals(90f, fl.rotation)
        // The container is rotated 90 degrees, so its width covers the full screen height
        // including both system bars, and its height covers the screen width.
        assertEquals(dm.heightPixels + getNavBarHeight() + getStateBarHeight(), fl.layoutParams.width)
        assertEquals(dm.widthPixels, fl.layoutParams.height)
        // The default speed gives an 8-second pass, with 200 ms of timing slack.
        assertEquals(8000.0, passMs(marquee), 200.0)
        assertTrue(main.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, main.window.insetsController!!.systemBarsBehavior)

        // Stopping must freeze the marquee at its current offset, and starting again must move it
        // on from there.
        controller.pause().stop()
        val stoppedAt = marquee.textX
        idle(500)
        assertFalse(marquee.isScrolling)
        assertEquals(stoppedAt, marquee.textX)
        controller.start().resume()
        idle(500)
        assertTrue(marquee.isScrolling)
        assertTrue(marquee.textX != stoppedAt)
    }

    /**
     * Text sizes are in sp, so the expected pixel size uses scaledDensity rather than density.
     */
    private fun dp2pxSp(sp: Float) = sp * main.resources.displayMetrics.scaledDensity

    @Test
    fun tapSlidesThePanelDownAndBackIgnoringTapsDuringTheSlide() {
        val panel = main.binding.parentBottom
        main.binding.root.performClick()
        main.binding.root.performClick() // during the slide: ignored
        idle(400)
        // 260 dp is the full slide. The second tap fell inside the running animation, so the panel
        // slid only once.
        assertEquals(dp2px(260f), panel.translationY, 0.5f)
        main.binding.root.performClick()
        idle(400)
        assertEquals(0f, panel.translationY, 0.5f)
    }

    @Test
    fun themeDialogAppliesAndSavesEachTextChoice() {
        val dialog = openTheme()
        val tabs = dialog.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("字体", "背景"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        val selected = tabs.getTabAt(0)!!.customView as TextView
        val other = tabs.getTabAt(1)!!.customView as TextView
        assertEquals(Color.WHITE, selected.currentTextColor)
        assertEquals(Color.parseColor("#969696"), other.currentTextColor)

        val fg = textFg().binding
        assertEquals("小姐姐加个微信吧~", fg.editText.text.toString())
        fg.editText.setText("新的文字")
        assertEquals("新的文字", TextStatusUtil.status.value!!.info)
        // The four lists hold 16 colours, 5 sizes, 5 speeds and 5 fonts.
        assertEquals(listOf(16, 5, 5, 5), listOf(fg.recyclerView1, fg.recyclerView2, fg.recyclerView3, fg.recyclerView4).map { it.adapter!!.itemCount })

        click(fg.recyclerView1, 3)
        assertEquals(Color.parseColor(ThemeColorResp.mColors[3]), marquee.currentTextColor)
        // Exactly one colour item is marked selected after the tap.
        assertEquals(listOf(3), fg.colorVm!!.data.value!!.withIndex().filter { it.value.isSelect }.map { it.index })
        assertEquals(3, spGetInt("text_color", 0))

        click(fg.recyclerView2, 4)
        assertEquals(dp2pxSp(180f), marquee.textSize, 0.5f)
        assertEquals(4, spGetInt("text_size", 0))

        click(fg.recyclerView3, 4)
        // Speed item 4 shortens a pass from about 8000 ms to about 1000 ms.
        assertEquals(1000.0, passMs(marquee), 30.0)
        assertEquals(4, spGetInt("text_speed", 0))

        val before = marquee.typeface
        click(fg.recyclerView4, 2)
        assertEquals("fonts/font_2.ttf", TextStatusUtil.status.value!!.font)
        // Checks only that the typeface object changed, not which font file it came from.
        assertNotSame(before, marquee.typeface)
        assertEquals(2, spGetInt("text_font", 0))
    }

    @Test
    fun newDialogPreselectsTheSavedSpeedNotTheSize() {
        click(openTheme().let { textFg().binding.recyclerView3 }, 2)
        main.supportFragmentManager.findFragmentByTag("BottomDialog").let { (it as BottomDialog<*>).dismiss() }
        idle()
        openTheme()
        val fg = textFg().binding
        assertEquals(listOf(2), fg.speedVm!!.data.value!!.withIndex().filter { it.value.isSelect }.map { it.index })
        assertEquals(listOf(0), fg.sizeVm!!.data.value!!.withIndex().filter { it.value.isSelect }.map { it.index })
    }

    private fun bgTab(dialog: BottomDialog<*>): FgBgBinding {
        dialog.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<ThemeBgFg>().last().binding as FgBgBinding
    }

    @Test
    fun backgroundTabSetsAndSavesTheScreenColourAndANewDialogPreselectsIt() {
        val dialog = openTheme()
        // A text colour is picked first, so the reopened dialog can show that text and background
        // selections are kept apart.
        click(textFg().binding.recyclerView1, 9)
        val rv = bgTab(dialog).recyclerView
        assertEquals(16, rv.adapter!!.itemCount)
        click(rv, 5)
        assertEquals(Color.parseColor(ThemeColorResp.mColors[5]), (main.binding.rootLayout.background as ColorDrawable).color)
        assertEquals(5, spGetInt("text_color_bg", 0))

        dialog.dismiss()
        idle()
        val again = openTheme()
        assertEquals(listOf(5), bgTab(again).vm!!.data.value!!.withIndex().filter { it.value.isSelect }.map { it.index })
        assertEquals(listOf(9), textFg().binding.colorVm!!.data.value!!.withIndex().filter { it.value.isSelect }.map { it.index })
    }

    @Test
    fun sendPutsTheTypedTextOnTheMarqueeAndEmptyKeepsIt() {
        val dialog = openTheme()
        // Sending an empty field leaves the marquee text as it was but still closes the dialog.
        textFg().binding.editText.setText("")
        dialog.requireView().findViewById<View>(R.id.img_send).performClick()
        idle()
        assertEquals("小姐姐加个微信吧~", marquee.text.toString())
        assertNull(main.supportFragmentManager.findFragmentByTag("BottomDialog"))

        val again = openTheme()
        textFg().binding.editText.setText("你好")
        again.requireView().findViewById<View>(R.id.img_send).performClick()
        idle()
        assertEquals("你好", marquee.text.toString())
    }
}
