/*
 * Models one subsidy line of a travel reimbursement and drives its form display. The display
 * methods turn field state into View.VISIBLE or View.GONE, and isCompleteData or
 * isCompleteDataTraffic combine those results into a completeness check. Error markers stay hidden
 * until setClickNestStep(true) is called, so that flag must be set before completeness means
 * anything. The class is Parcelable, writing and reading its fields in one fixed order.
 * SubsidyParamsBean is built from it through its getters.
 */
package com.landalin.travelmanage.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.travelmanage.utils.ConstantStaticUtils;

import java.util.ArrayList;
import java.util.List;

public class SubsidyInfoBean implements Parcelable {

    public static final Creator<SubsidyInfoBean> CREATOR = new Creator<SubsidyInfoBean>() {
        @Override
        public SubsidyInfoBean createFromParcel(Parcel in) {
            return new SubsidyInfoBean(in);
        }

        @Override
        public SubsidyInfoBean[] newArray(int size) {
            return new SubsidyInfoBean[size];
        }
    };
    // 金额
    private double F_JE;
    //补助标准
    private double F_BZBZ;
    //补助类型
    private String F_BZLX;
    /**
     * 出差目的
     */
    private String F_CCMD;
    /**
     * 出发日期
     */
    private String F_CFRQ;
    /**
     * 补助城市
     */
    private String F_CITY;
    /**
     * 天数
     */
    private String F_DAYS;
    /**
     * 返回日期
     */
    private String F_FHRQ;
    /**
     * 解析执行补助标准准备数据
     */
    private String F_STDEDIT;
    //职责机构

    private String F_ZZJG;
    /**
     * 员工编号
     */
    private String F_ZGBH;
    /**
     * 员工名称
     */
    private String F_ZGMC;
    /**
     * 出差目的名称
     */
    private String F_CCMDMC;
    /**
     * 补助城市名称
     */
    private String F_CITYMC;

    //    合计列要显示计量单位
    private String F_JLDW;
    //    扣除金额
    private double F_KCJE;


    /**
     * Controls only the delete icon; the single-string constructor sets it to true.
     */
    private boolean isDelete;
    /**
     * Until this is true, every method ending in Error returns View.GONE.
     */
    private boolean isClickNestStep;
    /**
     * Candidate standards to choose from. It is not written to the parcel, so a copy rebuilt from
     * a parcel holds null here until getF_BZBZList or setF_BZBZList is called.
     */
    private List<Double> F_BZBZList;


    public SubsidyInfoBean() {
    }

    /**
     * Starts a new, deletable line of the given subsidy type with standard 0 and days "0";
     * getF_DAYS reports that "0" as an empty string, so the field shows blank.
     */
    public SubsidyInfoBean(String BZLX) {
        this.F_BZLX = BZLX;
        isDelete = true;
        F_BZBZ = 0;
        F_DAYS = "0";
    }

