/*
 * Models a meeting application bill for data binding, adding meeting fields and a list of
 * ChargesResponse fee rows to the fields inherited from CommonResponse. Setting either date
 * recomputes formatTime, which gives the detail view its date range, and several name setters call
 * notifyChange so bound views refresh. deepCopy builds a copy with its own fee rows and STR01
 * wrappers. equals compares a chosen subset of fields, so a copy taken before editing can be
 * checked against the edited bill. isEmpty reports a form with nothing filled in.
 */
package com.landalin.work.response.meet

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.landalin.basecode.utils.TimeUtils
import com.landalin.work.response.base.CommonResponse

/**
 * 会议申请实体
 */
class MeetApplicationData : CommonResponse() {
    /**
     * 会议开始日期
     */
    var KSRQ: String = ""

        set(value) {
            // The value is stored before changeTimeFormat runs, because that method reads both
            // KSRQ and JSRQ.
            field = value
            //更新活动时间
            changeTimeFormat()
            notifyChange()
        }

    /**
     * 会议结束日期
     */
    @Bindable
    var JSRQ: String = ""

        set(value) {
            field = value
            //更新活动时间
            changeTimeFormat()
            notifyChange()
        }

    /**
     * 字段：F_RS 类型: F 长度:22 小数:0 描述: 参会人数
     */
    var F_RS: String = ""
        get() {
            // A read strips any decimal part and writes the result back, so a stored "12.0" reads
            // as "12" from then on; a value without a dot comes back unchanged.
            field = field.split(".")[0]
            return field
        }

    /**
     * 取读时去掉小数部分
     */
    var F_GZ_RS: String = ""
        get() {
            field = field.split(".")[0]
            return field
        }

    var ZDSJ: String = ""

    /**
     * 备注
     */
    var NOTE: String = ""

    /**
     * 字段：业务类型(F_YWLX) 类型: C 长度:200 描述: 类型(1、会议2、培训3、研讨)
     */
    @Bindable
    var YWLX: String = ""

        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 字段：业务类型描述(F_YWLXMC) 类型: C 长度:200 描述: 类型描述()
     */
    var YWLXMC: String = ""

    /**
     * 会议内容备注
     */
    var F_HYNR: String = ""

    /**
     * 会议类型编号
     */
    var F_HYLX: String = ""

    /**
     * 会议类型名称
     */
    @Bindable
    var F_HYLX_MC: String = ""

        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 会议级别编号
     */
    var F_HYJB: String = ""

    /**
     * 会议级别名称
     */
    @Bindable
    var F_HYJB_MC: String = ""

        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 会议举办地点编号
     */
    var F_HYDD: String = ""

    /**
     * 会议举办地点名称
     */
    @Bindable
    var F_HYDD_MC: String = ""

        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 酒店集合地点
     */
    var F_JTDZ: String = ""

    /**
     * 费用项目编号
     */
    var F_FYXM: String = ""

    /**
     * 费用项目名称
     */
    var F_FYXM_MC: String = ""

    /**
     * 会议时间格式化（用于单据详情）
     */
    @Bindable
    var formatTime: String = ""

        set(value) {
            field = value
            notifyChange()
        }


    /**
     * 改变时间格式
     */
    fun changeTimeFormat(): String {
        // A range is built only when both dates are set. Each date is parsed as yyyyMMdd,
        // rewritten as yyyy-MM-dd, and the two are joined by " - ". Assigning formatTime also
        // notifies observers.
        formatTime = if (KSRQ.isEmpty() || JSRQ.isEmpty()) {
            ""
        } else {
            val startDate = TimeUtils.simpleDateToParse("yyyyMMdd", KSRQ)
            val endDate = TimeUtils.simpleDateToParse("yyyyMMdd", JSRQ)
            TimeUtils.dateToFormat("yyyy-MM-dd", startDate) + " - " + TimeUtils.dateToFormat(
                "yyyy-MM-dd",
                endDate
            )
        }
        return formatTime
    }

    /**
     * 该判断是用于判断当前费用列表中的所有费用实体是否都为空，如果都为空则返回true，反之返回false
     * @return true 全是空，false 不是全部为空
     */
    fun listEmpty(): Boolean {
        // True when there are no rows or every row's isEmpty is true; one row with a name or
        // amount makes it false.
        return if (list.isEmpty()) {
            true
        } else {
            list.filter {
                !it.isEmpty()
            }.isEmpty()
        }
    }

