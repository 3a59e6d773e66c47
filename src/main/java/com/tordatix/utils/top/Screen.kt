package com.tordatix.utils.top

import com.tordatix.utils.Utils

/** Width of the app's screen in pixels. */
fun getAppWidth(): Int = Utils.app.resources.displayMetrics.widthPixels
