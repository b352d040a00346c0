package com.landalin.travelmanage.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson data holder for a bill whose JSON nests one header object under the key "SASLCCSQDJ". Every
 * member is a plain getter or setter with no checks, so any field left out of the JSON stays null,
 * or 0.0 for the doubles.
 */
public class BillInfoBean {
    private SASLCCSQDJBean SASLCCSQDJ;

    public SASLCCSQDJBean getSASLCCSQDJ() {
        return SASLCCSQDJ;
    }

    public void setSASLCCSQDJ(SASLCCSQDJBean SASLCCSQDJ) {
        this.SASLCCSQDJ = SASLCCSQDJ;
    }

    public static class SASLCCSQDJBean {
        @SerializedName("SASLCCSQDJ.F_CCXS")
        private String F_CCXS;
        @SerializedName("SASLCCSQDJ.F_CCXS_MC")
        private String F_CCXS_MC;
        @SerializedName("SASLCCSQDJ.F_CHDATE")
        private String F_CHDATE;
        @SerializedName("SASLCCSQDJ.F_CRDATE")
        private String F_CRDATE;
        @SerializedName("SASLCCSQDJ.F_DJLX")
        private String F_DJLX;
        @SerializedName("SASLCCSQDJ.F_DJZT")
        private String F_DJZT;
        /**
         * This is a primitive double, so a missing or null amount reads back as 0.0. A caller
         * cannot tell an absent amount from a zero amount. The same holds for every other double
         * in this file.
         */
        @SerializedName("SASLCCSQDJ.F_GSJE")
        private double F_GSJE;
        @SerializedName("SASLCCSQDJ.F_GUID")
        private String F_GUID;
        @SerializedName("SASLCCSQDJ.F_ISMOBEL")
        private String F_ISMOBEL;
        @SerializedName("SASLCCSQDJ.F_ISYSCBXD")
        private String F_ISYSCBXD;
        @SerializedName("SASLCCSQDJ.F_SFBG")
        private String F_SFBG;
        @SerializedName("SASLCCSQDJ.F_SFCB")
        private String F_SFCB;
        @SerializedName("SASLCCSQDJ.F_SQSY")
        private String F_SQSY;
        @SerializedName("SASLCCSQDJ.F_UNITID")
        private String F_UNITID;
        @SerializedName("SASLCCSQDJ.F_YWBM")
        private String F_YWBM;
        @SerializedName("SASLCCSQDJ.F_YWLX")
        private String F_YWLX;
        @SerializedName("SASLCCSQDJ.F_ZDR")
        private String F_ZDR;
        @SerializedName("SASLCCSQDJ.F_ZDRMC")
        private String F_ZDRMC;
        @SerializedName("SASLCCSQDJ.F_ZDSJ")
        private String F_ZDSJ;
        @SerializedName("SASLCCSQDJ.F_ZZJG_MC")
        private String F_ZZJG_MC;
        private String SABMZD_F_YWBM;
        private String SACCMD_F_CCXS;
        private String SADJLX_F_DJLX;
        private String SAZZJG_F_ZZJG;
        /**
         * Child collections sit under the undotted key "ITEM_DATA_SET". If that key is absent this
         * stays null, so callers must check it before walking the lists.
         */
        private ITEM_DATA_SETBean ITEM_DATA_SET;
        /**
         * This field is declared after the undotted group but still uses the dotted key. Key
         * binding follows the annotation, not the position in the class.
         */
        @SerializedName("SASLCCSQDJ.F_NOTE")
        private String F_NOTE;
        /**
         * This field has no table prefix, so it maps to the key "tableName" exactly.
         */
        private String tableName;
        @SerializedName("SASLCCSQDJ.F_STR01")
        private String F_STR01;
        /**
         * F_DATE and F_DJBH carry no annotation, so they map to the bare keys "F_DATE" and
         * "F_DJBH". The dotted header keys do not fill them.
         */
        private String F_DATE;
        private String F_DJBH;
        @SerializedName("SASLCCSQDJ.F_SFJK")
        private String F_SFJK;

        /**
         * The backing field F_ZZJG is declared below its accessors. It also has no annotation, so
         * it binds to the bare key "F_ZZJG". That key is separate from SAZZJG_F_ZZJG and
         * F_ZZJG_MC, which are filled independently.
         */
        public String getF_ZZJG() {
            return F_ZZJG;
        }

        public void setF_ZZJG(String f_ZZJG) {
            F_ZZJG = f_ZZJG;
        }

        private String F_ZZJG;

        public String getF_NOTE() {
            return F_NOTE;
        }

        public void setF_NOTE(String f_NOTE) {
            F_NOTE = f_NOTE;
        }

        public ITEM_DATA_SETBean getITEM_DATA_SET() {
            return ITEM_DATA_SET;
        }

        public void setITEM_DATA_SET(ITEM_DATA_SETBean ITEM_DATA_SET) {
            this.ITEM_DATA_SET = ITEM_DATA_SET;
        }

        public String getF_STR01() {
            return F_STR01;
        }

        public void setF_STR01(String f_STR01) {
            F_STR01 = f_STR01;
        }

        public String getF_SFJK() {
            return F_SFJK;
        }

