package com.landalin.module_travelmanage.bean

import com.landalin.billcommon.bean.DetailedItemBean

/**
 * 支出报销页面的数据实体类
 */
data class ExpenseClaimInfoBean constructor(
    val titleName: String,
    val iconRes: Int? = null,
    val isNeedInfo: Boolean = true,
    val totalAmt: String? = null,
    val childList: List<ExpenseClaimInfoChildItem>? = null,
    val detailedList: List<DetailedItemBean>? = null ///报销明细列表
)
