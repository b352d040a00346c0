/*
 * Maps the flat user-info payload together with the nested UNITID list. Its top-level fields
 * repeat many keys that also appear in Unit, Org and Dept, such as SA_UNIT, SA_ZZJG and SA_YWBM.
 * Each property is a read-only nullable value initialized to null, so Kotlin code can only read
 * it, and values appear only if a deserializer writes the backing fields reflectively. Property
 * names are kept exactly as written, in uppercase with underscores. If the JSON binding matches
 * keys by field name, renaming a property would leave it null.
 */
package com.landalin.me.ui.info.org.model.data

class UserInfoResponse {
    val DGBX_COUNT: String? = null
    val F_BGDH: String? = null
    val F_BM: String? = null
    val F_BZ: String? = null
    val F_CCSQ_SFKZYS: String? = null
    val F_CCSQ_XCWCFW: String? = null
    val F_CERT: String? = null
    val F_CERTENABLE: String? = null
    val F_CHDATE: String? = null
    val F_CHK_PWD_CHANGE: String? = null
    val F_CPRQ: String? = null
    val F_CPWD: String? = null
    val F_CRDATE: String? = null
    val F_CRUSER: String? = null
    val F_CSD: String? = null
    val F_DZ: String? = null
    val F_EMAIL: String? = null
    val F_ENMC: String? = null
    val F_FC: String? = null
    val F_FZJG: String? = null
    val F_GJ: String? = null
    val F_GW: String? = null
    val F_GZKYH: String? = null
    val F_GZKZH: String? = null
    val F_HRBH: String? = null
    val F_IM_PASSWORD: String? = null
    val F_IM_USERID: String? = null
    val F_IP: String? = null
    val F_IPKZ: String? = null
    val F_ISGNROLE: String? = null
    val F_ISROLE: String? = null
    val F_JJLXDH: String? = null
    val F_JJLXR: String? = null
    val F_JSRQ: String? = null
    val F_KSRQ: String? = null
    val F_KXJTS: String? = null
    val F_KXNJTS: String? = null
    val F_MACA: String? = null
    val F_MANA: String? = null
    val F_MASK: String? = null
    val F_MESSAGE: String? = null
    val F_NAME: String? = null
    val F_PASS: String? = null
    val F_PASS1: String? = null
    val F_PHONE: String? = null
    val F_REMOTE: String? = null
    val F_SFYXXG_SLBXD: String? = null
    val F_SL_QYFPCC: String? = null
    val F_SL_SFXSFYFT: String? = null
    val F_SQMS: String? = null
    val F_SR: String? = null
    val F_SSBM: String? = null
    /**
     * F_SYBB is one of only three numeric fields here, along with F_SYKM and F_YSQX. These are
     * Double? so that a JSON number binds directly, while every other scalar is a String?.
     */
    val F_SYBB: Double? = null
    val F_SYKM: Double? = null
    val F_SYZT: String? = null
    val F_TYBZ: String? = null
    val F_VERIFY_AD: String? = null
    val F_YDDH: String? = null
    val F_YHLX: String? = null
    val F_YHZT: String? = null
    val F_YJNX: String? = null
    /**
     * Like F_SYBB and F_SYKM, this field is Double?, and an absent value is null rather than zero.
     * Callers must handle null before doing arithmetic with it.
     */
    val F_YSQX: Double? = null
    val F_ZGBH: String? = null
    val IMPass: String? = null
    val IMUserId: String? = null
    val IS_SEND_FLOW_EMAIL: String? = null
    val JJ_QYBZ: String? = null
    val KY_QYBZ: String? = null
    val RC_QYBZ: String? = null
    val SABMZD_DCT_BMSTRU: String? = null
    val SABMZD_QYSJQX: String? = null
    val SAZXXMZD_DCT_BMSTRU: String? = null
    val SAZXXMZD_QYSJQX: String? = null
    val SA_ACRONYM: String? = null
    val SA_ADDRESS: String? = null
    val SA_BH: String? = null
    val SA_BKBH: String? = null
    val SA_BQYSK: String? = null
    val SA_BWB: String? = null
    val SA_BWBMC: String? = null
    val SA_BXJB: String? = null
    val SA_CODE: String? = null
    val SA_CODEMC: String? = null
    val SA_DEFPAGE: String? = null
    val SA_DJDECN: String? = null
    val SA_DWXYCD: String? = null
    val SA_EMAIL: String? = null
    val SA_FAX: String? = null
    val SA_GNFW: String? = null
    val SA_GNFWMC: String? = null
    val SA_HLDECN: String? = null
    val SA_HLFS: String? = null
    val SA_HRBH: String? = null
    val SA_ID: String? = null
    val SA_INITIAL: String? = null
    val SA_JEDECN: String? = null
    val SA_MC: String? = null
    val SA_NOTE: String? = null
    val SA_NSYWR: String? = null
    val SA_NSYWRMC: String? = null
    val SA_OCR: String? = null
    val SA_POSTCODE: String? = null
    val SA_QXGDKM: String? = null
    val SA_QYFP: String? = null
    val SA_QYSK: String? = null
    val SA_QYSLDJ_YWLX: String? = null
    val SA_QYSLFY: String? = null
    val SA_QYWB: String? = null
    val SA_SEX: String? = null
    val SA_SFQYHTMZ: String? = null
    val SA_SLDECN: String? = null
    val SA_SPELL: String? = null
    /**
     * The four SA_SQSQ_ fields differ only by their numeric suffix. Each suffix is part of the key
     * name and must be kept exactly as written for the field to bind.
     */
    val SA_SQSQ_01251090: String? = null
    val SA_SQSQ_01252115: String? = null
    val SA_SQSQ_01254500: String? = null
    val SA_SQSQ_01257777: String? = null
    val SA_SW_TOKEN: String? = null
    val SA_SYZT: String? = null
    val SA_TEL: String? = null
    val SA_UNIT: String? = null
    val SA_UNIT_MC: String? = null
    val SA_WBDECN: String? = null
    val SA_XZJB: String? = null
    val SA_YWBM: String? = null
    val SA_YWBM_MC: String? = null
    val SA_YWBM_PMC: String? = null
    val SA_YXCYHZ: String? = null
    val SA_ZBJG: String? = null
    val SA_ZC: String? = null
    val SA_ZGLX: String? = null
    val SA_ZJBM: String? = null
    val SA_ZJBM_MC: String? = null
    val SA_ZJDW: String? = null
    val SA_ZJDWMC: String? = null
    val SA_ZW: String? = null
    val SA_ZZJG: String? = null
    val SA_ZZJG_BQYQX: String? = null
    val SA_ZZJG_MC: String? = null
    val SQMS: String? = null
    /**
     * UNITID is the only list here and the root of the nesting: each Unit holds ZZJG of Org, and
     * each Org holds YWBM of Dept. A missing key leaves it null, so check for null before
     * iterating.
     */
    val UNITID: List<Unit>? = null
    /**
     * UNIT_ID is a separate String despite its similar name. It is not derived from the UNITID
     * list, and each is filled from its own key.
     */
    val UNIT_ID: String? = null
    val UNIT_MC: String? = null
    val UserCaption: String? = null
    val UserName: String? = null
    val YSGK: String? = null
    val YSGKZJ: String? = null
    val YWDW_BH: String? = null
    val YWDW_MC: String? = null
    val ZX_QYBZ: String? = null
    val interfaseMaxRow: String? = null
}
