/*
 * Creates an ATBannerView for a placement, starts its load and adds it to the caller's
 * FrameLayout. Show, failure and close callbacks go to an AdAutoListener, and each passes the code
 * 4. As a lifecycle observer, onDestroy releases the banner and empties the container, so autoShow
 * must have run first to set the lateinit fields.
 */
package com.tordatix.topon.banner

import android.content.Context
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.anythink.banner.api.ATBannerExListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.tordatix.topon.impl.AdAutoListener

class AdBanner() : DefaultLifecycleObserver {

    companion object {
        const val TAG = "AdBanner"
    }

    /**
     * All three fields are assigned in autoShow and read by adListener and onDestroy, so reading
     * them before autoShow throws.
     */
    private lateinit var frameLayout: FrameLayout
    private lateinit var listener: AdAutoListener
    private lateinit var mBannerView: ATBannerView

    fun autoShow(
        context: ComponentActivity,
        placementId: String,
        frameLayout: FrameLayout,
        listener: AdAutoListener
    ) {
        this.frameLayout = frameLayout
        this.listener = listener
        mBannerView = ATBannerView(context)
        mBannerView.setPlacementId(placementId)
        // The listener is attached before loadAd so that no load or show callback is missed.
        mBannerView.setBannerAdListener(adListener)
        val extra = HashMap<String, Any>()
        //透传加载相关配置
        mBannerView.setLocalExtra(extra)
        mBannerView.loadAd()
        // The view is added as soon as loading is requested, not in onBannerLoaded, which is left
        // empty.
        frameLayout.addView(mBannerView)
    }

    /**
     * Only show, failure and close reach the AdAutoListener; the other callbacks do nothing.
     */
    private val adListener = object : ATBannerExListener() {


        override fun onBannerShow(entity: ATAdInfo) {
            listener.onAdStart(4)
        }

        override fun onBannerClicked(entity: ATAdInfo) {
        }

        override fun onBannerAutoRefreshed(entity: ATAdInfo) {
        }

        override fun onBannerAutoRefreshFail(adError: AdError) {
        }

        override fun onBannerFailed(adError: AdError) {
            // The SDK error's fullErrorInfo text becomes the message of a new Throwable.
            listener.onAdFailed(4, Throwable(adError.fullErrorInfo))
        }

        override fun onBannerClose(entity: ATAdInfo) {
            listener.onAdClose(4)
        }

        override fun onDeeplinkCallback(
            isSuccess: Boolean,
            adInfo: ATAdInfo,
            status: Boolean
        ) {
        }

        override fun onDownloadConfirm(
            context: Context?,
            adInfo: ATAdInfo?,
            networkConfirmInfo: ATNetworkConfirmInfo?
        ) {

        }

        override fun onBannerLoaded() {
        }
    }

    /**
     * Runs only if this instance was added as an observer of a lifecycle; it destroys the SDK
     * view, then clears every child of the container, including views the caller put there.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mBannerView.destroy()
        frameLayout.removeAllViews()
    }

}
