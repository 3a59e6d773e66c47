package com.tordatix.topon.interstitial

import android.content.Context
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.tordatix.topon.impl.AdAutoListener

/**
 * Runs onLoaded once the placement has loaded; a failed load reaches the listener with type 1.
 */
class AdInterstitialListener(
    private val context: Context,
    private val listener: AdAutoListener,
    private val onLoaded: () -> Unit
) : ATInterstitialAutoLoadListener {
    override fun onInterstitialAutoLoaded(placementId: String) = onLoaded()

    override fun onInterstitialAutoLoadFail(placementId: String, adError: AdError) {
        listener.onAdFailed(1, Throwable(adError.fullErrorInfo))
    }
}
