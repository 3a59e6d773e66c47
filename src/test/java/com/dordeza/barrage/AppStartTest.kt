/*
 * Drives a cold start with native graphics, so each snapshot holds real pixels. The launcher opens
 * SplashAct with a consent alert, agreeing lets it fill its ad container, and once the ad's
 * display time has run out the splash finishes and MainAct starts with the marquee scrolling the
 * shared status text.
 */
package com.dordeza.barrage

import android.content.DialogInterface
import com.dordeza.barrage.TestSupport.idle
import com.dordeza.barrage.TestSupport.waitFor
import com.dordeza.barrage.ui.act.MainAct
import com.dordeza.barrage.ui.act.SplashAct
import com.dordeza.barrage.utils.TextStatusUtil
import com.anythink.splashad.api.ATSplashAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start: launcher → App → SplashAct (consent, splash ad) → MainAct; PNGs of each screen under target/screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : WithServer() {
    @Test
    fun launcherReachesMainActShowingTheMarquee() {
        val splash = TestSupport.launcher()
        assertTrue(splash.get() is SplashAct)
        TestSupport.snapshot(splash.get().window.decorView, "1-splash")
        // The consent alert must already be up right after launch; the non-null assertion fails
        // the test if it is not.
        val consent = TestSupport.latestAlert()!!
        TestSupport.snapshot(consent.window!!.decorView, "1-splash-consent")
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The ad is attached asynchronously after consent, so this polls for a child in the
        // container instead of idling for a fixed time.
        waitFor("the splash ad") { (splash.get() as SplashAct).getAdSplash().childCount > 0 }
        TestSupport.snapshot(splash.get().window.decorView, "2-splash-ad")
        idle(ATSplashAd.SHOW_MS)
        assertTrue(splash.get().isFinishing)

        val main = TestSupport.nextStarted(MainAct::class.java)
        idle()
        val marquee = main.get().binding.marquee
        assertEquals(TextStatusUtil.status.value!!.info, marquee.text.toString())
        assertTrue(marquee.isScrolling)
        // Lets the marquee scroll for three seconds so the last snapshot shows the text partway
        // through a pass.
        idle(3000)
        TestSupport.snapshot(main.get().window.decorView, "3-main")
    }
}
