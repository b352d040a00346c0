/*
 * Response item that pairs a bh string with a name, both required and non-null.
 */
package com.landalin.module_aiui.http.response

data class CCMDResponseData(
    val bh: String,
    val name: String
)
