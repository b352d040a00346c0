/*
 * Holds a response's secKey, timestamp and corpCode, each possibly null.
 */
package com.landalin.billcommon.http.response

data class GetRsaEncryptResponse(val secKey: String?,val timestamp: String?,val corpCode: String?)
