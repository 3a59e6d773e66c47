// Stand-in for the ad network SDK (com.anythink, not served here): a plain placeholder, not the SDK.
package com.anythink.banner.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public abstract class ATBannerExListener {
    public abstract void onBannerLoaded();

    public abstract void onBannerFailed(AdError adError);

    public abstract void onBannerClicked(ATAdInfo info);

    public abstract void onBannerShow(ATAdInfo info);

    public abstract void onBannerClose(ATAdInfo info);

    public abstract void onBannerAutoRefreshed(ATAdInfo info);

    public abstract void onBannerAutoRefreshFail(AdError adError);

    public abstract void onDeeplinkCallback(boolean isSuccess, ATAdInfo info, boolean status);

    public abstract void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo);
}
