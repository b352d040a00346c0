/*
 * Carries the subsidy values of one SubsidyInfoBean as a Parcelable, so they can be passed between
 * Android components in a Bundle or Intent. The copying constructor fills the eight fields from
 * the info bean. writeToParcel and the Parcel constructor then move those fields through a Parcel
 * in one fixed order, which both methods must keep.
 */
package com.landalin.module_travelmanage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 补贴信息请求参数
 */
public class SubsidyParamsBean implements Parcelable {

    private String zgbh;

    private String days;

    private String subsidyType;

    private Double confirmStanderd;

    private Double subsidyMoney;

    private Double subtractMoney;

    private String cityBH;

    private String ccmd;

    /**
     * Copies each field from its matching getter, for example getF_BZBZ into confirmStanderd and
     * getF_KCJE into subtractMoney; the argument must not be null.
     */
    public SubsidyParamsBean(SubsidyInfoBean subsidyInfoBean) {
        this.zgbh = subsidyInfoBean.getF_ZGBH();
        this.days = subsidyInfoBean.getF_DAYS();
        this.subsidyType = subsidyInfoBean.getF_BZLX();
        this.confirmStanderd = subsidyInfoBean.getF_BZBZ();
        this.subsidyMoney = subsidyInfoBean.getF_JE();
        this.subtractMoney = subsidyInfoBean.getF_KCJE();
        this.cityBH = subsidyInfoBean.getF_CITY();
        this.ccmd = subsidyInfoBean.getF_CCMD();
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, with strings and
     * doubles interleaved. Reordering either side would shift every later value into the wrong
     * field.
     */
    protected SubsidyParamsBean(Parcel in) {
        zgbh = in.readString();
        days = in.readString();
        subsidyType = in.readString();
        // readDouble yields a primitive that is boxed here, so after a round trip these three
        // fields are never null.
        confirmStanderd = in.readDouble();
        subsidyMoney = in.readDouble();
        subtractMoney = in.readDouble();
        cityBH = in.readString();
        ccmd = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays when unparceling.
     */
    public static final Creator<SubsidyParamsBean> CREATOR = new Creator<SubsidyParamsBean>() {
        @Override
        public SubsidyParamsBean createFromParcel(Parcel in) {
            return new SubsidyParamsBean(in);
        }

        @Override
        public SubsidyParamsBean[] newArray(int size) {
            return new SubsidyParamsBean[size];
        }
    };

    public String getZgbh() {
        return zgbh;
    }

    public void setZgbh(String zgbh) {
        this.zgbh = zgbh;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getSubsidyType() {
        return subsidyType;
    }

    public void setSubsidyType(String subsidyType) {
        this.subsidyType = subsidyType;
    }

    public Double getConfirmStanderd() {
        return confirmStanderd;
    }

    public void setConfirmStanderd(Double confirmStanderd) {
        this.confirmStanderd = confirmStanderd;
    }

    public Double getSubsidyMoney() {
        return subsidyMoney;
    }

    public void setSubsidyMoney(Double subsidyMoney) {
        this.subsidyMoney = subsidyMoney;
    }

    public Double getSubtractMoney() {
        return subtractMoney;
    }

    public void setSubtractMoney(Double subtractMoney) {
        this.subtractMoney = subtractMoney;
    }

    public String getCityBH() {
        return cityBH;
    }

    public void setCityBH(String cityBH) {
        this.cityBH = cityBH;
    }

    public String getCcmd() {
        return ccmd;
    }

    public void setCcmd(String ccmd) {
        this.ccmd = ccmd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(zgbh);
        dest.writeString(days);
        dest.writeString(subsidyType);
        // writeDouble takes a primitive, so each Double is unboxed here, and a null
        // confirmStanderd, subsidyMoney or subtractMoney throws NullPointerException; set all
        // three before parceling.
        dest.writeDouble(confirmStanderd);
        dest.writeDouble(subsidyMoney);
        dest.writeDouble(subtractMoney);
        dest.writeString(cityBH);
        dest.writeString(ccmd);
    }
}
