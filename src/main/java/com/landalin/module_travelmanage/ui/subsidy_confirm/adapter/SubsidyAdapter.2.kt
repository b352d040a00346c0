package com.landalin.module_travelmanage.ui.subsidy_confirm.adapter

/** 输入框标记 天数 */
const val INPUT_FLAG_DAYS = "days"
/** 输入框标记 金额 */
const val INPUT_FLAG_AMOUNT = "amount"
