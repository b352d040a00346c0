/*
 * Holds a nullable list of SASLCLXCFLMXItemBean items, so callers must handle null.
 */
package com.landalin.module_travelmanage.http.response

data class XCFLPARTDATASETBean (
    val SASLCL_XCMX: List<SASLCLXCFLMXItemBean>?
)
