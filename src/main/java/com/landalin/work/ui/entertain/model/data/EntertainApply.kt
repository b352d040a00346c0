/*
 * Holds a business entertainment expense application as an observable data-binding model that Gson
 * serializes under SATYSQDJ field names. Fixed header fields take their values from constants and
 * EnvironmentPreference when the object is built, and editable fields call notifyChange when
 * written. Several amounts are recomputed inside their getters instead of being stored.
 * drinksAmount and rmb come from rate, standardAmount comes from the headcount, limit and
 * drinksAmount, and standardForeignAmount comes from standardAmount. Reading that chain also
 * refreshes isShowExceedStandard. Transient String mirrors let text inputs edit the numeric
 * fields, and all @Transient members stay out of the JSON.
 */
package com.landalin.work.ui.entertain.model.data

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.landalin.baselibs.preference.EnvironmentPreference
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

/**
 * 业务招待费申请
 */
class EntertainApply : BaseObservable() {

    @Transient
    var isSaved = false  // 是否已保存

    /**
     * 单据编码
     */
    @SerializedName("F_DJBH")
    var F_DJBH: String? = null

    /**
     * 创建日期
     */
    @SerializedName("SATYSQDJ.F_CRDATE")
    var F_CRDATE: Long? = null

    /**
     * 修改日期
     */
    @SerializedName("SATYSQDJ.F_CHDATE")
    var F_CHDATE: Long? = null

    /**
     * 单据主题
     */
    @SerializedName("SATYSQDJ.F_TITLE")
    val F_TITLE = "业务招待费申请单"

    /**
     * 业务申请归属服务目录
     */
    @SerializedName("SATYSQDJ.F_FWML")
    val F_FWML = "200000100060"

    /**
     * 表名
     */
    @SerializedName("SATYSQDJ.F_TABN")
    val F_TABN = "SATYSQDJ"

    /**
     * 账套号
     */
    @SerializedName("SATYSQDJ.F_BKBH")
    val F_BKBH = EnvironmentPreference.SA_BKBH.split(":")[0]

    /**
     * 指定申请单据
     */
    @SerializedName("SATYSQDJ.F_DJLX")
    val F_DJLX = "SQ006"

    /**
     * 业务类型编码
     */
    @SerializedName("SATYSQDJ.F_YWLX")
    val F_YWLX = "0158"

    /**
     * 业务类型名称
     */
    @SerializedName("SATYSQDJ.F_YWLXMC")
    val F_YWLXMC = "业务招待费申请"

    /**
     * 人员编号
     */
    @SerializedName("SATYSQDJ.F_ZDR")
    val F_ZDR = EnvironmentPreference.userID

    /**
     * 人员名称
     */
    @SerializedName("SATYSQDJ.F_ZDRMC")
    val F_ZDRMC = EnvironmentPreference.userCaption

    /**
     * 单据状态
     */
    @SerializedName("SATYSQDJ.F_DJZT")
    var F_DJZT: String? = "0"

    /**
     * 币种
     */
    @SerializedName("SATYSQDJ.F_BZ")
    val F_BZ = "1001"

    /**
     * 单位ID
     */
    @SerializedName("SATYSQDJ.F_UNITID")
    var F_UNITID = EnvironmentPreference.unitID

    /**
     * The getter ignores its backing field and answers from place, so a form deserialized with
     * F_ZDDD equal to "WB" reads as external.
     */
    @Transient
    var isExternal: Boolean = false   // 是否外宾
        get() = "WB" == place
        set(value) {
            field = value
            // place has a private setter, so outside this class this setter is the only way to
            // switch it between "WB" and "NB".
            place = if (field) {
                "WB"
            } else {
                "NB"
            }
            notifyChange()
            // Choosing internal guests empties hotelName, while choosing external guests leaves
            // any earlier name in place.
            if (!value) { // 当选内宾时，清空酒店名称
                hotelName = ""
            }
        }

    /**
     * 主管机构
     */
    @SerializedName(value = "SATYSQDJ.F_ZZJG", alternate = ["F_ZZJG"])
    var F_ZZJG = EnvironmentPreference.SA_ZZJG

