/*
 * Extends the bank-account fields of LoanApplyPersonBankInfoBean with an amount and F_BMBH for one
 * bill detail line, and makes the whole object Parcelable. The two fields of this class are
 * written first, then the parent's ten fields through its getters. The Parcel constructor must
 * read them back in that same order.
 */
package com.landalin.travelmanage.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 单据明细行
 */
public class PaymentDetailBean extends LoanApplyPersonBankInfoBean implements Parcelable{

    private String F_AMOUNT;//金额
    private String F_BMBH;

    public String getF_BMBH() {
        return F_BMBH;
    }

    public void setF_BMBH(String f_BMBH) {
        F_BMBH = f_BMBH;
    }

    public static Creator<PaymentDetailBean> getCREATOR() {
        return CREATOR;
    }

    public PaymentDetailBean() {
    }

    public String getF_AMOUNT() {
        // An empty or null amount reads as "0.00", so a line never given an amount shows 0.00.
        // writeToParcel uses the raw field instead, so a null amount stays null across a parcel.
        return TextUtils.isEmpty(F_AMOUNT) ? "0.00" : F_AMOUNT;
    }

    public void setF_AMOUNT(String f_AMOUNT) {
        F_AMOUNT = f_AMOUNT;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(F_AMOUNT);
        dest.writeString(F_BMBH);
        dest.writeString(getF_KHHH());
        dest.writeString(getF_KHYH());
        dest.writeString(getF_KHMC());
        dest.writeString(getF_KHHSZD());
        dest.writeString(getF_KHHSZD_MC());
        dest.writeString(getF_ZGZH());
        dest.writeString(getF_ZGBH());
        dest.writeString(getF_KHHH_MC());
        dest.writeString(getF_KHYH_MC());
        dest.writeString(getF_ZGMC());
    }
    /**
     * Reads the two fields of this class first, then passes the ten parent values back through
     * setters in the order writeToParcel wrote them.
     */
    protected PaymentDetailBean(Parcel in) {
        F_AMOUNT = in.readString();
        F_BMBH = in.readString();
        setF_KHHH(in.readString());
        setF_KHYH(in.readString());
        setF_KHMC(in.readString());
        setF_KHHSZD(in.readString());
        setF_KHHSZD_MC(in.readString());
        setF_ZGZH(in.readString());
        setF_ZGBH(in.readString());
        setF_KHHH_MC(in.readString());
        setF_KHYH_MC(in.readString());
        setF_ZGMC(in.readString());
    }

    public static final Creator<PaymentDetailBean> CREATOR = new Creator<PaymentDetailBean>() {
        @Override
        public PaymentDetailBean createFromParcel(Parcel in) {
            return new PaymentDetailBean(in);
        }

        @Override
        public PaymentDetailBean[] newArray(int size) {
            return new PaymentDetailBean[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
}
