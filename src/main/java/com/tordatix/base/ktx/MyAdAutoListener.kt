/*
 * Wraps another ad listener. Each of the five callbacks logs its event with the ad type, failures
 * at error level with their message, and then forwards the same arguments to the wrapped listener.
 */
package com.tordatix.base.ktx

import com.tordatix.log.KLog
import com.tordatix.topon.impl.AdAutoListener

/** Logs each ad event, then hands it on. */
open class MyAdAutoListener(private val listener: AdAutoListener) : AdAutoListener {
    override fun onAdStart(type: Int) {
        KLog.i("ad $type start")
        listener.onAdStart(type)
    }

    override fun onAdEnd(type: Int) {
        KLog.i("ad $type end")
        listener.onAdEnd(type)
    }

    /**
     * Subclasses such as MyAdRewardListener call this first, so logging and forwarding come before
     * their own step.
     */
    override fun onAdClose(type: Int) {
        KLog.i("ad $type close")
        listener.onAdClose(type)
    }

    override fun onAdFinish(type: Int) {
        KLog.i("ad $type finish")
        listener.onAdFinish(type)
    }

    override fun onAdFailed(type: Int, throwable: Throwable) {
        KLog.e("ad $type failed: ${throwable.message}")
        listener.onAdFailed(type, throwable)
    }
}
