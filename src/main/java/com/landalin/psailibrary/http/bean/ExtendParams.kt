/*
 * Immutable pair of strings, held optionally by InitOutparams.
 */
package com.landalin.psailibrary.http.bean

data class ExtendParams(val data:String, val type:String)
