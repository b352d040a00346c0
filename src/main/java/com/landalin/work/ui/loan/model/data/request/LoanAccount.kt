/*
 * Holds one payment split line for a repayment request as a Gson-serialized,
 * data-binding-observable object whose annotated fields go out under dotted "SATYBX_ZFFL." keys,
 * while fields without the annotation keep their own names. Defaults are applied by field
 * initializers, and EnvironmentPreference values are read when each instance is built. One
 * constructor fills only the payee bank details from an AccountInfo. The other rebuilds an
 * existing line from a SATYBXZFFLBean, including amounts, exchange rate, currency, dates and
 * identifiers. Only the paid amounts, rate and currency fields notify bound views when changed.
 */
package com.landalin.work.ui.loan.model.data.request

import android.annotation.SuppressLint
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.work.ui.loan.model.data.response.AccountInfo
import com.landalin.work.ui.loan.model.data.response.SATYBXZFFLBean
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @description 还款账户信息
 */
@SuppressLint("SimpleDateFormat")
class LoanAccount : BaseObservable {
    /**
     * Neither constructor assigns this or the other amount fields, except F_ZFJE, F_WB_ZFJE and
     * F_HL, so they keep 0.00 unless set afterwards.
     */
    @SerializedName("SATYBX_ZFFL.F_BZJE")
    var SATYBX_ZFFL_F_BZJE = 0.00

    /**
     * 应付金额  BXD - 含税余额
     */
    @SerializedName("SATYBX_ZFFL.F_FKDJE")
    var SATYBX_ZFFL_F_FKDJE = 0.00

    /**
     * This field has no setter notification, so a bound view only refreshes when some other
     * observable field changes.
     */
    @SerializedName("SATYBX_ZFFL.F_PJJE")
    var SATYBX_ZFFL_F_PJJE = 0.00

    /**
     * 剩余金额 BXD - 余额
     */
    @SerializedName("SATYBX_ZFFL.F_SYJE")
    var SATYBX_ZFFL_F_SYJE = 0.00

    /**
     * 无税余额
     */
    @SerializedName("SATYBX_ZFFL.F_WBJE")
    var SATYBX_ZFFL_F_WBJE = 0.00

    // 无税金额
    @SerializedName("SATYBX_ZFFL.F_WB_BZJE")
    var SATYBX_ZFFL_F_WB_BZJE = 0.00

    // 无税冲销差异
    @SerializedName("SATYBX_ZFFL.F_WB_PJJE")
    var SATYBX_ZFFL_F_WB_PJJE = 0.00

    /**
     * 无税已付金额 BXD - 无税冲销金额
     */
    @SerializedName("SATYBX_ZFFL.F_WB_ZFJE")
    var SATYBX_ZFFL_F_WB_ZFJE = 0.00
        set(value) {
            // The new value is stored before notifyChange so that any binding reading the property
            // gets it. notifyChange refreshes every binding on this object, not just this field.
            field = value
            notifyChange() // 通知UI去刷新
        }

    /**
     * 含税应付 BXD -本次付款
     */
    @SerializedName("SATYBX_ZFFL.F_YFJE")
    var SATYBX_ZFFL_F_YFJE = 0.00

    /**
     * 含税已付金额 BXD - 含税冲销金额
     */
    @SerializedName("SATYBX_ZFFL.F_ZFJE")
    var SATYBX_ZFFL_F_ZFJE = 0.00
        set(value) {
            // This works the same as the untaxed paid amount above. The SATYBXZFFLBean constructor
            // sets both through these setters.
            field = value
            notifyChange() // 通知UI去刷新
        }

    // 结汇项目
    @SerializedName("SATYBX_ZFFL.F_JHXM")
    var SATYBX_ZFFL_F_JHXM = "11204099"

    /**
     * 流淌支付 BXD - 默认就是1 0：非流淌支付  1：流淌支付
     */
    @SerializedName("SATYBX_ZFFL.F_SFLJZF")
    var SATYBX_ZFFL_F_SFLJZF = "1"

    /**
     * 支付方式  BXD - default 汇划
     * 0001       汇划
     * 0002       支票
     * 0003       委托付款
     * 1001       对公支付
     * 1002       对私支付
     * 1003       收银
     */
    @SerializedName("SATYBX_ZFFL.F_ZFFS")
    var SATYBX_ZFFL_F_ZFFS = "0001"

    /**
     * 结汇项目名称  BXD - default
     */
    @SerializedName("SATYBX_ZFFL.F_JHXM_MC")
    var SATYBX_ZFFL_F_JHXM_MC = "其他费用"

