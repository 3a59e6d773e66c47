package com.tordatix.log.plugin

import android.app.Application
import com.tordatix.basic.AppPlugin
import com.tordatix.log.handler.LoggerHandler
import java.io.File

/** Sends the log files to the app's files dir, `log/`. */
class LogPlugin : AppPlugin {
    override fun init(app: Application) {
        LoggerHandler.config.logPath = File(app.filesDir, "log").apply { mkdirs() }.path
    }
}
