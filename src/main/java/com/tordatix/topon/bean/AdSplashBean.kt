package com.tordatix.topon.bean

import android.view.ViewGroup

/** Where and which splash ad to show. */
data class AdSplashBean(val placementId: String, val container: ViewGroup)
