/*
 * Wraps DoSLFQXParams under a params key to form the doslfqx body.
 */
package com.landalin.module_travelmanage.http.request

data class DoSLFQXRequest(
    val params: DoSLFQXParams
)
