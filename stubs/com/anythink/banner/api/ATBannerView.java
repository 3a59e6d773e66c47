// Stand-in for the ad network SDK (com.anythink, not served here): a plain placeholder, not the SDK.
// loadAd fills the view with the placeholder block and reports loaded, then shown.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlaceholderAd;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerExListener listener;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        PlaceholderAd.MAIN.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (!ATSDK.isInited()) {
                listener.onBannerFailed(new AdError("sdk not initialised"));
                return;
            }
            addView(PlaceholderAd.block(getContext()), new LayoutParams(-1, -1));
            listener.onBannerLoaded();
            listener.onBannerShow(new ATAdInfo(placementId));
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
