/*
 * Caption and value pair from a response; either may be null.
 */
package com.landalin.taskdispose.http.response

data class Tdata(
    val caption: String?,
    val value: String?
)
