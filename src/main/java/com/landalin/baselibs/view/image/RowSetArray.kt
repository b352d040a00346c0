/*
 * One returned row; loadImage turns each row that has a dataMap into an ImageBean.
 */
package com.landalin.baselibs.view.image

data class RowSetArray(
    val dataMap: DataMap?,
    val dataSetMap: DataSetMap?
)
