/*
 * Request parameters that all default to empty strings; TravelPurposeRequestBean nests them under
 * its params field.
 */
package com.landalin.module_aiui.http.request

data class TravelPurposeParams(
    var Product: String = "",
    var bmbh: String = "",
    var guid: String = "",
    var unitid: String = "",
    var user: String = "",
    var zzjg: String = ""
)
