package com.tordatix.base.app

import android.app.Application
import com.tordatix.basic.AppPlugin
import com.tordatix.utils.Utils

/** Sets Utils.app, then runs each plugin that addPlugin gives, in order. */
abstract class BaseApp : Application() {
    abstract fun addPlugin(plugins: MutableList<AppPlugin>)

    override fun onCreate() {
        super.onCreate()
        Utils.app = this
        val plugins = mutableListOf<AppPlugin>()
        addPlugin(plugins)
        plugins.forEach { it.init(this) }
    }
}
