/*
 * A nullable caption/value string pair, shaped the same as Header and Stitle.
 */
package com.landalin.taskdispose.http.response

data class Itemdata(
    val caption: String?,
    val value: String?
)
