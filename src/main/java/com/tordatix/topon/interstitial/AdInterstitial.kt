/*
 * Shows an automatically loaded interstitial for a placement. If the SDK already has an ad ready,
 * it shows the ad at once; otherwise it initializes the placement with an AdInterstitialListener
 * that holds a lambda to show the ad. Both paths report through the same
 * AdAutoInterstitialEventListener. onDestroy removes the placement from the SDK.
 */
package com.tordatix.topon.interstitial

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.tordatix.topon.impl.AdAutoListener

class AdInterstitial() : DefaultLifecycleObserver {

    companion object {
        const val TAG = "AdInterstitial"
    }

    /**
     * Kept only so onDestroy can remove the placement; it stays null until autoShow runs.
     */
    private var placementId: String? = null

    fun autoShow(context: ComponentActivity, placementId: String, listener: AdAutoListener) {
        this.placementId = placementId
        val autoInterstitialEventListener = AdAutoInterstitialEventListener(listener)
        val isReady = ATInterstitialAutoAd.isAdReady(placementId)
        if (isReady) {
            ATInterstitialAutoAd.show(context, placementId, autoInterstitialEventListener)
        } else {
            // Show the ad once initialization for this placement is done
            val autoInterstitialListener = AdInterstitialListener(context, listener) {
                ATInterstitialAutoAd.show(context, placementId, autoInterstitialEventListener)
            }
            ATInterstitialAutoAd.init(
                context,
                arrayOf(placementId),
                autoInterstitialListener
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Only the most recent placement passed to autoShow is stored, so only that one is
        // removed.
        ATInterstitialAutoAd.removePlacementId(placementId)
    }

}
