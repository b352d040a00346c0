/*
 * Lets callers add to the list held in a MutableLiveData.
 */
package com.landalin.basecode.ex

import androidx.lifecycle.MutableLiveData

/**
 * The list the LiveData holds, as a MutableList; when it holds none (or a read-only list) a
 * mutable one is put in its place first, so callers can add to it and post it back.
 */
fun <T> MutableLiveData<out List<T>?>.getOrCreateListValue(): MutableList<T> {
    val current = value
    // An ArrayList is returned as the same instance, so changes made to it reach no observer until
    // the value is set again.
    if (current is ArrayList<T>) return current
    val list = current?.toMutableList() ?: ArrayList()
    @Suppress("UNCHECKED_CAST")
    (this as MutableLiveData<List<T>>).value = list
    return list
}

/**
 * A separate JVM name for Java callers, because the extension above compiles to a static method
 * with the same signature.
 */
@JvmName("getOrCreateListValueOf")
fun <T> getOrCreateListValue(liveData: MutableLiveData<out List<T>?>): MutableList<T> =
    liveData.getOrCreateListValue()
