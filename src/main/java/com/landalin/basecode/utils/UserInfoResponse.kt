/*
 * Carries the user record as a flat set of nullable properties with no methods, so it holds data
 * and has no behaviour. Every property starts as null and has a private setter, and nothing in the
 * class assigns one. Code elsewhere can therefore read the values but never change them through
 * normal Kotlin access; a non-null value can appear only if the backing fields are written
 * directly, for example by reflection. Almost every value is a String?; three are Double? and one
 * is a list, so readers must null-check each property before use.
 */
package com.landalin.basecode.utils

/**
 * 用户信息接口返回的数据结构
 */
class UserInfoResponse {
    /**
     * Like every property below, this starts as null, and its private setter keeps code outside
     * the class from assigning it. A reader sees either null or whatever was written into the
     * backing field; nothing here checks the format, length or content of the value.
     */
    var DGBX_COUNT: String? = null
        private set
    var F_BGDH: String? = null
        private set
    var F_BM: String? = null
        private set
    var F_BZ: String? = null
        private set
    var F_CCSQ_SFKZYS: String? = null
        private set
    var F_CCSQ_XCWCFW: String? = null
        private set
    var F_CERT: String? = null
        private set
    /**
     * Kept as String? rather than Boolean, as are the other values that may act as switches. A
     * caller that treats it as a yes/no value has to compare the text itself and decide what null
     * means; the class does no conversion.
     */
    var F_CERTENABLE: String? = null
        private set
    var F_CHDATE: String? = null
        private set
    var F_CHK_PWD_CHANGE: String? = null
        private set
    var F_CPRQ: String? = null
        private set
    var F_CPWD: String? = null
        private set
    var F_CRDATE: String? = null
        private set
    var F_CRUSER: String? = null
        private set
    var F_CSD: String? = null
        private set
    var F_DZ: String? = null
        private set
    var F_EMAIL: String? = null
        private set
    var F_ENMC: String? = null
        private set
    var F_FC: String? = null
        private set
    var F_FZJG: String? = null
        private set
    var F_GJ: String? = null
        private set
    var F_GW: String? = null
        private set
    var F_GZKYH: String? = null
        private set
    var F_GZKZH: String? = null
        private set
    var F_HRBH: String? = null
        private set
    /**
     * IMPass and IMUserId further down are separate properties with their own backing fields.
     * Nothing links them to F_IM_PASSWORD and F_IM_USERID, so the two pairs can hold different
     * values, or one can be null while the other is set.
     */
    var F_IM_PASSWORD: String? = null
        private set
    var F_IM_USERID: String? = null
        private set
    var F_IP: String? = null
        private set
    var F_IPKZ: String? = null
        private set
    var F_ISGNROLE: String? = null
        private set
    var F_ISROLE: String? = null
        private set
    var F_JJLXDH: String? = null
        private set
    var F_JJLXR: String? = null
        private set
    var F_JSRQ: String? = null
        private set
    var F_KSRQ: String? = null
        private set
    var F_KXJTS: String? = null
        private set
    var F_KXNJTS: String? = null
        private set
    var F_MACA: String? = null
        private set
    var F_MANA: String? = null
        private set
    var F_MASK: String? = null
        private set
    var F_MESSAGE: String? = null
        private set
    var F_NAME: String? = null
        private set
    /**
     * F_PASS and F_PASS1 are independent properties; the class neither compares them nor copies
     * one into the other.
     */
    var F_PASS: String? = null
        private set
    var F_PASS1: String? = null
        private set
    var F_PHONE: String? = null
        private set
    var F_REMOTE: String? = null
        private set
    var F_SFYXXG_SLBXD: String? = null
        private set
    var F_SL_QYFPCC: String? = null
        private set
    var F_SL_SFXSFYFT: String? = null
        private set
    var F_SQMS: String? = null
        private set
    var F_SR: String? = null
        private set
    var F_SSBM: String? = null
        private set
    /**
     * One of the three Double? properties, with F_SYKM and F_YSQX. Unlike the surrounding String?
     * values these hold numbers, but they can still be null, so arithmetic needs a fallback first,
     * e.g. (F_SYBB ?: 0.0) + 1.5 gives 1.5 when nothing was set.
     */
    var F_SYBB: Double? = null
        private set
    var F_SYKM: Double? = null
        private set
    var F_SYZT: String? = null
        private set
    var F_TYBZ: String? = null
        private set
    var F_VERIFY_AD: String? = null
        private set
    var F_YDDH: String? = null
        private set
    var F_YHLX: String? = null
        private set
    var F_YHZT: String? = null
        private set
    var F_YJNX: String? = null
        private set
    var F_YSQX: Double? = null
        private set
    var F_ZGBH: String? = null
        private set
    /**
     * Independent of F_IM_PASSWORD above; reading one says nothing about the other.
     */
    var IMPass: String? = null
        private set
    var IMUserId: String? = null
        private set
    var IS_SEND_FLOW_EMAIL: String? = null
        private set
    var JJ_QYBZ: String? = null
        private set
    var KY_QYBZ: String? = null
        private set
    var RC_QYBZ: String? = null
        private set
    var SABMZD_DCT_BMSTRU: String? = null
        private set
    var SABMZD_QYSJQX: String? = null
        private set
    var SAZXXMZD_DCT_BMSTRU: String? = null
        private set
    var SAZXXMZD_QYSJQX: String? = null
        private set
    var SA_ACRONYM: String? = null
        private set
    var SA_ADDRESS: String? = null
        private set
    var SA_BH: String? = null
        private set
    var SA_BKBH: String? = null
        private set
    var SA_BQYSK: String? = null
        private set
    var SA_BWB: String? = null
        private set
    var SA_BWBMC: String? = null
        private set
    var SA_BXJB: String? = null
        private set
    var SA_CODE: String? = null
        private set
    var SA_CODEMC: String? = null
        private set
    var SA_DEFPAGE: String? = null
        private set
    var SA_DJDECN: String? = null
        private set
    var SA_DWXYCD: String? = null
        private set
    var SA_EMAIL: String? = null
        private set
    var SA_FAX: String? = null
        private set
    var SA_GNFW: String? = null
        private set
    var SA_GNFWMC: String? = null
        private set
    var SA_HLDECN: String? = null
        private set
    var SA_HLFS: String? = null
        private set
    var SA_HRBH: String? = null
        private set
    var SA_ID: String? = null
        private set
    var SA_INITIAL: String? = null
        private set
    var SA_JEDECN: String? = null
        private set
    var SA_MC: String? = null
        private set
    var SA_NOTE: String? = null
        private set
    var SA_NSYWR: String? = null
        private set
    var SA_NSYWRMC: String? = null
        private set
    var SA_OCR: String? = null
        private set
    var SA_POSTCODE: String? = null
        private set
    var SA_QXGDKM: String? = null
        private set
    var SA_QYFP: String? = null
        private set
    var SA_QYSK: String? = null
        private set
    var SA_QYSLDJ_YWLX: String? = null
        private set
    var SA_QYSLFY: String? = null
        private set
    var SA_QYWB: String? = null
        private set
    var SA_SEX: String? = null
        private set
    var SA_SFQYHTMZ: String? = null
        private set
    var SA_SLDECN: String? = null
        private set
    var SA_SPELL: String? = null
        private set
    /**
     * The four SA_SQSQ_ properties differ only by their numeric suffix. Each is an independent
     * String?, and the class gives the suffix no meaning of its own.
     */
    var SA_SQSQ_01251090: String? = null
        private set
    var SA_SQSQ_01252115: String? = null
        private set
    var SA_SQSQ_01254500: String? = null
        private set
    var SA_SQSQ_01257777: String? = null
        private set
    var SA_SW_TOKEN: String? = null
        private set
    var SA_SYZT: String? = null
        private set
    var SA_TEL: String? = null
        private set
    var SA_UNIT: String? = null
        private set
    var SA_UNIT_MC: String? = null
        private set
    var SA_WBDECN: String? = null
        private set
    var SA_XZJB: String? = null
        private set
    var SA_YWBM: String? = null
        private set
    var SA_YWBM_MC: String? = null
        private set
    var SA_YWBM_PMC: String? = null
        private set
    var SA_YXCYHZ: String? = null
        private set
    var SA_ZBJG: String? = null
        private set
    var SA_ZC: String? = null
        private set
    var SA_ZGLX: String? = null
        private set
    var SA_ZJBM: String? = null
        private set
    var SA_ZJBM_MC: String? = null
        private set
    var SA_ZJDW: String? = null
        private set
    var SA_ZJDWMC: String? = null
        private set
    var SA_ZW: String? = null
        private set
    var SA_ZZJG: String? = null
        private set
    var SA_ZZJG_BQYQX: String? = null
        private set
    var SA_ZZJG_MC: String? = null
        private set
    /**
     * A separate property from F_SQMS above; the two are not kept in step, so either can be null
     * while the other holds text.
     */
    var SQMS: String? = null
        private set
    /**
     * The only collection-valued property. Its element type UNITID is a separate type that shares
     * this property's name. The list itself may be null, and an empty list is a different case
     * from null that callers must handle on their own.
     */
    var UNITID: List<UNITID>? = null
        private set
    var UNIT_ID: String? = null
        private set
    var UNIT_MC: String? = null
        private set
    var UserCaption: String? = null
        private set
    var UserName: String? = null
        private set
    var YSGK: String? = null
        private set
    var YSGKZJ: String? = null
        private set
    var YWDW_BH: String? = null
        private set
    var YWDW_MC: String? = null
        private set
    var ZX_QYBZ: String? = null
        private set
    /**
     * Stored as String?, so any numeric use needs parsing with a fallback for null or for text
     * that does not parse, e.g. toIntOrNull() returns null for "abc".
     */
    var interfaseMaxRow: String? = null
        private set
}
