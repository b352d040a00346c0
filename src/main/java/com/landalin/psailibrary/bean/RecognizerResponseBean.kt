/*
 * Immutable holder of a response's integer and double fields, optional result text, and a required
 * sid.
 */
package com.landalin.psailibrary.bean

data class RecognizerResponseBean(val bg: Int, val cut: Int, val ed: Int, val eg: Double, val pgs: Int, val result: String?, val sid: String)
