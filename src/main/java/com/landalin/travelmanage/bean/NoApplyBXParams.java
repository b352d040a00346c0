/*
 * Holds the parameters for an expense claim made without a prior application and carries them
 * between Android components as a Parcelable. Most identity and organization fields are filled at
 * construction from UserUtils, EnvironmentVariable and EnvironmentPreference. The trip purpose,
 * payment, reason, image and person fields start unset and are filled through setters.
 * writeToParcel and the Parcel constructor move the same eighteen fields in the same order, and
 * that shared order is what lets CREATOR rebuild an instance on the receiving side.
 */
package com.landalin.travelmanage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.baselibs.utils.UserUtils;
import com.landalin.shareddatamodule.EnvironmentVariable;

import java.util.ArrayList;
import java.util.List;

/**
 * 无申请费用请求参数
 */
public class NoApplyBXParams implements Parcelable {

    /**
     * These initializers run for every new instance, including one built by the Parcel
     * constructor, whose reads then overwrite them. The environment lookups therefore happen on
     * both sides of a parcel round trip.
     */
    private String UNITID = EnvironmentVariable.getProperty("SA_UNIT", ""); //移动单元
    private String UserCaption = UserUtils.getUserValue("UserCaption"); //报销人姓名
    /**
     * LY, Product and the three F_YS fields are fixed defaults that change only through their
     * setters.
     */
    private String LY = "Mobile";
    private String Product = "BusinessService";
    private String UserName = UserUtils.getUserValue("F_ZGBH"); //报销人工号
    private String F_YSLB = "RC"; //费用项目范围
    private String F_YSXM = "RC"; //费用项目
    private String F_YSXM_MC = "日常"; //费用类型
    /**
     * Organization and business department codes and names are copied from the
     * EnvironmentPreference singleton at construction time. Later changes there are not seen by an
     * existing instance.
     */
    private String zzjgbh = EnvironmentPreference.INSTANCE.getSA_ZZJG();//组织机构
    private String zzjgmc = EnvironmentPreference.INSTANCE.getBIZ_ZZJG_MC();
    private String ywbmbh = EnvironmentPreference.INSTANCE.getYWBM(); //业务部门编号
    private String ywbmmc = EnvironmentPreference.INSTANCE.getYWBM_MC(); //业务部门名称
    /**
     * These four strings have no initializer and stay null until set. writeString accepts null and
     * readString returns it, so null survives a parcel round trip.
     */
    private String ccmdbh; //出差目的编号
    private String ccmdmc; //出差目的名称
    private String zffs_ds;
    private String sqsy;

    /**
     * Both lists start as null. writeStringList and writeTypedList write a null marker for them,
     * and createStringArrayList and createTypedArrayList then return null again.
     */
    private List<String> imageList;
    private List<ApplyBillPersonBean.BillDataListBean> personBean;


    public String getUNITID() {
        return UNITID;
    }

    public void setUNITID(String UNITID) {
        this.UNITID = UNITID;
    }

    public String getUserCaption() {
        return UserCaption;
    }

    public void setUserCaption(String userCaption) {
        UserCaption = userCaption;
    }

    public String getLY() {
        return LY;
    }

    public void setLY(String LY) {
        this.LY = LY;
    }

    public String getProduct() {
        return Product;
    }

