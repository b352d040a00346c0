/*
 * Request body that nests TravelPurposeParams under params and defaults to an instance whose
 * fields are all empty.
 */
package com.landalin.module_aiui.http.request

data class TravelPurposeRequestBean(
    val params: TravelPurposeParams = TravelPurposeParams()
)
