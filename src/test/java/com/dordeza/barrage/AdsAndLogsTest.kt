/*
 * Robolectric tests of the ad entry points on BasicUtil and of logging. Each ad test records every
 * AdAutoListener call as its name plus type code, so the exact order of events is asserted. The
 * main looper is advanced with idle so loads and video playback happen. The log tests write
 * through KLog, zip with ZipUtil and check the zip and the share intent. A VIP flag changed by a
 * test is reset after each one.
 */
package com.dordeza.barrage

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATSDK
import com.anythink.core.api.PlaceholderAd
import com.dordeza.barrage.TestSupport.idle
import com.dordeza.barrage.ui.act.MainAct
import com.tordatix.base.ktx.adBanner
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.ktx.adNative
import com.tordatix.base.ktx.adReward
import com.tordatix.base.utils.BaseSp
import com.tordatix.base.utils.BasicUtil
import com.tordatix.log.KLog
import com.tordatix.log.ZipUtil
import com.tordatix.log.handler.LoggerHandler
import com.tordatix.topon.impl.AdAutoListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipFile

/** Ads through TopOnManager and the SDK stand-in; logs to files and their zip. */
@RunWith(RobolectricTestRunner::class)
class AdsAndLogsTest {
    private val events = mutableListOf<String>()
    private val listener = object : AdAutoListener {
        override fun onAdStart(type: Int) { events += "start$type" }
        override fun onAdEnd(type: Int) { events += "end$type" }
        override fun onAdClose(type: Int) { events += "close$type" }
        override fun onAdFinish(type: Int) { events += "finish$type" }
        override fun onAdFailed(type: Int, throwable: Throwable) { events += "failed$type" }
    }

    @After
    fun notVip() = BasicUtil.setVipForTest(false)

    /**
     * setup drives MainAct through create, start and resume, so ads attach to a live activity.
     */
    private fun activity() = Robolectric.buildActivity(MainAct::class.java).setup()

    /** The close button of the full-screen placeholder video. */
    private fun closeVideo() = ((ShadowDialog.getLatestDialog().window!!.decorView.findViewById<ViewGroup>(android.R.id.content)
        .getChildAt(0) as ViewGroup).getChildAt(1)).performClick()

    @Test
    fun bannersAndNativeAdsGoWithTheirOwnActivity() {
        // The SDK must already be initialised before any activity is built here.
        assertTrue(ATSDK.isInited())
        val act = activity()
        val fl = FrameLayout(act.get())
        BasicUtil.adBanner(act.get(), "banner", fl, listener)
        idle()
        assertEquals(1, fl.childCount)
        // Only the first banner's start is checked; events from the later requests are not
        // asserted.
        assertEquals(listOf("start4"), events)

        val again = FrameLayout(act.get())
        BasicUtil.adBanner(act.get(), "banner", again, listener)
        val nat = FrameLayout(act.get())
        BasicUtil.adNative(act.get(), "native", fl = nat, listener = listener)
        val later = activity()
        val laterFls = List(2) { FrameLayout(later.get()) }
        BasicUtil.adBanner(later.get(), "banner", laterFls[0], listener)
        BasicUtil.adNative(later.get(), "native", fl = laterFls[1], listener = listener)
        idle()
        // Kept so that, after the first activity is destroyed, the banner views themselves can be
        // checked empty, not just taken out of their containers.
        val banners = listOf(fl, again).map { it.getChildAt(0) as ATBannerView }
        // Destroying the first activity clears its three containers, while the second activity's
        // two ads stay until it is destroyed as well.
        act.pause().stop().destroy()
        assertEquals(listOf(0, 0, 0), listOf(fl, again, nat).map { it.childCount })
        assertEquals(listOf(0, 0), banners.map { it.childCount })
        assertEquals(listOf(1, 1), laterFls.map { it.childCount })
        later.pause().stop().destroy()
        assertEquals(listOf(0, 0), laterFls.map { it.childCount })
    }

