package com.landalin.module_travelmanage.bean

import android.view.Gravity

/**
 * 支出报销页面的数据实体类
 */
data class ExpenseClaimInfoChildItem constructor(
    val key: String? = null,
    val value: Any? = null,
    val type: Int = 2,
    val isKeyBold: Boolean = false,
    val isValueBold: Boolean = false,
    val valueGravity: Int = Gravity.START,
    val signText: String? = null
)
