/*
 * Shows a bottom dialog for entering a loan amount, prefilled from amount unless that amount
 * parses to zero. A cashier input filter restricts typing, and a text watcher enables the confirm
 * button only while the field has text. Confirming passes the parsed amount to mCallBack and then
 * dismisses the dialog.
 */
package com.landalin.work.ui.loan.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.dbflow5.StringUtils
import com.landalin.basecode.utils.CashierInputFilter
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.basecode.widget.BaseBottomDialog
import com.landalin.billcommon.R

/**
 * 借款金额弹框
 */
class LoanAmountDialog(
        context: Context,
        private val title: String,
        private val amount: String,
        private val mCallBack: (String) -> Unit
) : BaseBottomDialog(context, R.style.DialogSoftInput) {

    override val heightPCT: Float get() = 0f

    override val layoutId: Int get() = com.landalin.work.R.layout.dialog_layout_loan_amount

    override fun initView() {
        findViewById<ImageView>(com.landalin.work.R.id.ivLoanAmountClose).setOnClickListener { dismiss() }
        findViewById<TextView>(com.landalin.work.R.id.tvLoanAmountTitle).text = title
        findViewById<EditText>(com.landalin.work.R.id.etLoanAmount).filters = (arrayOf<InputFilter>(CashierInputFilter()))
        findViewById<EditText>(com.landalin.work.R.id.etLoanAmount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Log.e("beforeTextChanged", s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e("onTextChanged", "1")
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text, even "0", enables the confirm button, and clearing the field
                // disables it.
                val isEnable = StringUtils.isNotNullOrEmpty(s.toString())
                findViewById<Button>(com.landalin.work.R.id.btLoanAmountConfirm).isEnabled = isEnable
                if (isEnable) {
                    // The hint only shows while the field is empty, so setting it here affects the
                    // field after the user clears it. This code sets it only once text has
                    // appeared.
                    findViewById<EditText>(com.landalin.work.R.id.etLoanAmount).setHint("0.00")
                }
            }
        })
        // Runs after the watcher is attached, so the initial text also sets the button state: an
        // amount of "0.00" gives an empty field and a disabled button.
        findViewById<EditText>(com.landalin.work.R.id.etLoanAmount).setText((if (isZero(amount)) null else amount)?.let { MoneyUtils.formatMoneyNormal(it) } ?: "")
        findViewById<Button>(com.landalin.work.R.id.btLoanAmountConfirm).setOnClickListener {
            mCallBack.invoke(MoneyUtils.parseMoney(findViewById<EditText>(com.landalin.work.R.id.etLoanAmount).text.toString()))
            dismiss()
        }
    }

    /**
     * 判断金额字符串是否为0，无法解析为数字时返回false
     */
    fun isZero(money: String): Boolean {
        // For example "0" and "0.0" give true, while "" or "abc" fail to parse and give false.
        return money.toDoubleOrNull()?.let { it == 0.00 } ?: false
    }

}
