package com.tordatix.utils

import android.content.Context

/**
 * A named SharedPreferences file: l/r get and put a string, i/p an int, m gets a string with a
 * default, n/e put and get a boolean.
 */
@Suppress("ClassName")
class c_2(private val name: String) {
    private val sp get() = Utils.app.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun l(key: String): String? = sp.getString(key, null)
    fun r(key: String, value: String?) = sp.edit().putString(key, value).apply()
    fun i(key: String, def: Int): Int = sp.getInt(key, def)
    fun p(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    fun m(key: String, def: String): String = sp.getString(key, def) ?: def
    fun n(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
    fun e(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)
}