        public void setF_SFJK(String f_SFJK) {
            F_SFJK = f_SFJK;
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

        public String getSABMZD_F_YWBM() {
            return SABMZD_F_YWBM;
        }

        public void setSABMZD_F_YWBM(String SABMZD_F_YWBM) {
            this.SABMZD_F_YWBM = SABMZD_F_YWBM;
        }

        public String getSACCMD_F_CCXS() {
            return SACCMD_F_CCXS;
        }

        public void setSACCMD_F_CCXS(String SACCMD_F_CCXS) {
            this.SACCMD_F_CCXS = SACCMD_F_CCXS;
        }

        public String getSADJLX_F_DJLX() {
            return SADJLX_F_DJLX;
        }

        public void setSADJLX_F_DJLX(String SADJLX_F_DJLX) {
            this.SADJLX_F_DJLX = SADJLX_F_DJLX;
        }

        public String getSAZZJG_F_ZZJG() {
            return SAZZJG_F_ZZJG;
        }

        public void setSAZZJG_F_ZZJG(String SAZZJG_F_ZZJG) {
            this.SAZZJG_F_ZZJG = SAZZJG_F_ZZJG;
        }


        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public String getF_CCXS() {
            return F_CCXS;
        }

        public void setF_CCXS(String F_CCXS) {
            this.F_CCXS = F_CCXS;
        }

        public String getF_CCXS_MC() {
            return F_CCXS_MC;
        }

        public void setF_CCXS_MC(String F_CCXS_MC) {
            this.F_CCXS_MC = F_CCXS_MC;
        }

        public String getF_CHDATE() {
            return F_CHDATE;
        }

        public void setF_CHDATE(String F_CHDATE) {
            this.F_CHDATE = F_CHDATE;
        }

        public String getF_CRDATE() {
            return F_CRDATE;
        }

        public void setF_CRDATE(String F_CRDATE) {
            this.F_CRDATE = F_CRDATE;
        }

        public String getF_DJLX() {
            return F_DJLX;
        }

        public void setF_DJLX(String F_DJLX) {
            this.F_DJLX = F_DJLX;
        }

        public String getF_DJZT() {
            return F_DJZT;
        }

        public void setF_DJZT(String F_DJZT) {
            this.F_DJZT = F_DJZT;
        }

        public double getF_GSJE() {
            return F_GSJE;
        }

        public void setF_GSJE(double F_GSJE) {
            this.F_GSJE = F_GSJE;
        }

        public String getF_GUID() {
            return F_GUID;
        }

        public void setF_GUID(String F_GUID) {
            this.F_GUID = F_GUID;
        }

        public String getF_ISMOBEL() {
            return F_ISMOBEL;
        }

        public void setF_ISMOBEL(String F_ISMOBEL) {
            this.F_ISMOBEL = F_ISMOBEL;
        }

        public String getF_ISYSCBXD() {
            return F_ISYSCBXD;
        }

        public void setF_ISYSCBXD(String F_ISYSCBXD) {
            this.F_ISYSCBXD = F_ISYSCBXD;
        }

        public String getF_SFBG() {
            return F_SFBG;
        }

        public void setF_SFBG(String F_SFBG) {
            this.F_SFBG = F_SFBG;
        }

        public String getF_SFCB() {
            return F_SFCB;
        }

        public void setF_SFCB(String F_SFCB) {
            this.F_SFCB = F_SFCB;
        }

        public String getF_SQSY() {
            return F_SQSY;
        }

        public void setF_SQSY(String F_SQSY) {
            this.F_SQSY = F_SQSY;
        }

        public String getF_UNITID() {
            return F_UNITID;
        }

        public void setF_UNITID(String F_UNITID) {
            this.F_UNITID = F_UNITID;
        }

        public String getF_YWBM() {
            return F_YWBM;
        }

        public void setF_YWBM(String F_YWBM) {
            this.F_YWBM = F_YWBM;
        }

        public String getF_YWLX() {
            return F_YWLX;
        }

        public void setF_YWLX(String F_YWLX) {
            this.F_YWLX = F_YWLX;
        }

        public String getF_ZDR() {
            return F_ZDR;
        }

        public void setF_ZDR(String F_ZDR) {
            this.F_ZDR = F_ZDR;
        }

        public String getF_ZDRMC() {
            return F_ZDRMC;
        }

        public void setF_ZDRMC(String F_ZDRMC) {
            this.F_ZDRMC = F_ZDRMC;
        }

        public String getF_ZDSJ() {
            return F_ZDSJ;
        }

        public void setF_ZDSJ(String F_ZDSJ) {
            this.F_ZDSJ = F_ZDSJ;
        }

        public String getF_ZZJG_MC() {
            return F_ZZJG_MC;
        }

        public void setF_ZZJG_MC(String F_ZZJG_MC) {
            this.F_ZZJG_MC = F_ZZJG_MC;
        }

    }

    /**
     * Holder for the three child lists of the header. Each list binds to its undotted Java field
     * name. A list whose key is missing from the JSON is null rather than empty.
     */
    public static class ITEM_DATA_SETBean {
        /**
         * The JSON key is "SASLCCSQ_XCJHFL", with an underscore. The element class name drops that
         * underscore.
         */
        private List<SASLCCSQXCJHFLBean> SASLCCSQ_XCJHFL;
        private List<SATYBXZFFLBean> SATYBX_ZFFL;
        private List<SASLCCSQYSFYFTFLBean> SASLCCSQ_YSFYFTFL;

        public List<SASLCCSQXCJHFLBean> getSASLCCSQ_XCJHFL() {
            return SASLCCSQ_XCJHFL;
        }

