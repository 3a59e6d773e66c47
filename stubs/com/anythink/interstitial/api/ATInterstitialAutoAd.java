// Stand-in for the ad network SDK (com.anythink, not served here): a plain placeholder, not the SDK.
// init loads the placeholder for each placement; show plays it full screen.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlaceholderAd;

import java.util.HashSet;
import java.util.Set;

public class ATInterstitialAutoAd {
    private static final Set<String> ready = new HashSet<>();

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        PlaceholderAd.MAIN.post(() -> {
            for (String id : placementIds) {
                if (ATSDK.isInited()) {
                    ready.add(id);
                    listener.onInterstitialAutoLoaded(id);
                } else {
                    listener.onInterstitialAutoLoadFail(id, new AdError("sdk not initialised"));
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

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        ATAdInfo info = new ATAdInfo(placementId);
        if (!ready.contains(placementId)) {
            listener.onInterstitialAdVideoError(new AdError("ad not ready: " + placementId));
            return;
        }
        listener.onInterstitialAdShow(info);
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
