/*
 * Groups nullable lists of Tdata and Xdata, nested inside each Entry's edata list.
 */
package com.landalin.taskdispose.http.response

data class Edata(
    val tdata: List<Tdata>?,
    val xdata: List<Xdata>?
)
