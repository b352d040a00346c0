/*
 * Pairs a non-null SACLBXDJBean with TaskData, which stays an untyped Gson JsonObject.
 */
package com.landalin.module_travelmanage.http.response

import com.google.gson.JsonObject

data class ExpenseClaimInfoResponseBean(
    val SACLBXDJ: SACLBXDJBean,
    val TaskData: JsonObject?
)
