/*
 * Row type holding only a single nullable DataMapXX value.
 */
package com.landalin.baselibs.view.image

data class RowSetArrayXX(
    val dataMap: DataMapXX?
)
