/*
 * Holds a bill list response: a total count and a list of bill rows whose fields are all Strings,
 * with plain accessors and no validation or defaulting.
 */
package com.landalin.oldbasemodule.bean;

import java.util.List;

public class ExpenseListBean {

    /**
     * Stored independently of BillData. Nothing here checks that it equals the list size.
     */
    private int ALLCOUNT;
    /**
     * Null until set, so callers should check before iterating.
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
     * Static, so rows can be created without an enclosing ExpenseListBean instance.
     */
    public static class BillDataBean {

        /**
         * Every field, including any amount, is kept as a String. Callers must parse numbers
         * themselves and handle null or empty values.
         */
        private String F_BXD_DSGUID;
        private String F_BXDJZT;
        private String F_SFBG;
        private String F_JE;
        private String F_SY;
        private String F_ZFJE;
        private String F_YWLX;
        private String F_GUID;
        private String F_DJZT;
        private String F_SQSY;
        private String F_DJBH;
        private String F_ZDSJ;
        private String F_YWBM;
        private String F_SFCB;
        private String F_ZZJG;
        private String F_CCXS_MC;
        private String F_ZZJG_MC;
        private String F_GSJE;

        /**
         * Each of the eighteen fields has exactly one getter and setter pair named after the field
         * as written. The pairs are not in field order.
         */
        public String getF_BXD_DSGUID() {
            return F_BXD_DSGUID;
        }

        public void setF_BXD_DSGUID(String F_BXD_DSGUID) {
            this.F_BXD_DSGUID = F_BXD_DSGUID;
        }

        public String getF_BXDJZT() {
            return F_BXDJZT;
        }

        public void setF_BXDJZT(String F_BXDJZT) {
            this.F_BXDJZT = F_BXDJZT;
        }

        public String getF_SFBG() {
            return F_SFBG;
        }

        public void setF_SFBG(String F_SFBG) {
            this.F_SFBG = F_SFBG;
        }

        public String getF_JE() {
            return F_JE;
        }

        public void setF_JE(String F_JE) {
            this.F_JE = F_JE;
        }

        public String getF_SY() {
            return F_SY;
        }

        public void setF_SY(String F_SY) {
            this.F_SY = F_SY;
        }

        public String getF_ZFJE() {
            return F_ZFJE;
        }

        public void setF_ZFJE(String F_ZFJE) {
            this.F_ZFJE = F_ZFJE;
        }

        public String getF_YWLX() {
            return F_YWLX;
        }

        public void setF_YWLX(String F_YWLX) {
            this.F_YWLX = F_YWLX;
        }

        public String getF_ZZJG_MC() {
            return F_ZZJG_MC;
        }

        public void setF_ZZJG_MC(String F_ZZJG_MC) {
            this.F_ZZJG_MC = F_ZZJG_MC;
        }

        public String getF_GSJE() {
            return F_GSJE;
        }

        public void setF_GSJE(String F_GSJE) {
            this.F_GSJE = F_GSJE;
        }

        /**
         * Accessors return the stored reference as is, so an unset field reads as null.
         */
        public String getF_ZZJG() {
            return F_ZZJG;
        }

        public void setF_ZZJG(String F_ZZJG) {
            this.F_ZZJG = F_ZZJG;
        }

        public String getF_CCXS_MC() {
            return F_CCXS_MC;
        }

        public void setF_CCXS_MC(String F_CCXS_MC) {
            this.F_CCXS_MC = F_CCXS_MC;
        }

        public String getF_GUID() {
            return F_GUID;
        }

        public void setF_GUID(String F_GUID) {
            this.F_GUID = F_GUID;
        }

        public String getF_SFCB() {
            return F_SFCB;
        }

        public void setF_SFCB(String F_SFCB) {
            this.F_SFCB = F_SFCB;
        }

        public String getF_DJZT() {
            return F_DJZT;
        }

        public void setF_DJZT(String F_DJZT) {
            this.F_DJZT = F_DJZT;
        }

        public String getF_SQSY() {
            return F_SQSY;
        }

        public void setF_SQSY(String F_SQSY) {
            this.F_SQSY = F_SQSY;
        }

        public String getF_DJBH() {
            return F_DJBH;
        }

        public void setF_DJBH(String F_DJBH) {
            this.F_DJBH = F_DJBH;
        }

        public String getF_ZDSJ() {
            return F_ZDSJ;
        }

        public void setF_ZDSJ(String F_ZDSJ) {
            this.F_ZDSJ = F_ZDSJ;
        }

        /**
         * Setters accept null and empty values without checks.
         */
        public String getF_YWBM() {
            return F_YWBM;
        }

        public void setF_YWBM(String F_YWBM) {
            this.F_YWBM = F_YWBM;
        }
    }
}
