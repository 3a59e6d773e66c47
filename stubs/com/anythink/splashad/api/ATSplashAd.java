// Stand-in for the ad network SDK (com.anythink, not served here): a plain placeholder, not the SDK.
// loadAd loads a placeholder; show puts it in the container and dismisses it after SHOW_MS.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlaceholderAd;

public class ATSplashAd {
    public static final long SHOW_MS = 3000;
    private final String placementId;
    private final Listener listener;
    private boolean loaded;

    public interface Listener {
        void onAdLoaded();

        void onNoAdError(AdError adError);

        void onAdShow(ATAdInfo info);

        void onAdDismiss(ATAdInfo info);
    }

    public ATSplashAd(Context context, String placementId, Listener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        PlaceholderAd.MAIN.post(() -> {
            loaded = ATSDK.isInited();
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onNoAdError(new AdError("sdk not initialised"));
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo(placementId);
        container.addView(PlaceholderAd.block(activity), new ViewGroup.LayoutParams(-1, -1));
        listener.onAdShow(info);
        PlaceholderAd.MAIN.postDelayed(() -> {
            container.removeAllViews();
            listener.onAdDismiss(info);
        }, SHOW_MS);
    }
}
