/*
 * Requests one native ad for a placement and, once it loads, swaps it into the given FrameLayout.
 * Load failure and display reach the AdAutoListener. When this observer is attached to a
 * lifecycle, onDestroy empties that container.
 */
package com.tordatix.topon.nat

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.tordatix.topon.impl.AdAutoListener

/**
 * Native ad, type code 3: loads one ad and puts it, at most maxWidth wide, into the container.
 */
class AdNative : DefaultLifecycleObserver {
    /**
     * Holds only the container of the latest autoShow call, which is the one onDestroy empties.
     */
    private var container: FrameLayout? = null

    fun autoShow(context: ComponentActivity, placementId: String, fl: FrameLayout, maxWidth: Int, listener: AdAutoListener) {
        container = fl
        // lateinit lets the listener, built inside the constructor call, reach the ATNative it
        // belongs to.
        lateinit var native: ATNative
        native = ATNative(context, placementId, object : ATNative.Listener {
            override fun onNativeAdLoaded() {
                // A null view leaves the container untouched; otherwise the old content is removed
                // so the container holds one ad.
                native.getAdView(maxWidth)?.let {
                    fl.removeAllViews()
                    fl.addView(it)
                }
            }

            override fun onNativeAdLoadFail(adError: AdError) = listener.onAdFailed(3, Throwable(adError.fullErrorInfo))

            override fun onNativeAdShow(info: ATAdInfo) = listener.onAdStart(3)
        })
        native.makeAdRequest()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        container?.removeAllViews()
    }
}
