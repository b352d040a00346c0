/*
 * Replaces the tail from the last delimiter onward, the delimiter included: "a.b.c" with "." and
 * "_x" gives "a.b_x". A string with no delimiter comes back unchanged.
 */
package com.landalin.invoice.utils

fun String.replaceAfterLasts(delimiter:String, replacement: String): String {
    val index = lastIndexOf(delimiter)
    return if (index != -1) {
        this.replaceRange(index,this.length, replacement).toString()
    } else {
        this
    }
}
