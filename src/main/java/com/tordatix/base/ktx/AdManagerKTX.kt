/*
 * Extension functions on BasicUtil that pass ad requests to TopOnManager. Each one returns early
 * with no listener callback when the user is VIP or the app is in audit mode. Otherwise it wraps
 * the caller's listener in MyAdAutoListener, or in MyAdRewardListener with the activity for
 * rewarded ads.
 */
package com.tordatix.base.ktx

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.topon.TopOnManager
import com.tordatix.topon.impl.AdAutoListener
import com.tordatix.utils.top.getAppWidth

fun BasicUtil.adBanner(
    context: ComponentActivity,
    placementId: String,
    frameLayout: FrameLayout,
    listener: AdAutoListener
) {
    if (BasicUtil.isVIP() || BasicUtil.isAudit()) {
        return
    }
    TopOnManager.adBanner(context, placementId, frameLayout, MyAdAutoListener(listener))
}

fun BasicUtil.adInterstitial(
    context: ComponentActivity,
    placementId: String,
    listener: AdAutoListener
) {
    if (BasicUtil.isVIP() || BasicUtil.isAudit()) {
        return
    }
    TopOnManager.adInterstitial(context, placementId, MyAdAutoListener(listener))
}

fun BasicUtil.adNative(
    context: ComponentActivity,
    placementId: String,
    width: Int = getAppWidth() * 3/4,
    fl: FrameLayout,
    listener: AdAutoListener
) {
    if (BasicUtil.isVIP() || BasicUtil.isAudit()) {
        return
    }
    TopOnManager.adNative(context, placementId, width, fl, MyAdAutoListener(listener))
}

fun BasicUtil.adReward(
    context: FragmentActivity,
    placementId: String,
    listener: AdAutoListener
) {
    if (BasicUtil.isVIP() || BasicUtil.isAudit()) {
        return
    }
    TopOnManager.adReward(context, placementId, MyAdRewardListener(context, listener))
}
