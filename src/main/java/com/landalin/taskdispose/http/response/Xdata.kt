/*
 * Titled group of Itemdata entries from a response; both fields nullable.
 */
package com.landalin.taskdispose.http.response

data class Xdata(
    val itemdata: List<Itemdata>?,
    val title: String?
)
