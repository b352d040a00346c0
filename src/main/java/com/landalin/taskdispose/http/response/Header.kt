/*
 * One nullable caption/value string pair, listed in Head's Header field.
 */
package com.landalin.taskdispose.http.response

data class Header(
    val caption: String?,
    val value: String?
)
