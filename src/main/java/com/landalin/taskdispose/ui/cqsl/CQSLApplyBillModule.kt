/*
 * Builds the two request beans the bill view model sends: the list query and the per-bill request.
 * Both fill user and unit fields from EnvironmentPreference at call time.
 */
package com.landalin.taskdispose.ui.cqsl

import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.taskdispose.http.request.CQSLApplyBillReuqestBean
import com.landalin.taskdispose.http.request.TCSLRequestBean
import com.landalin.taskdispose.http.response.BillData

class CQSLApplyBillModule {

    fun buildApplyBillRequestBean(): CQSLApplyBillReuqestBean{
        return CQSLApplyBillReuqestBean().apply {
            this.params.UserName = EnvironmentPreference.getUserID()
            this.params.UNITID = EnvironmentPreference.getUnitID()
        }
    }

    fun buildTCSLRequestBean(billData: BillData): TCSLRequestBean {
        return TCSLRequestBean().apply {
            // Field names differ between the bill and the request, so F_HRBH goes into SA_BH and
            // the other F_ fields map to their SA_ counterparts.
            this.params.F_DJBH = billData.F_DJBH
            this.params.SA_BH = billData.F_HRBH
            this.params.SA_YWBM = billData.F_YWBM
            this.params.SA_ZZJG = billData.F_ZZJG
            this.params.UNIT_ID = EnvironmentPreference.getUnitID()
            this.params.UserCaption = EnvironmentPreference.getUserCaption()
            this.params.UserName = EnvironmentPreference.getUserID()
        }
    }
}
