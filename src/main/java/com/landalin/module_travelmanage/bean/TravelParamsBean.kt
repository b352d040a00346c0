/*
 * Holds the state of a travel expense draft: its draft identifiers, a total amount string, image
 * URLs, traffic and hotel lists, and subsidy parameters and details. Only mGUID, mDJBH and
 * allAmount are written to and read from a Parcel, in that order, so an unparceled instance starts
 * with every list empty. imageString joins the image URLs with commas. init clears the images and
 * the traffic and hotel lists but keeps the draft identifiers. getFormatAmount passes allAmount to
 * MoneyUtils.formatMoney.
 */
package com.landalin.module_travelmanage.bean

import android.os.Parcel
import android.os.Parcelable
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.basecode.utils.MoneyUtils
import java.util.ArrayList

class TravelParamsBean : Parcelable {
    var mGUID: String? = null //草稿GUID
    var mDJBH: String? = null //草稿单据编号
    var allAmount = "0.0" //总的费用信息

    //票据信息（费用明细）
    var imgList: MutableList<String> = ArrayList()
    var paymentInfo: MutableList<PaymentDetailBean>? = ArrayList()

    var slTraffic: MutableList<String> = ArrayList()
    var slHotel: MutableList<String> = ArrayList()

    //补贴信息
    var paramsBeans: MutableList<SubsidyParamsBean> = ArrayList()

    //补贴详细信息
    var foodSubsidyBeans: MutableList<SubsidyInfoBean> = ArrayList()
    var trafficSubsidyBeans: MutableList<SubsidyInfoBean> = ArrayList()

    /**
     * Fields are read in the same order that writeToParcel writes them, and any change to one must
     * be made in the other.
     */
    constructor(parcel: Parcel) : this() {
        mGUID = parcel.readString()
        mDJBH = parcel.readString()
        // A null string from the parcel falls back to "0.0", the same default as the field.
        allAmount = parcel.readString() ?: "0.0"
    }

    constructor()

    /**
     * 返回逗号隔开的数据图片地址
     */
    val imageString: String
        get() {
            var str = ""
            try {
                if (imgList.isNotEmpty()) {
                    val sb = StringBuilder()
                    for (url in imgList) {
                        sb.append(url)
                        sb.append(",")
                    }
                    // Each URL is appended with a trailing comma and deleteLastChar drops the
                    // final one, so ["a","b"] gives "a,b," and then "a,b"; an empty list or any
                    // exception leaves the result "".
                    str = sb.deleteLastChar().toString()
                }
            } catch (e: Exception) {
            }
            return str
        }

    /**
     * 清空图片及交通、住宿参数
     */
    fun init(): TravelParamsBean {
        //草稿单据号不清空
        imgList.clear()
        slTraffic.clear()
        slHotel.clear()
        // Returns the same instance so the call can be chained.
        return this
    }

    /**
     * 返回格式化后的金额
     */
    fun getFormatAmount(): String? {
        return MoneyUtils.formatMoney(allAmount)
    }

    companion object CREATOR : Parcelable.Creator<TravelParamsBean> {
        override fun createFromParcel(parcel: Parcel): TravelParamsBean {
            return TravelParamsBean(parcel)
        }

        override fun newArray(size: Int): Array<TravelParamsBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mGUID)
        parcel.writeString(mDJBH)
        parcel.writeString(allAmount)
    }

    override fun describeContents(): Int {
        return 0
    }
}
