/*
 * Holds a tabular reply: a table name, a row count, an error code, an error value and a list of
 * rows. Each row is a BillDataListBean of four strings that implements Parcelable, so single rows
 * or lists of rows can be passed between Android components. The row's write path and its Parcel
 * constructor must handle the four strings in the same order. The outer class is not Parcelable,
 * so only rows, not the whole reply, can go into a Parcel.
 */
package com.landalin.travelmanage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ApplyBillPersonBean {

    private String tableName;
    /**
     * Typed as Object, so it can hold a value of any kind; callers must check its runtime type
     * before casting it.
     */
    private Object ErrorString;
    private int rowCount;
    private int ErrorCode;
    /**
     * Null until set; the getter hands back this same list object, so changes made through it show
     * up in this bean.
     */
    private List<BillDataListBean> BillDataList;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Object getErrorString() {
        return ErrorString;
    }

    public void setErrorString(Object ErrorString) {
        this.ErrorString = ErrorString;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public List<BillDataListBean> getBillDataList() {
        return BillDataList;
    }

    public void setBillDataList(List<BillDataListBean> BillDataList) {
        this.BillDataList = BillDataList;
    }

    public static class BillDataListBean implements Parcelable {
        public BillDataListBean() {
        }

        /**
         * Leaves F_ZZJG null; use the four-argument constructor or setF_ZZJG when that value is
         * needed.
         */
        public BillDataListBean(String f_MC, String f_RYBH, String f_RYBM) {
            F_MC = f_MC;
            F_RYBH = f_RYBH;
            F_RYBM = f_RYBM;
        }

        public BillDataListBean(String F_MC, String F_RYBH, String F_RYBM, String F_ZZJG) {
            this.F_MC = F_MC;
            this.F_RYBH = F_RYBH;
            this.F_RYBM = F_RYBM;
            this.F_ZZJG = F_ZZJG;
        }

        private String F_RYBM;
        private String F_MC;
        private String F_RYBH;
        private String F_ZZJG;

        public String getF_RYBM() {
            return F_RYBM;
        }

        public void setF_RYBM(String F_RYBM) {
            this.F_RYBM = F_RYBM;
        }

        public String getF_MC() {
            return F_MC;
        }

        public void setF_MC(String F_MC) {
            this.F_MC = F_MC;
        }

        public String getF_RYBH() {
            return F_RYBH;
        }

        public void setF_RYBH(String F_RYBH) {
            this.F_RYBH = F_RYBH;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel carries no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.F_MC);
            dest.writeString(this.F_RYBH);
            dest.writeString(this.F_RYBM);
            dest.writeString(this.F_ZZJG);
        }

        /**
         * Rebuilds a row from a Parcel; readString returns null wherever null was written, so
         * unset fields stay null after the round trip.
         */
        protected BillDataListBean(Parcel in) {
            this.F_MC = in.readString();
            this.F_RYBH = in.readString();
            this.F_RYBM = in.readString();
            this.F_ZZJG = in.readString();
        }

        /**
         * Android requires this public static CREATOR on a Parcelable; unparceling calls it to
         * build single rows and arrays of rows.
         */
        public static final Creator<BillDataListBean> CREATOR = new Creator<BillDataListBean>() {
            @Override
            public BillDataListBean createFromParcel(Parcel source) {
                return new BillDataListBean(source);
            }

            @Override
            public BillDataListBean[] newArray(int size) {
                return new BillDataListBean[size];
            }
        };

        public String getF_ZZJG() {
            return F_ZZJG;
        }

        public void setF_ZZJG(String f_ZZJG) {
            F_ZZJG = f_ZZJG;
        }
    }
}
