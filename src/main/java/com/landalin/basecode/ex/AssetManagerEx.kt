/*
 * Parses JSON files from the assets folder into objects, lists or reified types; each function
 * opens the named asset and closes it through use once parsing ends.
 */
package com.landalin.basecode.ex

import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.utils.JSONUtils
import java.io.InputStreamReader

/**
 * 基础库：AssetManagerEx扩展函数<p>
 */
fun <T> AssetManager.readFileToObject(fileName: String, cls: Class<T>): T =
    open(fileName).use {
        JSONUtils.getJsonObject(it, "UTF-8", cls)
    }

/**
 * 通过文件直接返回集合
 *
 */
fun <T> AssetManager.readFileToList(fileName: String, cls: Class<T>): MutableList<T> =
    open(fileName).use {
        JSONUtils.getJsonArray(it, "UTF-8", cls).toMutableList()
    }

/**
 * The reified T is captured by the anonymous TypeToken, so generic targets such as List<Foo> keep
 * their element type when Gson parses.
 */
inline fun <reified T> AssetManager.getEntity(fileName: String, charsetName: String = "UTF-8"): T =
    InputStreamReader(open(fileName), charsetName).use {
        val gson = Gson()
        gson.fromJson(it, object : TypeToken<T>() {}.type)
    }
