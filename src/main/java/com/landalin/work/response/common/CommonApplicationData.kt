/*
 * Models one application record for data binding, adding YWLX, YWLXMC and NOTE to the fields
 * inherited from CommonResponse and overriding FLOW_ID, PFLOW_ID and MDL_ID with fixed defaults.
 * isEmpty, equals and hashCode each look at only a few fields rather than the whole record.
 * deepCopy builds a fresh instance and fills it through copyFrom, and the copy gets its own STR01
 * and STR01_MC observable holders.
 */
package com.landalin.work.response.common

import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.landalin.work.response.base.CommonResponse

/**
 * 我的申请通用数据
 */

class CommonApplicationData : CommonResponse() {
    @Bindable
    var YWLX : String? = null
        set(value) {
            field = value
            // Runs on every assignment, even when the new value equals the old one, so binding
            // listeners are notified each time.
            notifyChange()
        }
    var YWLXMC : String? = null
    var NOTE : String? = null  //备注
    /**
     * True only when SQSY, JE, NOTE and YWLX are all null or empty and STR01 holds "RC"; any other
     * STR01 value, including null, makes the record count as non-empty.
     */
    override fun isEmpty(): Boolean {
        return SQSY.isNullOrEmpty() && JE.isNullOrEmpty()  && NOTE.isNullOrEmpty() && STR01.get() == "RC" && YWLX.isNullOrEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommonApplicationData

        if (STR01.get() != other.STR01.get()) return false
        if (NOTE != other.NOTE) return false
        if (SQSY != other.SQSY) return false
        if (JE != other.JE) return false
        if (STR01.get() != other.STR01.get()) return false

        return true
    }

    /**
     * Seeds with YWLX's hash and folds in NOTE's, using 0 for null; for example, both null gives
     * 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = YWLX?.hashCode() ?: 0
        result = 31 * result + (NOTE?.hashCode() ?: 0)
        return result
    }

    override var FLOW_ID = "SQ999"
    override var PFLOW_ID = ""
    override var MDL_ID = "SATYSQMODEL"
    private fun <T : CommonApplicationData> T.copyFrom(other: T): T {
        this.GUID = other.GUID
        this.DJBH = other.DJBH
        this.JE = other.JE
        this.SQSY = other.SQSY
        this.DJZT = other.DJZT
        this.showStaus = other.showStaus
        this.showType
        other.showType
        this.taskList = other.taskList
        this.mCheckStatusDatas = other.mCheckStatusDatas
        this.DATE = other.DATE
        this.UNITID = other.UNITID
        this.F_YWBM = other.F_YWBM
        this.F_YWBM_MC = other.F_YWBM_MC
        this.YWLX = other.YWLX
        this.YWLXMC = other.YWLXMC
        this.F_ZDR = other.F_ZDR
        this.F_ZDR_MC = other.F_ZDR_MC
        this.F_ZDSJ = other.F_ZDSJ
        this.ZZJG = other.ZZJG
        this.ZZJG_MC = other.ZZJG_MC
        this.DJLX = other.DJLX
        this.NODEID = other.NODEID
        this.NOTE = other.NOTE
        // Wraps the value in a new ObservableField rather than reusing the original holder, so
        // setting the copy's STR01 leaves the original unchanged; taskList and the other plain
        // references are assigned and therefore shared.
        this.STR01 = ObservableField(other.STR01.get())
        this.STR01_MC = ObservableField(other.STR01_MC.get())
        this.TITLE = other.TITLE
        this.F_CRDATE = other.F_CRDATE
        this.F_CHDATE = other.F_CHDATE

        return this
    }

    override fun deepCopy(): CommonApplicationData {
        return CommonApplicationData().copyFrom(this)
    }

}
