/*
 * Holds a nullable list of Detail rows and a nullable money string.
 */
package com.landalin.module_travelmanage.http.response

data class AutoCountBudgetAdjustmentResponseBean(
    val detail: List<Detail>?,
    val money: String?

)
