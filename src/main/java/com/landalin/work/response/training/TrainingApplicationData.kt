/*
 * Models one training application for data binding: the date and display-name setters notify
 * observers, and setting either date rebuilds a formatted date range. deepCopy builds a separate
 * instance with its own charge rows and STR01 fields, equals compares the entered values and rows
 * of two instances, and isEmpty reports whether nothing beyond defaults is filled in.
 */
package com.landalin.work.response.training

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.landalin.basecode.utils.TimeUtils
import com.landalin.work.response.base.CommonResponse
import com.landalin.work.response.meet.ChargesResponse

/**
 * 培训申请
 */
class TrainingApplicationData: CommonResponse() {
    override var FLOW_ID: String = "SQ004"
    override var PFLOW_ID: String = ""
    override var MDL_ID: String = "SAPXSQMODEL"
    var YWLX = "0005"

    /**
     * Each date setter stores the value before calling changeTimeFormat, which reads both dates,
     * so the range reflects the new value.
     */
    @get:Bindable
    var JSRQ = ""
        set(value) {
            field = value
            changeTimeFormat()
            notifyChange()
        }
    var KSRQ: String = ""
        set(value) {
            field = value
            changeTimeFormat()
            notifyChange()
        }
    var F_HYNR = ""
    var F_PXXS = ""

    @get:Bindable
    var F_PXXS_MC = ""
        set(value) {
            field = value
            notifyChange()
        }
    var F_PXJGXZ = ""

    @get:Bindable
    var F_PXJGXZ_MC = ""
        set(value) {
            field = value
            notifyChange()
        }
    var F_PXJG = ""
    var F_HYDD = ""

    @get:Bindable
    var F_HYDD_MC = ""
        set(value) {
            field = value
            notifyChange()
        }

    // Reading drops the decimal part and keeps the trimmed value
    var F_RS = ""
        get() = field.split(".")[0].also { field = it }
    /**
     * Truncates rather than rounds: "3.9" reads as "3", and an empty value stays empty.
     */
    var F_GZ_RS = ""
        get() = field.split(".")[0].also { field = it }

    var F_FWML: String = "200000100030 "

    @get:Bindable
    var formatTime = ""
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Returns an empty range until both dates are set, so after only one date is assigned
     * formatTime stays empty; otherwise two yyyyMMdd strings become "yyyy-MM-dd - yyyy-MM-dd".
     * Assigning formatTime also notifies bindings through its setter.
     */
    fun changeTimeFormat() : String {
        formatTime = when {
            KSRQ.isEmpty() || JSRQ.isEmpty() -> {
                ""
            }
            else -> {
                val formatKSRQ = TimeUtils.simpleDateToParse("yyyyMMdd", KSRQ)
                val formatJSRQ = TimeUtils.simpleDateToParse("yyyyMMdd", JSRQ)
                "${TimeUtils.dateToFormat("yyyy-MM-dd", formatKSRQ)} - ${TimeUtils.dateToFormat("yyyy-MM-dd", formatJSRQ)}"
            }
        }
        return formatTime
    }

    /**
     * JSRQ is assigned before KSRQ, so the copy's formatted range is built when KSRQ is set. STR01
     * and STR01_MC get new ObservableField holders, so changing them on the copy does not affect
     * this instance.
     */
    override fun deepCopy() = TrainingApplicationData().also {
        it.GUID = GUID
        it.DJBH = DJBH
        it.JE = JE
        it.SQSY = SQSY
        it.DJZT = DJZT
        it.showStaus = showStaus
        it.showType = showType
        it.taskList = taskList
        it.mCheckStatusDatas = mCheckStatusDatas
        it.YWLX = YWLX
        it.DATE = DATE
        it.UNITID = UNITID
        it.ZZJG = ZZJG
        it.JSRQ = JSRQ
        it.KSRQ = KSRQ
        it.F_HYNR = F_HYNR
        it.F_PXXS = F_PXXS
        it.F_PXXS_MC = F_PXXS_MC
        it.F_PXJGXZ = F_PXJGXZ
        it.F_PXJGXZ_MC = F_PXJGXZ_MC
        it.F_PXJG = F_PXJG
        it.F_HYDD = F_HYDD
        it.F_HYDD_MC = F_HYDD_MC
        it.F_RS = F_RS
        it.F_GZ_RS = F_GZ_RS
        it.F_FWML = F_FWML
        it.F_TITLE = F_TITLE
        it.STR01 = ObservableField(STR01.get())
        it.STR01_MC = ObservableField(STR01_MC.get())
        it.F_CRDATE = F_CRDATE
        it.F_CHDATE = F_CHDATE
        it.TITLE = TITLE
        it.DJLX = DJLX
        it.F_ZDSJ = F_ZDSJ
        // The charge list gets a new container and each row is copied too, so adding, removing or
        // editing rows in the copy leaves the original unchanged.
        it.list = ObservableArrayList<ChargesResponse>().also { list ->
            this.list.mapTo(list) { it.copy() }
        }
    }

    /**
     * True when there are no rows or every row reports itself empty.
     */
    fun listEmpty(): Boolean = list.size == 0 || list.filter { !it.isEmpty() }.isEmpty()

    /**
     * Unlike the other checks, STR01 must hold "RC" for the form to count as empty; F_RS and
     * F_GZ_RS are read through their trimming getters.
     */
    override fun isEmpty() = SQSY == null &&
            F_PXXS.isEmpty() &&
            F_PXJGXZ.isEmpty() &&
            F_PXJG.isEmpty() &&
            F_RS.isEmpty() &&
            F_GZ_RS.isEmpty() &&
            KSRQ.isEmpty() &&
            JSRQ.isEmpty() &&
            F_HYDD.isEmpty() &&
            F_HYNR.isEmpty() && listEmpty() && STR01.get() == "RC"

    /**
     * Ignores display names, F_FWML, YWLX and base fields other than SQSY and STR01; rows must
     * match in the same order, so reordered rows compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TrainingApplicationData) return false
        if (SQSY != other.SQSY) return false
        if (STR01.get() != other.STR01.get()) return false
        if (F_PXXS != other.F_PXXS) return false
        if (F_PXJGXZ != other.F_PXJGXZ) return false
        if (F_PXJG != other.F_PXJG) return false
        if (F_RS != other.F_RS) return false
        if (F_GZ_RS != other.F_GZ_RS) return false
        if (KSRQ != other.KSRQ) return false
        if (JSRQ != other.JSRQ) return false
        if (F_HYDD != other.F_HYDD) return false
        if (F_HYNR != other.F_HYNR) return false

        if (list.size != other.list.size) return false
        list.forEachIndexed { i, bean ->
            if (bean != other.list[i]) return false
        }
        return true
    }
}
