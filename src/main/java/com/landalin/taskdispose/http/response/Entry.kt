/*
 * One section of a bill reply: a title string, an Stitle caption/value pair, and Edata lists.
 */
package com.landalin.taskdispose.http.response

data class Entry(
    val edata: List<Edata>?,
    val stitle: Stitle?,
    val title: String?
)
