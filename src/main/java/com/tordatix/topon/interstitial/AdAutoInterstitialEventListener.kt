/*
 * Forwards the SDK's automatic interstitial callbacks to an AdAutoListener, and each passes the
 * code 1. The isFinish flag is reset on video start and set on video end. At close, that flag
 * decides whether the caller gets onAdFinish, after the video reached its end, or onAdClose, after
 * it was closed early. Clicks, show, deeplink and download-confirm callbacks do nothing.
 */
package com.tordatix.topon.interstitial

import android.content.Context

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.tordatix.topon.impl.AdAutoListener

class AdAutoInterstitialEventListener(
    private val listener: AdAutoListener
) : ATInterstitialAutoEventListener() {

    /**
     * Starts false, so an ad that closes without any video callbacks reports onAdClose.
     */
    private var isFinish: Boolean = false

    override fun onInterstitialAdClicked(adInfo: ATAdInfo) {
        //广告被点击
    }

    override fun onInterstitialAdShow(adInfo: ATAdInfo) {
        //广告展示时回调
    }

    override fun onInterstitialAdClose(adInfo: ATAdInfo) {
        //广告关闭时回调
        if (isFinish) {
            listener.onAdFinish(1)
        } else {
            listener.onAdClose(1)
        }
    }

    override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {
        //广告视频开始播放
        isFinish = false
        listener.onAdStart(1)
    }

    override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo) {
        //广告视频播放结束
        isFinish = true
        listener.onAdEnd(1)
    }

    override fun onInterstitialAdVideoError(adError: AdError) {
        //广告视频播放错误
        listener.onAdFailed(1, Throwable(adError.fullErrorInfo))
    }

    override fun onDeeplinkCallback(adInfo: ATAdInfo, isSuccess: Boolean) {
    }

    override fun onDownloadConfirm(
        context: Context,
        adInfo: ATAdInfo,
        networkConfirmInfo: ATNetworkConfirmInfo
    ) {
    }

}
