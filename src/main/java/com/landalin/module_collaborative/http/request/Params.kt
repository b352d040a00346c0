/*
 * Holds a single nullable F_ID value as a request payload.
 */
package com.landalin.module_collaborative.http.request

data class Params(
    val F_ID: String?
)
