/*
 * Holds one caption and value pair; either may be null.
 */
package com.landalin.module_collaborative.http.response

data class Listitem(
    val caption: String?,
    val value: String?
)
