/*
 * Row type holding only a nullable DataMapX; SYSIMAGEFPTT keeps a list of these.
 */
package com.landalin.baselibs.view.image

data class RowSetArrayX(
    val dataMap: DataMapX?
)
