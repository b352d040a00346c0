/*
 * An immutable name-and-code pair that can be passed as a Parcelable. writeToParcel writes the
 * name and then the code, and the Parcel constructor, called through CREATOR, reads them back in
 * the same order.
 */
package com.landalin.travelmanage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place of a bill's trips (SACL_XCMX: a departure or arrival station, by name and code), one a city the cost
 * sharing can charge to.
 */
public class SACL_XCMX implements Parcelable {
    private final String cityName;
    private final String cityCode;

    public SACL_XCMX(String cityName, String cityCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    protected SACL_XCMX(Parcel in) {
        // Reads must follow the write order; swapping them would swap name and code in the rebuilt
        // object.
        cityName = in.readString();
        cityCode = in.readString();
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityName);
        dest.writeString(cityCode);
    }

    public static final Creator<SACL_XCMX> CREATOR = new Creator<SACL_XCMX>() {
        @Override
        public SACL_XCMX createFromParcel(Parcel in) {
            return new SACL_XCMX(in);
        }

        @Override
        public SACL_XCMX[] newArray(int size) {
            return new SACL_XCMX[size];
        }
    };
}
