/*
 * Wraps a response's nested PART_DATA_SET object, which is null when absent.
 */
package com.landalin.module_travelmanage.http.response

data class SASLCLXCFLBean(
    val PART_DATA_SET:XCFLPARTDATASETBean?
)