        public void setSASLCCSQ_XCJHFL(List<SASLCCSQXCJHFLBean> SASLCCSQ_XCJHFL) {
            this.SASLCCSQ_XCJHFL = SASLCCSQ_XCJHFL;
        }

        public List<SATYBXZFFLBean> getSATYBX_ZFFL() {
            return SATYBX_ZFFL;
        }

        public void setSATYBX_ZFFL(List<SATYBXZFFLBean> SATYBX_ZFFL) {
            this.SATYBX_ZFFL = SATYBX_ZFFL;
        }

        public List<SASLCCSQYSFYFTFLBean> getSASLCCSQ_YSFYFTFL() {
            return SASLCCSQ_YSFYFTFL;
        }

        public void setSASLCCSQ_YSFYFTFL(List<SASLCCSQYSFYFTFLBean> SASLCCSQ_YSFYFTFL) {
            this.SASLCCSQ_YSFYFTFL = SASLCCSQ_YSFYFTFL;
        }

        /**
         * One row of the "SASLCCSQ_XCJHFL" list. Its annotated keys use the prefix
         * "SASLCCSQ_XCJHFL.". F_DJBH, F_FLBH and F_ZZJG have no annotation, so they bind to bare
         * keys.
         */
        public static class SASLCCSQXCJHFLBean {
            @SerializedName("SASLCCSQ_XCJHFL.F_BGYY")
            private String F_BGYY;
            @SerializedName("SASLCCSQ_XCJHFL.F_SFBBG")
            private String F_SFBBG;
            @SerializedName("SASLCCSQ_XCJHFL.F_SFBG")
            private String F_SFBG;
            /**
             * Nested lists for this row sit under the undotted key "PART_DATA_SET". The field is
             * null when that key is absent.
             */
            private PART_DATA_SETBean PART_DATA_SET;
            @SerializedName("SASLCCSQ_XCJHFL.F_ZSFCB")
            private String F_ZSFCB;
            @SerializedName("SASLCCSQ_XCJHFL.F_SFXCBG")
            private String F_SFXCBG;
            @SerializedName("SASLCCSQ_XCJHFL.F_XCZT")
            private String F_XCZT;
            /**
             * This is a primitive double, so a missing value deserializes as 0.0.
             */
            @SerializedName("SASLCCSQ_XCJHFL.F_FTFY")
            private double F_FTFY;
            @SerializedName("SASLCCSQ_XCJHFL.F_GUID")
            private String F_GUID;
            @SerializedName("SASLCCSQ_XCJHFL.F_SFCB")
            private String F_SFCB;
            @SerializedName("SASLCCSQ_XCJHFL.F_UNITID")
            private String F_UNITID;
            @SerializedName("SASLCCSQ_XCJHFL.F_YSLB")
            private String F_YSLB;
            @SerializedName("SASLCCSQ_XCJHFL.F_YSLB_MC")
            private String F_YSLB_MC;
            @SerializedName("SASLCCSQ_XCJHFL.F_YSXM")
            private String F_YSXM;
            @SerializedName("SASLCCSQ_XCJHFL.F_YSXM_MC")
            private String F_YSXM_MC;
            @SerializedName("SASLCCSQ_XCJHFL.F_YWBM")
            private String F_YWBM;
            /**
             * These three fields are unannotated, so they read the bare keys "F_DJBH", "F_FLBH"
             * and "F_ZZJG".
             */
            private String F_DJBH;
            private String F_FLBH;
            private String F_ZZJG;

            public String getF_BGYY() {
                return F_BGYY;
            }

            public void setF_BGYY(String F_BGYY) {
                this.F_BGYY = F_BGYY;
            }

            public String getF_SFBBG() {
                return F_SFBBG;
            }

            public void setF_SFBBG(String F_SFBBG) {
                this.F_SFBBG = F_SFBBG;
            }

            public String getF_SFBG() {
                return F_SFBG;
            }

            public void setF_SFBG(String F_SFBG) {
                this.F_SFBG = F_SFBG;
            }

            public PART_DATA_SETBean getPART_DATA_SET() {
                return PART_DATA_SET;
            }

            public void setPART_DATA_SET(PART_DATA_SETBean PART_DATA_SET) {
                this.PART_DATA_SET = PART_DATA_SET;
            }

            public String getF_ZSFCB() {
                return F_ZSFCB;
            }

            public void setF_ZSFCB(String F_ZSFCB) {
                this.F_ZSFCB = F_ZSFCB;
            }

            public String getF_SFXCBG() {
                return F_SFXCBG;
            }

            public void setF_SFXCBG(String F_SFXCBG) {
                this.F_SFXCBG = F_SFXCBG;
            }

            public String getF_XCZT() {
                return F_XCZT;
            }

            public void setF_XCZT(String F_XCZT) {
                this.F_XCZT = F_XCZT;
            }

            public double getF_FTFY() {
                return F_FTFY;
            }