    public void setProduct(String product) {
        Product = product;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getF_YSLB() {
        return F_YSLB;
    }

    public void setF_YSLB(String f_YSLB) {
        F_YSLB = f_YSLB;
    }

    public String getF_YSXM() {
        return F_YSXM;
    }

    public void setF_YSXM(String f_YSXM) {
        F_YSXM = f_YSXM;
    }

    public String getF_YSXM_MC() {
        return F_YSXM_MC;
    }

    public void setF_YSXM_MC(String f_YSXM_MC) {
        F_YSXM_MC = f_YSXM_MC;
    }

    public String getZzjgbh() {
        return zzjgbh;
    }

    public void setZzjgbh(String zzjgbh) {
        this.zzjgbh = zzjgbh;
    }

    public String getZzjgmc() {
        return zzjgmc;
    }

    public void setZzjgmc(String zzjgmc) {
        this.zzjgmc = zzjgmc;
    }

    public String getYwbmbh() {
        return ywbmbh;
    }

    public void setYwbmbh(String ywbmbh) {
        this.ywbmbh = ywbmbh;
    }

    public String getYwbmmc() {
        return ywbmmc;
    }

    public void setYwbmmc(String ywbmmc) {
        this.ywbmmc = ywbmmc;
    }

    public String getCcmdbh() {
        return ccmdbh;
    }

    public void setCcmdbh(String ccmdbh) {
        this.ccmdbh = ccmdbh;
    }

    public String getCcmdmc() {
        return ccmdmc;
    }

    public void setCcmdmc(String ccmdmc) {
        this.ccmdmc = ccmdmc;
    }

    public String getZffs_ds() {
        return zffs_ds;
    }

    public void setZffs_ds(String zffs_ds) {
        this.zffs_ds = zffs_ds;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<ApplyBillPersonBean.BillDataListBean> getPersonBean() {
        // When personBean is null, this returns a fresh empty list so callers can iterate without
        // a null check. Items added to that fallback list are not stored in this object, so
        // persons must be attached with setPersonBean.
        List<ApplyBillPersonBean.BillDataListBean> personBean = this.personBean;
        return personBean == null ? new ArrayList<>() : personBean;
    }

    public void setPersonBean(List<ApplyBillPersonBean.BillDataListBean> personBean) {
        this.personBean = personBean;
    }

    public NoApplyBXParams() {
    }

    /**
     * Values are read by position, in the exact order writeToParcel wrote them. Reordering, adding
     * or removing a field on only one side shifts every later value into the wrong field.
     */
    protected NoApplyBXParams(Parcel in) {
        UNITID = in.readString();
        UserCaption = in.readString();
        LY = in.readString();
        Product = in.readString();
        UserName = in.readString();
        F_YSLB = in.readString();
        F_YSXM = in.readString();
        F_YSXM_MC = in.readString();
        zzjgbh = in.readString();
        zzjgmc = in.readString();
        ywbmbh = in.readString();
        ywbmmc = in.readString();
        ccmdbh = in.readString();
        ccmdmc = in.readString();
        zffs_ds = in.readString();
        sqsy = in.readString();
        imageList = in.createStringArrayList();
        // Each person element is rebuilt through BillDataListBean.CREATOR, which must match that
        // element's own writeToParcel.
        personBean = in.createTypedArrayList(ApplyBillPersonBean.BillDataListBean.CREATOR);
    }

    /**
     * Used by the Android framework and by Parcel helpers to rebuild single instances and arrays
     * from a parcel.
     */
    public static final Creator<NoApplyBXParams> CREATOR = new Creator<NoApplyBXParams>() {
        @Override
        public NoApplyBXParams createFromParcel(Parcel in) {
            return new NoApplyBXParams(in);
        }

        @Override
        public NoApplyBXParams[] newArray(int size) {
            return new NoApplyBXParams[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getSqsy() {
        return sqsy;
    }

    public void setSqsy(String sqsy) {
        this.sqsy = sqsy;
    }

    /**
     * The flags argument is not used. The order of these writes is the contract that the protected
     * constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UNITID);
        dest.writeString(UserCaption);
        dest.writeString(LY);
        dest.writeString(Product);
        dest.writeString(UserName);
        dest.writeString(F_YSLB);
        dest.writeString(F_YSXM);
        dest.writeString(F_YSXM_MC);
        dest.writeString(zzjgbh);
        dest.writeString(zzjgmc);
        dest.writeString(ywbmbh);
        dest.writeString(ywbmmc);
        dest.writeString(ccmdbh);
        dest.writeString(ccmdmc);
        dest.writeString(zffs_ds);
        dest.writeString(sqsy);
        dest.writeStringList(imageList);
        dest.writeTypedList(personBean);
    }
}
