/*
 * Parcelable order record of four strings, so it can travel inside Intents or Bundles.
 */
package com.landalin.work.response.mail

import android.os.Parcel
import android.os.Parcelable

/**
 * description: 订单数据
 */
class LocalOrderData() :Parcelable{
    var depositumNo : String=""     //寄存单号
    var orderId : String=""         //预约单号
    var sqsy : String   ="" //寄件/收件
    var mailNo : String = ""        //快递号

    /**
     * Reads the fields in the same order that writeToParcel writes them, so reordering either side
     * would swap values; a null read becomes an empty string.
     */
    constructor(parcel: Parcel) : this() {
        depositumNo = parcel.readString().orEmpty()
        orderId = parcel.readString().orEmpty()
        sqsy = parcel.readString().orEmpty()
        mailNo = parcel.readString().orEmpty()
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(depositumNo)
        parcel.writeString(orderId)
        parcel.writeString(sqsy)
        parcel.writeString(mailNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as the Android Parcelable contract requires, so the framework can rebuild
     * instances through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<LocalOrderData> {
        override fun createFromParcel(parcel: Parcel): LocalOrderData {
            return LocalOrderData(parcel)
        }

        override fun newArray(size: Int): Array<LocalOrderData?> {
            return arrayOfNulls(size)
        }
    }
}
