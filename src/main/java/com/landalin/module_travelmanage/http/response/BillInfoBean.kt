/*
 * Holds the Gson-mapped shape of a bill response: a header record with its nested row sets, plus
 * an untyped task payload. Parsing walks from BillInfoBean into SASLCCSQDJBean, then
 * ITEM_DATA_SET, then three lists of row beans. Rows in the XCJHFL list also carry a PART_DATA_SET
 * holding two further lists. Most fields are bound through @SerializedName to keys prefixed with a
 * table name and a dot, so a bare key such as "F_GUID" would not fill them; unannotated fields
 * match by property name. Every property has a null or 0.0 default, which gives each class the
 * no-argument constructor Gson uses, and nothing is checked after parsing, so callers must handle
 * nulls.
 */
package com.landalin.module_travelmanage.http.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class BillInfoBean {
    /**
     * Header record; stays null when the response has no "SASLCCSQDJ" key, so readers must
     * null-check it before reaching ITEM_DATA_SET.
     */
    var SASLCCSQDJ:SASLCCSQDJBean?=null
    /**
     * Kept as a raw Gson JsonObject tree instead of a typed bean, so any structure is accepted and
     * its members are read by key where it is used.
     */
    var TaskData:JsonObject?=null
    class SASLCCSQDJBean{
        /**
         * Gson binds this only from the key "SASLCCSQDJ.F_IS_FLOW", because the annotation
         * replaces the property name: for example {"SASLCCSQDJ.F_IS_FLOW":"1"} sets it to "1",
         * while {"F_IS_FLOW":"1"} leaves it null.
         */
        @SerializedName("SASLCCSQDJ.F_IS_FLOW")
        var F_IS_FLOW:String?=null
        var tableName:String?=null
        @SerializedName("SASLCCSQDJ.F_ZDRMC")
        var F_ZDRMC:String?=null
        var SAZZJG_F_ZZJG:String?=null
        @SerializedName("SASLCCSQDJ.F_SQSY")
        var F_SQSY:String?=null
        @SerializedName("SASLCCSQDJ.F_XCBG_TIME")
        var F_XCBG_TIME:String?=null
        @SerializedName("SASLCCSQDJ.F_CRDATE")
        var F_CRDATE:String?=null
        @SerializedName("SASLCCSQDJ.F_CCXS_MC")
        var F_CCXS_MC:String?=null
        @SerializedName("SASLCCSQDJ.F_DJLX")
        var F_DJLX:String?=null
        @SerializedName("SASLCCSQDJ.F_UNITID")
        var F_UNITID:String?=null
        @SerializedName("SASLCCSQDJ.F_YWLX")
        var F_YWLX:String?=null
        var SADJLX_F_DJLX:String?=null
        @SerializedName("SASLCCSQDJ.F_ISYSCBXD")
        var F_ISYSCBXD:String?=null
        var F_DATE:String?=null
        @SerializedName("SASLCCSQDJ.F_NOTE")
        var F_NOTE:String?=null
        @SerializedName("SASLCCSQDJ.F_GUID")
        var F_GUID:String?=null
        /**
         * Primitive Double: a missing key or a JSON null leaves 0.0, because Gson does not assign
         * null to a primitive field, so an absent amount reads the same as zero.
         */
        @SerializedName("SASLCCSQDJ.F_GSJE")
        var F_GSJE:Double=0.0
        var F_DJBH:String?=null
        @SerializedName("SASLCCSQDJ.F_CHDATE")
        var F_CHDATE:String?=null
        @SerializedName("SASLCCSQDJ.F_SFTGSP")
        var F_SFTGSP:String?=null
        @SerializedName("SASLCCSQDJ.F_ZDR")
        var F_ZDR:String?=null
        @SerializedName("SASLCCSQDJ.F_SFJK")
        var F_SFJK:String?=null
        @SerializedName("SASLCCSQDJ.F_CCXS")
        var F_CCXS:String?=null
        @SerializedName("SASLCCSQDJ.F_YWBMMC")
        var F_YWBMMC:String?=null
        @SerializedName("SASLCCSQDJ.F_SFBG")
        var F_SFBG:String?=null
        @SerializedName("SASLCCSQDJ.F_YWBM")
        var F_YWBM:String?=null
        @SerializedName("SASLCCSQDJ.F_ZZJG_MC")
        var F_ZZJG_MC:String?=null
        @SerializedName("SASLCCSQDJ.F_ZDSJ")
        var F_ZDSJ:String?=null
        @SerializedName("SASLCCSQDJ.F_SFCB")
        var F_SFCB:String?=null
        var F_ZZJG:String?=null
        /**
         * Resolves to BillInfoBean.ITEM_DATA_SETBean, the sibling nested class below; it is null
         * when the header carries no "ITEM_DATA_SET" object.
         */
        var ITEM_DATA_SET:ITEM_DATA_SETBean?=null
        @SerializedName("SASLCCSQDJ.F_STR01")
        var F_STR01:String?=null
        var SACCMD_F_CCXS:String?=null
        var SABMZD_F_YWBM:String?=null
        @SerializedName("SASLCCSQDJ.F_DJZT")
        var F_DJZT:String?=null
        @SerializedName("SASLCCSQDJ.F_ISMOBEL")
        var F_ISMOBEL:String?=null

    }
    /**
     * Groups the header's child row sets; each list is filled from a JSON array whose key matches
     * the property name, and stays null, not empty, when that key is missing.
     */
    class ITEM_DATA_SETBean{
        /**
         * Declared MutableList, unlike its siblings, so callers can add or remove rows after
         * parsing; Gson backs List properties with an ArrayList.
         */
        var SASLCCSQ_XCJHFL:MutableList<SASLCCSQXCJHFLBean>?=null
        var SASLCCSQ_YSFYFTFL:List<SASLCCSQYSFYFTFLBean>?=null
        var SATYBX_ZFFL:List<SATYBXZFFLBean>?=null
        /**
         * One row of the XCJHFL set; its annotated fields use the "SASLCCSQ_XCJHFL." key prefix,
         * and PART_DATA_SET holds this row's own child lists.
         */
        class SASLCCSQXCJHFLBean{
            var F_ZZJG:String?=null
            var F_FLBH:String?=null
            var F_DJBH:String?=null
            @SerializedName("SASLCCSQ_XCJHFL.F_SFBG")
            var F_SFBG:String?=null
            @SerializedName("SASLCCSQ_XCJHFL.F_UNITID")
            var F_UNITID:String?=null
            @SerializedName("SASLCCSQ_XCJHFL.F_YSLB_MC")
            var F_YSLB_MC:String?=null
            /**
             * Primitive Double, so it reads 0.0 when the key is missing or null, by the same rule
             * as F_GSJE.
             */
            @SerializedName("SASLCCSQ_XCJHFL.F_FTFY")
            var F_FTFY:Double=0.0
            @SerializedName("SASLCCSQ_XCJHFL.F_SFCB")
            var F_SFCB:String?=null
            @SerializedName("SASLCCSQ_XCJHFL.F_XCZT")
            var F_XCZT:String?=null
            @SerializedName("SASLCCSQ_XCJHFL.F_YSLB")
            var F_YSLB:String?=null
            @SerializedName("SASLCCSQ_XCJHFL.F_YSXM_MC")
            var F_YSXM_MC:String?=null
            @SerializedName("SASLCCSQ_XCJHFL.F_YWBM")
            var F_YWBM:String?=null
            @SerializedName("SASLCCSQ_XCJHFL.F_SFXCBG")
            var F_SFXCBG:String?=null
            @SerializedName("SASLCCSQ_XCJHFL.F_BGYY")
            var F_BGYY:String?=null
            @SerializedName("SASLCCSQ_XCJHFL.F_SFBBG")
            var F_SFBBG:String?=null
            @SerializedName("SASLCCSQ_XCJHFL.F_ZSFCB")
            var F_ZSFCB:String?=null
            @SerializedName("SASLCCSQ_XCJHFL.F_YSXM")
            var F_YSXM:String?=null
            @SerializedName("SASLCCSQ_XCJHFL.F_GUID")
            var F_GUID:String?=null
            var PART_DATA_SET:PART_DATA_SETBean?=null

            /**
             * Second level of nesting: child lists that belong to one XCJHFL row rather than to
             * the whole header.
             */
            class PART_DATA_SETBean{
                var SASLCCSQ_RYAPFZ:List<SASLCCSQRYAPFZBean>?=null
                /**
                 * The element type is the class nested inside SASLCCSQRYAPFZBean; Kotlin nested
                 * classes are static, so Gson can build them without an enclosing instance.
                 */
                var SASLCCSQ_XCJHFZ:List<SASLCCSQRYAPFZBean.SASLCCSQXCJHFZBean>?=null
            }
            /**
             * Row type for the SASLCCSQ_RYAPFZ list, bound with the "SASLCCSQ_RYAPFZ." prefix; it
             * encloses SASLCCSQXCJHFZBean only as a namespace and shares no state with it.
             */
            class SASLCCSQRYAPFZBean{
                @SerializedName("SASLCCSQ_RYAPFZ.F_BXJB_MC")
                var F_BXJB_MC:String?=null
                @SerializedName("SASLCCSQ_RYAPFZ.F_JTGJ_MAX_MC")
                var F_JTGJ_MAX_MC:String?=null
                var F_FZBH:String?=null
                @SerializedName("SASLCCSQ_RYAPFZ.F_RYZT")
                var F_RYZT:String?=null
                @SerializedName("SASLCCSQ_RYAPFZ.F_UNITID")
                var F_UNITID:String?=null
                @SerializedName("SASLCCSQ_RYAPFZ.F_SFCB")
                var F_SFCB:String?=null
                @SerializedName("SASLCCSQ_RYAPFZ.F_RYXM")
                var F_RYXM:String?=null
                @SerializedName("SASLCCSQ_RYAPFZ.F_YWBM")
                var F_YWBM:String?=null
                @SerializedName("SASLCCSQ_RYAPFZ.F_ZSFBZ")
                var F_ZSFBZ:String?=null
                @SerializedName("SASLCCSQ_RYAPFZ.F_GUID")
                var F_GUID:String?=null
                @SerializedName("SASLCCSQ_RYAPFZ.F_BXJB")
                var F_BXJB:String?=null
                @SerializedName("SASLCCSQ_RYAPFZ.F_RYBM_MC")
                var F_RYBM_MC:String?=null
                var SAZGZD_F_RYBH:String?=null
                var SABMZD_F_RYBM:String?=null
                @SerializedName("SASLCCSQ_RYAPFZ.F_RYBH")
                var F_RYBH:String?=null
                var SABMZD_F_YWBM:String?=null
                var F_FLBH:String?=null
                @SerializedName("SASLCCSQ_RYAPFZ.F_RYBM")
                var F_RYBM:String?=null
                var SABXJB_F_BXJB:String?=null
                var F_DJBH:String?=null
                /**
                 * Row type for SASLCCSQ_XCJHFZ; its annotated fields take the "SASLCCSQ_XCJHFZ."
                 * prefix, not the prefix of the enclosing class.
                 */
                class SASLCCSQXCJHFZBean{
                    @SerializedName("SASLCCSQ_XCJHFZ.F_UNITID")
                    var F_UNITID:String?=null
                    var F_FZBH:String?=null
                    @SerializedName("SASLCCSQ_XCJHFZ.F_JTGJ")
                    var F_JTGJ:String?=null
                    var SABMZD_F_YWBM:String?=null
                    @SerializedName("SASLCCSQ_XCJHFZ.F_GUID")
                    var F_GUID:String?=null
                    var SYS_CITY_F_MDD:String?=null
                    var SYS_CITY_F_CFD:String?=null
                    @SerializedName("SASLCCSQ_XCJHFZ.F_XCRQ")
                    var F_XCRQ:String?=null
                    @SerializedName("SASLCCSQ_XCJHFZ.F_CFD")
                    var F_CFD:String?=null
                    @SerializedName("SASLCCSQ_XCJHFZ.F_YWBM")
                    var F_YWBM:String?=null
                    var SAJTGJ_F_JTGJ:String?=null
                    var F_DJBH:String?=null
                    var F_FLBH:String?=null
                    @SerializedName("SASLCCSQ_XCJHFZ.F_MDD")
                    var F_MDD:String?=null
                }
            }
        }
        /**
         * Row type for SATYBX_ZFFL; several properties here are named differently from the key
         * they read, so match fields to JSON by the annotation, not by the name.
         */
        class SATYBXZFFLBean{
            @SerializedName("SATYBX_ZFFL.F_SK_KHMC")
            var F_SK_KHMC:String?=null
            var F_FLBH:String?=null
            /**
             * Filled from "SATYBX_ZFFL.F_ZFJE", not from a key matching its own name; as a
             * primitive Double it reads 0.0 when that key is missing or null.
             */
            @SerializedName("SATYBX_ZFFL.F_ZFJE")
            var F_JKJE:Double=0.0
            var F_ZZJG:String?=null
            @SerializedName("SATYBX_ZFFL.F_UNITID")
            var F_UNITID:String?=null
            @SerializedName("SATYBX_ZFFL.F_SK_KHHHH")
            var F_SK_KHHHH:String?=null
            @SerializedName("SATYBX_ZFFL.F_SK_KHH")
            var F_SK_KHH:String?=null
            @SerializedName("SATYBX_ZFFL.F_SK_KHHSZD")
            var F_SK_KHHSZD:String?=null
            /**
             * Reads "SATYBX_ZFFL.F_SK_ZH"; F_SKFMC and F_SKFBH below likewise read F_SK_MC and
             * F_SK_BH.
             */
            @SerializedName("SATYBX_ZFFL.F_SK_ZH")
            var F_SKZH:String?=null
            @SerializedName("SATYBX_ZFFL.F_SK_YHMC")
            var F_SK_YHMC:String?=null
            @SerializedName("SATYBX_ZFFL.F_SK_MC")
            var F_SKFMC:String?=null
            /**
             * A val, so Kotlin code cannot reassign it after construction; F_JHXM_MC and F_YWLX
             * are declared the same way.
             */
            @SerializedName("SATYBX_ZFFL.F_JHXM")
            val F_JHXM:String?=null
            @SerializedName("SATYBX_ZFFL.F_SK_BH")
            var F_SKFBH:String?=null
            @SerializedName("SATYBX_ZFFL.F_SK_YHBH")
            var F_SK_YHBH:String?=null
            @SerializedName("SATYBX_ZFFL.F_SK_KHHSZDMC")
            var F_SK_KHHSZDMC:String?=null
            var SABMZD_F_YWBM:String?=null
            @SerializedName("SATYBX_ZFFL.F_DHBYJ")
            var F_DHBYJ:String?=null
            @SerializedName("SATYBX_ZFFL.F_YWBM")
            var F_YWBM:String?=null
            @SerializedName("SATYBX_ZFFL.F_JHXM_MC")
            val F_JHXM_MC:String?=null
            @SerializedName("SATYBX_ZFFL.F_SFHXBYJ")
            var F_SFHXBYJ:String?=null
            @SerializedName("SATYBX_ZFFL.F_GUID")
            var F_GUID:String?=null
            @SerializedName("SATYBX_ZFFL.F_YWLX")
            val F_YWLX:String?=null


        }
        /**
         * Row type for SASLCCSQ_YSFYFTFL; unlike the Double amounts elsewhere, its money and rate
         * fields F_FYJE, F_WBJE, F_WB_FTJE and F_HL are Strings, so callers must parse them, and a
         * JSON number sent for one is kept as its text.
         */
        class SASLCCSQYSFYFTFLBean{
            @SerializedName("SASLCCSQ_YSFYFTFL.F_CXRMC")
            var F_CXRMC:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_HL")
            var F_HL:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_YS_BMMC")
            var F_YS_BMMC:String?=null
            var F_FLBH:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_WB_FTJE")
            var F_WB_FTJE:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_FYJE")
            var F_FYJE:String?=null
            var SABMZD_F_FYSSBM:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_UNITID")
            var F_UNITID:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_YSLB_MC")
            var F_YSLB_MC:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_YSLB")
            var F_YSLB:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_YS_BMBH")
            var F_YS_BMBH:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_YS_UNITID")
            var F_YS_UNITID:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_FYXM_MC")
            var F_FYXM_MC:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_GUID")
            var F_GUID:String?=null
            var F_DJBH:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_CXRBH")
            var F_CXRBH:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_FYSSBM")
            var F_FYSSBM:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_YSXM")
            var F_YSXM:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_WBJE")
            var F_WBJE:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_YS_UNITMC")
            var F_YS_UNITMC:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_FYXM")
            var F_FYXM:String?=null
            @SerializedName("SASLCCSQ_YSFYFTFL.F_YSXM_MC")
            var F_YSXM_MC:String?=null
        }
    }
}
