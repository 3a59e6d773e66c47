package com.tordatix.log

import android.util.Log
import com.tordatix.log.handler.LoggerHandler

/** Logs to logcat and, once LogPlugin has set a log path, to that day's file too. */
object KLog {
    private const val TAG = "KLog"

    fun i(msg: String) {
        Log.i(TAG, msg)
        LoggerHandler.write("I", msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
        LoggerHandler.write("E", msg)
    }
}
