package com.tordatix.log.handler

import com.tordatix.utils.time.time2Current
import java.io.File

/** Appends log lines to `<logPath>/<day>.log`; with no log path nothing is written. */
object LoggerHandler {
    class Config {
        var logPath: String = ""
    }

    val config = Config()

    @Synchronized
    fun write(level: String, msg: String) {
        if (config.logPath.isEmpty()) return
        runCatching {
            val dir = File(config.logPath).apply { mkdirs() }
            File(dir, "${time2Current("yyyy-MM-dd")}.log")
                .appendText("${time2Current("HH:mm:ss.SSS")} $level $msg\n")
        }
    }
}
