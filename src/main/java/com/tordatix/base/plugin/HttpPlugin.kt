package com.tordatix.base.plugin

import android.app.Application
import com.tordatix.base.config.HttpConfig
import com.tordatix.basic.AppPlugin
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Holds the server's base URL; request() calls a path under it (blocking: not on the main thread). */
class HttpPlugin(private val baseUrl: String, private val config: HttpConfig) : AppPlugin {
    override fun init(app: Application) {
        current = this
    }

    companion object {
        private var current: HttpPlugin? = null

        private val started: HttpPlugin get() = current ?: throw IllegalStateException("HttpPlugin not started")

        val baseUrl: String get() = started.baseUrl

        /** GET, or POST of a JSON body; the answer's text, or IOException for a status other than 2xx. */
        fun request(path: String, jsonBody: String? = null): String {
            val plugin = started
            val conn = URL(plugin.baseUrl + path).openConnection() as HttpURLConnection
            try {
                conn.connectTimeout = plugin.config.connectTimeout
                conn.readTimeout = plugin.config.readTimeout
                if (jsonBody != null) {
                    conn.requestMethod = "POST"
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    conn.outputStream.use { it.write(jsonBody.toByteArray()) }
                }
                if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode} for $path")
                return conn.inputStream.bufferedReader().use { it.readText() }
            } finally {
                conn.disconnect()
            }
        }
    }
}
