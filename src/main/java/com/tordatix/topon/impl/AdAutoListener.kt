package com.tordatix.topon.impl

/**
 * Ad events with a type code: 1 interstitial, 2 reward, 3 native, 4 banner, 5 splash.
 */
interface AdAutoListener {
    fun onAdStart(type: Int)
    fun onAdEnd(type: Int)
    fun onAdClose(type: Int)
    fun onAdFinish(type: Int)
    fun onAdFailed(type: Int, throwable: Throwable)
}
