/*
 * Shows a reward video for one placement and turns the SDK's callbacks into AdAutoListener events
 * of type 2. A placement that is already loaded is shown at once; otherwise init starts loading
 * and the load listener shows it. The placement id is kept so onDestroy can pass it to
 * removePlacementId.
 */
package com.tordatix.topon.reward

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.tordatix.topon.impl.AdAutoListener

/**
 * Reward video, type code 2: shown at once when ready, else after its placement has loaded. Closed
 * after the reward it reports finish, before it close.
 */
class AdReward : DefaultLifecycleObserver {
    private var placementId: String? = null

    fun autoShow(context: ComponentActivity, placementId: String, listener: AdAutoListener) {
        this.placementId = placementId
        val events = object : ATRewardVideoAutoEventListener() {
            // Each autoShow builds a fresh events object, so this flag belongs to that one
            // showing.
            private var isFinish = false
            override fun onRewardedVideoAdPlayStart(info: ATAdInfo) {
                // Reset at each start, so only a reward during this play counts.
                isFinish = false
                listener.onAdStart(2)
            }

            override fun onRewardedVideoAdPlayEnd(info: ATAdInfo) = listener.onAdEnd(2)

            override fun onRewardedVideoAdPlayFailed(adError: AdError, info: ATAdInfo) =
                listener.onAdFailed(2, Throwable(adError.fullErrorInfo))

            // Example: start, reward, close gives onAdStart then onAdFinish, while start then
            // close with no reward gives onAdStart then onAdClose.
            override fun onRewardedVideoAdClosed(info: ATAdInfo) =
                if (isFinish) listener.onAdFinish(2) else listener.onAdClose(2)

            override fun onReward(info: ATAdInfo) {
                isFinish = true
            }
        }
        if (ATRewardVideoAutoAd.isAdReady(placementId)) {
            ATRewardVideoAutoAd.show(context, placementId, events)
        } else {
            ATRewardVideoAutoAd.init(context, arrayOf(placementId), object : ATRewardVideoAutoAd.LoadListener {
                override fun onRewardVideoAutoLoaded(placementId: String) =
                    ATRewardVideoAutoAd.show(context, placementId, events)

                // A load failure ends the flow with onAdFailed(2), and nothing is shown.
                override fun onRewardVideoAutoLoadFail(placementId: String, adError: AdError) =
                    listener.onAdFailed(2, Throwable(adError.fullErrorInfo))
            })
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        ATRewardVideoAutoAd.removePlacementId(placementId)
    }
}