    /**
     * 主管机构名称
     */
    @SerializedName("SATYSQDJ.F_ZZJG_MC")
    var F_ZZJG_MC = EnvironmentPreference.BIZ_ZZJG_MC

    /**
     * 部门编号
     */
    @SerializedName("SATYSQDJ.F_BMBH")
    var F_BMBH = EnvironmentPreference.YWBM

    /**
     * 部门名称
     */
    @SerializedName(value = "SATYSQDJ.F_BMMC", alternate = ["SABMZD_F_YWBM"])
    var F_BMMC = EnvironmentPreference.YWBM_MC

    /**
     * 业务部门编号
     */
    @SerializedName("SATYSQDJ.F_YWBM")
    var F_YWBM = EnvironmentPreference.YWBM

    /**
     * 业务部门名称
     */
    @SerializedName("SATYSQDJ.F_YWBMMC")
    var F_YWBMMC = EnvironmentPreference.YWBM_MC

    /**
     * F_GUID（随机生成）
     */
    @SerializedName("SATYSQDJ.F_GUID")
    var F_GUID = UUID.randomUUID().toString()

    /**
     * F_ISMOBEL（是否移动审批）
     */
    @SerializedName("SATYSQDJ.F_ISMOBEL")
    var F_ISMOBEL: String? = "1"

    /**
     * 申请事由
     */
    @SerializedName("SATYSQDJ.F_SQSY")
    var reason = ""
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 招待对象
     */
    @SerializedName("SATYSQDJ.F_ZDDX")
    var target = ""
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 招待类型名称
     */
    @SerializedName(value = "SATYSQDJ.F_ZDLB_MC", alternate = ["SA_HW_ZDLBZD_F_ZDLB"])
    var type = ""
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 招待类型编码
     */
    @SerializedName("SATYSQDJ.F_ZDLB")
    var typeCode = ""
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 招待形式 名字
     */
    @SerializedName(value = "SATYSQDJ.F_ZDXS_MC", alternate = ["SA_HW_ZDXSZD_F_ZDXS"])
    var style = ""
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 招待形式编码
     */
    @SerializedName("SATYSQDJ.F_ZDXS")
    var styleCode = ""

    /**
     * 地点编码
     */
    @SerializedName("SATYSQDJ.F_ZDDD")
    var place = "NB"
        private set

    /**
     * 酒店名称
     */
    @SerializedName("SATYSQDJ.F_JDMC")
    var hotelName = ""

    /**
     * 陪同人数
     */
    @SerializedName("SATYSQDJ.F_PTRS")
    var accompanyNum: Int? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 招待标准
     */
    @SerializedName("SATYSQDJ.F_DR_BZJE")
    var limit: Double? = null

    /**
     * 标准总额（外币）
     */
    @SerializedName("SATYSQDJ.F_WB_BZJE")
    var standardForeignAmount: Double? = null
        get() {
            // Recomputed from standardAmount on every read, so a value set here is overwritten at
            // the next get. It divides by rate to 2 decimals with RoundingMode.HALF_UP; for
            // example 1200 at rate 6.0 gives 200.00. A rate of 0 makes the division throw.
            field = standardAmount?.let { BigDecimal(it).divide(BigDecimal(rate), 2, RoundingMode.HALF_UP).toDouble() } ?: null
            return field
        }
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 标准总额（人民币）
     */
    @SerializedName("SATYSQDJ.F_BZJE")
    var standardAmount: Double? = null
        get() {
            // Worked numbers: entertainNum 4, accompanyNum 2 and limit 200 give a headcount of 6
            // and a cap of 1200. A drinksAmount of 300 leaves 900, but a drinksAmount of 1500
            // would leave -300, so the full 1200 is returned instead.
            val standard = run {
                // Both entertainNum and limit must be set, otherwise the result is null and
                // isShowExceedStandard keeps whatever value it had.
                if (entertainNum != null && limit != null) {
                    val headcount = BigDecimal(entertainNum!!).add(BigDecimal(accompanyNum ?: 0)) // 总人数
                    val max = BigDecimal(limit!!) * headcount
                    val result = max - BigDecimal(drinksAmount ?: 0.0)
                    // This flag is refreshed only when this getter runs, which also happens
                    // through standardForeignAmount, estimatedCostExceeding and possibly
                    // isNeedSave.
                    isShowExceedStandard = (result <= BigDecimal.ZERO)  // 超标处理，是否超标显示
                    if (result > BigDecimal.ZERO) result else max
                } else {
                    null
                }
            }
            // Gson reads backing fields directly, so the JSON carries the value from the last time
            // this getter ran; the same holds for rmb, drinksAmount and standardForeignAmount.
            field = standard?.toDouble()
            return field
        }
        private set

