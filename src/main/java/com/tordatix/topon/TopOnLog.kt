/*
 * Logs the receiver through KLog.i with a "TopOn: " prefix; it is internal, so only this module
 * calls it.
 */
package com.tordatix.topon

import com.tordatix.log.KLog

internal fun String.dLog() = KLog.i("TopOn: $this")
