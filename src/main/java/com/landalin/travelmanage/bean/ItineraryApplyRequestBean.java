/*
 * Models a nested JSON document as a tree of Gson-mapped beans: a Param block of plain string
 * settings, and a Data block whose SASLCCSQDJ header record holds an ITEM_DATA_SET of four child
 * lists, some of whose lines hold further PART_DATA_SET lists. Callers build the tree top-down
 * through setters and then pass the root to Gson. Gson takes each JSON key from @SerializedName
 * where it is present, giving table-prefixed keys such as "SASLCCSQDJ.F_YWBM", and from the bare
 * field name otherwise. Getters return the stored objects and lists themselves, so edits through a
 * returned reference change the tree, and no static state is shared between instances. Some nested
 * beans create their lists up front while others leave them null until set, which decides whether
 * a caller can append straight away. Several fields start with fixed string defaults that stay
 * unless a setter or incoming JSON replaces them.
 */
package com.landalin.travelmanage.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ItineraryApplyRequestBean {

    /**
     * Holds the ParamBean by reference, so changes made through getParam() after setting are seen
     * whenever the root is serialized later.
     */
    private ParamBean Param;

    /**
     * Nothing in this class creates the DataBean. It must be set, along with its SASLCCSQDJ
     * record, before any header or line field can be reached through getters.
     */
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

    public static class ParamBean {

        private String UNIT_ID;
        private String NODE_ID;
        private String MDL_ID;
        private String FLOW_ID;
        private String Product;
        private String UserName;
        /**
         * Kept as text rather than a boolean. Whatever string the caller sets is written
         * unchanged, and no conversion or check happens in this class.
         */
        private String SAVE_TO_SUBMIT;
        private String UserCaption;

        public String getUNIT_ID() {
            return UNIT_ID;
        }

        public void setUNIT_ID(String UNIT_ID) {
            this.UNIT_ID = UNIT_ID;
        }

        public String getNODE_ID() {
            return NODE_ID;
        }

        public void setNODE_ID(String NODE_ID) {
            this.NODE_ID = NODE_ID;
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

        public String getUserCaption() {
            return UserCaption;
        }

        public void setUserCaption(String UserCaption) {
            this.UserCaption = UserCaption;
        }
    }

    /**
     * Holds one edit-status string and one SASLCCSQDJ record. The record's own fields add a table
     * prefix, so a filled tree serializes as
     * "Data":{"FORMEDITSTATUS":...,"SASLCCSQDJ":{"SASLCCSQDJ.F_YWBM":...}}, with the prefix
     * repeated inside the object and not only on the enclosing key.
     */
    public static class DataBean {

        private String FORMEDITSTATUS;
        /**
         * Starts null. Callers create a SASLCCSQDJBean and set it here, and getSASLCCSQDJ() then
         * hands back that same instance for further edits.
         */
        private SASLCCSQDJBean SASLCCSQDJ;

        public String getFORMEDITSTATUS() {
            return FORMEDITSTATUS;
        }

        public void setFORMEDITSTATUS(String FORMEDITSTATUS) {
            this.FORMEDITSTATUS = FORMEDITSTATUS;
        }

        public SASLCCSQDJBean getSASLCCSQDJ() {
            return SASLCCSQDJ;
        }

        public void setSASLCCSQDJ(SASLCCSQDJBean SASLCCSQDJ) {
            this.SASLCCSQDJ = SASLCCSQDJ;
        }

        public static class SASLCCSQDJBean {

            @SerializedName("SASLCCSQDJ.F_YWBM")
            private String F_YWBM;
            @SerializedName("SASLCCSQDJ.F_ZZJG")
            private String F_ZZJG;
            /**
             * No annotation, so the key is the bare name "F_UNITID". Unlike the annotated fields,
             * renaming this Java field renames the JSON key too.
             */
            private String F_UNITID;
            @SerializedName("SASLCCSQDJ.F_SQSY")
            private String F_SQSY;
            @SerializedName("SASLCCSQDJ.F_CCXS")
            private String F_CCXS;
            @SerializedName("SASLCCSQDJ.F_BMBH")
            private String F_BMBH;
            @SerializedName("SASLCCSQDJ.F_YWLX")
            private String F_YWLX;
            @SerializedName("SASLCCSQDJ.F_CHDATE")
            private String F_CHDATE;
            @SerializedName("SASLCCSQDJ.F_CCXS_MC")
            private String F_CCXS_MC;
            @SerializedName("SASLCCSQDJ.F_CRDATE")
            private String F_CRDATE;
            @SerializedName("SASLCCSQDJ.F_GUID")
            private String F_GUID;
            @SerializedName("SASLCCSQDJ.F_ZZJG_MC")
            private String F_ZZJG_MC;
            @SerializedName("SASLCCSQDJ.F_YWBMMC")
            private String F_YWBMMC;
            @SerializedName("SASLCCSQDJ.F_ZDRMC")
            private String F_ZDRMC;
            @SerializedName("SASLCCSQDJ.F_BMMC")
            private String F_BMMC;
            /**
             * Field initializers like this one run in the implicit no-arg constructor, so every
             * new instance starts with "0". Gson also builds objects through an available no-arg
             * constructor, so when incoming JSON lacks this key the "0" survives, and when the key
             * is present its value replaces it.
             */
            @SerializedName("SASLCCSQDJ.F_SFCB")
            private String F_SFCB = "0";
            /**
             * The only floating-point field in the header. As a primitive it can never be null, so
             * Gson always writes it: 0.0 when never set, and a value of 1500 comes out as 1500.0.
             * Every other scalar header field is a String and is written in quotes exactly as set.
             */
            @SerializedName("SASLCCSQDJ.F_GSJE")
            private double F_GSJE;
            /**
             * Bare key "F_DATE" with no table prefix, unlike the neighbouring F_SFBG, which is
             * written as "SASLCCSQDJ.F_SFBG".
             */
            private String F_DATE;
            @SerializedName("SASLCCSQDJ.F_SFBG")
            private String F_SFBG;
            @SerializedName("SASLCCSQDJ.F_ISMOBEL")
            private String F_ISMOBEL;
            /**
             * F_DJBH and F_DJLX also lack annotations and are written as "F_DJBH" and "F_DJLX"
             * with no prefix.
             */
            private String F_DJBH;
            private String F_DJLX;
            @SerializedName("SASLCCSQDJ.F_ZDR")
            private String F_ZDR;
            @SerializedName("SASLCCSQDJ.F_ZDSJ")
            private String F_ZDSJ;
            @SerializedName("SASLCCSQDJ.F_FWML")
            private String F_FWML = "200000100050";
            @SerializedName("SASLCCSQDJ.F_SFTGSP")
            private String F_SFTGSP = "0";
            @SerializedName("SASLCCSQDJ.F_BZ")
            private String F_BZ = "1001";
            @SerializedName("SASLCCSQDJ.F_DJZT")
            private String F_DJZT;
            @SerializedName("SASLCCSQDJ.F_SFJK")
            private String F_SFJK;
            @SerializedName("SASLCCSQDJ.F_STR01")
            private String F_STR01;
            @SerializedName("SASLCCSQDJ.F_NOTE")
            private String F_NOTE;

            /**
             * Child lists for this record, written under the bare key "ITEM_DATA_SET". It starts
             * null and nothing in this class creates it, so callers need setITEM_DATA_SET(new
             * ITEMDATASETBean()) before reaching any list through getITEM_DATA_SET().
             */
            private ITEMDATASETBean ITEM_DATA_SET;

            public String getF_NOTE() {
                return F_NOTE;
            }

            public void setF_NOTE(String F_NOTE) {
                this.F_NOTE = F_NOTE;
            }

            public String getF_BZ() {
                return F_BZ;
            }

            public void setF_BZ(String F_BZ) {
                this.F_BZ = F_BZ;
            }

            public String getF_FWML() {
                return F_FWML;
            }

            public void setF_FWML(String F_FWML) {
                this.F_FWML = F_FWML;
            }

            public String getF_SFTGSP() {
                return F_SFTGSP;
            }

            public void setF_SFTGSP(String F_SFTGSP) {
                this.F_SFTGSP = F_SFTGSP;
            }

            public String getF_STR01() {
                return F_STR01;
            }

            public void setF_STR01(String F_STR01) {
                this.F_STR01 = F_STR01;
            }

            public String getF_SFJK() {
                return F_SFJK;
            }

            public void setF_SFJK(String F_SFJK) {
                this.F_SFJK = F_SFJK;
            }

            public String getF_DJZT() {
                return F_DJZT;
            }

            public void setF_DJZT(String F_DJZT) {
                this.F_DJZT = F_DJZT;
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

            public String getF_DJBH() {
                return F_DJBH;
            }

            public void setF_DJBH(String F_DJBH) {
                this.F_DJBH = F_DJBH;
            }

            public String getF_ISYSCBXD() {
                return F_ISYSCBXD;
            }

            public void setF_ISYSCBXD(String F_ISYSCBXD) {
                this.F_ISYSCBXD = F_ISYSCBXD;
            }

            /**
             * Declared after its accessors. Member order has no effect on Java access, and the
             * annotation still maps the field to "SASLCCSQDJ.F_ISYSCBXD" like the other prefixed
             * header fields.
             */
            @SerializedName("SASLCCSQDJ.F_ISYSCBXD")
            private String F_ISYSCBXD;

            public String getF_ZDR() {
                return F_ZDR;
            }

            public void setF_ZDR(String F_ZDR) {
                this.F_ZDR = F_ZDR;
            }

            public String getF_ZZJG() {
                return F_ZZJG;
            }

            public void setF_ZZJG(String F_ZZJG) {
                this.F_ZZJG = F_ZZJG;
            }

            /**
             * Returns the primitive value, so a record whose F_GSJE was never set reports 0.0 and
             * cannot be told apart from one explicitly set to zero.
             */
            public double getF_GSJE() {
                return F_GSJE;
            }

            /**
             * Takes a primitive double, so the field cannot be cleared back to absent. Passing 0
             * still leaves Gson writing 0.0.
             */
            public void setF_GSJE(double F_GSJE) {
                this.F_GSJE = F_GSJE;
            }

            public String getF_SFCB() {
                return F_SFCB;
            }

            public void setF_SFCB(String F_SFCB) {
                this.F_SFCB = F_SFCB;
            }

            public String getF_ZDRMC() {
                return F_ZDRMC;
            }

            public void setF_ZDRMC(String F_ZDRMC) {
                this.F_ZDRMC = F_ZDRMC;
            }

            public String getF_BMMC() {
                return F_BMMC;
            }

            public void setF_BMMC(String F_BMMC) {
                this.F_BMMC = F_BMMC;
            }

            public String getF_YWBM() {
                return F_YWBM;
            }

            public void setF_YWBM(String F_YWBM) {
                this.F_YWBM = F_YWBM;
            }

            public String getF_ZZJG_MC() {
                return F_ZZJG_MC;
            }

            public void setF_ZZJG_MC(String F_ZZJG_MC) {
                this.F_ZZJG_MC = F_ZZJG_MC;
            }

            public String getF_YWBMMC() {
                return F_YWBMMC;
            }

            public void setF_YWBMMC(String F_YWBMMC) {
                this.F_YWBMMC = F_YWBMMC;
            }

            /**
             * Returns the stored child object itself, not a copy, so lists reached through it are
             * edited in place.
             */
            public ITEMDATASETBean getITEM_DATA_SET() {
                return ITEM_DATA_SET;
            }

            public void setITEM_DATA_SET(ITEMDATASETBean ITEM_DATA_SET) {
                this.ITEM_DATA_SET = ITEM_DATA_SET;
            }

            public String getF_BMBH() {
                return F_BMBH;
            }

            public void setF_BMBH(String F_BMBH) {
                this.F_BMBH = F_BMBH;
            }

            public String getF_YWLX() {
                return F_YWLX;
            }

            public void setF_YWLX(String F_YWLX) {
                this.F_YWLX = F_YWLX;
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

            public String getF_DATE() {
                return F_DATE;
            }

            public void setF_DATE(String F_DATE) {
                this.F_DATE = F_DATE;
            }

            public String getF_SFBG() {
                return F_SFBG;
            }

            public void setF_SFBG(String F_SFBG) {
                this.F_SFBG = F_SFBG;
            }

            public String getF_ISMOBEL() {
                return F_ISMOBEL;
            }

            public void setF_ISMOBEL(String F_ISMOBEL) {
                this.F_ISMOBEL = F_ISMOBEL;
            }

            public String getF_DJLX() {
                return F_DJLX;
            }

            public void setF_DJLX(String F_DJLX) {
                this.F_DJLX = F_DJLX;
            }

            public String getF_ZDSJ() {
                return F_ZDSJ;
            }

            public void setF_ZDSJ(String F_ZDSJ) {
                this.F_ZDSJ = F_ZDSJ;
            }

            public String getF_UNITID() {
                return F_UNITID;
            }

            public void setF_UNITID(String F_UNITID) {
                this.F_UNITID = F_UNITID;
            }

            public String getF_SQSY() {
                return F_SQSY;
            }

            public void setF_SQSY(String F_SQSY) {
                this.F_SQSY = F_SQSY;
            }

            public String getF_CCXS() {
                return F_CCXS;
            }

            public void setF_CCXS(String F_CCXS) {
                this.F_CCXS = F_CCXS;
            }

            /**
             * Container for four child lists, each written under its field name: SASLCCSQ_XCJHFL,
             * SASLCCSQ_XCBGFL, SASLCCSQ_YSFYFTFL and SATYBX_ZFFL. Their element types are the
             * static classes declared below, and each element becomes one JSON object in an array.
             */
            public static class ITEMDATASETBean {
                /**
                 * Unlike the other three lists, this one is not created by the constructor and
                 * stays null until setSASLCCSQ_XCJHFL is called, so getSASLCCSQ_XCJHFL().add(...)
                 * on a fresh instance throws NullPointerException. With a default Gson instance a
                 * null list is omitted, while the three created lists appear as [] even when
                 * empty.
                 */
                private List<SASLCCSQ_XCJHFLBean> SASLCCSQ_XCJHFL;
                private List<SASLCCSQ_XCBGFLBean> SASLCCSQ_XCBGFL;
                private List<SASLCCSQ_YSFYFTFLBean> SASLCCSQ_YSFYFTFL;
                private List<SATYBX_ZFFLBean> SATYBX_ZFFL;

                /**
                 * List getters in this class return the live list, so adding or removing through
                 * the returned reference changes what will be serialized.
                 */
                public List<SASLCCSQ_XCBGFLBean> getSASLCCSQ_XCBGFL() {
                    return SASLCCSQ_XCBGFL;
                }

                /**
                 * Setters store the passed list as is. If the caller keeps its own reference and
                 * modifies that list later, the change also appears in this bean.
                 */
                public void setSASLCCSQ_XCBGFL(List<SASLCCSQ_XCBGFLBean> SASLCCSQ_XCBGFL) {
                    this.SASLCCSQ_XCBGFL = SASLCCSQ_XCBGFL;
                }

                public List<SASLCCSQ_YSFYFTFLBean> getSASLCCSQ_YSFYFTFL() {
                    return SASLCCSQ_YSFYFTFL;
                }

                public void setSASLCCSQ_YSFYFTFL(List<SASLCCSQ_YSFYFTFLBean> SASLCCSQ_YSFYFTFL) {
                    this.SASLCCSQ_YSFYFTFL = SASLCCSQ_YSFYFTFL;
                }

                public List<SATYBX_ZFFLBean> getSATYBX_ZFFL() {
                    return SATYBX_ZFFL;
                }

                public void setSATYBX_ZFFL(List<SATYBX_ZFFLBean> SATYBX_ZFFL) {
                    this.SATYBX_ZFFL = SATYBX_ZFFL;
                }

                public List<SASLCCSQ_XCJHFLBean> getSASLCCSQ_XCJHFL() {
                    return SASLCCSQ_XCJHFL;
                }

                public void setSASLCCSQ_XCJHFL(List<SASLCCSQ_XCJHFLBean> SASLCCSQ_XCJHFL) {
                    this.SASLCCSQ_XCJHFL = SASLCCSQ_XCJHFL;
                }

                /**
                 * Explicit no-arg constructor. It also runs when Gson reads JSON into this class.
                 * Gson then swaps in its own list for each array key present and leaves these
                 * empty lists for keys that are absent.
                 */
                public ITEMDATASETBean() {
                    SASLCCSQ_XCBGFL = new ArrayList<>();
                    SASLCCSQ_YSFYFTFL = new ArrayList<>();
                    SATYBX_ZFFL = new ArrayList<>();
                }


                /**
                 * One line of the SATYBX_ZFFL list. Only F_CHDATE and F_CRDATE take a
                 * "SATYBX_ZFFL." prefix, and every other field, including all the F_SK_ fields, is
                 * written under its bare name.
                 */
                public static class SATYBX_ZFFLBean {
                    @SerializedName("SATYBX_ZFFL.F_CHDATE")
                    private String F_CHDATE;
                    @SerializedName("SATYBX_ZFFL.F_CRDATE")
                    private String F_CRDATE;
                    /**
                     * From here down no field is annotated. So this line's "F_GUID" differs from
                     * the header's prefixed "SASLCCSQDJ.F_GUID", even though the Java field names
                     * match.
                     */
                    private String F_DJBH;
                    private String F_FLBH;
                    private String F_GUID;
                    private String F_YWBM;
                    private String F_ZZJG;
                    /**
                     * Four fields start with fixed string defaults (F_YWLX, F_DS, F_SFLJZF,
                     * F_ZFFS). Every new line carries them unless a setter replaces them, so
                     * callers adding lines need not fill them in.
                     */
                    private String F_YWLX = "3001";
                    private String F_DS = "1";
                    private String F_SFLJZF="1";
                    /**
                     * A String keeps the leading zeros of "0001"; stored as a number it would be
                     * written as 1.
                     */
                    private String F_ZFFS="0001";
                    private String F_SK_ZH;
                    /**
                     * Held as a String, unlike the header's double F_GSJE. Text such as "120.50"
                     * is written exactly as given, with no rounding or reformatting in this class.
                     */
                    private String F_ZFJE;
                    private String F_SK_BH;
                    private String F_SK_MC;
                    private String F_SK_KHH;
                    private String F_SK_KHHHH;
                    private String F_SK_KHHSZD;
                    private String F_SK_KHHSZDMC;
                    private String F_SK_KHMC;
                    private String F_SK_YHBH;
                    private String F_SK_YHMC;

                    /**
                     * No default and no annotation. It is null unless set, and is then omitted
                     * from default Gson output.
                     */
                    private String F_SFHXBYJ;

                    private String F_JHXM;
                    private String F_JHXM_MC;

                    public String getF_JHXM() {
                        return F_JHXM;
                    }

                    public void setF_JHXM(String F_JHXM) {
                        this.F_JHXM = F_JHXM;
                    }

                    public String getF_JHXM_MC() {
                        return F_JHXM_MC;
                    }

                    public void setF_JHXM_MC(String F_JHXM_MC) {
                        this.F_JHXM_MC = F_JHXM_MC;
                    }

                    public String getF_DS() {
                        return F_DS;
                    }

                    public void setF_DS(String F_DS) {
                        this.F_DS = F_DS;
                    }

                    public String getF_SFLJZF() {
                        return F_SFLJZF;
                    }

                    public void setF_SFLJZF(String F_SFLJZF) {
                        this.F_SFLJZF = F_SFLJZF;
                    }

                    public String getF_ZFFS() {
                        return F_ZFFS;
                    }

                    public void setF_ZFFS(String F_ZFFS) {
                        this.F_ZFFS = F_ZFFS;
                    }

                    public String getF_SK_ZH() {
                        return F_SK_ZH;
                    }

                    public void setF_SK_ZH(String F_SK_ZH) {
                        this.F_SK_ZH = F_SK_ZH;
                    }

                    public String getF_ZFJE() {
                        return F_ZFJE;
                    }

                    public void setF_ZFJE(String F_ZFJE) {
                        this.F_ZFJE = F_ZFJE;
                    }

                    public String getF_SK_BH() {
                        return F_SK_BH;
                    }

                    public void setF_SK_BH(String F_SK_BH) {
                        this.F_SK_BH = F_SK_BH;
                    }

                    public String getF_SK_MC() {
                        return F_SK_MC;
                    }

                    public void setF_SK_MC(String F_SK_MC) {
                        this.F_SK_MC = F_SK_MC;
                    }

                    public String getF_YWLX() {
                        return F_YWLX;
                    }

                    public void setF_YWLX(String F_YWLX) {
                        this.F_YWLX = F_YWLX;
                    }

                    public String getF_SK_KHH() {
                        return F_SK_KHH;
                    }

                    public void setF_SK_KHH(String F_SK_KHH) {
                        this.F_SK_KHH = F_SK_KHH;
                    }

                    public String getF_SK_KHHHH() {
                        return F_SK_KHHHH;
                    }

                    public void setF_SK_KHHHH(String F_SK_KHHHH) {
                        this.F_SK_KHHHH = F_SK_KHHHH;
                    }

                    public String getF_SK_KHHSZD() {
                        return F_SK_KHHSZD;
                    }

                    public void setF_SK_KHHSZD(String F_SK_KHHSZD) {
                        this.F_SK_KHHSZD = F_SK_KHHSZD;
                    }

                    public String getF_SK_KHHSZDMC() {
                        return F_SK_KHHSZDMC;
                    }

                    public void setF_SK_KHHSZDMC(String F_SK_KHHSZDMC) {
                        this.F_SK_KHHSZDMC = F_SK_KHHSZDMC;
                    }

                    public String getF_SK_KHMC() {
                        return F_SK_KHMC;
                    }

                    public void setF_SK_KHMC(String F_SK_KHMC) {
                        this.F_SK_KHMC = F_SK_KHMC;
                    }

                    public String getF_SK_YHBH() {
                        return F_SK_YHBH;
                    }

                    public void setF_SK_YHBH(String F_SK_YHBH) {
                        this.F_SK_YHBH = F_SK_YHBH;
                    }

                    public String getF_SK_YHMC() {
                        return F_SK_YHMC;
                    }

                    public void setF_SK_YHMC(String F_SK_YHMC) {
                        this.F_SK_YHMC = F_SK_YHMC;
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

                    public String getF_GUID() {
                        return F_GUID;
                    }

                    public void setF_GUID(String F_GUID) {
                        this.F_GUID = F_GUID;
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

                    public String getF_YWBM() {
                        return F_YWBM;
                    }

                    public void setF_YWBM(String F_YWBM) {
                        this.F_YWBM = F_YWBM;
                    }

                    public String getF_ZZJG() {
                        return F_ZZJG;
                    }

                    public void setF_ZZJG(String F_ZZJG) {
                        this.F_ZZJG = F_ZZJG;
                    }

                    public String getF_SFHXBYJ() {
                        return F_SFHXBYJ;
                    }

                    public void setF_SFHXBYJ(String F_SFHXBYJ) {
                        this.F_SFHXBYJ = F_SFHXBYJ;
                    }
                }


                public static class SASLCCSQ_XCJHFLBean {

                    /**
                     * Starts as the empty string, so Gson writes "F_FLBH":"" for a line where it
                     * was never set. The null fields below are left out instead.
                     */
                    private String F_FLBH="";
                    private String F_DJBH;
                    private String F_GUID;
                    private String F_DATE;

                    /**
                     * Accessors placed before their field's declaration; Java resolves them the
                     * same way regardless of order.
                     */
                    public String getF_YSLB_MC() {
                        return F_YSLB_MC;
                    }

                    public void setF_YSLB_MC(String F_YSLB_MC) {
                        this.F_YSLB_MC = F_YSLB_MC;
                    }

                    private String F_YSLB_MC;

                    /**
                     * Primitive int, so it defaults to 0 and is always written. When reading, Gson
                     * needs a whole number here and fails on a value such as 12.5, whereas the
                     * header's double F_GSJE accepts it.
                     */
                    private int F_FTFY;
                    private String F_YSXM;
                    private String F_ZZJG;
                    private String F_YWBM;
                    private String F_YSLB;
                    private String F_UNITID;
                    private String F_YSXM_MC;
                    private String F_FYBM;
                    /**
                     * No default here, unlike the header's F_SFCB, which starts as "0". A new line
                     * leaves this null, and a default Gson instance omits it.
                     */
                    private String F_SFCB;

                    public String getF_BGYY() {
                        return F_BGYY;
                    }

                    public void setF_BGYY(String F_BGYY) {
                        this.F_BGYY = F_BGYY;
                    }

                    /**
                     * Declared between accessor blocks; its placement does not affect its key,
                     * "F_BGYY".
                     */
                    private String F_BGYY;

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

                    /**
                     * Five String fields, F_SFBBG, F_SFBG, F_ZSFCB, F_SFXCBG and F_XCZT, all null
                     * by default. This F_SFBG is separate from the header's F_SFBG, which
                     * serializes under a prefixed key.
                     */
                    private String F_SFBBG;
                    private String F_SFBG;
                    private String F_ZSFCB;
                    private String F_SFXCBG;
                    private String F_XCZT;

                    public String getF_XCZT() {
                        return F_XCZT;
                    }

                    public void setF_XCZT(String F_XCZT) {
                        this.F_XCZT = F_XCZT;
                    }

                    public String getF_FLBH() {
                        return F_FLBH;
                    }

                    public void setF_FLBH(String F_FLBH) {
                        this.F_FLBH = F_FLBH;
                    }

                    public String getF_DJBH() {
                        return F_DJBH;
                    }

                    public void setF_DJBH(String F_DJBH) {
                        this.F_DJBH = F_DJBH;
                    }

                    public String getF_GUID() {
                        return F_GUID;
                    }

                    public void setF_GUID(String F_GUID) {
                        this.F_GUID = F_GUID;
                    }

                    public String getF_DATE() {
                        return F_DATE;
                    }

                    public void setF_DATE(String F_DATE) {
                        this.F_DATE = F_DATE;
                    }

                    public String getF_YSXM() {
                        return F_YSXM;
                    }

                    public void setF_YSXM(String F_YSXM) {
                        this.F_YSXM = F_YSXM;
                    }

                    public int getF_FTFY() {
                        return F_FTFY;
                    }

                    public void setF_FTFY(int F_FTFY) {
                        this.F_FTFY = F_FTFY;
                    }

                    public String getF_ZZJG() {
                        return F_ZZJG;
                    }

                    public void setF_ZZJG(String F_ZZJG) {
                        this.F_ZZJG = F_ZZJG;
                    }

                    public String getF_YWBM() {
                        return F_YWBM;
                    }

                    public void setF_YWBM(String F_YWBM) {
                        this.F_YWBM = F_YWBM;
                    }

                    public String getF_YSLB() {
                        return F_YSLB;
                    }

                    public void setF_YSLB(String F_YSLB) {
                        this.F_YSLB = F_YSLB;
                    }

                    public String getF_UNITID() {
                        return F_UNITID;
                    }

                    public void setF_UNITID(String F_UNITID) {
                        this.F_UNITID = F_UNITID;
                    }

                    public String getF_YSXM_MC() {
                        return F_YSXM_MC;
                    }

                    public void setF_YSXM_MC(String F_YSXM_MC) {
                        this.F_YSXM_MC = F_YSXM_MC;
                    }

                    public String getF_FYBM() {
                        return F_FYBM;
                    }

                    public void setF_FYBM(String F_FYBM) {
                        this.F_FYBM = F_FYBM;
                    }

                    /**
                     * Nested part data for this line, written under the key "PART_DATA_SET". It
                     * starts null, so callers must set a PARTDATASETBean, and then set its two
                     * lists, before adding rows.
                     */
                    private PARTDATASETBean PART_DATA_SET;

                    public String getF_SFCB() {
                        return F_SFCB;
                    }

                    public void setF_SFCB(String F_SFCB) {
                        this.F_SFCB = F_SFCB;
                    }

                    public PARTDATASETBean getPART_DATA_SET() {
                        return PART_DATA_SET;
                    }

                    public void setPART_DATA_SET(PARTDATASETBean PART_DATA_SET) {
                        this.PART_DATA_SET = PART_DATA_SET;
                    }
                }

                /**
                 * One line of the SASLCCSQ_XCBGFL list. It holds only a PART_DATA_SET, so each
                 * element serializes as {"PART_DATA_SET":{...}}.
                 */
                public static class SASLCCSQ_XCBGFLBean {

                    /**
                     * Created eagerly, so getPART_DATA_SET() on a new line is never null unless a
                     * caller sets null or incoming JSON carries "PART_DATA_SET":null.
                     */
                    private PART_DATA_SETBean PART_DATA_SET = new PART_DATA_SETBean();

                    public PART_DATA_SETBean getPART_DATA_SET() {
                        return PART_DATA_SET;
                    }

                    public void setPART_DATA_SET(PART_DATA_SETBean PART_DATA_SET) {
                        this.PART_DATA_SET = PART_DATA_SET;
                    }


                    /**
                     * Separate from the root-level PARTDATASETBean, even though both are written
                     * under "PART_DATA_SET". This one's lists are keyed SASLCCSQ_BGXCJHFZ and
                     * SASLCCSQ_BGRYAPFZ and are created in its constructor.
                     */
                    public static class PART_DATA_SETBean {
                        private List<SASLCCSQ_BGXCJHFZBean> SASLCCSQ_BGXCJHFZ;
                        private List<SASLCCSQ_BGRYAPFZBean> SASLCCSQ_BGRYAPFZ;

                        /**
                         * Both lists are created here, so a line built with new
                         * SASLCCSQ_XCBGFLBean() can take elements at once. Each list serializes as
                         * [] when nothing is added.
                         */
                        public PART_DATA_SETBean() {
                            SASLCCSQ_BGXCJHFZ = new ArrayList<>();
                            SASLCCSQ_BGRYAPFZ = new ArrayList<>();
                        }

                        public List<SASLCCSQ_BGXCJHFZBean> getSASLCCSQ_BGXCJHFZ() {
                            return SASLCCSQ_BGXCJHFZ;
                        }

                        public void setSASLCCSQ_BGXCJHFZ(List<SASLCCSQ_BGXCJHFZBean> SASLCCSQ_BGXCJHFZ) {
                            this.SASLCCSQ_BGXCJHFZ = SASLCCSQ_BGXCJHFZ;
                        }

                        public List<SASLCCSQ_BGRYAPFZBean> getSASLCCSQ_BGRYAPFZ() {
                            return SASLCCSQ_BGRYAPFZ;
                        }

                        public void setSASLCCSQ_BGRYAPFZ(List<SASLCCSQ_BGRYAPFZBean> SASLCCSQ_BGRYAPFZ) {
                            this.SASLCCSQ_BGRYAPFZ = SASLCCSQ_BGRYAPFZ;
                        }

                        /**
                         * Declares no fields, so Gson writes each element as {} and skips any keys
                         * that incoming JSON holds for it.
                         */
                        public static class SASLCCSQ_BGRYAPFZBean {
                        }

                        /**
                         * Also has no fields: a list of three of these serializes as [{},{},{}].
                         */
                        public static class SASLCCSQ_BGXCJHFZBean {
                        }
                    }
                }

                /**
                 * One line of the SASLCCSQ_YSFYFTFL list: twelve String fields, none annotated and
                 * none with a default. Under a default Gson instance a new line serializes as {}
                 * until setters fill it.
                 */
                public static class SASLCCSQ_YSFYFTFLBean {

                    /**
                     * Kept as a String like the SATYBX_ZFFL line's F_ZFJE, so the caller controls
                     * its exact text.
                     */
                    private String F_FYJE;
                    private String F_DJBH;
                    private String F_FLBH;
                    private String F_FYXM;
                    private String F_FYXM_MC;
                    private String F_GUID;
                    private String F_YSLB;
                    private String F_UNITID;
                    private String F_YSLB_MC;
                    private String F_FYSSBM;
                    private String F_YSXM_MC;
                    private String F_YSXM;

                    public String getF_FYSSBM() {
                        return F_FYSSBM;
                    }

                    public void setF_FYSSBM(String F_FYSSBM) {
                        this.F_FYSSBM = F_FYSSBM;
                    }

                    public String getF_GUID() {
                        return F_GUID;
                    }

                    public void setF_GUID(String F_GUID) {
                        this.F_GUID = F_GUID;
                    }

                    public String getF_FYXM() {
                        return F_FYXM;
                    }

                    public void setF_FYXM(String F_FYXM) {
                        this.F_FYXM = F_FYXM;
                    }

                    public String getF_FYJE() {
                        return F_FYJE;
                    }

                    public void setF_FYJE(String F_FYJE) {
                        this.F_FYJE = F_FYJE;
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

                    public String getF_FYXM_MC() {
                        return F_FYXM_MC;
                    }

                    public void setF_FYXM_MC(String F_FYXM_MC) {
                        this.F_FYXM_MC = F_FYXM_MC;
                    }

                    public String getF_YSLB() {
                        return F_YSLB;
                    }

                    public void setF_YSLB(String F_YSLB) {
                        this.F_YSLB = F_YSLB;
                    }

                    public String getF_UNITID() {
                        return F_UNITID;
                    }

                    public void setF_UNITID(String F_UNITID) {
                        this.F_UNITID = F_UNITID;
                    }

                    public String getF_YSLB_MC() {
                        return F_YSLB_MC;
                    }

                    public void setF_YSLB_MC(String F_YSLB_MC) {
                        this.F_YSLB_MC = F_YSLB_MC;
                    }

                    public String getF_YSXM_MC() {
                        return F_YSXM_MC;
                    }

                    public void setF_YSXM_MC(String F_YSXM_MC) {
                        this.F_YSXM_MC = F_YSXM_MC;
                    }

                    public String getF_YSXM() {
                        return F_YSXM;
                    }

                    public void setF_YSXM(String F_YSXM) {
                        this.F_YSXM = F_YSXM;
                    }
                }
            }
        }
    }

    /**
     * Declared directly in the root class, not inside DataBean, and used as the PART_DATA_SET of
     * each SASLCCSQ_XCJHFL line. Neither list is created here, so both stay null until set and are
     * omitted from default Gson output meanwhile.
     */
    public static class PARTDATASETBean {
        /**
         * Gson takes keys from field names, not class names. So this list is written as
         * "SASLCCSQ_XCJHFZ", with an underscore, even though its element class is
         * SASLCCSQXCJHFZBean; the same holds for SASLCCSQ_RYAPFZ below.
         */
        private List<SASLCCSQXCJHFZBean> SASLCCSQ_XCJHFZ;
        private List<SASLCCSQRYAPFZBean> SASLCCSQ_RYAPFZ;

        /**
         * Returns the stored list, or null if it was never set. Callers appending rows need to
         * call the setter first on a fresh instance.
         */
        public List<SASLCCSQXCJHFZBean> getSASLCCSQ_XCJHFZ() {
            return SASLCCSQ_XCJHFZ;
        }

        public void setSASLCCSQ_XCJHFZ(List<SASLCCSQXCJHFZBean> SASLCCSQ_XCJHFZ) {
            this.SASLCCSQ_XCJHFZ = SASLCCSQ_XCJHFZ;
        }

        public List<SASLCCSQRYAPFZBean> getSASLCCSQ_RYAPFZ() {
            return SASLCCSQ_RYAPFZ;
        }

        public void setSASLCCSQ_RYAPFZ(List<SASLCCSQRYAPFZBean> SASLCCSQ_RYAPFZ) {
            this.SASLCCSQ_RYAPFZ = SASLCCSQ_RYAPFZ;
        }

        /**
         * One row of the SASLCCSQ_RYAPFZ list. Only F_CRDATE and F_CHDATE carry a
         * "SASLCCSQ_RYAPFZ." prefix, and the other seventeen fields use bare names.
         */
        public static class SASLCCSQRYAPFZBean {

            private String F_DJBH;
            private String F_FLBH;
            private String F_FZBH;
            private String F_RYXM;
            private String F_SFCB;
            private String F_RYBH;
            /**
             * Prefixed, so the key is "SASLCCSQ_RYAPFZ.F_CRDATE". Incoming JSON with only a bare
             * "F_CRDATE" key leaves this field null.
             */
            @SerializedName("SASLCCSQ_RYAPFZ.F_CRDATE")
            private String F_CRDATE;
            @SerializedName("SASLCCSQ_RYAPFZ.F_CHDATE")
            private String F_CHDATE;
            private String F_GUID;
            private String F_ZZJG;
            private String F_UNITID;
            private String F_YWBM;
            private String F_RYBM;
            private String F_RYBM_MC;
            private String F_BXJB;
            private String F_BXJB_MC;
            private String F_ZSFBZ;
            private String F_RYZT;
            private String F_JTGJ_MAX_MC;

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

            public String getF_RYBM_MC() {
                return F_RYBM_MC;
            }

            public void setF_RYBM_MC(String F_RYBM_MC) {
                this.F_RYBM_MC = F_RYBM_MC;
            }

            public String getF_BXJB_MC() {
                return F_BXJB_MC;
            }

            public void setF_BXJB_MC(String F_BXJB_MC) {
                this.F_BXJB_MC = F_BXJB_MC;
            }

            public String getF_RYZT() {
                return F_RYZT;
            }

            public void setF_RYZT(String F_RYZT) {
                this.F_RYZT = F_RYZT;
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

            public String getF_RYXM() {
                return F_RYXM;
            }

            public void setF_RYXM(String F_RYXM) {
                this.F_RYXM = F_RYXM;
            }

            public String getF_SFCB() {
                return F_SFCB;
            }

            public void setF_SFCB(String F_SFCB) {
                this.F_SFCB = F_SFCB;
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

            public String getF_ZZJG() {
                return F_ZZJG;
            }

            public void setF_ZZJG(String F_ZZJG) {
                this.F_ZZJG = F_ZZJG;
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
        }

        /**
         * One row of the SASLCCSQ_XCJHFZ list. F_CHDATE and F_CRDATE take a "SASLCCSQ_XCJHFZ."
         * prefix, and the other twelve fields use bare names.
         */
        public static class SASLCCSQXCJHFZBean {

            private String F_DJBH;
            private String F_FLBH;
            private String F_FZBH;
            /**
             * The same Java field name maps to a different key in each class:
             * "SASLCCSQ_XCJHFZ.F_CHDATE" here, "SASLCCSQ_RYAPFZ.F_CHDATE" in the sibling row,
             * "SATYBX_ZFFL.F_CHDATE" in that line type, and "SASLCCSQDJ.F_CHDATE" in the header.
             */
            @SerializedName("SASLCCSQ_XCJHFZ.F_CHDATE")
            private String F_CHDATE;
            @SerializedName("SASLCCSQ_XCJHFZ.F_CRDATE")
            private String F_CRDATE;
            private String F_GUID;
            private String F_DATE;
            /**
             * F_XCRQ, like F_DATE above, is a plain String. No parsing or format check happens
             * here, so the text set is the text sent.
             */
            private String F_XCRQ;
            private String F_ZZJG;
            private String F_YWBM;
            private String F_UNITID;
            private String F_MDD;
            private String F_JTGJ;
            private String F_CFD;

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

            public String getF_GUID() {
                return F_GUID;
            }

            public void setF_GUID(String F_GUID) {
                this.F_GUID = F_GUID;
            }

            public String getF_DATE() {
                return F_DATE;
            }

            public void setF_DATE(String F_DATE) {
                this.F_DATE = F_DATE;
            }

            public String getF_XCRQ() {
                return F_XCRQ;
            }

            public void setF_XCRQ(String F_XCRQ) {
                this.F_XCRQ = F_XCRQ;
            }

            public String getF_ZZJG() {
                return F_ZZJG;
            }

            public void setF_ZZJG(String F_ZZJG) {
                this.F_ZZJG = F_ZZJG;
            }

            public String getF_YWBM() {
                return F_YWBM;
            }

            public void setF_YWBM(String F_YWBM) {
                this.F_YWBM = F_YWBM;
            }

            public String getF_UNITID() {
                return F_UNITID;
            }

            public void setF_UNITID(String F_UNITID) {
                this.F_UNITID = F_UNITID;
            }

            public String getF_MDD() {
                return F_MDD;
            }

            public void setF_MDD(String F_MDD) {
                this.F_MDD = F_MDD;
            }

            public String getF_JTGJ() {
                return F_JTGJ;
            }

            public void setF_JTGJ(String F_JTGJ) {
                this.F_JTGJ = F_JTGJ;
            }

            public String getF_CFD() {
                return F_CFD;
            }

            public void setF_CFD(String F_CFD) {
                this.F_CFD = F_CFD;
            }
        }
    }
}