    /**
     * 预计费用总额(人民币)
     */
    @SerializedName("SATYSQDJ.F_JE")
    var rmb: Double? = null
        get() {
            // Converts the foreign-currency estimate to RMB at rate, rounded half-up to two
            // places, so 100.5 at rate 6.5 gives 653.25; a null estimate gives null.
            field = estimatedCost?.let { BigDecimal(rate).multiply(BigDecimal(it)).setScale(2, RoundingMode.HALF_UP).toDouble() } ?: null
            return field
        }
        private set

    /**
     * 预计费用总额（外币）
     */
    @SerializedName("SATYSQDJ.F_WB_JE")
    var estimatedCost: Double? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * No Serialization
     */
    @Transient
    var estimatedCostStr: String = ""
        get() {
            // The text is rewritten only when it no longer parses to estimatedCost, so partial
            // input such as "12." (parsed as 12.0) survives, while a number changed or cleared
            // elsewhere resets the text.
            if (field.toDoubleOrNull() != estimatedCost) {
                field = estimatedCost?.toString() ?: run {""}
            }
            return field
        }
        set(value) {
            field = value
            // Unparsable text such as "" or "abc" sets estimatedCost to null instead of failing.
            estimatedCost = value.toDoubleOrNull()
        }

    /**
     * 酒精饮料
     */
    @SerializedName("SATYSQDJ.F_LQJS")
    var drinks = "0"
        set(value) {
            field = value
            notifyChange()
            // 切换时重置失去焦点状态，选择"0"时清除酒精饮料外币金额
            drinksLoseFocus = false
            // Clearing the mirror nulls drinksForeignAmount through its setter, so drinksAmount
            // and the standard derived from it are no longer reduced by drinks.
            if ("0" == drinks) {
                drinksForeignAmountStr = ""
            }
        }

    /**
     * No Serialization
     */
    @Transient
    var entertainNumStr: String = ""
        get() = entertainNum?.toString() ?: run {""}
        set(value) {
            // The getter always rebuilds the text from entertainNum, so this stored copy is never
            // read back, and input "05" shows as "5".
            field = value
            entertainNum = value.toIntOrNull()
            notifyChange()
        }

    /**
     * No Serialization
     */
    @Transient
    var accompanyNumStr: String = accompanyNum?.toString() ?: run {""}
        get() = accompanyNum?.toString() ?: run {""}
        set(value) {
            field = value
            notifyChange()
            // Listeners are notified before accompanyNum changes, and accompanyNum's own setter
            // notifies a second time.
            accompanyNum = value.toIntOrNull()
        }


    /**
     * No Serialization
     */
    @Transient
    var drinksForeignAmountStr: String  = ""
    get() {
        // Uses the same resync rule as estimatedCostStr, so typed text is kept while it still
        // parses to drinksForeignAmount.
        if (field.toDoubleOrNull() != drinksForeignAmount) {
            field = drinksForeignAmount?.toString() ?: run {""}
        }
        return field
    }
    set(value) {
        field = value
        drinksForeignAmount = value.toDoubleOrNull()
    }

    /**
     * 饮料总额(外币)
     */
    @SerializedName("SATYSQDJ.F_WB_JSJE")
    var drinksForeignAmount: Double? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 饮料总额（人民币）
     */
    @SerializedName("SATYSQDJ.F_JSJE")
    var drinksAmount: Double? = null
        get() {
            // Multiplies the foreign amount by rate with no rounding, so 50 at rate 6.5 gives
            // 325.0.
            field = drinksForeignAmount?.let { BigDecimal(it).multiply(BigDecimal(rate)).toDouble() } ?: null
            return field
        }
        private set

