/*
 * Holds one chart entry: color defaults to white and the rest to empty strings.
 */
package com.landalin.fsmobile.bean

data class ChartDataBean(
    var id: String = "",
    var color : String = "#FFFFFF",
    var caption : String = "",
    var title : String = "",
    var params : String = "",
    var value : String = ""
)
