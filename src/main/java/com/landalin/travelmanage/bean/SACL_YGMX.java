/*
 * A mutable traveller record, filled through setters after the no-arg constructor and passed
 * between components as a Parcelable. writeToParcel writes the seven strings in field order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must stay aligned.
 */
package com.landalin.travelmanage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A traveller of a bill (SACL_YGMX: staff number, name, reimbursement level with its name, unit, organisation and
 * share group), one the cost sharing can charge to.
 */
public class SACL_YGMX implements Parcelable {
    private String F_BXJB;
    private String F_BXJB_MC;
    private String F_NAME;
    private String F_UNITID;
    private String F_ZZJG;
    private String F_ZGBH;
    private String F_FZBH;

    /**
     * Needed alongside the Parcel constructor, whose presence removes the implicit no-arg one.
     */
    public SACL_YGMX() {
    }

    protected SACL_YGMX(Parcel in) {
        // The seven reads follow the order of writeToParcel exactly. Adding a field means
        // inserting its read and its write at the same position; otherwise every later value
        // shifts into the wrong field.
        F_BXJB = in.readString();
        F_BXJB_MC = in.readString();
        F_NAME = in.readString();
        F_UNITID = in.readString();
        F_ZZJG = in.readString();
        F_ZGBH = in.readString();
        F_FZBH = in.readString();
    }

    public String getF_BXJB() {
        return F_BXJB;
    }

    public void setF_BXJB(String f_BXJB) {
        F_BXJB = f_BXJB;
    }

    public String getF_BXJB_MC() {
        return F_BXJB_MC;
    }

    public void setF_BXJB_MC(String f_BXJB_MC) {
        F_BXJB_MC = f_BXJB_MC;
    }

    public String getF_NAME() {
        return F_NAME;
    }

    public void setF_NAME(String f_NAME) {
        F_NAME = f_NAME;
    }

    public String getF_UNITID() {
        return F_UNITID;
    }

    public void setF_UNITID(String f_UNITID) {
        F_UNITID = f_UNITID;
    }

    public String getF_ZZJG() {
        return F_ZZJG;
    }

    public void setF_ZZJG(String f_ZZJG) {
        F_ZZJG = f_ZZJG;
    }

    public String getF_ZGBH() {
        return F_ZGBH;
    }

    public void setF_ZGBH(String f_ZGBH) {
        F_ZGBH = f_ZGBH;
    }

    public void setF_FZBH(String f_FZBH) {
        F_FZBH = f_FZBH;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also accepts null, so unset fields round-trip as null.
        dest.writeString(F_BXJB);
        dest.writeString(F_BXJB_MC);
        dest.writeString(F_NAME);
        dest.writeString(F_UNITID);
        dest.writeString(F_ZZJG);
        dest.writeString(F_ZGBH);
        dest.writeString(F_FZBH);
    }

    public static final Creator<SACL_YGMX> CREATOR = new Creator<SACL_YGMX>() {
        @Override
        public SACL_YGMX createFromParcel(Parcel in) {
            return new SACL_YGMX(in);
        }

        @Override
        public SACL_YGMX[] newArray(int size) {
            return new SACL_YGMX[size];
        }
    };
}
