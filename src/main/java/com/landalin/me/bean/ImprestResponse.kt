/*
 * Holds the fields of a loan request for binding; each setter stores the value and then calls the
 * inherited notifyChange, and the applicant and unit fields are filled from EnvironmentPreference
 * when the object is built.
 */
package com.landalin.me.bean

import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.BaseMineResponse

class ImprestResponse : BaseMineResponse() {

    var BDATE: String?=null //开始时间
    set(value) {
        field = value
        notifyChange()
    }
    var BSQR: String?=null //借款人
    set(value) {
        field = value
        notifyChange()
    }
    var BSQR_MC: String?=null //借款人名称
    set(value) {
        field = value
        notifyChange()
    }
    var EDATE: String?=null //截止时间
    set(value) {
        field = value
        notifyChange()
    }
    /**
     * Reads return "0" (pending) whenever the stored value is null, so assigning null later also
     * reads back as "0".
     */
    var STATUS: String?=null
        //单据状态
    get() = field ?: "0" // 待办
    set(value) {
        field = value
        notifyChange()
    }
    var FWML: String?="300000100010"
    set(value) {
        field = value
        notifyChange()
    }
    /**
     * These defaults are read once at construction, so later changes in EnvironmentPreference do
     * not reach an existing instance.
     */
    var SQR: String?= EnvironmentPreference.SA_HRBH //借款申请人号
    set(value) {
        field = value
        notifyChange()
    }

    var SQR_MC: String? = EnvironmentPreference.userCaption
    set(value) {
        field = value
        notifyChange()
    }

    var UNITID: String?= EnvironmentPreference.unitID
    set(value) {
        field = value
        notifyChange()
    }
}