    /**
     * Reads in exactly the order writeToParcel writes; the two booleans come back from bytes,
     * where any non-zero byte means true.
     */
    protected SubsidyInfoBean(Parcel in) {
        F_JE = in.readDouble();
        F_BZBZ = in.readDouble();
        F_BZLX = in.readString();
        F_CCMD = in.readString();
        F_CFRQ = in.readString();
        F_CITY = in.readString();
        F_DAYS = in.readString();
        F_FHRQ = in.readString();
        F_STDEDIT = in.readString();
        F_ZZJG = in.readString();
        F_ZGBH = in.readString();
        F_ZGMC = in.readString();
        F_CCMDMC = in.readString();
        F_CITYMC = in.readString();
        F_JLDW = in.readString();
        F_KCJE = in.readDouble();
        isDelete = in.readByte() != 0;
        isClickNestStep = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(F_JE);
        dest.writeDouble(F_BZBZ);
        dest.writeString(F_BZLX);
        dest.writeString(F_CCMD);
        dest.writeString(F_CFRQ);
        dest.writeString(F_CITY);
        dest.writeString(F_DAYS);
        dest.writeString(F_FHRQ);
        dest.writeString(F_STDEDIT);
        dest.writeString(F_ZZJG);
        dest.writeString(F_ZGBH);
        dest.writeString(F_ZGMC);
        dest.writeString(F_CCMDMC);
        dest.writeString(F_CITYMC);
        dest.writeString(F_JLDW);
        dest.writeDouble(F_KCJE);
        dest.writeByte((byte) (isDelete ? 1 : 0));
        dest.writeByte((byte) (isClickNestStep ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * True only with two or more candidate standards, so the user has one to pick; with one or
     * none there is nothing to choose.
     */
    public boolean isChooseSubsidyStandard() {
        return F_BZBZList != null && F_BZBZList.size() > 1;
    }

    /**
     * The city row appears only for the subsidy type equal to
     * ConstantStaticUtils.TYPE_FOOT_ALLOWANCE, and displayCityError relies on this result.
     */
    public int displayTravelCity() {
        return ConstantStaticUtils.TYPE_FOOT_ALLOWANCE.equals(F_BZLX) ? View.VISIBLE : View.GONE;
    }

    public int displayDeleteIcon() {
        return isDelete ? View.VISIBLE : View.GONE;
    }

    /**
     * Shown only after the next-step attempt, when either the purpose code or its display name is
     * empty.
     */
    public int displayPurposeError() {
        return isClickNestStep && (TextUtils.isEmpty(F_CCMD) || TextUtils.isEmpty(F_CCMDMC)) ? View.VISIBLE : View.GONE;
    }

    /**
     * Requires a city only when the city row is visible, so other subsidy types never fail this
     * check.
     */
    public int displayCityError() {
        return isClickNestStep && displayTravelCity() == View.VISIBLE && (TextUtils.isEmpty(F_CITY) || TextUtils.isEmpty(F_CITYMC)) ? View.VISIBLE : View.GONE;
    }

    /**
     * Always View.GONE, so the travel dates never block isCompleteData or isCompleteDataTraffic.
     */
    public int displayTimeError() {
        return View.GONE;
    }

    public int displayPersonError() {
        return isClickNestStep && (TextUtils.isEmpty(F_ZGMC) || TextUtils.isEmpty(F_ZGBH)) ? View.VISIBLE : View.GONE;
    }

    /**
     * True when no error display is visible; before setClickNestStep(true) every check returns
     * View.GONE, so this is true even with empty fields.
     */
    public boolean isCompleteData() {
        return displayPurposeError() == View.GONE
                && displayCityError() == View.GONE
                && displayTimeError() == View.GONE
                && displayPersonError() == View.GONE;
    }


    /**
     * Same as isCompleteData but without the city check.
     */
    public boolean isCompleteDataTraffic() {
        return displayPurposeError() == View.GONE
                && displayTimeError() == View.GONE
                && displayPersonError() == View.GONE;
    }

    /**
     * Joins departure and return dates with a hyphen, so "A" and "B" give "A-B"; if either is
     * empty the result is "" rather than half a range.
     */
    public String getTravelTime() {
        if (TextUtils.isEmpty(F_CFRQ) || TextUtils.isEmpty(F_FHRQ))
            return "";
        return F_CFRQ + "-" + F_FHRQ;

    }


    public double getF_BZBZ() {
        return F_BZBZ;
    }

    /**
     * Adds the unit in brackets when one is set: a standard of 150 with unit "u" gives "150.0
     * (u)", and without a unit it gives "150.0".
     */
    public String formatBZBZ() {
        if (TextUtils.isEmpty(F_JLDW))
            return String.valueOf(F_BZBZ);
        return F_BZBZ + " (" + F_JLDW + ")";
    }

    public void setF_BZBZ(double f_BZBZ) {
        F_BZBZ = f_BZBZ;
    }

    public String getF_BZLX() {
        return F_BZLX;
    }

    public void setF_BZLX(String f_BZLX) {
        F_BZLX = f_BZLX;
    }

    public String getF_CCMD() {
        return F_CCMD;
    }

    public void setF_CCMD(String f_CCMD) {
        F_CCMD = f_CCMD;
    }

    public String getF_CFRQ() {
        return F_CFRQ;
    }

    public void setF_CFRQ(String f_CFRQ) {
        F_CFRQ = f_CFRQ;
    }

    public String getF_CITY() {
        return F_CITY;
    }

    public void setF_CITY(String f_CITY) {
        F_CITY = f_CITY;
    }

    /**
     * Returns "" for the stored "0" so a new line shows an empty days field; any other value,
     * including null, is returned as stored.
     */
    public String getF_DAYS() {
        if ("0".equals(F_DAYS))
            return "";
        return F_DAYS;
    }

    public void setF_DAYS(String f_DAYS) {
        F_DAYS = f_DAYS;
    }

    public String getF_FHRQ() {
        return F_FHRQ;
    }

    public void setF_FHRQ(String f_FHRQ) {
        F_FHRQ = f_FHRQ;
    }

    public double getF_JE() {
        return F_JE;
    }

    public void setF_JE(double f_JE) {
        F_JE = f_JE;
    }

    public String getF_STDEDIT() {
        return F_STDEDIT;
    }

    public void setF_STDEDIT(String f_STDEDIT) {
        F_STDEDIT = f_STDEDIT;
    }

    public String getF_ZGBH() {
        return F_ZGBH;
    }

    public void setF_ZGBH(String f_ZGBH) {
        F_ZGBH = f_ZGBH;
    }

    public String getF_ZGMC() {
        return F_ZGMC;
    }

    public void setF_ZGMC(String f_ZGMC) {
        F_ZGMC = f_ZGMC;
    }

    public String getF_CCMDMC() {
        return F_CCMDMC;
    }

    public void setF_CCMDMC(String f_CCMDMC) {
        F_CCMDMC = f_CCMDMC;
    }

    public String getF_CITYMC() {
        return F_CITYMC;
    }

    public void setF_CITYMC(String f_CITYMC) {
        F_CITYMC = f_CITYMC;
    }

    public String getF_JLDW() {
        return F_JLDW;
    }

    public void setF_JLDW(String f_JLDW) {
        F_JLDW = f_JLDW;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isClickNestStep() {
        return isClickNestStep;
    }

    public void setClickNestStep(boolean clickNestStep) {
        isClickNestStep = clickNestStep;
    }

    /**
     * Creates and keeps an empty list on first access, so callers can add to the result directly.
     */
    public List<Double> getF_BZBZList() {
        if (F_BZBZList == null) {
            F_BZBZList = new ArrayList<>();
        }
        return F_BZBZList;
    }

    public void setF_BZBZList(List<Double> f_BZBZList) {
        F_BZBZList = f_BZBZList;
    }

    public double getF_KCJE() {
        return F_KCJE;
    }

    public void setF_KCJE(double f_KCJE) {
        F_KCJE = f_KCJE;
    }


    /**
     * Falls back to getSA_ZGJG from EnvironmentPreference when nothing is stored, without saving
     * that value into the field.
     */
    public String getF_ZZJG() {
        if (TextUtils.isEmpty(F_ZZJG)) {
            return EnvironmentPreference.INSTANCE.getSA_ZZJG();
        }
        return F_ZZJG;
    }

    public void setF_ZZJG(String ZZJG) {
        F_ZZJG = ZZJG;
    }
}