            public void setF_FTFY(double F_FTFY) {
                this.F_FTFY = F_FTFY;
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

            public String getF_UNITID() {
                return F_UNITID;
            }

            public void setF_UNITID(String F_UNITID) {
                this.F_UNITID = F_UNITID;
            }

            public String getF_YSLB() {
                return F_YSLB;
            }

            public void setF_YSLB(String F_YSLB) {
                this.F_YSLB = F_YSLB;
            }

            public String getF_YSLB_MC() {
                return F_YSLB_MC;
            }

            public void setF_YSLB_MC(String F_YSLB_MC) {
                this.F_YSLB_MC = F_YSLB_MC;
            }

            public String getF_YSXM() {
                return F_YSXM;
            }

            public void setF_YSXM(String F_YSXM) {
                this.F_YSXM = F_YSXM;
            }

            public String getF_YSXM_MC() {
                return F_YSXM_MC;
            }

            public void setF_YSXM_MC(String F_YSXM_MC) {
                this.F_YSXM_MC = F_YSXM_MC;
            }

            public String getF_YWBM() {
                return F_YWBM;
            }

            public void setF_YWBM(String F_YWBM) {
                this.F_YWBM = F_YWBM;
            }

            public String getF_DJBH() {
                return F_DJBH;
            }

            public void setF_DJBH(String F_DJBH) {
                this.F_DJBH = F_DJBH;
            }

            public String getF_FLBH() {
                return F_FLBH;
            }

            public void setF_FLBH(String F_FLBH) {
                this.F_FLBH = F_FLBH;
            }

            public String getF_ZZJG() {
                return F_ZZJG;
            }

            public void setF_ZZJG(String F_ZZJG) {
                this.F_ZZJG = F_ZZJG;
            }

            /**
             * Holds the two grandchild lists of a row. Both list types are static nested classes
             * declared inside SASLCCSQRYAPFZBean. That is why the second list is typed
             * SASLCCSQRYAPFZBean.SASLCCSQXCJHFZBean.
             */
            public static class PART_DATA_SETBean {
                private List<SASLCCSQRYAPFZBean> SASLCCSQ_RYAPFZ;
                /**
                 * The element type here is nested inside the RYAPFZ bean only for declaration. It
                 * is static, so its instances hold no reference to a SASLCCSQRYAPFZBean.
                 */
                private List<SASLCCSQRYAPFZBean.SASLCCSQXCJHFZBean> SASLCCSQ_XCJHFZ;

                public List<SASLCCSQRYAPFZBean> getSASLCCSQ_RYAPFZ() {
                    return SASLCCSQ_RYAPFZ;
                }

                public void setSASLCCSQ_RYAPFZ(List<SASLCCSQRYAPFZBean> SASLCCSQ_RYAPFZ) {
                    this.SASLCCSQ_RYAPFZ = SASLCCSQ_RYAPFZ;
                }

                public List<SASLCCSQRYAPFZBean.SASLCCSQXCJHFZBean> getSASLCCSQ_XCJHFZ() {
                    return SASLCCSQ_XCJHFZ;
                }

                public void setSASLCCSQ_XCJHFZ(List<SASLCCSQRYAPFZBean.SASLCCSQXCJHFZBean> SASLCCSQ_XCJHFZ) {
                    this.SASLCCSQ_XCJHFZ = SASLCCSQ_XCJHFZ;
                }


            }

            /**
             * Element of the "SASLCCSQ_RYAPFZ" list. Annotated keys use the prefix
             * "SASLCCSQ_RYAPFZ.". The fields from F_DJBH onward are unannotated and bind to their
             * bare names.
             */
            public static class SASLCCSQRYAPFZBean {
                @SerializedName("SASLCCSQ_RYAPFZ.F_CRDATE")
                private String F_CRDATE;
                @SerializedName("SASLCCSQ_RYAPFZ.F_CHDATE")
                private String F_CHDATE;
                @SerializedName("SASLCCSQ_RYAPFZ.F_RYBM_MC")
                private String F_RYBM_MC;
                @SerializedName("SASLCCSQ_RYAPFZ.F_JTGJ_MAX_MC")
                private String F_JTGJ_MAX_MC;
                @SerializedName("SASLCCSQ_RYAPFZ.F_ZSFBZ")
                private String F_ZSFBZ;
                @SerializedName("SASLCCSQ_RYAPFZ.F_RYZT")
                private String F_RYZT;
                @SerializedName("SASLCCSQ_RYAPFZ.F_BXJB")
                private String F_BXJB;
                @SerializedName("SASLCCSQ_RYAPFZ.F_GUID")
                private String F_GUID;
                @SerializedName("SASLCCSQ_RYAPFZ.F_RYBH")
                private String F_RYBH;
                @SerializedName("SASLCCSQ_RYAPFZ.F_RYBM")
                private String F_RYBM;
                @SerializedName("SASLCCSQ_RYAPFZ.F_SFCB")
                private String F_SFCB;
                @SerializedName("SASLCCSQ_RYAPFZ.F_UNITID")
                private String F_UNITID;
                @SerializedName("SASLCCSQ_RYAPFZ.F_YWBM")
                private String F_YWBM;
                /**
                 * These fields have no annotation, so each JSON key equals the Java field name
                 * exactly.
                 */
                private String F_DJBH;
                private String F_FLBH;
                private String F_FZBH;
                private String SABMZD_F_RYBM;
                private String SABMZD_F_YWBM;
                private String SABXJB_F_BXJB;
                private String SAZGZD_F_RYBH;

                public String getF_CRDATE() {
                    return F_CRDATE;
                }

                public void setF_CRDATE(String F_CRDATE) {
                    this.F_CRDATE = F_CRDATE;
                }

                public String getF_CHDATE() {
                    return F_CHDATE;
                }

                public void setF_CHDATE(String F_CHDATE) {
                    this.F_CHDATE = F_CHDATE;
                }

                public String getF_RYBM_MC() {
                    return F_RYBM_MC;
                }

                public void setF_RYBM_MC(String F_RYBM_MC) {
                    this.F_RYBM_MC = F_RYBM_MC;
                }

                public String getF_JTGJ_MAX_MC() {
                    return F_JTGJ_MAX_MC;
                }

                public void setF_JTGJ_MAX_MC(String F_JTGJ_MAX_MC) {
                    this.F_JTGJ_MAX_MC = F_JTGJ_MAX_MC;
                }

                public String getF_ZSFBZ() {
                    return F_ZSFBZ;
                }

                public void setF_ZSFBZ(String F_ZSFBZ) {
                    this.F_ZSFBZ = F_ZSFBZ;
                }

                public String getF_RYZT() {
                    return F_RYZT;
                }

                public void setF_RYZT(String F_RYZT) {
                    this.F_RYZT = F_RYZT;
                }

                public String getF_BXJB() {
                    return F_BXJB;
                }

                public void setF_BXJB(String F_BXJB) {
                    this.F_BXJB = F_BXJB;
                }

                public String getF_GUID() {
                    return F_GUID;
                }

                public void setF_GUID(String F_GUID) {
                    this.F_GUID = F_GUID;
                }

                public String getF_RYBH() {
                    return F_RYBH;
                }

                public void setF_RYBH(String F_RYBH) {
                    this.F_RYBH = F_RYBH;
                }

                public String getF_RYBM() {
                    return F_RYBM;
                }

                public void setF_RYBM(String F_RYBM) {
                    this.F_RYBM = F_RYBM;
                }

                public String getF_SFCB() {
                    return F_SFCB;
                }

                public void setF_SFCB(String F_SFCB) {
                    this.F_SFCB = F_SFCB;
                }

                public String getF_UNITID() {
                    return F_UNITID;
                }

                public void setF_UNITID(String F_UNITID) {
                    this.F_UNITID = F_UNITID;
                }

                public String getF_YWBM() {
                    return F_YWBM;
                }

                public void setF_YWBM(String F_YWBM) {
                    this.F_YWBM = F_YWBM;
                }

                public String getF_DJBH() {
                    return F_DJBH;
                }

                public void setF_DJBH(String F_DJBH) {
                    this.F_DJBH = F_DJBH;
                }

                public String getF_FLBH() {
                    return F_FLBH;
                }

                public void setF_FLBH(String F_FLBH) {
                    this.F_FLBH = F_FLBH;
                }

                public String getF_FZBH() {
                    return F_FZBH;
                }

                public void setF_FZBH(String F_FZBH) {
                    this.F_FZBH = F_FZBH;
                }

                public String getSABMZD_F_RYBM() {
                    return SABMZD_F_RYBM;
                }

                public void setSABMZD_F_RYBM(String SABMZD_F_RYBM) {
                    this.SABMZD_F_RYBM = SABMZD_F_RYBM;
                }

                public String getSABMZD_F_YWBM() {
                    return SABMZD_F_YWBM;
                }

                public void setSABMZD_F_YWBM(String SABMZD_F_YWBM) {
                    this.SABMZD_F_YWBM = SABMZD_F_YWBM;
                }

                public String getSABXJB_F_BXJB() {
                    return SABXJB_F_BXJB;
                }

                public void setSABXJB_F_BXJB(String SABXJB_F_BXJB) {
                    this.SABXJB_F_BXJB = SABXJB_F_BXJB;
                }

                public String getSAZGZD_F_RYBH() {
                    return SAZGZD_F_RYBH;
                }

                public void setSAZGZD_F_RYBH(String SAZGZD_F_RYBH) {
                    this.SAZGZD_F_RYBH = SAZGZD_F_RYBH;
                }

                /**
                 * Element of the "SASLCCSQ_XCJHFZ" list. It is declared inside SASLCCSQRYAPFZBean
                 * but is static, so it deserializes without any enclosing instance.
                 */
                public static class SASLCCSQXCJHFZBean {
                    @SerializedName("SASLCCSQ_XCJHFZ.F_CRDATE")
                    private String F_CRDATE;
                    @SerializedName("SASLCCSQ_XCJHFZ.F_CHDATE")
                    private String F_CHDATE;

                    /**
                     * The backing field F_FZBH is declared below these accessors. It has no
                     * annotation, so it binds to the bare key "F_FZBH".
                     */
                    public String getF_FZBH() {
                        return F_FZBH;
                    }

                    public void setF_FZBH(String f_FZBH) {
                        F_FZBH = f_FZBH;
                    }

                    private String F_FZBH;
                    @SerializedName("SASLCCSQ_XCJHFZ.F_GUID")
                    private String F_GUID;
                    @SerializedName("SASLCCSQ_XCJHFZ.F_UNITID")
                    private String F_UNITID;
                    @SerializedName("SASLCCSQ_XCJHFZ.F_YWBM")
                    private String F_YWBM;
                    @SerializedName("SASLCCSQ_XCJHFZ.F_JTGJ")
                    private String F_JTGJ;
                    @SerializedName("SASLCCSQ_XCJHFZ.F_CFD")
                    private String F_CFD;
                    @SerializedName("SASLCCSQ_XCJHFZ.F_XCRQ")
                    private String F_XCRQ;
                    @SerializedName("SASLCCSQ_XCJHFZ.F_MDD")
                    private String F_MDD;
                    /**
                     * These fields are unannotated, so their keys equal the field names, for
                     * example "SYS_CITY_F_CFD".
                     */
                    private String F_DJBH;
                    private String F_FLBH;
                    private String SYS_CITY_F_CFD;
                    private String SAJTGJ_F_JTGJ;
                    private String SYS_CITY_F_MDD;
                    private String SABMZD_F_YWBM;

                    public String getF_CRDATE() {
                        return F_CRDATE;
                    }

                    public void setF_CRDATE(String F_CRDATE) {
                        this.F_CRDATE = F_CRDATE;
                    }

                    public String getF_CHDATE() {
                        return F_CHDATE;
                    }

                    public void setF_CHDATE(String F_CHDATE) {
                        this.F_CHDATE = F_CHDATE;
                    }


                    public String getF_DJBH() {
                        return F_DJBH;
                    }

                    public void setF_DJBH(String F_DJBH) {
                        this.F_DJBH = F_DJBH;
                    }

                    public String getF_FLBH() {
                        return F_FLBH;
                    }

                    public void setF_FLBH(String F_FLBH) {
                        this.F_FLBH = F_FLBH;
                    }

                    public String getSABMZD_F_YWBM() {
                        return SABMZD_F_YWBM;
                    }

                    public void setSABMZD_F_YWBM(String SABMZD_F_YWBM) {
                        this.SABMZD_F_YWBM = SABMZD_F_YWBM;
                    }

                    public String getSAJTGJ_F_JTGJ() {
                        return SAJTGJ_F_JTGJ;
                    }

                    public void setSAJTGJ_F_JTGJ(String SAJTGJ_F_JTGJ) {
                        this.SAJTGJ_F_JTGJ = SAJTGJ_F_JTGJ;
                    }

                    public String getF_CFD() {
                        return F_CFD;
                    }

                    public void setF_CFD(String F_CFD) {
                        this.F_CFD = F_CFD;
                    }


                    public String getF_GUID() {
                        return F_GUID;
                    }

                    public void setF_GUID(String F_GUID) {
                        this.F_GUID = F_GUID;
                    }

                    public String getF_JTGJ() {
                        return F_JTGJ;
                    }

                    public void setF_JTGJ(String F_JTGJ) {
                        this.F_JTGJ = F_JTGJ;
                    }

                    public String getF_MDD() {
                        return F_MDD;
                    }

                    public void setF_MDD(String F_MDD) {
                        this.F_MDD = F_MDD;
                    }

                    public String getF_UNITID() {
                        return F_UNITID;
                    }

                    public void setF_UNITID(String F_UNITID) {
                        this.F_UNITID = F_UNITID;
                    }

                    public String getF_XCRQ() {
                        return F_XCRQ;
                    }

                    public void setF_XCRQ(String F_XCRQ) {
                        this.F_XCRQ = F_XCRQ;
                    }

                    public String getF_YWBM() {
                        return F_YWBM;
                    }

                    public void setF_YWBM(String F_YWBM) {
                        this.F_YWBM = F_YWBM;
                    }

                    public String getSYS_CITY_F_CFD() {
                        return SYS_CITY_F_CFD;
                    }

                    public void setSYS_CITY_F_CFD(String SYS_CITY_F_CFD) {
                        this.SYS_CITY_F_CFD = SYS_CITY_F_CFD;
                    }

                    public String getSYS_CITY_F_MDD() {
                        return SYS_CITY_F_MDD;
                    }

                    public void setSYS_CITY_F_MDD(String SYS_CITY_F_MDD) {
                        this.SYS_CITY_F_MDD = SYS_CITY_F_MDD;
                    }
                }
            }
        }

