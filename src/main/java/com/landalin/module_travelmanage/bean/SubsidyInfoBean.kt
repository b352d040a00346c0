/*
 * Holds one subsidy sub-item and turns its state into View.VISIBLE or View.GONE values and
 * completeness checks for a form. Every error check stays GONE until isClickNestStep is true, so
 * the completeness methods report true before that flag is raised. isCompleteData combines the
 * four error checks, while isCompleteDataTraffic leaves out the city check. writeToParcel and the
 * companion CREATOR let the bean pass between Android components.
 */
package com.landalin.module_travelmanage.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.module_travelmanage.constant.TYPE_FOOT_ALLOWANCE

/**
 * Field order in the Parcel constructor must match writeToParcel exactly. F_BZBZList is not
 * parcelled, so it is lost when the object goes through a Parcel. travelTime is derived from the dates.
 */
class SubsidyInfoBean() : Parcelable {

    var F_JE = 0.0
    var F_BZBZ = 0.0
    var F_BZLX: String? = null
    var F_CCMD: String? = null
    var F_CCMDMC: String? = null
    var F_CFRQ: String? = null
    var F_CITY: String? = null
    var F_CITYMC: String? = null
    /**
     * An empty string reads back as "0", so callers and writeToParcel never see "" here; null is
     * still returned as null.
     */
    var F_DAYS: String? = null
        get() = if ("" == field) "0" else field
    var F_FHRQ: String? = null
    var F_STDEDIT: String? = null
    /**
     * A null or empty value reads back as EnvironmentPreference.SA_ZZJG, and because writeToParcel
     * goes through this getter, that fallback is what gets parcelled.
     */
    var F_ZZJG: String? = null
        get() = if (TextUtils.isEmpty(field)) EnvironmentPreference.SA_ZZJG else field
    var F_ZGBH: String? = null
    var F_ZGMC: String? = null
    /**
     * Created on first read, so this getter never returns null and callers can add to the list
     * directly.
     */
    var F_BZBZList: MutableList<Double>? = null
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }

    var F_JLDW: String? = null

    var F_KCJE = 0.0

    var isDelete = false // 是否可以删除子项
        get() {
            return field
        }
    // 是否展示报销标准
    val isChooseSubsidyStandard: Boolean
        get() = F_BZBZList?.let { it.size > 1 } ?: false
    //出差日期
    val travelTime: String
        get() = if (!TextUtils.isEmpty(F_CFRQ) && !TextUtils.isEmpty(F_FHRQ)) {
        F_CFRQ + "-" + F_FHRQ
    } else ""

    // 补助类型为 TYPE_FOOT_ALLOWANCE 时展示出差城市
    fun displayTravelCity(): Int {
        // 出差城市
        return if (TYPE_FOOT_ALLOWANCE == F_BZLX) View.VISIBLE else View.GONE
    }

    fun displayDeleteIcon(): Int {
        return if (isDelete) View.VISIBLE else View.GONE
    }

    // 出差目的为空时展示错误提示
    fun displayPurposeError(): Int {
        // Needs both the code and the name; either one empty shows the error once isClickNestStep
        // is true.
        if (isClickNestStep
            && (TextUtils.isEmpty(F_CCMD) || TextUtils.isEmpty(F_CCMDMC))) {
            return View.VISIBLE
        }
        return View.GONE
    }

    // 天数为空时展示错误提示
    fun displayTimeError(): Int {
        if (isClickNestStep) {
            // The F_DAYS getter already maps "" to "0", so the "0" test catches both empty and
            // zero days, while isEmpty catches null.
            if (TextUtils.isEmpty(F_DAYS) || F_DAYS == "0") {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    //出差城市为空时展示错误提示
    fun displayCityError(): Int {
        // The city is only required when displayTravelCity shows the field, so other subsidy types
        // never report a city error.
        if (isClickNestStep && displayTravelCity() == View.VISIBLE) {
            if (TextUtils.isEmpty(F_CITY) || TextUtils.isEmpty(F_CITYMC)) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    // 出差人员为空时展示错误提示
    fun displayPersonError(): Int {
        if (isClickNestStep) {
            if (F_ZGMC.isNullOrEmpty()) {
                return View.VISIBLE
            } else if (F_ZGBH.isNullOrEmpty()) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    // 是否完成当前补助子项的所有必填数据
    fun isCompleteData(): Boolean {
        // Example: with isClickNestStep false every check returns GONE, so this returns true even
        // for an item with no data.
        if (displayPurposeError() == View.GONE
            && displayCityError() == View.GONE
            && displayTimeError() == View.GONE
            && displayPersonError() == View.GONE
        ) {
            return true
        }
        return false
    }

    // 是否完成子项交通行程的必填数据
    fun isCompleteDataTraffic(): Boolean {
        if (displayPurposeError() == View.GONE
            && displayTimeError() == View.GONE
            && displayPersonError() == View.GONE
        ) {
            return true
        }
        return false
    }

    /**
     * Gates every display*Error method; while it is false, all of them return GONE.
     */
    var isClickNestStep = false // 是否触发点击下一步的操作

    /** 补助类型 */
    constructor(type: String) : this() {
        // Items built this way start deletable, with F_BZBZ 0.0 and "0" days, so displayTimeError
        // flags them once isClickNestStep is set, until days are entered.
        this.F_BZLX = type
        this.isDelete = true
        this.F_BZBZ = 0.0
        this.F_DAYS = "0"
    }

    constructor(parcel: Parcel) : this() {
        F_JE = parcel.readDouble()
        F_BZBZ = parcel.readDouble()
        F_BZLX = parcel.readString()
        F_CCMD = parcel.readString()
        F_CFRQ = parcel.readString()
        F_CITY = parcel.readString()
        F_DAYS = parcel.readString()
        F_FHRQ = parcel.readString()
        F_STDEDIT = parcel.readString()
        F_ZZJG = parcel.readString()
        F_ZGBH = parcel.readString()
        F_ZGMC = parcel.readString()
        F_CCMDMC = parcel.readString()
        F_CITYMC = parcel.readString()
        F_JLDW = parcel.readString()
        F_KCJE = parcel.readDouble()
        isDelete = parcel.readByte() != 0.toByte()
        isClickNestStep = parcel.readByte() != 0.toByte()
    }

    fun formatBZBZ(): String {
        if (TextUtils.isEmpty(F_JLDW)) {
            // Example: F_BZBZ 150.0 with no F_JLDW gives "150.0"; with F_JLDW "X" it gives "150.0
            // (X)".
            return F_BZBZ.toString()
        } else {
            return "$F_BZBZ ($F_JLDW)"
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(F_JE)
        parcel.writeDouble(F_BZBZ)
        parcel.writeString(F_BZLX)
        parcel.writeString(F_CCMD)
        parcel.writeString(F_CFRQ)
        parcel.writeString(F_CITY)
        parcel.writeString(F_DAYS)
        parcel.writeString(F_FHRQ)
        parcel.writeString(F_STDEDIT)
        parcel.writeString(F_ZZJG)
        parcel.writeString(F_ZGBH)
        parcel.writeString(F_ZGMC)
        parcel.writeString(F_CCMDMC)
        parcel.writeString(F_CITYMC)
        parcel.writeString(F_JLDW)
        parcel.writeDouble(F_KCJE)
        parcel.writeByte(if (isDelete) 1 else 0)
        parcel.writeByte(if (isClickNestStep) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds the static creator field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<SubsidyInfoBean> {

        override fun createFromParcel(parcel: Parcel): SubsidyInfoBean {
            return SubsidyInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<SubsidyInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
