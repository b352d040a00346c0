/*
 * Captures selected fields of one SubsidyInfoBean line as a Parcelable value. The constructor
 * copies the employee number, days, type, standard, amount, deduction, city and purpose through
 * that bean's getters. The plain fields then travel inside TravelParamsBean's parcel.
 */
package com.landalin.travelmanage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubsidyParamsBean implements Parcelable {
    private String zgbh;
    private String days;
    private String subsidyType; //补助类型
    private Double confirmStanderd; //补助标准
    private Double subsidyMoney; //金额
    private Double subtractMoney; //扣减金额
    private String cityBH; //城市编号
    private String ccmd;

    /**
     * Values are read through the getters, so days becomes "" when the source holds "0", and later
     * changes to the source bean do not show up here.
     */
    public SubsidyParamsBean(SubsidyInfoBean mBean) {
        this.zgbh = mBean.getF_ZGBH();
        this.days = mBean.getF_DAYS();
        this.subsidyType = mBean.getF_BZLX(); //补助类型
        // The source returns primitive doubles, boxed here into the Double fields, so a copy made
        // by this constructor never holds null for these three.
        this.confirmStanderd = mBean.getF_BZBZ(); //补助标准
        this.subsidyMoney = mBean.getF_JE(); //金额
        this.subtractMoney = mBean.getF_KCJE(); //扣减金额
        this.cityBH = mBean.getF_CITY(); //城市编号
        this.ccmd = mBean.getF_CCMD();
    }

    /**
     * Field order must match writeToParcel exactly; the three Double fields travel as plain
     * doubles.
     */
    protected SubsidyParamsBean(Parcel in) {
        zgbh = in.readString();
        days = in.readString();
        subsidyType = in.readString();
        confirmStanderd = in.readDouble();
        subsidyMoney = in.readDouble();
        subtractMoney = in.readDouble();
        cityBH = in.readString();
        ccmd = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(zgbh);
        dest.writeString(days);
        dest.writeString(subsidyType);
        dest.writeDouble(confirmStanderd);
        dest.writeDouble(subsidyMoney);
        dest.writeDouble(subtractMoney);
        dest.writeString(cityBH);
        dest.writeString(ccmd);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Parcel.createTypedArrayList in TravelParamsBean to rebuild lists of this type.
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
}
