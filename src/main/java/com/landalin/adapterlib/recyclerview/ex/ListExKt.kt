/*
 * Removes up to itemCount items from startPosition in a nullable list, stopping once the list runs
 * short.
 */
@file:JvmName("ListExKt")

package com.landalin.adapterlib.recyclerview.ex

fun <T> MutableList<T>?.removeRangeItems(startPosition: Int, itemCount: Int) {
    for (i in 0 until itemCount) {
        // For example, with size 5, start 3 and count 4, two items are removed before the loop
        // stops.
        if (startPosition >= (this?.size ?: 0)) break
        this?.removeAt(startPosition)
    }
}
