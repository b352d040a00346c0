/*
 * One entry in AutoCountBudgetAdjustmentResponseBean's detail list. The first eleven fields
 * default to null; the four F_YS_ fields have no default.
 */
package com.landalin.module_travelmanage.http.response

data class Detail(
    val budgetItem: String? = null,
    val budgetName: String? = null,
    val budgetType: String? = null,
    var costId: String? = null,
    var costName: String? = null,
    val departmentId: String? = null,
    val departmentName: String? = null,
    val hrbh: String? = null,
    val money: String? = null,
    val type: String? = null,
    val F_CXRMC: String? = null,
    val F_YS_UNITID_MC: String?,
    val F_YS_UNITID: String?,
    val F_YS_BMBH: String?,
    val F_YS_BMMC: String?,
)
