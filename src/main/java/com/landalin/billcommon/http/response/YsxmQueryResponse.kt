/*
 * One page of budget items, with a flag for whether more follow.
 */
package com.landalin.billcommon.http.response

data class YsxmQueryResponse(
    val isHasNext:Boolean? = null,
    val item: List<YsxmItemBean>?=null
)
