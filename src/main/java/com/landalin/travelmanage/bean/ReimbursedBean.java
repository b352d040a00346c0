/*
 * Models the response of the bill query used for supplementary payments: a code and a message
 * beside a DataBean that holds a total count and a list of bill rows. The classes contain no
 * logic, only fields with getters and setters. A field that is never set stays null, or 0 for
 * ALLCOUNT.
 */
package com.landalin.travelmanage.bean;

import java.util.List;

/**
 * 补差查询单据bean
 */
public class ReimbursedBean {

    /**
     * Kept as a string, so success checks compare text, not numbers.
     */
    private String code;
    /**
     * Stays null if the response carries no data, and getData().getBillData() would then throw a
     * NullPointerException.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * Defaults to 0. Nothing here ties ALLCOUNT to the size of BillData, because the two are
         * set independently.
         */
        private int ALLCOUNT;
        /**
         * Null until set. getBillData applies no empty-list fallback, unlike
         * NoApplyBXParams.getPersonBean.
         */
        private List<BillDataBean> BillData;

        public int getALLCOUNT() {
            return ALLCOUNT;
        }

        public void setALLCOUNT(int ALLCOUNT) {
            this.ALLCOUNT = ALLCOUNT;
        }

        public List<BillDataBean> getBillData() {
            return BillData;
        }

        public void setBillData(List<BillDataBean> BillData) {
            this.BillData = BillData;
        }

        /**
         * One bill row. Every value, including F_JE and F_DATE, is kept as the string received, so
         * any arithmetic or date handling must parse it first and handle null.
         */
        public static class BillDataBean {

            private String F_BMBH;
            private String F_DATE;
            private String F_BMMC;
            private String F_DJBH;
            private String F_GUID;
            private String F_ZZJG;
            private String F_UNITID;
            private String F_SY;
            private String F_ZZJGMC;
            private String F_JE;
            private String F_YWMX; //业务明细

            public String getF_JE() {
                return F_JE;
            }

            public void setF_JE(String f_JE) {
                F_JE = f_JE;
            }

            public String getF_SY() {
                return F_SY;
            }

            public void setF_SY(String f_SY) {
                F_SY = f_SY;
            }

            public String getF_YWMX() {
                return F_YWMX;
            }

            public void setF_YWMX(String f_YWMX) {
                F_YWMX = f_YWMX;
            }

            public String getF_ZZJG() {
                return F_ZZJG;
            }

            public void setF_ZZJG(String f_ZZJG) {
                F_ZZJG = f_ZZJG;
            }

            public String getF_UNITID() {
                return F_UNITID;
            }

            public void setF_UNITID(String f_UNITID) {
                F_UNITID = f_UNITID;
            }

            public String getF_GUID() {
                return F_GUID;
            }

            public void setF_GUID(String f_GUID) {
                F_GUID = f_GUID;
            }

            public String getF_BMMC() {
                return F_BMMC;
            }

            public void setF_BMMC(String f_BMMC) {
                F_BMMC = f_BMMC;
            }

            public String getF_DATE() {
                return F_DATE;
            }

            public void setF_DATE(String f_DATE) {
                F_DATE = f_DATE;
            }

            public String getF_DJBH() {
                return F_DJBH;
            }

            public void setF_DJBH(String f_DJBH) {
                F_DJBH = f_DJBH;
            }

            public String getF_ZZJGMC() {
                return F_ZZJGMC;
            }

            public void setF_ZZJGMC(String f_ZZJGMC) {
                F_ZZJGMC = f_ZZJGMC;
            }

            public String getF_BMBH() {
                return F_BMBH;
            }

            public void setF_BMBH(String f_BMBH) {
                F_BMBH = f_BMBH;
            }

        }
    }
}
