/*
 * Models a person search response: a result message, an isHasNext flag and a list of ItemBean
 * entries. Each ItemBean holds fourteen string fields plus two flags, isSelect and isAddEnd.
 * ItemBean implements Parcelable so entries can be placed in Bundles and Intents. writeToParcel
 * and the Parcel constructor must handle the same sixteen values in the same order.
 */
package com.landalin.travelmanage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only the nested ItemBean is Parcelable; this outer wrapper has no parcel support.
 */
public class SearchPersonItemBean {


    /**
     * result : 查询成功
     * isHasNext : true
     */

    private String result;
    private boolean isHasNext;
    private List<ItemBean> item;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * The accessor is named isIsHasNext for the boolean isHasNext, which is false until set.
     */
    public boolean isIsHasNext() {
        return isHasNext;
    }

    public void setIsHasNext(boolean isHasNext) {
        this.isHasNext = isHasNext;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public static class ItemBean implements Parcelable {

        private String  F_ZZJG_MC;
        private String  F_UNITID;
        private String  F_ZC;
        private String  F_EMAIL;
        private String  F_XZJB;
        private String  F_ZGLX;
        private String  F_BMBH;
        private String  F_BXJB;
        private String  F_SEX;
        private String  F_MC;
        private String  F_ZZJG;
        private String  F_BMMC;
        private String  F_ZW;
        private String  F_BH;
        /**
         * isSelect and isAddEnd start false and are written to the parcel after the fourteen
         * strings, so their state survives the round trip.
         */
        private boolean isSelect;

        public boolean isAddEnd() {
            return isAddEnd;
        }

        public void setAddEnd(boolean addEnd) {
            isAddEnd = addEnd;
        }

        private boolean isAddEnd;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Leaves every string null and both flags false.
         */
        public ItemBean() {
        }

        /**
         * Builds an entry carrying only F_BH; all other strings stay null and both flags false.
         */
        public ItemBean(String f_BH) {
            F_BH = f_BH;
        }

        public String getF_ZZJG_MC() {
            return F_ZZJG_MC;
        }

        public void setF_ZZJG_MC(String F_ZZJG_MC) {
            this.F_ZZJG_MC = F_ZZJG_MC;
        }

        public String getF_UNITID() {
            return F_UNITID;
        }

        public void setF_UNITID(String F_UNITID) {
            this.F_UNITID = F_UNITID;
        }

        public String getF_ZC() {
            return F_ZC;
        }

        public void setF_ZC(String F_ZC) {
            this.F_ZC = F_ZC;
        }

        public String getF_EMAIL() {
            return F_EMAIL;
        }

        public void setF_EMAIL(String F_EMAIL) {
            this.F_EMAIL = F_EMAIL;
        }

        public String getF_XZJB() {
            return F_XZJB;
        }

        public void setF_XZJB(String F_XZJB) {
            this.F_XZJB = F_XZJB;
        }

        public String getF_ZGLX() {
            return F_ZGLX;
        }

        public void setF_ZGLX(String F_ZGLX) {
            this.F_ZGLX = F_ZGLX;
        }

        public String getF_BMBH() {
            return F_BMBH;
        }

        public void setF_BMBH(String F_BMBH) {
            this.F_BMBH = F_BMBH;
        }

        public String getF_BXJB() {
            return F_BXJB;
        }

        public void setF_BXJB(String F_BXJB) {
            this.F_BXJB = F_BXJB;
        }

        public String getF_SEX() {
            return F_SEX;
        }

        public void setF_SEX(String F_SEX) {
            this.F_SEX = F_SEX;
        }

        public String getF_MC() {
            return F_MC;
        }

        public void setF_MC(String F_MC) {
            this.F_MC = F_MC;
        }

        public String getF_ZZJG() {
            return F_ZZJG;
        }

        public void setF_ZZJG(String F_ZZJG) {
            this.F_ZZJG = F_ZZJG;
        }

        public String getF_BMMC() {
            return F_BMMC;
        }

        public void setF_BMMC(String F_BMMC) {
            this.F_BMMC = F_BMMC;
        }

        public String getF_ZW() {
            return F_ZW;
        }

        public void setF_ZW(String F_ZW) {
            this.F_ZW = F_ZW;
        }

        public String getF_BH() {
            return F_BH;
        }

        public void setF_BH(String F_BH) {
            this.F_BH = F_BH;
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fourteen strings, then the two flags as single bytes. The Parcel constructor
         * reads them back in exactly this order, so adding, removing or moving a field here needs
         * the same change there; otherwise every later field is read into the wrong slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.F_ZZJG_MC);
            dest.writeString(this.F_UNITID);
            dest.writeString(this.F_ZC);
            dest.writeString(this.F_EMAIL);
            dest.writeString(this.F_XZJB);
            dest.writeString(this.F_ZGLX);
            dest.writeString(this.F_BMBH);
            dest.writeString(this.F_BXJB);
            dest.writeString(this.F_SEX);
            dest.writeString(this.F_MC);
            dest.writeString(this.F_ZZJG);
            dest.writeString(this.F_BMMC);
            dest.writeString(this.F_ZW);
            dest.writeString(this.F_BH);
            // Each boolean is written as one byte, 1 for true and 0 for false.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isAddEnd ? (byte) 1 : (byte) 0);
        }

        protected ItemBean(Parcel in) {
            this.F_ZZJG_MC = in.readString();
            this.F_UNITID = in.readString();
            this.F_ZC = in.readString();
            this.F_EMAIL = in.readString();
            this.F_XZJB = in.readString();
            this.F_ZGLX = in.readString();
            this.F_BMBH = in.readString();
            this.F_BXJB = in.readString();
            this.F_SEX = in.readString();
            this.F_MC = in.readString();
            this.F_ZZJG = in.readString();
            this.F_BMMC = in.readString();
            this.F_ZW = in.readString();
            this.F_BH = in.readString();
            // Any nonzero byte reads as true, so the 1 written for isSelect = true comes back as
            // true.
            this.isSelect = in.readByte() != 0;
            this.isAddEnd = in.readByte() != 0;
        }

        /**
         * Android uses this to rebuild entries from a parcel. newArray only allocates an array of
         * nulls of the requested size.
         */
        public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
            @Override
            public ItemBean createFromParcel(Parcel source) {
                return new ItemBean(source);
            }

            @Override
            public ItemBean[] newArray(int size) {
                return new ItemBean[size];
            }
        };
    }
}
