/*
 * Gathers app-wide string constants: build flavor tags, event keys, fixed VID identifiers and a
 * broadcast action. It also has one helper that builds the ID document type list from string
 * resources. Nothing here holds state, and the only method needs a Context to read localized
 * labels.
 */
package com.landalin.baselibs

import android.content.Context

object Constant {
    /**
     * The two flavor tags differ only by the _p suffix, so a check must compare the whole string;
     * a prefix test for cwgx would match both.
     */
    const val APP_FLAVOR_BX = "cwgx_p" //编译标签
    const val APP_FLAVOR_ZS = "cwgx" //编译标签

    // ==================== 用户信息更新 ====================
    const val USER_HEADER_UPDATE = "upload_success"


    // ==================== 首页 ====================
    const val UPDATE_HOME_TRAVEL_APPLY = "update_home_travel_apply"


    // ==================== VID ====================
    const val VID_EVENT_PROMOTION = "2c9bfa72-a1be-0a07-7355-74e425a4a165"  // 活动促销
    /**
     * Each VID is an opaque identifier used as a whole string; nothing here builds or parses these
     * values, so keep them exactly as they are.
     */
    const val VID_SMART_FILLING = "d2689257-be18-e47d-0a7c-487368f5f7c3"    // 智能填报
    const val VID_FEEDBACK = "89575ce1-f871-a24e-99dc-3eba76fe2740"   // 我要提意见
    const val VID_WEATHER = "e8fbebc0-9afd-733a-55e0-199a2d33155b"   // 天气公众号
    const val VID_ORDER_EVALUATION = "8932a71f-3f3e-5591-03cd-b5230046e7e8"   // 订单评价
    const val VID_QUESTIONNAIRE = "d349c110-65f1-300b-8705-15b30bac3c0a"  // 问卷调查
    const val VID_PERSONAL_BX = "a497c5c8-2b68-abe5-7ce0-84849d072b2e" // 个人保险
    const val VID_PUBLIC_REIMBURSE = "b11069a6-336d-49ec-0bae-8cf589d26234" // 公务费用报销
    const val VID_WAIT_APPROVAL_PERMISSION = "9a79d5e8-8b8a-2dcd-d2bd-f958a5424a66" // 待我审批的模块权限
    const val VID_SETTLEMENT_APPROVAL_PERMISSION = "c4225ae0-14b4-975f-771b-a52df1f363f3" // 结算待办的模块权限
    const val VID_BUSINESS_TRAVEL_REPORT = "405327ba-d6b7-4811-9c14-a747185e415c" // 商旅报告权限
    const val VID_CQ_SL = "1668a12d-624a-0d20-4ecf-4d8c15f4a696" // CQSL VID


    // ==================== 广播Action ====================


    object ReceiverAction {
        const val WAKEUP_ACTION = "wakeup_action" //唤醒成功广播
    }

    /**
     * 证件类型列表，每项格式为“编号:名称”
     */
    @JvmStatic
    fun getCardTypeData(context: Context): Array<String> {
        // The numeric codes are fixed and the labels come from resources, so the text follows the
        // current locale. Code 3 is absent, so a code is not the array position: entry "4:…" sits
        // at index 2, and a reader has to split at the colon to get the code.
        return arrayOf(
            "1:${context.getString(R.string.text_base_constant_sfz)}",
            "2:${context.getString(R.string.text_base_constant_hz)}",
            "4:${context.getString(R.string.text_base_constant_twtxz)}",
            "5:${context.getString(R.string.text_base_constant_hxz)}",
            "6:${context.getString(R.string.text_base_constant_gottxz)}",
            "7:${context.getString(R.string.text_base_constant_tbz)}"
        )
    }


}
