// Stand-in for the ad network SDK (com.anythink, not served here): a plain placeholder, not the SDK.
// makeAdRequest loads a placeholder; getAdView gives it as a view no wider than asked.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlaceholderAd;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final Listener listener;
    private boolean loaded;

    public interface Listener {
        void onNativeAdLoaded();

        void onNativeAdLoadFail(AdError adError);

        void onNativeAdShow(ATAdInfo info);
    }

    public ATNative(Context context, String placementId, Listener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        PlaceholderAd.MAIN.post(() -> {
            loaded = ATSDK.isInited();
            if (loaded) {
                listener.onNativeAdLoaded();
            } else {
                listener.onNativeAdLoadFail(new AdError("sdk not initialised"));
            }
        });
    }

    /** The loaded ad as a view of the given width, or null when none is loaded; showing it reports onNativeAdShow. */
    public View getAdView(int width) {
        if (!loaded) {
            return null;
        }
        View view = PlaceholderAd.block(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, width / 2));
        listener.onNativeAdShow(new ATAdInfo(placementId));
        return view;
    }
}
