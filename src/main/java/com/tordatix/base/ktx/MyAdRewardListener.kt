package com.tordatix.base.ktx

import androidx.fragment.app.FragmentActivity
import com.tordatix.topon.impl.AdAutoListener
import com.tordatix.utils.toast

/** Like MyAdAutoListener; a reward video closed before its end tells the user that no reward follows. */
class MyAdRewardListener(private val activity: FragmentActivity, listener: AdAutoListener) : MyAdAutoListener(listener) {
    override fun onAdClose(type: Int) {
        super.onAdClose(type)
        if (!activity.isFinishing) toast("视频未看完,无法获得奖励")
    }
}
