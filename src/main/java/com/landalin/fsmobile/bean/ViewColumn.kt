/*
 * Pairs a column's id and caption with its optional Style.
 */
package com.landalin.fsmobile.bean

data class ViewColumn(
    val Style: Style?,
    val caption: String,
    val id: String
)
