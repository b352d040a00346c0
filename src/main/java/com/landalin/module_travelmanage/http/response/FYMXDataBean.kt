/*
 * Two mutable strings; only F_CBMC may be null, F_CBYS cannot.
 */
package com.landalin.module_travelmanage.http.response

data class FYMXDataBean(var F_CBMC: String?,var F_CBYS:String)
