/*
 * Points the app at no server, then repeats the cold start and MeActTest's version row. Failed
 * requests must neither block the way to MainAct nor produce an update offer.
 */
package com.dordeza.barrage

import android.content.DialogInterface
import com.dordeza.barrage.TestSupport.waitFor
import com.dordeza.barrage.ui.act.MainAct
import com.dordeza.barrage.ui.act.SplashAct
import com.anythink.splashad.api.ATSplashAd
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With no server the start still reaches MainAct and the version check reads latest. */
@RunWith(RobolectricTestRunner::class)
class ServerDownTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun noServer() = TestSupport.pointAtNoServer()
    }

    @Test
    fun startStillReachesMainAct() {
        val splash = TestSupport.launcher()
        TestSupport.latestAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the splash ad") { (splash.get() as SplashAct).getAdSplash().childCount > 0 }
        TestSupport.idle(ATSplashAd.SHOW_MS)
        assertTrue(TestSupport.nextStarted(MainAct::class.java).get().binding.marquee.text.isNotEmpty())
    }

    @Test
    fun versionCheckCountsAsLatest() {
        val me = MeActTest().openFromMain()
        // A failed version request shows the same latest-version text as a server that reports
        // 1.0.0.
        MeActTest().versionDetail(me, "已是最新版本(1.0.0)")
    }
}
