/*
 * Loads a splash ad for the bean's placement and shows it in the bean's container. The flag done
 * makes the first of no-ad, dismiss or activity destruction final. After that, later no-ad or
 * dismiss callbacks report nothing, and a late load shows nothing.
 */
package com.tordatix.topon.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.tordatix.log.KLog
import com.tordatix.topon.bean.AdSplashBean

/**
 * One splash ad: loads it, shows it in the bean's container, and reports its end once. The
 * observer leaves the lifecycle when the activity is destroyed, and then reports nothing.
 */
class AdSplash : DefaultLifecycleObserver {
    private var done = false

    fun show(context: ComponentActivity, bean: AdSplashBean, observer: DefaultLifecycleObserver, listener: OnAdSplashListener) {
        lateinit var splash: ATSplashAd
        splash = ATSplashAd(context, bean.placementId, object : ATSplashAd.Listener {
            override fun onAdLoaded() {
                // CREATED or later covers created, started and resumed but not destroyed, so a
                // load that finishes after the activity has ended is not shown.
                if (!done && context.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    splash.show(context, bean.container)
                }
            }

            override fun onNoAdError(adError: AdError) {
                if (done) return
                done = true
                listener.onAdFailed(Throwable(adError.fullErrorInfo))
            }

            override fun onAdShow(info: ATAdInfo) = KLog.i("splash show $info")

            override fun onAdDismiss(info: ATAdInfo) {
                if (done) return
                done = true
                // Removes the observer the caller passed, which need not be this instance, before
                // reporting the close.
                context.lifecycle.removeObserver(observer)
                listener.onAdClose()
            }
        })
        splash.loadAd()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Set before removing itself, so callbacks that still arrive from the SDK are dropped.
        done = true
        owner.lifecycle.removeObserver(this)
    }
}
