/*
 * Typed get and put calls on the preferences file called name, fetched from Utils.app on each
 * access; writes use apply and reach disk later.
 */
package com.tordatix.utils

import android.content.Context

/** A named SharedPreferences file. */
class NamedSp(private val name: String) {
    private val sp get() = Utils.app.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * With no default, an absent key gives null.
     */
    fun getString(key: String): String? = sp.getString(key, null)
    /**
     * Passing null as the value removes the key.
     */
    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()
    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)
    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def
    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)
}
