package com.tordatix.base.constant

object RequestPlex {
    /** Path prefix of every API call under the base URL. */
    const val PLEX = "api/"
}
