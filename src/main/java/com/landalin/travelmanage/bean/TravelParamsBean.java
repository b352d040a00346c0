/*
 * Bundles one travel reimbursement as a single Parcelable: identifiers, total amount, image list,
 * payment details, traffic and hotel string lists, SubsidyParamsBean entries and full
 * SubsidyInfoBean lines. The Parcel constructor and writeToParcel handle the fields in the same
 * order, and the nested lists use the CREATOR fields of PaymentDetailBean, SubsidyParamsBean and
 * SubsidyInfoBean. getImageString flattens the image list into one comma-separated string, and
 * getSubsidyInfoBeans creates its list on demand.
 */
package com.landalin.travelmanage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TravelParamsBean implements Parcelable {

    private String GUID;
    private String F_DJBH;
    private String AllAmount;
    private ArrayList<String> ImgList;
    private ArrayList<PaymentDetailBean> paymentInfos;

    private ArrayList<String> slTraffic; //交通费辅助
    private ArrayList<String> slHotel; //住宿费辅助
    private ArrayList<SubsidyParamsBean> paramsBeans; //其他补助
    private ArrayList<SubsidyInfoBean> subsidyInfoBeans; //其他补助


    public TravelParamsBean() {
    }

    /**
     * Reads in the same order writeToParcel writes; a list written as null comes back as null, so
     * every list getter except getSubsidyInfoBeans may return null.
     */
    protected TravelParamsBean(Parcel in) {
        GUID = in.readString();
        F_DJBH = in.readString();
        AllAmount = in.readString();
        ImgList = in.createStringArrayList();
        paymentInfos = in.createTypedArrayList(PaymentDetailBean.CREATOR);
        slTraffic = in.createStringArrayList();
        slHotel = in.createStringArrayList();
        paramsBeans = in.createTypedArrayList(SubsidyParamsBean.CREATOR);
        subsidyInfoBeans = in.createTypedArrayList(SubsidyInfoBean.CREATOR);
    }


    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getF_DJBH() {
        return F_DJBH;
    }

    public void setF_DJBH(String f_DJBH) {
        F_DJBH = f_DJBH;
    }

    public String getAllAmount() {
        return AllAmount;
    }

    public void setAllAmount(String allAmount) {
        AllAmount = allAmount;
    }

    public ArrayList<String> getImgList() {
        return ImgList;
    }

    /**
     * Joins the images with commas and then drops the last comma: ["a","b"] builds "a,b," and
     * returns "a,b". A null or empty list gives "", and any exception also yields "".
     */
    public String getImageString() {
        try {
            if (ImgList == null || ImgList.isEmpty())
                return "";
            StringBuilder sb = new StringBuilder();
            for (String img : ImgList) {
                sb.append(img).append(",");
            }
            // Cuts off the comma appended after the last image.
            return sb.substring(0, sb.length() - 1);
        } catch (Exception e) {
        }
        return "";
    }

    public void setImgList(ArrayList<String> imgList) {
        ImgList = imgList;
    }

    public ArrayList<PaymentDetailBean> getPaymentInfos() {
        return paymentInfos;
    }

    public void setPaymentInfos(ArrayList<PaymentDetailBean> paymentInfos) {
        this.paymentInfos = paymentInfos;
    }

    public ArrayList<String> getSlTraffic() {
        return slTraffic;
    }

    public void setSlTraffic(ArrayList<String> slTraffic) {
        this.slTraffic = slTraffic;
    }

    public ArrayList<String> getSlHotel() {
        return slHotel;
    }

    public void setSlHotel(ArrayList<String> slHotel) {
        this.slHotel = slHotel;
    }

    public ArrayList<SubsidyParamsBean> getParamsBeans() {
        return paramsBeans;
    }

    public void setParamsBeans(ArrayList<SubsidyParamsBean> paramsBeans) {
        this.paramsBeans = paramsBeans;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor; a new field must go at the same
        // position in both.
        dest.writeString(GUID);
        dest.writeString(F_DJBH);
        dest.writeString(AllAmount);
        dest.writeStringList(ImgList);
        dest.writeTypedList(paymentInfos);
        dest.writeStringList(slTraffic);
        dest.writeStringList(slHotel);
        dest.writeTypedList(paramsBeans);
        // Writes the field directly rather than through getSubsidyInfoBeans, so a list that was
        // never requested is written as null.
        dest.writeTypedList(subsidyInfoBeans);
    }

    public static final Creator<TravelParamsBean> CREATOR = new Creator<TravelParamsBean>() {
        @Override
        public TravelParamsBean createFromParcel(Parcel in) {
            return new TravelParamsBean(in);
        }

        @Override
        public TravelParamsBean[] newArray(int size) {
            return new TravelParamsBean[size];
        }
    };

    /**
     * Creates and stores an empty list on first call, so callers can add lines without a null
     * check.
     */
    public ArrayList<SubsidyInfoBean> getSubsidyInfoBeans() {
        if (subsidyInfoBeans == null) {
            subsidyInfoBeans = new ArrayList<>();
        }
        return subsidyInfoBeans;
    }

    public void setSubsidyInfoBeans(ArrayList<SubsidyInfoBean> subsidyInfoBeans) {
        this.subsidyInfoBeans = subsidyInfoBeans;
    }
}
