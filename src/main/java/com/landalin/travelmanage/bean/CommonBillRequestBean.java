/*
 * Models a request body in two parts: Param, a flat set of eight string settings, and Data, which
 * holds an edit status and one nested SAKZSQDTTBean record. Most fields of the nested record carry
 * Gson @SerializedName annotations, so Gson writes and reads them under keys prefixed with
 * SAKZSQDTT and a dot instead of the bare field names. Callers fill the object through setters;
 * three record fields start with preset strings that stay unless a setter or incoming JSON
 * replaces them.
 */
package com.landalin.travelmanage.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 通用实例请求bean
 */
public class CommonBillRequestBean {

    /**
     * Gson uses the field names themselves, so the keys are Param and Data with capital first
     * letters unless the Gson instance is given a naming policy.
     */
    private ParamBean Param;
    private DataBean Data;

    public ParamBean getParam() {
        return Param;
    }

    public void setParam(ParamBean Param) {
        this.Param = Param;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Every field starts null and has no annotation, so each is serialized under its own name,
     * such as UNIT_ID or UserCaption, matching case exactly.
     */
    public static class ParamBean {
        private String UNIT_ID;
        private String MDL_ID;
        private String FLOW_ID;
        private String Product;
        /**
         * Kept as a String rather than a boolean, so Gson writes it as a JSON string; the caller
         * decides its text.
         */
        private String SAVE_TO_SUBMIT;
        private String NODE_ID;
        private String UserName;
        private String UserCaption;

        public String getUNIT_ID() {
            return UNIT_ID;
        }

        public void setUNIT_ID(String UNIT_ID) {
            this.UNIT_ID = UNIT_ID;
        }

        public String getUserCaption() {
            return UserCaption;
        }

        public void setUserCaption(String userCaption) {
            UserCaption = userCaption;
        }

        public String getMDL_ID() {
            return MDL_ID;
        }

        public void setMDL_ID(String MDL_ID) {
            this.MDL_ID = MDL_ID;
        }

        public String getFLOW_ID() {
            return FLOW_ID;
        }

        public void setFLOW_ID(String FLOW_ID) {
            this.FLOW_ID = FLOW_ID;
        }

        public String getProduct() {
            return Product;
        }

        public void setProduct(String Product) {
            this.Product = Product;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getSAVE_TO_SUBMIT() {
            return SAVE_TO_SUBMIT;
        }

        public void setSAVE_TO_SUBMIT(String SAVE_TO_SUBMIT) {
            this.SAVE_TO_SUBMIT = SAVE_TO_SUBMIT;
        }

        public String getNODE_ID() {
            return NODE_ID;
        }

        public void setNODE_ID(String NODE_ID) {
            this.NODE_ID = NODE_ID;
        }
    }

    /**
     * Nests the record under the key SAKZSQDTT while the record's own keys repeat that prefix:
     * setting F_BMBH to 001 yields {"SAKZSQDTT":{"SAKZSQDTT.F_BMBH":"001"}} inside Data.
     */
    public static class DataBean {
        /**
         * Plain string with no annotation; Gson writes it under FORMEDITSTATUS beside the nested
         * record.
         */
        private String FORMEDITSTATUS;
        private SAKZSQDTTBean SAKZSQDTT;

        public String getFORMEDITSTATUS() {
            return FORMEDITSTATUS;
        }

        public void setFORMEDITSTATUS(String FORMEDITSTATUS) {
            this.FORMEDITSTATUS = FORMEDITSTATUS;
        }

        public SAKZSQDTTBean getSAKZSQDTT() {
            return SAKZSQDTT;
        }

        public void setSAKZSQDTT(SAKZSQDTTBean SAKZSQDTT) {
            this.SAKZSQDTT = SAKZSQDTT;
        }

        /**
         * Gson reads and writes fields directly, so each key comes from the annotation or the
         * field name, never from the getters below; renaming a getter changes nothing in the JSON,
         * while renaming an unannotated field changes its key. With Gson's default settings,
         * fields still null are left out of the output.
         */
        public static class SAKZSQDTTBean {
            /**
             * The dotted name is one literal key; Gson does not treat the dot as a path into
             * another object.
             */
            @SerializedName("SAKZSQDTT.F_CHDATE")
            private String F_CHDATE;
            @SerializedName("SAKZSQDTT.F_BMBH")
            private String F_BMBH; // 部门编号
            @SerializedName("SAKZSQDTT.F_CRDATE")
            private String F_CRDATE;
            /**
             * Has no annotation, so it travels under the bare key F_DATE, unlike its neighbours.
             */
            private String F_DATE;
            @SerializedName("SAKZSQDTT.F_YWBMMC")
            private String F_YWBMMC; // 业务部门名称
            @SerializedName("SAKZSQDTT.F_ZDR")
            private String F_ZDR;
            @SerializedName("SAKZSQDTT.F_ZDRMC")
            private String F_ZDRMC;
            @SerializedName("SAKZSQDTT.F_ZDSJ")
            private String F_ZDSJ;
            @SerializedName("SAKZSQDTT.F_DJLX")
            private String F_DJLX;
            @SerializedName("SAKZSQDTT.F_JE")
            private String F_JE;
            @SerializedName("SAKZSQDTT.F_DJZT")
            private String F_DJZT;
            @SerializedName("SAKZSQDTT.F_NOTE")
            private String F_NOTE;
            @SerializedName("SAKZSQDTT.F_YWLXMC")
            private String F_YWLXMC;
            @SerializedName("SAKZSQDTT.F_ZZJG_MC")
            private String F_ZZJG_MC;
            @SerializedName("SAKZSQDTT.F_GUID")
            private String F_GUID;
            @SerializedName("SAKZSQDTT.F_FYYS")
            private String F_FYYS;
            @SerializedName("SAKZSQDTT.F_SQSY")
            private String F_SQSY;
            @SerializedName("SAKZSQDTT.F_YWBM")
            private String F_YWBM;
            @SerializedName("SAKZSQDTT.F_YWLX")
            private String F_YWLX;
            /**
             * F_DJBH and F_ZZJG also lack annotations and use their bare names as keys; adding or
             * removing an annotation changes the key the other side sees.
             */
            private String F_DJBH;
            private String F_ZZJG;
            @SerializedName("SAKZSQDTT.F_YSQJ")
            private String F_YSQJ;
            @SerializedName("SAKZSQDTT.F_UNITID")
            private String F_UNITID;
            @SerializedName("SAKZSQDTT.F_BMMC")
            private String F_BMMC; // 部门名称
            @SerializedName("SAKZSQDTT.F_FYYSMC")
            private String F_FYYSMC;
            /**
             * F_NODEID, F_FWML and F_ISNEWYS start with fixed strings. When Gson builds the object
             * through this class's no-argument constructor, these values survive if incoming JSON
             * lacks their keys, and they are written out because they are not null.
             */
            @SerializedName("SAKZSQDTT.F_NODEID")
            private String F_NODEID = "FYWBD";
            @SerializedName("SAKZSQDTT.F_FWML")
            private String F_FWML = "100000810010";
            @SerializedName("SAKZSQDTT.F_ISNEWYS")
            private String F_ISNEWYS = "0";

            public String getF_FWML() {
                return F_FWML;
            }

            /**
             * Passing null clears the preset; with Gson's default settings the key then drops out
             * of the output entirely.
             */
            public void setF_FWML(String f_FWML) {
                F_FWML = f_FWML;
            }

            public String getF_ISNEWYS() {
                return F_ISNEWYS;
            }

            public void setF_ISNEWYS(String f_ISNEWYS) {
                F_ISNEWYS = f_ISNEWYS;
            }

            public String getF_YSQJ() {
                return F_YSQJ;
            }

            public void setF_YSQJ(String f_YSQJ) {
                this.F_YSQJ = f_YSQJ;
            }

            public String getF_FYYSMC() {
                return F_FYYSMC;
            }

            public void setF_FYYSMC(String f_FYYSMC) {
                this.F_FYYSMC = f_FYYSMC;
            }

            public String getF_NODEID() {
                return F_NODEID;
            }

            public void setF_NODEID(String f_NODEID) {
                this.F_NODEID = f_NODEID;
            }

            public String getF_FYYS() {
                return F_FYYS;
            }

            public void setF_FYYS(String f_FYYS) {
                this.F_FYYS = f_FYYS;
            }

            public String getF_JE() {
                return F_JE;
            }

            public void setF_JE(String f_JE) {
                this.F_JE = f_JE;
            }

            public String getF_ZDR() {
                return F_ZDR;
            }

            public void setF_ZDR(String f_ZDR) {
                this.F_ZDR = f_ZDR;
            }

            public String getF_ZZJG() {
                return F_ZZJG;
            }

            public void setF_ZZJG(String f_ZZJG) {
                this.F_ZZJG = f_ZZJG;
            }

            public String getF_YWBM() {
                return F_YWBM;
            }

            public void setF_YWBM(String f_YWBM) {
                this.F_YWBM = f_YWBM;
            }

            public String getF_YWLX() {
                return F_YWLX;
            }

            public void setF_YWLX(String f_YWLX) {
                this.F_YWLX = f_YWLX;
            }

            public String getF_BMMC() {
                return F_BMMC;
            }

            public void setF_BMMC(String f_BMMC) {
                this.F_BMMC = f_BMMC;
            }

            public String getF_CHDATE() {
                return F_CHDATE;
            }

            public void setF_CHDATE(String f_CHDATE) {
                this.F_CHDATE = f_CHDATE;
            }

            public String getF_BMBH() {
                return F_BMBH;
            }

            public void setF_BMBH(String f_BMBH) {
                this.F_BMBH = f_BMBH;
            }

            public String getF_CRDATE() {
                return F_CRDATE;
            }

            public void setF_CRDATE(String f_CRDATE) {
                this.F_CRDATE = f_CRDATE;
            }

            public String getF_YWBMMC() {
                return F_YWBMMC;
            }

            public void setF_YWBMMC(String f_YWBMMC) {
                this.F_YWBMMC = f_YWBMMC;
            }

            public String getF_ZDRMC() {
                return F_ZDRMC;
            }

            public void setF_ZDRMC(String f_ZDRMC) {
                this.F_ZDRMC = f_ZDRMC;
            }

            public String getF_ZDSJ() {
                return F_ZDSJ;
            }

            public void setF_ZDSJ(String f_ZDSJ) {
                this.F_ZDSJ = f_ZDSJ;
            }

            public String getF_DJZT() {
                return F_DJZT;
            }

            public void setF_DJZT(String f_DJZT) {
                this.F_DJZT = f_DJZT;
            }

            public String getF_YWLXMC() {
                return F_YWLXMC;
            }

            public void setF_YWLXMC(String f_YWLXMC) {
                this.F_YWLXMC = f_YWLXMC;
            }

            public String getF_NOTE() {
                return F_NOTE;
            }

            public void setF_NOTE(String f_NOTE) {
                this.F_NOTE = f_NOTE;
            }

            public String getF_ZZJG_MC() {
                return F_ZZJG_MC;
            }

            public void setF_ZZJG_MC(String f_ZZJG_MC) {
                this.F_ZZJG_MC = f_ZZJG_MC;
            }

            public String getF_GUID() {
                return F_GUID;
            }

            public void setF_GUID(String f_GUID) {
                this.F_GUID = f_GUID;
            }

            public String getF_SQSY() {
                return F_SQSY;
            }

            public void setF_SQSY(String f_SQSY) {
                this.F_SQSY = f_SQSY;
            }

            public String getF_DATE() {
                return F_DATE;
            }

            public void setF_DATE(String f_DATE) {
                this.F_DATE = f_DATE;
            }

            public String getF_DJLX() {
                return F_DJLX;
            }

            public void setF_DJLX(String f_DJLX) {
                this.F_DJLX = f_DJLX;
            }

            public String getF_UNITID() {
                return F_UNITID;
            }

            public void setF_UNITID(String f_UNITID) {
                this.F_UNITID = f_UNITID;
            }

            public String getF_DJBH() {
                return F_DJBH;
            }

            public void setF_DJBH(String f_DJBH) {
                this.F_DJBH = f_DJBH;
            }
        }
    }
}
