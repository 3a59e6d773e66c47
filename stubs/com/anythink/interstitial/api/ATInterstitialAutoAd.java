// Stand-in for the ad network SDK (com.anythink, not served here): a plain placeholder, not the SDK.
// init loads the placeholder for each placement; show plays it full screen.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlaceholderAd;

public class ATInterstitialAutoAd {
    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        // The context is ignored here, whereas the SDK uses it to load ads.
        PlaceholderAd.load(placementIds, listener::onInterstitialAutoLoaded, listener::onInterstitialAutoLoadFail);
    }

    public static boolean isAdReady(String placementId) {
        return PlaceholderAd.isReady(placementId);
    }

    public static void removePlacementId(String placementId) {
        PlaceholderAd.remove(placementId);
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        ATAdInfo info = new ATAdInfo(placementId);
        if (!PlaceholderAd.isReady(placementId)) {
            listener.onInterstitialAdVideoError(new AdError("ad not ready: " + placementId));
            return;
        }
        listener.onInterstitialAdShow(info);
        // This stub never reports clicks, deeplinks or download confirmations through the
        // listener, unlike the SDK.
        PlaceholderAd.showVideo(activity, new PlaceholderAd.VideoEvents() {
            @Override
            public void onStart() {
                listener.onInterstitialAdVideoStart(info);
            }

            @Override
            public void onEnd() {
                listener.onInterstitialAdVideoEnd(info);
            }

            @Override
            public void onClose() {
                listener.onInterstitialAdClose(info);
            }
        });
    }
}
