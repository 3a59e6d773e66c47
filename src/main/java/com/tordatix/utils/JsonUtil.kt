package com.tordatix.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/** The one JSON helper of the app (Gson). */
object JsonUtil {
    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    fun <T> fromJson(json: String, cls: Class<T>): T = gson.fromJson(json, cls)

    fun fromJson(json: String, type: Type): Any? = gson.fromJson(json, type)
}