        /**
         * Element of the "SATYBX_ZFFL" list. Several Java names differ from their JSON keys, so
         * search by key rather than by field name when tracing data.
         */
        public static class SATYBXZFFLBean {
            @SerializedName("SATYBX_ZFFL.F_CRDATE")
            private String F_CRDATE;
            @SerializedName("SATYBX_ZFFL.F_CHDATE")
            private String F_CHDATE;
            @SerializedName("SATYBX_ZFFL.F_DHBYJ")
            private String F_DHBYJ;
            @SerializedName("SATYBX_ZFFL.F_GUID")
            private String F_GUID;
            @SerializedName("SATYBX_ZFFL.F_UNITID")
            private String F_UNITID;
            /**
             * Unannotated, so this binds to the bare key "F_FLBH".
             */
            private String F_FLBH;
            @SerializedName("SATYBX_ZFFL.F_YWLX")
            private String F_YWLX;
            /**
             * The JSON key is "SATYBX_ZFFL.F_ZFJE", but the field and its accessors are named
             * F_JKJE. A primitive double, so a missing value reads as 0.0.
             */
            @SerializedName("SATYBX_ZFFL.F_ZFJE")
            private double F_JKJE;
            @SerializedName("SATYBX_ZFFL.F_JHXM")
            private String F_JHXM;
            private String F_ZZJG;
            @SerializedName("SATYBX_ZFFL.F_SK_KHHSZD")
            private String F_SK_KHHSZD;
            @SerializedName("SATYBX_ZFFL.F_SK_YHBH")
            private String F_SK_YHBH;
            @SerializedName("SATYBX_ZFFL.F_SK_KHHHH")
            private String F_SK_KHHHH;
            @SerializedName("SATYBX_ZFFL.F_SK_KHHSZDMC")
            private String F_SK_KHHSZDMC;
            @SerializedName("SATYBX_ZFFL.F_SFHXBYJ")
            private String F_SFHXBYJ;
            /**
             * The key "SATYBX_ZFFL.F_SK_BH" fills the field F_SKFBH. The names differ, so renaming
             * either side breaks the binding.
             */
            @SerializedName("SATYBX_ZFFL.F_SK_BH")
            private String F_SKFBH;
            @SerializedName("SATYBX_ZFFL.F_SK_KHMC")
            private String F_SK_KHMC;
            @SerializedName("SATYBX_ZFFL.F_JHXM_MC")
            private String F_JHXM_MC;
            @SerializedName("SATYBX_ZFFL.F_SK_KHH")
            private String F_SK_KHH;
            /**
             * The key "SATYBX_ZFFL.F_SK_ZH" fills the field F_SKZH.
             */
            @SerializedName("SATYBX_ZFFL.F_SK_ZH")
            private String F_SKZH;
            @SerializedName("SATYBX_ZFFL.F_YWBM")
            private String F_YWBM;
            private String SABMZD_F_YWBM;
            @SerializedName("SATYBX_ZFFL.F_SK_YHMC")
            private String F_SK_YHMC;
            /**
             * The key "SATYBX_ZFFL.F_SK_MC" fills the field F_SKFMC.
             */
            @SerializedName("SATYBX_ZFFL.F_SK_MC")
            private String F_SKFMC;

