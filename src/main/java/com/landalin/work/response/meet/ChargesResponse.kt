/*
 * Holds one fee row of an application for data binding. The name setter notifies observers, and
 * the amount getter returns a money-formatted string. copy and equals let a bill check its
 * deep-copied rows for edits.
 */
package com.landalin.work.response.meet

import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.landalin.basecode.utils.MoneyUtils
import java.math.BigDecimal

/**
 * 费用申请明细实体
 */
class ChargesResponse : BaseObservable() {

    /**
     * 费用编号
     */
    var F_BH: String = ""

    /**
     * 费用名称
     */
    @Bindable
    var F_MC: String = ""
        set(value) {
            field = value
            //通知需要更新名字控件
            notifyChange()
        }

    /**
     * 金额
     */
    var JE: String = ""
        get() {
            // An empty amount stays empty; otherwise the text is parsed as a BigDecimal and
            // written without an exponent before MoneyUtils formats it, so "1E+3" is formatted
            // from "1000".
            return if (field.isEmpty()) "" else {
                MoneyUtils.formatMoneyNormal(BigDecimal(field).toPlainString())
            }
        }

    /**
     * 父编号
     */
    var F_FLBH: String = ""

    /**
     * 创建时间（格式为字符串）
     */
    var F_DATE: String = ""

    /**
     * 创建时间(毫秒数）
     */
    var F_CRDATE: Long = 0

    /**
     * 修改时间(毫秒数）
     */
    var F_CHDATE: Long = 0

    fun visible(): Int {
        // VISIBLE only when both number and amount are empty, so the bound view shows for a blank
        // row and hides once either is set.
        return if (TextUtils.isEmpty(F_BH) && TextUtils.isEmpty(JE)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /** A new row holding this row's fields, for the bills' deep copies. */
    fun copy() = ChargesResponse().also {
        // JE is read through its getter, so the copy stores the formatted amount.
        it.F_BH = F_BH; it.F_MC = F_MC; it.JE = JE; it.F_FLBH = F_FLBH
        it.F_DATE = F_DATE; it.F_CRDATE = F_CRDATE; it.F_CHDATE = F_CHDATE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ChargesResponse
        // Dates are not compared, so rows that differ only in dates are equal.
        if (F_BH != other.F_BH) return false
        if (F_MC != other.F_MC) return false
        if (JE != other.JE) return false
        if (F_FLBH != other.F_FLBH) return false
        return true
    }

    /**
     * 判断对象内所有字段是否为空
     * @return true空 false 非空
     */
    fun isEmpty(): Boolean {
        // A row with only F_BH set still counts as empty.
        return F_MC.isEmpty() && JE.isEmpty()
    }
}
