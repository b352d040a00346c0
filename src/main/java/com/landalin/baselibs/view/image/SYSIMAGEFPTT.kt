/*
 * Holds an optional list of RowSetArrayX rows, each with a nullable DataMapX.
 */
package com.landalin.baselibs.view.image

data class SYSIMAGEFPTT(
    val rowSetArray: List<RowSetArrayX>?
)