            public String getF_FLBH() {
                return F_FLBH;
            }

            public void setF_FLBH(String f_FLBH) {
                F_FLBH = f_FLBH;
            }

            public String getF_JHXM_MC() {
                return F_JHXM_MC;
            }

            public void setF_JHXM_MC(String f_JHXM_MC) {
                F_JHXM_MC = f_JHXM_MC;
            }

            public String getF_SK_KHH() {
                return F_SK_KHH;
            }

            public void setF_SK_KHH(String f_SK_KHH) {
                F_SK_KHH = f_SK_KHH;
            }

            public String getF_SKFBH() {
                return F_SKFBH;
            }

            public void setF_SKFBH(String f_SKFBH) {
                F_SKFBH = f_SKFBH;
            }

            public String getF_SK_KHMC() {
                return F_SK_KHMC;
            }

            public void setF_SK_KHMC(String f_SK_KHMC) {
                F_SK_KHMC = f_SK_KHMC;
            }

            public String getF_SK_KHHHH() {
                return F_SK_KHHHH;
            }

            public void setF_SK_KHHHH(String f_SK_KHHHH) {
                F_SK_KHHHH = f_SK_KHHHH;
            }

            public String getF_JHXM() {
                return F_JHXM;
            }

            public void setF_JHXM(String f_JHXM) {
                F_JHXM = f_JHXM;
            }

