package com.tordatix.basic

import android.app.Application

/** A part the app sets up when it starts. */
interface AppPlugin {
    fun init(app: Application)
}
