package com.tordatix.utils.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The current time in the given pattern. */
fun time2Current(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
