/*
 * Row type holding only a single nullable DataMapXXX value.
 */
package com.landalin.baselibs.view.image

data class RowSetArrayXXX(
    val dataMap: DataMapXXX?
)
