/*
 * Holds one bill record as nullable string fields and derives display values from them: a
 * visibility flag from the status, a dashed date, a cause label with a grey prefix, and a
 * formatted amount. The date and amount getters return raw field values when formatting fails.
 */
package com.landalin.billcommon.http.response

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import com.landalin.basecode.BaseContext
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.billcommon.R

data class BillData(
    var F_BXDJZT:String?= null,
    var F_CCXS_MC: String?= null,
    var F_DATE:String ?= null ,
    var F_DJBH: String?= null,
    var F_DJZT: String?= null,
    var F_FWML: String?= null,
    var F_GSJE:String ?= null,
    var F_GUID:String ?= null,
    var F_ISMOBEL:String ?= null,
    var F_ISYSCBXD: String?= null,
    var F_SFBG:String ?= null,
    var F_SQSY:String ?= null,
    var F_YWBM:String ?= null,
    var F_YWLX:String ?= null,
    var F_ZDR:String?= null,
    var F_ZDRMC:String?= null,
    var F_ZDSJ:String ?= null,
    var F_ZZJG:String ?= null,
    var F_ZZJG_MC:String?= null,
    var F_SY: String?= null,
    var F_JE: String?= null,
    var F_ZFJE: String?= null,
    var SA_SQDYSDJPZ: String?= null,
) {
    /**
     * 单据状态为 C 时可见
     */
    fun getVisibleZF() =  if (F_DJZT == "C") View.VISIBLE else  View.GONE
    /**
     * Reads the first eight characters as year, month and day, so "12345678" becomes "1234-56-78";
     * a null F_ZDSJ gives null.
     */
    val formatTime: String? get() {
        return try {
             val time = F_ZDSJ ?: return null
             val year = time.substring(0,4)
             val month = time.substring(4,6)
             val day = time.substring(6,8)
             "$year-$month-$day"
        }catch (e: Exception){
           // A value shorter than eight characters makes substring throw, so the raw value is
           // returned.
           F_ZDSJ ?: ""
        }
    }
    /**
     * 格式化事由
     */
    val formatSY: SpannableString  get() {
        val text = BaseContext.application.getString(R.string.text_loan_apply_cause)
        // F_SY is used when present, otherwise F_SQSY.
        val spannableString = SpannableString("$text" + (F_SY ?: F_SQSY))
        // Only the prefix, from 0 to its length, is grey; the cause text keeps the default colour.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }
    /**
     * 格式化货币
     */
    val formatMoney: String? get() {
        return try {
            MoneyUtils.formatMoney(F_JE)
        }catch (e: Exception){
            // If formatting throws, the unformatted amount is returned.
            return F_JE
        }
    }
}
