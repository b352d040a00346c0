/*
 * Carries a secret key, timestamp and corp code, each nullable and so possibly absent.
 */
package com.landalin.baselibs.http.response

data class GetRsaEncryptResponse (
    val secKey: String?,
    val timestamp: String?,
    val corpCode: String?
)
