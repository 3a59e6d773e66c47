/*
 * Reaches SampleAct through MainAct's second tab and checks its phrase list: 23 built-in phrases,
 * a tap that puts a phrase on the marquee and closes the screen, and an edit dialog that rejects
 * empty text. A saved edit must show up in the view model, in a new SampleResp and in a newly
 * built SampleAct. No server is involved.
 */
package com.dordeza.barrage

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordeza.barrage.TestSupport.idle
import com.dordeza.barrage.databinding.ActSampleBindingImpl
import com.dordeza.barrage.ui.act.MainAct
import com.dordeza.barrage.ui.act.SampleAct
import com.dordeza.barrage.ui.resp.SampleResp
import com.dordeza.barrage.utils.TextStatusUtil
import com.tordatix.dialog.BottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** 模板: the built-in phrases, picking one, editing one. */
@RunWith(RobolectricTestRunner::class)
class SampleActTest {
    private fun openFromMain(): SampleAct {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        idle()
        (main.binding.llTab.getChildAt(1)).performClick()
        return TestSupport.nextStarted(SampleAct::class.java).get().also { idle() }
    }

    private fun rows(act: SampleAct): RecyclerView =
        (act.binding as ActSampleBindingImpl).mboundView3.also { TestSupport.layout(act.window.decorView) }

    @Test
    fun tappingAPhrasePutsItOnTheMarqueeAndCloses() {
        val act = openFromMain()
        val bar = (act.binding as ActSampleBindingImpl).mboundView1
        assertEquals("模板", bar.titleView.text.toString())
        val rv = rows(act)
        assertEquals(23, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The tapped phrase goes into the shared status that the marquee reads.
        assertEquals("小姐姐,加个微信吧", TextStatusUtil.status.value!!.info)
        assertTrue(act.isFinishing)
    }

    @Test
    fun backArrowCloses() {
        val act = openFromMain()
        (act.binding as ActSampleBindingImpl).mboundView1.backView.performClick()
        assertTrue(act.isFinishing)
    }

    @Test
    fun editingRefusesEmptyTextThenStoresTheEditedList() {
        val act = openFromMain()
        rows(act).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_edit).performClick()
        idle()
        val dialog = act.supportFragmentManager.findFragmentByTag("BottomDialog") as BottomDialog<*>
        val root = dialog.requireView() as android.view.ViewGroup
        // The dialog's root holds the edit field as child 0 and the save button as child 1.
        val edit = root.getChildAt(0) as EditText
        assertEquals("我喜欢你", edit.text.toString())
        val save = root.getChildAt(1)
        edit.setText("")
        save.performClick()
        assertEquals("请输入模板文案~", ShadowToast.getTextOfLatestToast())
        // After an empty save the dialog is still attached.
        assertNotNull(act.supportFragmentManager.findFragmentByTag("BottomDialog"))

        edit.setText("改过的模板")
        save.performClick()
        idle()
        assertEquals("改过的模板", act.viewModel.data.value!![0])
        // A new SampleResp returns the edited phrase as well, so the edit is stored beyond the
        // view model, and the list still has 23 entries.
        assertEquals("改过的模板", SampleResp().list[0])
        assertEquals(23, SampleResp().list.size)

        // A newly built SampleAct loads the edited list, so the change outlives the first
        // activity.
        val fresh = Robolectric.buildActivity(SampleAct::class.java).setup().get()
        idle()
        val row = rows(fresh).findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        assertEquals("改过的模板", (row.getChildAt(0) as TextView).text.toString())
    }
}
