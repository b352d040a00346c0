/*
 * Decodes a stream in the named charset and maps its JSON with one lazily created Gson, either to
 * one object of a class or to a List of it.
 */
package com.landalin.basecode.utils

import com.google.gson.Gson
import com.google.gson.stream.JsonReader

import java.io.InputStream
import java.io.InputStreamReader

object JSONUtils {
    val gson by lazy { Gson() }

    /**
     * TypeToken<T>().type 不能使用泛型，所以使用 ParameterizedType
     */
    fun <T> getJsonArray(ins: InputStream, stringCoded: String, clazz: Class<T>): List<T> {
        val reader = JsonReader(InputStreamReader(ins, stringCoded))
        // ParameterizedTypeIml describes List<clazz>, so Gson builds elements of clazz rather than
        // untyped maps.
        return gson.fromJson(reader, ParameterizedTypeIml<T>(clazz))
    }

    fun <T> getJsonObject(ins: InputStream, stringCoded: String, clazz: Class<T>): T {
        val reader = JsonReader(InputStreamReader(ins, stringCoded))
        return gson.fromJson(reader, clazz)
    }
}
