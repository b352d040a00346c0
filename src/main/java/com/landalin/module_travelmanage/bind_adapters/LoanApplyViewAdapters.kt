/*
 * Data-binding adapters for a loan application screen that copy a LoanApplyItemBean into views
 * and, for the money field, write edits back into the bean. The money EditText keeps its current
 * TextWatcher in the view tag, so the next bind can detach it before showing new data. The card
 * label, bank icon and background are recomputed from the bean on each bind. Add-person taps are
 * throttled and forwarded to LoanApplyOptCallback.
 */
package com.landalin.module_travelmanage.bind_adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.utils.EditTextEx
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.LoanApplyItemBean

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * 借款申请DataBinding分类适配器
 */
object LoanApplyViewAdapters {

    /**
     * 金额输入
     */
    @BindingAdapter( value = ["bindInputMoney"])
    @JvmStatic
    fun EditText.bindInputMoney(itemBean:LoanApplyItemBean?){
        // Assigning filters replaces any filters already on the view with the money filter alone.
        filters = arrayOf(
                EditTextEx.EffectiveMoneyInputFilter()
        )

        // The tag holds the watcher from the previous bind; removing it first keeps a reused view
        // from writing into the previous bean.
        tag?.let {
            removeTextChangedListener(
                it as TextWatcher
            )
        }

        // Text is set before the new watcher is attached, so this assignment does not write back.
        // Null, empty or zero money shows blank, e.g. "0.00" compares equal to zero and displays
        // "".
        setText(
            if (itemBean?.money.isNullOrEmpty() || BigDecimal.ZERO.compareTo(
                    BigDecimal(itemBean?.money)
                ) == 0
            ) "" else itemBean?.money
        )

        val textWatcher: TextWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit stores the raw text, so clearing the field stores "" rather than null.
                itemBean?.money = s?.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        addTextChangedListener(textWatcher)
        tag = textWatcher
    }

    /**
     * 个人银行卡信息
     */
    @BindingAdapter(value = ["bindPersonBankCardInfo"])
    @JvmStatic
    fun TextView.bindPersonBankCardInfo(itemBean:LoanApplyItemBean?){
        val cardNo = itemBean?.cardNo
        var cardLastNo = ""
        // Only numbers longer than 4 characters get a suffix, e.g. "6222021234" gives "1234";
        // shorter numbers leave nothing after the separator.
        if (!cardNo.isNullOrEmpty() && cardNo.length > 4){
            cardLastNo = cardNo.substring(cardNo.length-4)
        }
        text = StringBuilder().append(itemBean?.backPersonName).append(" | ").append(cardLastNo).toString()
    }

    /**
     * 个人银行卡类型
     */
    @JvmStatic
    @BindingAdapter(value = ["bindLoanApplyBankCardType", "bindBankBg"])
    fun ImageView.bindLoanApplyBankCardType(itemBean:LoanApplyItemBean?, ivBankBg:ImageView){
        // These defaults stay when bankName is null or empty.
        var bankIcon = R.drawable.ic_vector_bank_other
        var bankBg = R.drawable.bg_bank_other
        itemBean?.bankName?.let {
            if (it.isNotEmpty()){
                // The first matching substring wins, so branch order decides which resource a name
                // gets.
                bankBg = when{
                    it.contains("建设") || it.contains("交通") -> R.drawable.bg_bank_blue
                    it.contains("中国银行") || it.contains("工商") -> R.drawable.bg_bank_red
                    it.contains("农业") || it.contains("邮政") -> R.drawable.bg_bank_green
                    it.contains("昆仑") -> R.drawable.bg_bank_yellow
                    else -> R.drawable.bg_bank_other
                }
                bankIcon = when {
                    it.contains("建设") -> R.drawable.ic_vector_bank_ccb
                    it.contains("交通") -> R.drawable.ic_vector_bank_bcm
                    it.contains("中国银行") -> R.drawable.ic_vector_bank_boc
                    it.contains("工商") -> R.drawable.ic_vector_bank_icbc
                    it.contains("农业") -> R.drawable.ic_vector_bank_abc
                    it.contains("邮政") -> R.drawable.ic_vector_bank_yc
                    it.contains("昆仑") -> R.drawable.ic_vector_bank_kl
                    else -> R.drawable.ic_vector_bank_other
                }
            }
        }
        setImageResource(bankIcon)
        // With both attributes required by default, the background view comes from the second
        // attribute.
        ivBankBg.setBackgroundResource(bankBg)
    }

    /**
     * 添加新人员点击事件
     */
    @JvmStatic
    @BindingAdapter(value = ["bindAddNewPersonClick"])
    fun Button.bindAddNewPersonClick(optCallback:LoanApplyOptCallback?){
        // throttleFirst lets through one tap, then drops taps for the next 500 ms.
        RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // A null callback makes the tap a no-op.
                    optCallback?.onClickAddNewPerson()
                }
    }

    /**
     * 回调
     *
     */
    interface LoanApplyOptCallback: ViewHolderOptCallback{
        /**
         * 选择备用金
         *
         * @param position item的position
         */
        fun onClickSelectPettyCash(position:Int)

        /**
         * 点击添加新人员
         */
        fun onClickAddNewPerson()
    }
}
