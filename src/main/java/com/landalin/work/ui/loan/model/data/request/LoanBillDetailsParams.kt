/*
 * Request body for one loan bill's details: bill number and id come from a LoanBill, user and unit
 * from EnvironmentPreference, and the rest are fixed strings; RequestParams wraps it.
 */
package com.landalin.work.ui.loan.model.data.request

import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.work.ui.loan.model.data.response.LoanBill

class LoanBillDetailsParams(loanBill: LoanBill) {
    /**单据编号*/
    var F_DJBH = ""
    /**单据id*/
    var F_GUID = ""
    /**是否标准JSON*/
    val StandardJSON = "1"
    /**用户id*/
    val UserName = EnvironmentPreference.userID
    /**产品*/
    val Product = "BusinessService"
    /**模块id*/
    val MDL_ID = "SAJKSQMODEL"
    /**流程节点*/
    val FLOW_ID = "SQ002"
    /**流程开始*/
    val NODE_ID = "start"
    /**当前用户单位*/
    val UNITID = EnvironmentPreference.unitID

    /**
     * Overwrites the empty defaults, so both fields always hold the given bill's values.
     */
    init {
        F_DJBH = loanBill.DJBH
        F_GUID = loanBill.GUID
    }
}