            public String getF_SK_KHHSZD() {
                return F_SK_KHHSZD;
            }

            public void setF_SK_KHHSZD(String f_SK_KHHSZD) {
                F_SK_KHHSZD = f_SK_KHHSZD;
            }

            public String getF_SKFMC() {
                return F_SKFMC;
            }

            public void setF_SKFMC(String f_SKFMC) {
                F_SKFMC = f_SKFMC;
            }

            public String getF_SK_KHHSZDMC() {
                return F_SK_KHHSZDMC;
            }

            public void setF_SK_KHHSZDMC(String f_SK_KHHSZDMC) {
                F_SK_KHHSZDMC = f_SK_KHHSZDMC;
            }

            public String getF_SK_YHMC() {
                return F_SK_YHMC;
            }

            public void setF_SK_YHMC(String f_SK_YHMC) {
                F_SK_YHMC = f_SK_YHMC;
            }

            public String getF_SK_YHBH() {
                return F_SK_YHBH;
            }

            public void setF_SK_YHBH(String f_SK_YHBH) {
                F_SK_YHBH = f_SK_YHBH;
            }

            public String getF_ZZJG() {
                return F_ZZJG;
            }

            public void setF_ZZJG(String f_ZZJG) {
                F_ZZJG = f_ZZJG;
            }

            public String getF_SKZH() {
                return F_SKZH;
            }

            public void setF_SKZH(String f_SKZH) {
                F_SKZH = f_SKZH;
            }

            public String getF_CRDATE() {
                return F_CRDATE;
            }

            public void setF_CRDATE(String F_CRDATE) {
                this.F_CRDATE = F_CRDATE;
            }

            public String getF_CHDATE() {
                return F_CHDATE;
            }

            public void setF_CHDATE(String F_CHDATE) {
                this.F_CHDATE = F_CHDATE;
            }

            public String getF_YWLX() {
                return F_YWLX;
            }

            public void setF_YWLX(String F_YWLX) {
                this.F_YWLX = F_YWLX;
            }

            public String getF_DHBYJ() {
                return F_DHBYJ;
            }

            public void setF_DHBYJ(String F_DHBYJ) {
                this.F_DHBYJ = F_DHBYJ;
            }

            public String getF_GUID() {
                return F_GUID;
            }

            public void setF_GUID(String F_GUID) {
                this.F_GUID = F_GUID;
            }

            public String getSABMZD_F_YWBM() {
                return SABMZD_F_YWBM;
            }

            public void setSABMZD_F_YWBM(String SABMZD_F_YWBM) {
                this.SABMZD_F_YWBM = SABMZD_F_YWBM;
            }

            public String getF_UNITID() {
                return F_UNITID;
            }

            public void setF_UNITID(String F_UNITID) {
                this.F_UNITID = F_UNITID;
            }

            public String getF_YWBM() {
                return F_YWBM;
            }

            public void setF_YWBM(String f_YWBM) {
                F_YWBM = f_YWBM;
            }

