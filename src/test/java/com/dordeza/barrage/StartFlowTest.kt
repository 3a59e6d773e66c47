/*
 * Covers the first start and the return from the background. setUp makes the server report online
 * status 2 with an empty config list, which is the normal path with a splash ad; tests change the
 * status, the config or the VIP flag before launching. agreeAndWaitForMain accepts the consent and
 * then waits for either the ad or an immediate finish, so it serves both the ad and the no-ad
 * paths. The VIP flag is reset after each test.
 */
package com.dordeza.barrage

import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.dordeza.barrage.TestSupport.idle
import com.dordeza.barrage.TestSupport.waitFor
import com.dordeza.barrage.ui.act.MainAct
import com.dordeza.barrage.ui.act.SplashAct
import com.anythink.splashad.api.ATSplashAd
import com.tordatix.base.WebAct
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.utils.BaseSp
import com.tordatix.base.utils.BasicUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The first start (consent, config, splash ad or not) and the hot start. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest : WithServer() {
    @Before
    fun setUp() {
        server.setOnlineStatus(2)
        server.setConfigJson("[]")
    }

    /**
     * Without this reset, the VIP flag would carry into the next test.
     */
    @After
    fun notVip() = BasicUtil.setVipForTest(false)

    /** Agrees, then lets the splash ad (if any) run out. */
    private fun agreeAndWaitForMain(splash: SplashAct) {
        TestSupport.latestAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Audit and VIP starts finish the splash without an ad, so the wait stops at whichever
        // comes first. It idles through the ad's display time only when an ad appeared.
        waitFor("the ad or the end") { splash.isFinishing || splash.getAdSplash().childCount > 0 }
        if (!splash.isFinishing) idle(ATSplashAd.SHOW_MS)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun consentLinksOpenTheirPagesAndRefusingCloses() {
        val splash = TestSupport.launcher().get()
        val alert = TestSupport.latestAlert()!!
        val message = findText(alert.window!!.decorView as android.view.ViewGroup)!!
        val text = message.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Clicking every clickable span in the consent text starts one page per link.
        spans.forEach { it.onClick(message) }
        val pages = listOf(shadowOf(TestSupport.app).nextStartedActivity, shadowOf(TestSupport.app).nextStartedActivity)
        assertEquals(listOf(WebAct::class.java.name, WebAct::class.java.name), pages.map { it.component!!.className })
        assertEquals(listOf("api/cms/app/agreement", "api/cms/app/privacy").map { server.baseUrl() + it },
            pages.map { it.getStringExtra(WebAct.INTENT_URL) }.sorted())

        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(splash.isFinishing)
        // Refusing closes the splash and leaves agreement unrecorded.
        assertFalse(BaseSp.isAgree)
    }

    /**
     * Depth-first search for the first TextView whose text is Spanned; in the consent alert that
     * is the message carrying the link spans.
     */
    private fun findText(group: android.view.ViewGroup): TextView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is TextView && child.text is Spanned) return child
            if (child is android.view.ViewGroup) findText(child)?.let { return it }
        }
        return null
    }

    @Test
    fun agreeingIsStoredAndTheNextStartSkipsTheConsent() {
        val splash = TestSupport.launcher().get() as SplashAct
        val consent = TestSupport.latestAlert()
        agreeAndWaitForMain(splash)
        assertTrue(BaseSp.isAgree)
        TestSupport.launcher()
        // The second launch shows no new dialog, so the latest dialog is still the consent from
        // the first start.
        assertSame(consent, ShadowDialog.getLatestDialog())
    }

    @Test
    fun configFromTheServerAnswersByKeyAndSetsTheOnlineStatus() {
        // Also feeds a duplicated key and an empty value. The assertions below expect both of
        // them, like a missing key, to answer an empty string.
        server.setConfigJson("""[{"key":"share","value":"分享"},{"key":"twice","value":"a"},{"key":"twice","value":"b"},{"key":"empty","value":""}]""")
        val splash = TestSupport.launcher().get() as SplashAct
        agreeAndWaitForMain(splash)
        assertEquals("分享", BaseSp.getConfigWithKey("share"))
        assertEquals("", BaseSp.getConfigWithKey("missing"))
        assertEquals("", BaseSp.getConfigWithKey("twice"))
        assertEquals("", BaseSp.getConfigWithKey("empty"))
        // Status 2 from setUp counts as online and not as audit.
        assertTrue(BaseSp.isOnLine)
        assertFalse(BaseSp.isAudit)
    }

    @Test
    fun auditGoesToMainAtOnceWithoutTheAd() {
        // Status 1 is the audit state. The splash goes straight to MainAct and leaves its ad
        // container empty.
        server.setOnlineStatus(1)
        val splash = TestSupport.launcher().get() as SplashAct
        agreeAndWaitForMain(splash)
        assertTrue(BaseSp.isAudit)
        assertEquals(0, splash.getAdSplash().childCount)
        TestSupport.nextStarted(MainAct::class.java)
    }

    @Test
    fun vipGoesToMainAtOnceWithoutTheAd() {
        BasicUtil.setVipForTest(true)
        val splash = TestSupport.launcher().get() as SplashAct
        agreeAndWaitForMain(splash)
        assertEquals(0, splash.getAdSplash().childCount)
    }

    @Test
    fun backAfterFiveSecondsShowsTheSplashAgainButNotSooner() {
        val main = Robolectric.buildActivity(MainAct::class.java).setup()
        main.pause().stop()
        // appLife is true while the app is in the background and false once it is back.
        assertEquals(true, AppStatus.appLife.value)
        idle(2000)
        main.restart().resume()
        assertEquals(false, AppStatus.appLife.value)
        // Two seconds away is below the five-second threshold, so returning starts no splash.
        assertNull(shadowOf(TestSupport.app).nextStartedActivity)

        main.pause().stop()
        Thread.sleep(5100) // BasicApp times the background with the real clock
        main.restart().resume()
        TestSupport.nextStarted(SplashAct::class.java)
    }

    @Test
    fun hotStartSkipsTheSplashInAudit() {
        // Audit status is stored directly. Even after more than five seconds away, returning then
        // starts no activity.
        BaseSp.setOnLineStatus(1)
        val main = Robolectric.buildActivity(MainAct::class.java).setup()
        main.pause().stop()
        Thread.sleep(5100)
        main.restart().resume()
        assertNull(shadowOf(TestSupport.app).nextStartedActivity)
    }
}