    @Test
    fun noAdForVipOrAudit() {
        val act = activity().get()
        val fl = FrameLayout(act)
        // VIP blocks the native and interstitial requests; with VIP off again, online status 1
        // blocks the reward request.
        BasicUtil.setVipForTest(true)
        BasicUtil.adNative(act, "native", fl = fl, listener = listener)
        BasicUtil.adInterstitial(act, "inter-vip", listener)
        BasicUtil.setVipForTest(false)
        BaseSp.setOnLineStatus(1)
        BasicUtil.adReward(act, "reward-audit", listener)
        // Waiting a full video length gives any ad that did start time to fire its events, so the
        // empty list is meaningful.
        idle(PlaceholderAd.VIDEO_MS)
        assertEquals(0, fl.childCount)
        assertEquals(emptyList<String>(), events)
        // Confirms setVipForTest(false) took effect before the reward request.
        assertFalse(BasicUtil.isVIP())
    }

    @Test
    fun interstitialIsLoadedThenShownAndFinishesOnlyWhenPlayedToItsEnd() {
        val act = activity().get()
        BasicUtil.adInterstitial(act, "inter", listener)
        idle()
        // After loading, only the start is reported; the end comes once the video has run its full
        // length.
        assertEquals(listOf("start1"), events)
        idle(PlaceholderAd.VIDEO_MS)
        closeVideo()
        // Playing to the end and then closing gives end and finish, while closing early below
        // gives close with no end.
        assertEquals(listOf("start1", "end1", "finish1"), events)

        events.clear()
        BasicUtil.adInterstitial(act, "inter", listener)
        idle()
        closeVideo()
        assertEquals(listOf("start1", "close1"), events)
    }

    @Test
    fun rewardAndNativeReachTheirListeners() {
        val act = activity().get()
        BasicUtil.adReward(act, "reward", listener)
        // The first idle lets the reward load and start; the second plays it to its end.
        idle()
        idle(PlaceholderAd.VIDEO_MS)
        closeVideo()
        assertEquals(listOf("start2", "end2", "finish2"), events)

        events.clear()
        BasicUtil.adReward(act, "reward", listener)
        idle()
        closeVideo()
        assertEquals(listOf("start2", "close2"), events)
        // Closing before the end also shows this toast, whose text is compared verbatim.
        assertEquals("视频未看完,无法获得奖励", ShadowToast.getTextOfLatestToast())

        events.clear()
        val fl = FrameLayout(act)
        BasicUtil.adNative(act, "native", fl = fl, listener = listener)
        idle()
        assertEquals(1, fl.childCount)
        assertEquals(listOf("start3"), events)
    }

    @Test
    fun logLinesLandInFilesThatZipSharesAsAContentUri() {
        KLog.i("marquee started")
        KLog.e("something failed")
        // LoggerHandler names files by day, so both lines land in one file, each written as time,
        // level and message.
        val logs = File(LoggerHandler.config.logPath).listFiles()!!
        assertTrue(logs.single().readText().let { it.contains("I marquee started") && it.contains("E something failed") })

        val act = Robolectric.buildActivity(ShareRecordingAct::class.java).setup().get()
        // Expected to write exactly one .zip into the external cache holding the log file, then
        // start a chooser.
        ZipUtil.zip(act)
        val zip = TestSupport.app.externalCacheDir!!.listFiles { f -> f.name.endsWith(".zip") }!!.single()
        assertTrue(ZipFile(zip).use { z -> z.entries().toList().any { it.name.endsWith(logs.single().name) } })
        // Exactly one activity start was recorded, and at that moment the zip could be opened
        // whole.
        assertEquals(listOf(true), act.zipWholeAtShare)
        val chooser = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The chooser wraps the share intent, whose stream must have the content scheme.
        assertEquals("content", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun zipFailureShowsAToast() {
        val act = activity().get()
        val cache = TestSupport.app.externalCacheDir!!
        // Replacing the cache folder with a plain file makes writing the zip fail.
        cache.deleteRecursively()
        cache.writeText("a file where the cache folder was")
        ZipUtil.zip(act)
        assertEquals("处理失败", ShadowToast.getTextOfLatestToast())
    }
}

/** Notes, each time it starts an activity, whether the log zip can already be read whole. */
class ShareRecordingAct : FragmentActivity() {
    /**
     * One entry per startActivity call.
     */
    val zipWholeAtShare = mutableListOf<Boolean>()

    override fun startActivity(intent: Intent, options: Bundle?) {
        // all() over an empty listing is true, so a start with no zip present also records true.
        zipWholeAtShare += externalCacheDir!!.listFiles { f -> f.name.endsWith(".zip") }!!.all { runCatching { ZipFile(it).close() }.isSuccess }
        super.startActivity(intent, options)
    }
}
