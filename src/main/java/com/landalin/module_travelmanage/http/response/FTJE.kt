/*
 * Immutable data class of three nullable strings, with value-based equality.
 */
package com.landalin.module_travelmanage.http.response

data class FTJE(val F_CCSQ_SFKZYS: String?,val F_SFYCZSFCB: String?,val SA_SQDYSDJPZ: String?)
