/*
 * Holds one traveller's entry in a loan application: identity, bank payee details and an amount.
 * The money getter normalises the stored text, returning "0.00" when it is empty and otherwise
 * passing it through MoneyUtils.parseMoney. getMoneyNew then keeps that value only if it parses as
 * a positive BigDecimal. Equality and hash use only hrbh, so two entries for the same person match
 * in sets and list lookups.
 */
package com.landalin.module_travelmanage.bean

import com.landalin.basecode.utils.MoneyUtils
import com.landalin.baselibs.utils.UserUtils
import java.math.BigDecimal

class LoanApplyItemBean(
    var isAdd: Boolean = false
) : Cloneable {

    var isCheckPettyCash = false            //是否勾选备用金冲销
    var isNewCreate = true                //是否新增了行程
    var isOpenEdit = true                 //是否开启费用编辑

    var isNeedLoadData = true                //是否需要加载行程明细数据


    var isInfoComplete = false            //是否信息完整

    //人员编号
    var hrbh: String? = null

    //出差人姓名
    var personName: String? = null

    //流程代码
    var flbh: String? = null

    //预算项目
    var ywbm: String? = null

    //归还人姓名
    var backPersonName: String? = null

    //借款人姓名
    var F_JHXM: String? = null

    //借款人姓名
    var F_JHXM_MC: String? = null

    //银行开户行名
    var F_SK_KHH: String? = null

    //银行卡号
    var cardNo: String? = null

    //银行联行号
    var F_SK_KHHHH: String? = null

    //开户行所在地代码
    var F_SK_KHHSZD: String? = null

    //开户行所在地名称
    var F_SK_KHHSZDMC: String? = null

    //银行开户人名
    var F_SK_KHMC: String? = null

    //收款银行名字
    var bankName: String? = null

    //收款银行账号
    var bankNo: String? = null

    var money: String? = null
        get() = if (field.isNullOrEmpty()) "0.00" else MoneyUtils.parseMoney(field)

    /**
     * A card number "6222001234" gives "1234"; a null number or one of four characters or fewer
     * gives "".
     */
    fun getLastBankNo(): String {
        cardNo ?: return ""
        if (cardNo!!.length <= 4) {
            return ""
        }
        return cardNo!!.substring(cardNo!!.length - 4)
    }

    //金额为空或者不大于0时返回null
    fun getMoneyNew(): String? {
        try {
            // Amounts of "0.00" or below give null, and text that BigDecimal cannot parse is
            // caught and also gives null.
            return if (BigDecimal(money) > BigDecimal.ZERO) {
                money
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getUserAvatarUrl(): String? {
        return UserUtils.getHeaderPicture(hrbh)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        //通过人员编号判断是否同一个数据
        if (other !is LoanApplyItemBean) return true
        return hrbh == other.hrbh
    }

    override fun hashCode(): Int {
        // Matches equals by hashing only hrbh; entries with a null hrbh all hash to 0.
        return hrbh?.hashCode() ?: 0
    }

    //浅拷贝
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): LoanApplyItemBean {
        // Implementing Cloneable lets Object.clone copy every field value into a new instance
        // without throwing.
        return super.clone() as LoanApplyItemBean
    }
}
