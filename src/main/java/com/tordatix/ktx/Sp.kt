/*
 * Int and String getters and setters on one preferences file named after the package. The file is
 * fetched from Utils.app on each call, so Utils.app must be set first. Writes use apply, so they
 * reach disk later.
 */
package com.tordatix.ktx

import android.content.Context
import android.content.SharedPreferences
import com.tordatix.utils.Utils

/** The app's default preferences. */
private val sp: SharedPreferences
    get() = Utils.app.getSharedPreferences("${Utils.app.packageName}_preferences", Context.MODE_PRIVATE)

fun spGetInt(key: String, def: Int): Int = sp.getInt(key, def)

fun spPutInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

fun spGetString(key: String, def: String): String = sp.getString(key, def) ?: def

fun spPutString(key: String, value: String) = sp.edit().putString(key, value).apply()
