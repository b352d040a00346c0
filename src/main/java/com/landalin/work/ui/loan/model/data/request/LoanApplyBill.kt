/*
 * Holds a loan application bill as observable data whose serialized keys carry the "SAJKDJ."
 * prefix. A new bill takes its unit, department, user and account defaults from
 * EnvironmentPreference and stamps today's date, the current time and a fresh GUID. The second
 * constructor instead copies an existing LoanBillDetails and its line items. Setting the foreign
 * amount or the rate recomputes F_ZHBEBJE through bwb_to_wb, and F_ZHBEBJE in turn overwrites
 * SAJKDJ_F_JKJE when SAJKDJ_F_ISDBZ is "1". Every custom setter calls notifyChange so bound views
 * refresh.
 */
package com.landalin.work.ui.loan.model.data.request

import android.util.Log
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.work.ui.loan.model.data.response.LoanBillDetails
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class LoanApplyBill : BaseObservable {
    constructor() : super()

    /**
     * Property initializers have already run, so any field the body leaves alone, such as
     * SAJKDJ_F_BMMC, keeps its environment or current-time default; nullable source values fall
     * back to "" (or "0" for the status).
     */
    constructor(bill: LoanBillDetails) : super() {
        bill.JBDS.run {
            this@LoanApplyBill.SAJKDJ_F_DATE = F_DATE ?: ""
            this@LoanApplyBill.SAJKDJ_F_DJBH = F_DJBH
            this@LoanApplyBill.SAJKDJ_F_ZZJG = F_ZZJG ?: ""
            this@LoanApplyBill.SAJKDJ_F_BKBH = SAJKDJ_F_BKBH ?: ""
            this@LoanApplyBill.SAJKDJ_F_BMBH = SAJKDJ_F_BMBH ?: ""
            this@LoanApplyBill.SAJKDJ_F_BZ = F_BZ ?: ""
            this@LoanApplyBill.F_CHDATE = SAJKDJ_F_CHDATE
            this@LoanApplyBill.F_CRDATE = SAJKDJ_F_CRDATE
            // These setters fire as they are assigned, so F_ZHBEBJE is recomputed here using
            // whatever bzfs holds at this point; bzfs itself is assigned further down.
            this@LoanApplyBill.SAJKDJ_F_HL = SAJKDJ_F_HL
            this@LoanApplyBill.SAJKDJ_F_DJZT = F_DJZT ?: "0"
            this@LoanApplyBill.SAJKDJ_F_FKRQ = F_FKRQ
            this@LoanApplyBill.SAJKDJ_F_GUID = F_GUID
            this@LoanApplyBill.SAJKDJ_F_ISDBZ = SAJKDJ_F_ISDBZ
            this@LoanApplyBill.SAJKDJ_F_JKBZ = F_JKBZ ?: ""
            this@LoanApplyBill.SAJKDJ_F_JKBZ_MC = SABZZD_F_JKBZ
            this@LoanApplyBill.SAJKDJ_F_WB_JKJE = F_WB_JKJE
            // Copied after the foreign amount, so this value replaces any SAJKDJ_F_JKJE set
            // through F_ZHBEBJE above.
            this@LoanApplyBill.SAJKDJ_F_JKJE = F_JKJE
            this@LoanApplyBill.SAJKDJ_F_SQSY = F_SQSY
            this@LoanApplyBill.SAJKDJ_F_ISMOBEL = F_ISMOBEL ?: ""
            this@LoanApplyBill.SAJKDJ_F_UNITID = SAJKDJ_F_UNITID ?: ""
            this@LoanApplyBill.SAJKDJ_F_YWBM = SAJKDJ_F_YWBM ?: ""
            this@LoanApplyBill.SAJKDJ_F_YWBMMC = SAJKDJ_F_YWBMMC ?: ""
            this@LoanApplyBill.SAJKDJ_F_ZDR = SAJKDJ_F_ZDR ?: ""
            this@LoanApplyBill.SAJKDJ_F_ZDRMC = SAJKDJ_F_ZDRMC ?: ""
            this@LoanApplyBill.bzfs = SAJKDJ_F_BJFS ?: ""
            this@LoanApplyBill.SAJKDJ_F_ZDSJ = F_ZDSJ ?: ""
            this@LoanApplyBill.F_NOTE = F_NOTE ?: ""
            Log.e("SAJKDJ_F_ISDBZ", this@LoanApplyBill.SAJKDJ_F_ISDBZ.toString())
            Log.e("jbds", this.SAJKDJ_F_ISDBZ.toString())
        }

        // A null JIDS or list leaves ITEM_DATA_SET untouched; each item is wrapped in a
        // LoanAccount.
        bill.JIDS?.SATYBX_ZFFL?.forEach {
            this.ITEM_DATA_SET.SATYBX_ZFFL.add(LoanAccount(it))
        }
    }

    var SAJKDJ_F_JKBZ_MC: String? = null
        set(value) {
            field = value
            notifyChange()
        }
    @SerializedName("SAJKDJ.F_JKJE")
    var SAJKDJ_F_JKJE: Double = 0.0
        set(value) {
            field = value
            notifyChange()
        }
    @SerializedName("SAJKDJ.F_WB_JKJE")
    var SAJKDJ_F_WB_JKJE: Double = 0.0
        set(value) {
            field = value
            notifyChange()
            // Reads the current rate and bzfs, so the converted value only matches once both are
            // set; e.g. 100.0 at rate 6.5 with bzfs "0" gives "650.00".
            F_ZHBEBJE = bwb_to_wb(SAJKDJ_F_WB_JKJE, SAJKDJ_F_HL, bzfs)
        }
    /**
     * Fixed values sent with every bill; Gson still writes these private fields under their
     * SerializedName keys.
     */
    @SerializedName("SAJKDJ.F_YWLX")
    private val SAJKDJ_F_YWLX = "0002"
    @SerializedName("SAJKDJ.F_FWML")
    private val SAJKDJ_F_FWML = "300000100010"
    @SerializedName("SAJKDJ.F_TITLE")
    private val SAJKDJ_F_TITLE = "个人借款申请"
    @SerializedName("SAJKDJ.F_TABN")
    private val SAJKDJ_F_TABN = "SAJKDJ"
    @SerializedName("SAJKDJ.F_DJLX")
    private val SAJKDJ_F_DJLX = "SQ002"
    @SerializedName("SAJKDJ.F_UNITID")
    private var SAJKDJ_F_UNITID: String? = EnvironmentPreference.unitID
    @SerializedName("SAJKDJ.F_ZZJG")
    private var SAJKDJ_F_ZZJG: String? = EnvironmentPreference.SA_ZZJG
    //核算部门名称
    @SerializedName("SAJKDJ.F_ZZJG_MC")
    private var SAJKDJ_F_ZZJG_MC: String? = EnvironmentPreference.BIZ_ZZJG_MC
    @SerializedName("SAJKDJ.F_ZDR")
    private var SAJKDJ_F_ZDR: String? = EnvironmentPreference.userID
    @SerializedName("SAJKDJ.F_ZDRMC")
    private var SAJKDJ_F_ZDRMC: String? = EnvironmentPreference.userCaption
    @SerializedName("SAJKDJ.F_BMBH")
    private var SAJKDJ_F_BMBH: String? = EnvironmentPreference.YWBM
    //填单人部门名称
    @SerializedName("SAJKDJ.F_BMMC")
    private var SAJKDJ_F_BMMC: String? = EnvironmentPreference.YWBM_MC
    @SerializedName("SAJKDJ.F_YWBM")
    private var SAJKDJ_F_YWBM: String? = EnvironmentPreference.YWBM
    //业务部门名称
    @SerializedName("SAJKDJ.F_YWBMMC")
    private var SAJKDJ_F_YWBMMC: String? = EnvironmentPreference.YWBM_MC

    @SerializedName("SAJKDJ.F_BKBH")
    private var SAJKDJ_F_BKBH: String? = EnvironmentPreference.SA_BKBH.split(":")[0]
    @SerializedName("SAJKDJ.F_DATE")
    //预算日期
    var SAJKDJ_F_DATE: String = SimpleDateFormat("yyyyMMdd").format(Date())
    @SerializedName("SAJKDJ.F_ZDSJ")
    //制单时间
    var SAJKDJ_F_ZDSJ: String = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
    @SerializedName("SAJKDJ.F_GUID")
    var SAJKDJ_F_GUID: String = UUID.randomUUID().toString().replace("-", "")
    @SerializedName("SAJKDJ.F_ISMOBEL")
    var SAJKDJ_F_ISMOBEL: String? = "1"
    @SerializedName("SAJKDJ.F_BZ")
    var SAJKDJ_F_BZ: String? = ""
    var SAJKDJ_F_BZ_MC:String? = ""
    @SerializedName("SAJKDJ.F_SQSY")
    var SAJKDJ_F_SQSY: String = ""
    @SerializedName("SAJKDJ.F_FKRQ")
    var SAJKDJ_F_FKRQ: String? = SimpleDateFormat("yyyyMMdd").format(Date())
        set(value) {
            field = value
            notifyChange()
        }
    @SerializedName("SAJKDJ.F_JKBZ")
    var SAJKDJ_F_JKBZ: String? = ""
    // 汇率
    @SerializedName("SAJKDJ.F_HL")
    var SAJKDJ_F_HL: Double = 1.0
        set(value) {
            field = value
            notifyChange()
            F_ZHBEBJE = bwb_to_wb(SAJKDJ_F_WB_JKJE, SAJKDJ_F_HL, bzfs)
        }
//本位币方式
    @SerializedName("SAJKDJ.F_BJFS")
    var bzfs: String = ""
//折合本币金额
    var F_ZHBEBJE: String = bwb_to_wb(SAJKDJ_F_WB_JKJE, 1.0, "")
        set(value) {
            field = value
            if ("1" == SAJKDJ_F_ISDBZ) {
                SAJKDJ_F_JKJE = value.toDouble()
            }
            notifyChange()
        }

    @SerializedName("F_NOTE")
    var F_NOTE: String = ""

    var ITEM_DATA_SET: ITEMDATASETBean = ITEMDATASETBean()

    @SerializedName("SAJKDJ.F_DJBH")
    var SAJKDJ_F_DJBH: String? = null

    @SerializedName("SAJKDJ.F_CHDATE")
    var F_CHDATE: Long? = null

    @SerializedName("SAJKDJ.F_CRDATE")
    var F_CRDATE: Long? = null

    @SerializedName("SAJKDJ.F_DJZT")
    var SAJKDJ_F_DJZT: String? = null

    @SerializedName("SAJKDJ.F_ISDBZ")
    var SAJKDJ_F_ISDBZ: String? = null
}
