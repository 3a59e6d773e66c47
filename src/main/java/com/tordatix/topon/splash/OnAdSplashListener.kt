/*
 * How AdSplash reports its end: onAdClose after dismissal or onAdFailed when no ad comes, and at
 * most one of the two.
 */
package com.tordatix.topon.splash

interface OnAdSplashListener {
    fun onAdClose()
    fun onAdFailed(throwable: Throwable)
}