            public double getF_JKJE() {
                return F_JKJE;
            }

            public void setF_JKJE(double F_JKJE) {
                this.F_JKJE = F_JKJE;
            }

            public String getF_SFHXBYJ() {
                return F_SFHXBYJ;
            }

            public void setF_SFHXBYJ(String F_SFHXBYJ) {
                this.F_SFHXBYJ = F_SFHXBYJ;
            }
        }

        /**
         * Element of the "SASLCCSQ_YSFYFTFL" list. Its amount-like fields are Strings, unlike the
         * doubles elsewhere. A missing value stays null here instead of 0.0, so callers must parse
         * the text and handle null themselves.
         */
        public static class SASLCCSQYSFYFTFLBean {
            @SerializedName("SASLCCSQ_YSFYFTFL.F_GUID")
            private String F_GUID;
            @SerializedName("SASLCCSQ_YSFYFTFL.F_HL")
            private String F_HL;
            @SerializedName("SASLCCSQ_YSFYFTFL.F_WBJE")
            private String F_WBJE;
            @SerializedName("SASLCCSQ_YSFYFTFL.F_WB_FTJE")
            private String F_WB_FTJE;
            @SerializedName("SASLCCSQ_YSFYFTFL.F_FYJE")
            private String F_FYJE;
            @SerializedName("SASLCCSQ_YSFYFTFL.F_FYSSBM")
            private String F_FYSSBM;
            @SerializedName("SASLCCSQ_YSFYFTFL.F_FYXM")
            private String F_FYXM;
            /**
             * Unannotated, so this binds to the bare key "F_FLBH". The same applies to F_DJBH and
             * SABMZD_F_FYSSBM below.
             */
            private String F_FLBH;
            @SerializedName("SASLCCSQ_YSFYFTFL.F_YSLB")
            private String F_YSLB;
            @SerializedName("SASLCCSQ_YSFYFTFL.F_YSXM_MC")
            private String F_YSXM_MC;
            @SerializedName("SASLCCSQ_YSFYFTFL.F_YSXM")
            private String F_YSXM;
            private String F_DJBH;
            @SerializedName("SASLCCSQ_YSFYFTFL.F_FYXM_MC")
            private String F_FYXM_MC;
            @SerializedName("SASLCCSQ_YSFYFTFL.F_UNITID")
            private String F_UNITID;
            @SerializedName("SASLCCSQ_YSFYFTFL.F_YSLB_MC")
            private String F_YSLB_MC;
            private String SABMZD_F_FYSSBM;

            public String getF_HL() {
                return F_HL;
            }

            public void setF_HL(String f_HL) {
                F_HL = f_HL;
            }

            public String getF_WBJE() {
                return F_WBJE;
            }

            public void setF_WBJE(String f_WBJE) {
                F_WBJE = f_WBJE;
            }

            public String getF_WB_FTJE() {
                return F_WB_FTJE;
            }

            public void setF_WB_FTJE(String f_WB_FTJE) {
                F_WB_FTJE = f_WB_FTJE;
            }

            public String getF_FLBH() {
                return F_FLBH;
            }

            public void setF_FLBH(String f_FLBH) {
                F_FLBH = f_FLBH;
            }

            public String getF_YSLB_MC() {
                return F_YSLB_MC;
            }

            public void setF_YSLB_MC(String f_YSLB_MC) {
                F_YSLB_MC = f_YSLB_MC;
            }

            public String getF_DJBH() {
                return F_DJBH;
            }

            public void setF_DJBH(String f_DJBH) {
                F_DJBH = f_DJBH;
            }

            public String getF_YSLB() {
                return F_YSLB;
            }

            public void setF_YSLB(String f_YSLB) {
                F_YSLB = f_YSLB;
            }

            public String getF_FYXM_MC() {
                return F_FYXM_MC;
            }

            public void setF_FYXM_MC(String f_FYXM_MC) {
                F_FYXM_MC = f_FYXM_MC;
            }

            public String getF_YSXM() {
                return F_YSXM;
            }

            public void setF_YSXM(String f_YSXM) {
                F_YSXM = f_YSXM;
            }

            public String getF_GUID() {
                return F_GUID;
            }

            public void setF_GUID(String F_GUID) {
                this.F_GUID = F_GUID;
            }

            public String getF_YSXM_MC() {
                return F_YSXM_MC;
            }

            public void setF_YSXM_MC(String f_YSXM_MC) {
                F_YSXM_MC = f_YSXM_MC;
            }

            public String getF_FYSSBM() {
                return F_FYSSBM;
            }

            public void setF_FYSSBM(String f_FYSSBM) {
                F_FYSSBM = f_FYSSBM;
            }

            public String getSABMZD_F_FYSSBM() {
                return SABMZD_F_FYSSBM;
            }

            public void setSABMZD_F_FYSSBM(String SABMZD_F_FYSSBM) {
                this.SABMZD_F_FYSSBM = SABMZD_F_FYSSBM;
            }

            public String getF_FYJE() {
                return F_FYJE;
            }

            public void setF_FYJE(String f_FYJE) {
                F_FYJE = f_FYJE;
            }

            public String getF_UNITID() {
                return F_UNITID;
            }

            public void setF_UNITID(String f_UNITID) {
                F_UNITID = f_UNITID;
            }

            public String getF_FYXM() {
                return F_FYXM;
            }

            public void setF_FYXM(String f_FYXM) {
                F_FYXM = f_FYXM;
            }
        }
    }
}