    /**
     * 构造本实体深拷贝
     */
    override fun deepCopy(): MeetApplicationData {
        val data = MeetApplicationData()
        data.GUID = GUID
        data.DJBH = DJBH
        data.JE = JE
        data.SQSY = SQSY
        data.DJZT = DJZT
        data.showStaus = showStaus
        data.showType = showType
        data.taskList = taskList
        data.mCheckStatusDatas = mCheckStatusDatas
        data.DATE = DATE
        // Both dates go through their setters, which call changeTimeFormat; formatTime is then set
        // explicitly as well.
        data.JSRQ = JSRQ
        data.KSRQ = KSRQ
        data.formatTime = formatTime

        //公共字段
        data.UNITID = UNITID
        data.F_YWBM = F_YWBM
        data.F_YWBM_MC = F_YWBM_MC
        data.ZDSJ = ZDSJ
        data.ZZJG = ZZJG
        data.ZZJG_MC = ZZJG_MC
        data.DJLX = DJLX
        data.NODEID = NODEID
        data.NOTE = NOTE
        data.YWLX = YWLX
        data.YWLXMC = YWLXMC
        data.F_CRDATE = F_CRDATE
        data.F_CHDATE = F_CHDATE
        data.TITLE = TITLE

        data.F_HYNR = F_HYNR
        data.F_HYLX = F_HYLX
        data.F_HYLX_MC = F_HYLX_MC
        data.F_HYJB = F_HYJB
        data.F_HYJB_MC = F_HYJB_MC
        data.F_HYDD = F_HYDD
        data.F_HYDD_MC = F_HYDD_MC
        data.F_JTDZ = F_JTDZ
        data.F_RS = F_RS
        data.F_GZ_RS = F_GZ_RS
        // New ObservableField wrappers mean that setting STR01 or STR01_MC on the copy leaves this
        // bill's values unchanged.
        data.STR01 = ObservableField(STR01.get())
        data.STR01_MC = ObservableField(STR01_MC.get())
        data.F_FYXM = F_FYXM
        data.F_FYXM_MC = F_FYXM_MC

        // 列表
        val tempList = ObservableArrayList<ChargesResponse>()
        // Each ChargesResponse row is copied too, so editing a row of the copy leaves this one's
        // rows unchanged and equals sees the edit.
        list.mapTo(tempList) { it.copy() }
        data.list = tempList

        return data
    }

    /**
     * The *_MC names, NOTE, YWLX and the dates are not part of the comparison. F_RS and F_GZ_RS
     * are compared after their getters drop decimals, so "5" equals "5.0". Fee rows are compared
     * pairwise through ChargesResponse.equals.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is MeetApplicationData) {
            when {
                SQSY != other.SQSY -> false
                STR01.get() != other.STR01.get() -> false
                F_HYLX != other.F_HYLX -> false
                F_HYJB != other.F_HYJB -> false
                F_RS != other.F_RS -> false
                F_GZ_RS != other.F_GZ_RS -> false
                KSRQ != other.KSRQ -> false
                JSRQ != other.JSRQ -> false
                F_HYDD != other.F_HYDD -> false
                F_JTDZ != other.F_JTDZ -> false
                F_HYNR != other.F_HYNR -> false
                // The sizes are checked first, so other.list[index] below stays in range.
                list.size != other.list.size -> false
                else -> {
                    // forEachIndexed is inline, so the return false inside it exits equals itself.
                    list.forEachIndexed { index, meetApplicationChargesData ->
                        if (meetApplicationChargesData != other.list[index]) return false
                    }
                    true
                }
            }
        } else {
            false
        }
    }

    /**
     * 判断对象内所有字段是否为空
     * @return true空 false 非空
     */
    override fun isEmpty(): Boolean {
        // The form counts as empty only when SQSY is null, every meeting field and date is empty,
        // all fee rows are empty, and STR01 holds "RC". Any other STR01 value makes the form
        // non-empty.
        return SQSY == null && F_HYLX.isEmpty() && F_HYJB.isEmpty() && F_RS.isEmpty() && F_GZ_RS.isEmpty()
                && KSRQ.isEmpty() && JSRQ.isEmpty() && F_HYDD.isEmpty() && F_JTDZ.isEmpty()
                && F_HYNR.isEmpty() && listEmpty() && STR01.get() == "RC"
    }

    /**
     * These are fixed flow and model identifiers for this kind of bill, overriding CommonResponse;
     * PFLOW_ID is left empty.
     */
    override var FLOW_ID: String = "SQ003"
    override var PFLOW_ID: String = ""
    override var MDL_ID: String = "SAHYSQMODEL"
}
