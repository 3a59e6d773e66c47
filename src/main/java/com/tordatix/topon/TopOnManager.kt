package com.tordatix.topon

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.Settings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.anythink.core.api.ATSDK
import com.anythink.network.toutiao.TTATInitManager
import com.tordatix.topon.banner.AdBanner
import com.tordatix.topon.bean.AdSplashBean
import com.tordatix.topon.impl.AdAutoListener
import com.tordatix.topon.interstitial.AdInterstitial
import com.tordatix.topon.nat.AdNative
import com.tordatix.topon.reward.AdReward
import com.tordatix.topon.splash.AdSplash
import com.tordatix.topon.splash.OnAdSplashListener
import com.tordatix.utils.top.getAppWidth

object TopOnManager {
    private const val TAG = "TopOnManager"
    fun init(
        application: Application, appId: String, appKey: String,
        channel: String = "Test",
        enableCheck: Boolean = true,
    ) {
        initFirst(application)
        TTATInitManager.getInstance().setIsOpenDirectDownload(false) //是否开启直接下载
        "appId:$appId appKey:$appKey channel:$channel".dLog()
        ATSDK.init(application, appId, appKey)
        ATSDK.setChannel(channel)
        // On by default. It turns on integration checking and network debug logging, and logs
        // device info.
        if (enableCheck) {
            "TopOn SDK version: ${ATSDK.getSDKVersionName()}".dLog()
            checkInit(application)
        }
    }

    private fun checkInit(application: Application) {
        ATSDK.integrationChecking(application)
        ATSDK.setNetworkLogDebug(true)
        ATSDK.testModeDeviceInfo(application) { deviceInfo ->
            "deviceInfo: $deviceInfo".dLog()
            val oaid = Settings.System.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
            "system android id :$oaid".dLog()
        }
    }

    /**
     * From Android P, processes of one app cannot share a WebView data directory, so each non-main
     * process gets a suffix named after it. This must run before any WebView exists in that
     * process, which is why init calls it first.
     */
    private fun initFirst(application: Application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = Application.getProcessName()
            if (application.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    //banner
    @SuppressLint("StaticFieldLeak")
    private var adBanner: AdBanner? = null
    /**
     * Each call makes a new instance of its ad type, observed by that call's activity, so an ad is
     * released with the activity that showed it. The field keeps the latest one.
     */
    fun adBanner(context: ComponentActivity, placementId: String, frameLayout: FrameLayout, listener: AdAutoListener) {
        adBanner = AdBanner()
        context.lifecycle.addObserver(adBanner!!)
        adBanner?.autoShow(context, placementId, frameLayout, listener)
    }

    //reward
    private var adReward: AdReward? = null
    fun adReward(context: ComponentActivity, placementId: String, listener: AdAutoListener) {
        adReward = AdReward()
        context.lifecycle.addObserver(adReward!!)
        adReward?.autoShow(context, placementId, listener)
    }

    //inter
    private var adInterstitial: AdInterstitial? = null
    fun adInterstitial(context: ComponentActivity, placementId: String, listener: AdAutoListener) {
        adInterstitial = AdInterstitial()
        context.lifecycle.addObserver(adInterstitial!!)
        adInterstitial?.autoShow(context, placementId, listener)
    }

    //nat
    private var adNative: AdNative? = null
    /**
     * maxWidth defaults to three quarters of the app width, e.g. 1080 px gives 810.
     */
    fun adNative(context: ComponentActivity, placementId: String, maxWidth: Int = getAppWidth() * 3 / 4, fl: FrameLayout, listener: AdAutoListener) {
        adNative = AdNative()
        context.lifecycle.addObserver(adNative!!)
        adNative?.autoShow(context, placementId, fl, maxWidth, listener)
    }

    //splash
    fun adSplash(context: ComponentActivity, bean: AdSplashBean, listener: OnAdSplashListener) {
        // Like the other ad types, splash creates a new instance and observer on every call.
        AdSplash().apply {
            context.lifecycle.addObserver(this)
            show(context, bean, this, listener)
        }
    }
}
