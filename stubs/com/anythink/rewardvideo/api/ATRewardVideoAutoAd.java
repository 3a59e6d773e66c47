// Stand-in for the ad network SDK (com.anythink, not served here): a plain placeholder, not the SDK.
// init loads the placeholder for each placement; show plays it full screen and rewards at its end.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlaceholderAd;

import java.util.HashSet;
import java.util.Set;

public class ATRewardVideoAutoAd {
    private static final Set<String> ready = new HashSet<>();

    private ATRewardVideoAutoAd() {
    }

    public interface LoadListener {
        void onRewardVideoAutoLoaded(String placementId);

        void onRewardVideoAutoLoadFail(String placementId, AdError adError);
    }

    public static void init(Context context, String[] placementIds, LoadListener listener) {
        PlaceholderAd.MAIN.post(() -> {
            for (String id : placementIds) {
                if (ATSDK.isInited()) {
                    ready.add(id);
                    listener.onRewardVideoAutoLoaded(id);
                } else {
                    listener.onRewardVideoAutoLoadFail(id, new AdError("sdk not initialised"));
                }
            }
        });
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void removePlacementId(String placementId) {
        ready.remove(placementId);
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        ATAdInfo info = new ATAdInfo(placementId);
        if (!ready.contains(placementId)) {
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
