package com.landalin.billcommon.constant

/**
 * Holds the add-permission codes, one per bill type: general bill, expense application, meeting
 * application, training application and business-trip application.
 */
object BillPermissionConstants {
    /**
     * 通用单据新增权限
     */
    const val COMMONBILL_PERMISSION = "FYWBD"

    /**
     * 费用申请单新增权限
     */
    const val COMMON_PERMISSION = "SATYSQD"

    /**
     * 会议申请单新增权限
     */
    const val Meeting_PERMISSION = "SAHYSQD"

    /**
     * 培训申请单的新增权限
     */
    const val TRAINING_PERMISSION = "SAPXSQD"

    /**
     * 出差申请单的新增权限
     */
    const val CCSQ_PERMISSION = "SLFW_YH_CCSQ_LIST"
}
