/*
 * Turns any value into a Gson JSON string or a JsonObject, giving null for a null receiver.
 */
package com.landalin.basecode.ex

import com.google.gson.Gson
import com.google.gson.JsonObject

fun Any?.toJson(): String? =
    if (this == null) null
    else Gson().toJson(this)

fun Any?.toJsonObject(): JsonObject? =
    if (this == null) null
    else Gson().fromJson(Gson().toJson(this) ?: "{}", JsonObject::class.java)
