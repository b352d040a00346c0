/*
 * Response holding a single URL string, which cannot be null.
 */
package com.landalin.taskdispose.http.response

data class TCSLResponseBean(
    val URL: String
)
