// Stand-in for the ad network SDK (com.anythink, not served here): a plain placeholder, not the SDK.
// init loads the placeholder for each placement; show plays it full screen and rewards at its end.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlaceholderAd;

public class ATRewardVideoAutoAd {
    private ATRewardVideoAutoAd() {
    }

    public interface LoadListener {
        void onRewardVideoAutoLoaded(String placementId);

        void onRewardVideoAutoLoadFail(String placementId, AdError adError);
    }

    public static void init(Context context, String[] placementIds, LoadListener listener) {
        // The context is ignored here, whereas the SDK uses it to load ads.
        PlaceholderAd.load(placementIds, listener::onRewardVideoAutoLoaded, listener::onRewardVideoAutoLoadFail);
    }

    public static boolean isAdReady(String placementId) {
        return PlaceholderAd.isReady(placementId);
    }

    public static void removePlacementId(String placementId) {
        PlaceholderAd.remove(placementId);
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        ATAdInfo info = new ATAdInfo(placementId);
        if (!PlaceholderAd.isReady(placementId)) {
            listener.onRewardedVideoAdPlayFailed(new AdError("ad not ready: " + placementId), info);
            return;
        }
        PlaceholderAd.showVideo(activity, new PlaceholderAd.VideoEvents() {
            @Override
            public void onStart() {
                listener.onRewardedVideoAdPlayStart(info);
            }

            @Override
            public void onEnd() {
                listener.onRewardedVideoAdPlayEnd(info);
                listener.onReward(info);
            }

            @Override
            public void onClose() {
                listener.onRewardedVideoAdClosed(info);
            }
        });
    }
}
