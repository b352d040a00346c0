/*
 * Holds one user record; every field is nullable, and only some can be reassigned.
 */
package com.landalin.module_travelmanage.http.response

data class QueryUserInfoResponse(
    var F_UNITID: String?,
    var F_BGDH: String?,
    val F_EMAIL: String?,
    val F_HRBH: String?,
    var F_TYPE: String?,
    var F_ID: String?,
    val F_NAME: String?,
    var F_TEL: String?,
)
