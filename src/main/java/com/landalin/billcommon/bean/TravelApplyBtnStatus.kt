package com.landalin.billcommon.bean

/**
 * 出差申请单按钮展示逻辑
 */
data class TravelApplyBtnStatus(
    var isNeedShowBtn: Boolean = false, //是否展示下方的Btn
    var isShowSubmit: Boolean = false, //是否展示提交
    var isShowQBX: Boolean = false, //是否展示去报销
    var isShowQBG: Boolean = false, //是否展示变更
    var isShowQYD: Boolean = false,  //是否展示去预定
    var isShowQSQ: Boolean = false  //是否展示去申请
)