    /**
     * 业务类型
     */
    @SerializedName("SATYBX_ZFFL.F_YWLX")
    var SATYBX_ZFFL_F_YWLX = "0002"

    /**
     * 结算方式
     */
    @SerializedName("SATYBX_ZFFL.F_JJ")
    var SATYBX_ZFFL_F_JJ = "0"

    /**** 大小号标识 ****/
    @SerializedName("SATYBX_ZFFL.F_DS")
    var SATYBX_ZFFL_F_DS = "1"

    /**
     * 子账使用法人单位码
     */
    val F_ZZJG = EnvironmentPreference.SA_ZZJG

    /**
     * 默认业务编码
     */
    @SerializedName("SATYBX_ZFFL.F_YWBM")
    val SATYBX_ZFFL_F_YWBM = EnvironmentPreference.YWBM

    /**
     * 单位代码
     */
    @SerializedName("SATYBX_ZFFL.F_UNITID")
    val SATYBX_ZFFL_F_UNITID = EnvironmentPreference.unitID

    /**
     * 用款日期 yyyyMMdd
     */
    var F_DATE: String = SimpleDateFormat("yyyyMMdd").format(Date())

    /**
     * guid
     */
    @SerializedName("SATYBX_ZFFL.F_GUID")
    var SATYBX_ZFFL_F_GUID: String = ""

    /**
     * 汇率
     */
    @SerializedName("SATYBX_ZFFL.F_HL")
    var SATYBX_ZFFL_F_HL = 1.00
        set(value) {
            // The default is 1.00, so an instance built from AccountInfo keeps a rate of 1.
            field = value
            notifyChange() // 通知UI去刷新
        }

    /**
     * 计量币种
     */
    @SerializedName("SATYBX_ZFFL.F_JYBZ")
    var F_JYBZBH: String? = ""
        set(value) {
            // The currency code is serialized under the F_JYBZ key even though the property is
            // named F_JYBZBH.
            field = value
            notifyChange() // 通知UI去刷新
        }

    /**
     * 交易币种名称
     */
    var F_JYBZMC: String? = ""
        set(value) {
            // Without @SerializedName, Gson writes this under its own property name.
            field = value
            notifyChange() // 通知UI去刷新
        }

    /**
     * 付款单位
     */
    @SerializedName("SATYBX_ZFFL.F_FK_DWBH")
    var SATYBX_ZFFL_F_FK_DWBH: String? = ""

    /**
     * 付款账号名称
     */
    @SerializedName("SATYBX_ZFFL.F_FK_DWMC")
    var SATYBX_ZFFL_F_FK_DWMC: String? = ""

    /**
     * 付款帐号
     */
    @SerializedName("SATYBX_ZFFL.F_FKZH")
    var SATYBX_ZFFL_F_FKZH: String? = ""

    /**
     * 付款账号
     */
    @SerializedName("SATYBX_ZFFL.F_FKZHMC")
    var SATYBX_ZFFL_F_FKZHMC: String? = ""

    /**
     * 支付方式（币种编号）
     */
    @SerializedName("SATYBX_ZFFL.F_BJFS")
    var bzfs: String = ""

    /**
     * 收款银行编号
     */
    @SerializedName("SATYBX_ZFFL.F_SK_YHBH")
    var SATYBX_ZFFL_F_SK_YHBH: String? = null

    /**
     * 收款银行名称
     */
    @SerializedName("SATYBX_ZFFL.F_SK_YHMC")
    var SATYBX_ZFFL_F_SK_YHMC: String? = null

    /**
     * 收款开户行行号
     */
    @SerializedName("SATYBX_ZFFL.F_SK_KHHHH")
    var SATYBX_ZFFL_F_SK_KHHHH: String? = null

    /**
     * 收款开户行
     */
    @SerializedName("SATYBX_ZFFL.F_SK_KHH")
    var SATYBX_ZFFL_F_SK_KHH: String? = null

    /**
     * 收款开户行所在地
     */
    @SerializedName("SATYBX_ZFFL.F_SK_KHHSZD")
    var SATYBX_ZFFL_F_SK_KHHSZD: String? = null

    /**
     * 收款开户行所在地名称
     */
    @SerializedName("SATYBX_ZFFL.F_SK_KHHSZDMC")
    var SATYBX_ZFFL_F_SK_KHHSZDMC: String? = null

    /**
     * 收款开户名称
     */
    @SerializedName("SATYBX_ZFFL.F_SK_KHMC")
    var SATYBX_ZFFL_F_SK_KHMC: String? = null

    /**
     * 收款编号
     */
    @SerializedName("SATYBX_ZFFL.F_SK_BH")
    var SATYBX_ZFFL_F_SK_BH: String? = null

