/*
 * Copies a window of a list as a new list.
 */
package com.landalin.basecode.ex

/**
 * A copy of count items from start on (fewer when the list is shorter); empty for a null list.
 */
fun <T> List<T>?.getRangeItems(count: Int, start: Int = 0): MutableList<T> {
    if (this == null || start >= size) return mutableListOf()
    // With 5 items, start 3 and count 10 gives items 3 and 4; a negative start or count makes
    // subList throw.
    return subList(start, minOf(size, start + count)).toMutableList()
}
