/*
 * Carries a bill's trip details as nullable strings so it can travel between Android components
 * through Parcel: cities and their ids, dates, purpose, vehicle, reason and an exceed flag.
 */
package com.landalin.psailibrary.bean

import android.os.Parcel
import android.os.Parcelable

data class AIBillResponse (
        var endCity: String?,
        var endCityId: String?,
        var endDate: String?,
        var purposeId: String?,
        var purposeName: String?,
        var reason: String?,
        val startCity: String?,
        var startCityId: String?,
        var startDate: String?,
        var vehicleId: String?,
        var vehicleName: String?,
        var isExceed: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so the twelfth read lands in
     * isExceed. Adding or reordering a field means changing both sides identically, or values
     * shift into the wrong properties.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    /**
     * writeString accepts null, which matches the nullable fields, so absent values round-trip as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(endCity)
        writeString(endCityId)
        writeString(endDate)
        writeString(purposeId)
        writeString(purposeName)
        writeString(reason)
        writeString(startCity)
        writeString(startCityId)
        writeString(startDate)
        writeString(vehicleId)
        writeString(vehicleName)
        writeString(isExceed)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework requires in
         * order to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AIBillResponse> = object : Parcelable.Creator<AIBillResponse> {
            override fun createFromParcel(source: Parcel): AIBillResponse = AIBillResponse(source)
            override fun newArray(size: Int): Array<AIBillResponse?> = arrayOfNulls(size)
        }
    }
}
