/*
 * Opens MeAct the way a user does, by tapping the third tab of a freshly built MainAct, and checks
 * each row. setUp makes the server report version 1.0.0, so the version row reads as latest unless
 * a test raises the version before opening. The other rows are checked through the intents they
 * start, the clipboard and toasts. openFromMain and versionDetail are public so ServerDownTest can
 * reuse them.
 */
package com.dordeza.barrage

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.dordeza.barrage.TestSupport.idle
import com.dordeza.barrage.TestSupport.waitFor
import com.dordeza.barrage.databinding.ActMeBindingImpl
import com.dordeza.barrage.ui.act.MainAct
import com.dordeza.barrage.ui.act.MeAct
import com.tordatix.base.FeedAct
import com.tordatix.base.WebAct
import com.tordatix.mvvm.databinding.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** 我的: its rows, the version check against the server, feedback, contact, pages. */
@RunWith(RobolectricTestRunner::class)
class MeActTest : WithServer() {
    @Before
    fun setUp() = server.setVersion("1.0.0")

    /**
     * The tab click only starts MeAct, so the activity is taken from the next started intent;
     * callers still idle before reading rows that depend on the server.
     */
    fun openFromMain(): MeAct {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        idle()
        main.binding.llTab.getChildAt(2).performClick()
        return TestSupport.nextStarted(MeAct::class.java).get()
    }

    /**
     * The concrete binding class exposes the included row bindings by name.
     */
    private val MeAct.rows get() = binding as ActMeBindingImpl

    fun versionDetail(act: MeAct, expected: String) =
        waitFor("version row '$expected'") { act.binding.versionItem.detailView.text.toString() == expected }

    @Test
    fun showsItsRowsAndBackCloses() {
        val act = openFromMain()
        idle()
        val r = act.rows
        assertEquals("我的", r.actionBar.titleView.text.toString())
        assertEquals(listOf("好评鼓励", "意见反馈", "应用版本", "联系我们", "用户协议", "隐私政策"),
            listOf(r.goodItem, r.feedItem, r.versionItem, r.contactItem, r.agreementItem, r.privacyItem).map { it.titleView.text.toString() })
        assertEquals("support@mail.example", r.contactItem.detailView.text.toString())
        r.actionBar.backView.performClick()
        assertTrue(act.isFinishing)
    }

    @Test
    fun versionRowReadsLatestAndTappingSaysSo() {
        val act = openFromMain()
        versionDetail(act, "已是最新版本(1.0.0)")
        // Waits out the click throttle before tapping the row.
        idle(600)
        act.binding.versionItem.performClick()
        waitFor("toast") { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }
    }

    @Test
    fun newerVersionIsOfferedAndOpensItsDownload() {
        // Set before the activity opens, since the version check runs as soon as MeAct starts.
        server.setVersion("1.2.0")
        val act = openFromMain()
        versionDetail(act, "发现新版本")
        idle(600)
        act.binding.versionItem.performClick()
        waitFor("update offer") { TestSupport.latestAlert()?.isShowing == true }
        TestSupport.latestAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val intent = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The update alert's positive button opens the download with ACTION_VIEW, at a URL built
        // from the server's base URL.
        assertEquals(server.baseUrl() + "download/app.apk", intent.dataString)
    }

    @Test
    fun goodOpensTheMarketPageAndContactCopiesTheAddress() {
        val act = openFromMain()
        idle()
        act.rows.goodItem.performClick()
        assertEquals("market://details?id=com.dordeza.barrage", shadowOf(TestSupport.app).nextStartedActivity.dataString)

        act.rows.contactItem.performClick()
        val clipboard = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@app.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制邮箱", ShadowToast.getTextOfLatestToast())

        // Share has no row in this list, so it is driven through the view model.
        act.viewModel.clickShare()
        val share = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
    }

    @Test
    fun agreementAndPrivacyOpenTheirPagesInWebAct() {
        val act = openFromMain()
        idle()
        act.rows.agreementItem.performClick()
        val agreement = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(WebAct::class.java.name, agreement.component!!.className)
        // Both page URLs are relative to the server base URL and reach WebAct as intent extras,
        // together with the title.
        assertEquals(server.baseUrl() + "api/cms/app/agreement", agreement.getStringExtra(WebAct.INTENT_URL))
        assertEquals("用户协议", agreement.getStringExtra(WebAct.INTENT_TITLE))
        act.rows.privacyItem.performClick()
        assertEquals(server.baseUrl() + "api/cms/app/privacy", shadowOf(TestSupport.app).nextStartedActivity.getStringExtra(WebAct.INTENT_URL))
    }

    @Test
    fun feedbackRefusesEmptyTextAndSendsText() {
        val act = openFromMain()
        idle()
        act.rows.feedItem.performClick()
        val feed = TestSupport.nextStarted(FeedAct::class.java).get()
        val submit = feed.findViewById<android.view.View>(R.id.feed_submit)
        // An empty submit shows a toast and keeps the feedback screen open.
        submit.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(feed.isFinishing)

        feed.findViewById<android.widget.EditText>(R.id.feed_edit).setText("字再大一点")
        submit.performClick()
        waitFor("feedback sent") { feed.isFinishing }
        assertEquals("反馈已提交,感谢您的建议", ShadowToast.getTextOfLatestToast())
        // single() also requires that the server received exactly one feedback, so the empty
        // attempt sent nothing.
        assertTrue(server.getFeedback().single().contains("字再大一点"))
    }
}