    /**
     * 收款名称
     */
    @SerializedName("SATYBX_ZFFL.F_SK_MC")
    var SATYBX_ZFFL_F_SK_MC: String? = null

    /**
     * 收款账号
     */
    @SerializedName("SATYBX_ZFFL.F_SK_ZH")
    var SATYBX_ZFFL_F_SK_ZH: String? = null

    // 单据编号
    var F_DJBH: String? = null
    // 分录编号
    var F_FLBH: String? = null

    /**
     * Both dates stay null in the AccountInfo constructor, and Gson leaves null fields out of the
     * JSON by default.
     */
    @SerializedName("SATYBX_ZFFL.F_CHDATE")
    var F_CHDATE: Long? = null
    @SerializedName("SATYBX_ZFFL.F_CRDATE")
    var F_CRDATE: Long? = null

    /**
     * Only the receiving side is filled here. GUID stays empty, F_DATE stays today's yyyyMMdd, and
     * the amounts stay at their defaults.
     */
    constructor(account: AccountInfo) {
        this.SATYBX_ZFFL_F_SK_YHBH = account.F_KHYH
        this.SATYBX_ZFFL_F_SK_YHMC = account.F_KHYH_MC
        this.SATYBX_ZFFL_F_SK_KHHHH = account.F_KHHH
        this.SATYBX_ZFFL_F_SK_KHH = account.F_KHHH_MC

        // The bank location code and its display name are copied as a pair.
        this.SATYBX_ZFFL_F_SK_KHHSZD = account.F_KHHSZD
        this.SATYBX_ZFFL_F_SK_KHHSZDMC = account.F_KHHSZD_MC
        this.SATYBX_ZFFL_F_SK_KHMC = account.F_KHMC
        // The payee number, name and account come from the account's F_ZGBH, F_ZGMC and F_ZGZH
        // fields.
        this.SATYBX_ZFFL_F_SK_BH = account.F_ZGBH
        this.SATYBX_ZFFL_F_SK_MC = account.F_ZGMC
        this.SATYBX_ZFFL_F_SK_ZH = account.F_ZGZH
    }

    /**
     * Field initializers run before this body, so each assignment here overwrites a default. For
     * example, F_DATE first holds today's date and is then replaced.
     */
    constructor(fl: SATYBXZFFLBean) {
        this.F_DJBH = fl.F_DJBH
        this.F_FLBH = fl.F_FLBH
        this.F_CHDATE = fl.F_CHDATE
        this.F_CRDATE = fl.F_CRDATE
        // A null date from the bean becomes an empty string instead of keeping today's date.
        this.F_DATE = fl.F_DATE ?: ""
        this.SATYBX_ZFFL_F_GUID = fl.F_GUID
        // These assignments go through the notifying setters. No callbacks can be registered yet
        // while the object is still under construction.
        this.SATYBX_ZFFL_F_ZFJE = fl.F_ZFJE
        this.SATYBX_ZFFL_F_WB_ZFJE = fl.F_WB_ZFJE
        this.SATYBX_ZFFL_F_HL = fl.F_HL
        // The code and the display name come from separate bean fields, F_JYBZ and SABZZD_F_JYBZ.
        this.F_JYBZBH = fl.F_JYBZ
        this.F_JYBZMC = fl.SABZZD_F_JYBZ
        this.SATYBX_ZFFL_F_SK_YHBH = fl.F_SK_YHBH
        this.SATYBX_ZFFL_F_SK_YHMC = fl.F_SK_YHMC
        this.SATYBX_ZFFL_F_SK_KHHHH = fl.F_SK_KHHHH
        this.SATYBX_ZFFL_F_SK_KHH = fl.F_SK_KHH
        this.SATYBX_ZFFL_F_SK_KHHSZD = fl.F_SK_KHHSZD
        // The location name comes from the bean's sYS_CITY_F_SK_KHHSZD, not from a field named
        // like the target.
        this.SATYBX_ZFFL_F_SK_KHHSZDMC = fl.sYS_CITY_F_SK_KHHSZD
        this.SATYBX_ZFFL_F_SK_KHMC = fl.F_SK_KHMC
        this.SATYBX_ZFFL_F_SK_BH = fl.F_SK_BH
        this.SATYBX_ZFFL_F_SK_MC = fl.F_SK_MC
        this.SATYBX_ZFFL_F_SK_ZH = fl.F_SK_ZH
        // A null SATYBX_ZFFL value on the bean becomes an empty string, since bzfs is
        // non-nullable.
        this.bzfs = fl.SATYBX_ZFFL ?: ""
    }
}