    /**
     * 招待人数
     */
    @SerializedName("SATYSQDJ.F_RS")
    var entertainNum: Int?  = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 币种名称
     */
    @SerializedName(value = "SATYSQDJ.F_JYBZ_MC", alternate = ["SABZZD_F_JYBZ"])
    var coinKind = "人民币"
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 币种代码
     */
    @SerializedName("SATYSQDJ.F_JYBZ")
    var coinKindCode = "1001"
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * True only after the drinks input has lost focus and holds a number.
     */
    fun showCoinSymbol(): Boolean {
        return drinksLoseFocus && drinksForeignAmount != null
    }

    /**
     * True only for an exact 0.0, not for null.
     */
    fun isShowNonZero(): Boolean {
        return drinksForeignAmount == 0.0
    }

    /**
     * 币种符号
     */
    @SerializedName("SATYSQDJ.F_JYBZ_FH")
    var coinSymbol = "CNY"
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Compares against "1001", the same code used for coinKindCode's default and for F_BZ.
     */
    fun isRmb(): Boolean {
        return "1001" == coinKindCode
    }

    /**
     * 汇率
     */
    @SerializedName("SATYSQDJ.F_HL")
    var rate = 1.0
        set(value) {
            // The derived amounts read rate on every get, so a new rate takes effect on their next
            // read.
            field = value
            notifyChange()
        }

    /**
     * 附件页数
     */
    @SerializedName("SATYSQDJ.F_FJZS")
    var attachmentPages: Int? = null


    /**
     * No Serialization
     */
    @Transient
    var attachmentPagesStr: String = attachmentPages?.toString() ?: run {""}
        get()  {
            // Derived from attachmentPages on each read, so the stored text is written but never
            // returned.
            return attachmentPages?.toString() ?: run {""}
        }
        set(value) {
            field = value
            attachmentPages = value.toIntOrNull()
        }

    /**
     * 备注
     */
    @SerializedName("SATYSQDJ.F_NOTE")
    var note = ""

    /**
     * 影像页数
     */
    @Transient
    var imagePages = 0

    // No Serialization
    @Transient
    var isShowExceedStandard = false

    /**
     * 饮酒失去焦点
     */
    @Transient
    var drinksLoseFocus = false  // 饮酒点击了输入按钮(这个变量会影响外币金额的显示)
        set(value) {
            field = value
            notifyChange()
            // isShowExceedStandard reflects the last standardAmount read, so this check depends on
            // that getter having run since the amounts changed.
            if (isShowExceedStandard || isShowNonZero()) {
                drinksForeignAmountStr = ""
            }
        }

    fun estimatedCostExceeding(): Boolean { // 预计总额是否超标
        // Elvis binds tighter than >, so this compares (estimatedCost ?: 0.0) with
        // (standardForeignAmount ?: 0.0), and with no standard any positive estimate counts as
        // exceeding.
        return this.estimatedCost ?: 0.0 > this.standardForeignAmount ?: 0.0
    }

    fun accompanyNumExceeding(): Boolean { // 陪同人数是否超标
        // Without an allowance, which means without entertainNum, the accompanying count never
        // exceeds.
        val ok = accompanyNumAllow ?: return false
        val an = accompanyNum ?: 0
        return an > ok
    }

    @Transient
    var accompanyNumAllow: Int? = null
        get() {
            // With typeCode "0002", 7 guests allow 3 (integer halving). With any other type, 15
            // guests allow 5, and 10 or fewer guests allow 3.
            val num = entertainNum ?: return null
            return when (typeCode) {
                "0002" -> {  // 类型编码为0002时，为招待人数的一半
                    num / 2
                }
                else -> {
                    if (num > 10) num / 3 else 3
                }
            }
        }
        set(value) {
            field = value
            notifyChange()
        }

    fun isNeedSave(): Boolean {
        // Evaluation stops at the first true term, so later getters, including the chain that
        // updates isShowExceedStandard, may not run.
        return reason.isNotBlank() ||
                target.isNotBlank() ||
                styleCode.isNotBlank() ||
                hotelName.isNotBlank() ||
                standardForeignAmount != null ||
                estimatedCostStr.isNotBlank() ||
                attachmentPages != null ||
                note.isNotBlank()
    }
}
