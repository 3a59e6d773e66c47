package com.tordatix.base.config

/** Time-outs of the app's requests, in milliseconds. */
data class HttpConfig(val connectTimeout: Int = 10_000, val readTimeout: Int = 10_000)
