/*
 * A bottom dialog in which the user types a money amount; the parsed value is passed to mCallBack.
 * onCreate hides the base close icon and then runs initView. initView sets the title, adds an
 * input filter, adds a watcher that enables confirm only for non-empty text, and pre-fills the
 * field. The close icon dismisses the dialog. Confirm parses the text with MoneyUtils.parseMoney,
 * hands the result to mCallBack, and then dismisses.
 */
package com.landalin.work.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dbflow5.StringUtils
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.utils.CashierInputFilter
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.commonviews.base.BaseBottomDialog
import com.landalin.work.R
import java.util.concurrent.TimeUnit

class NumInputDialog constructor(
    context: Context,
    private val title: String,
    private val amount: String,
    val mCallBack: (String) -> Unit
) :
    BaseBottomDialog(context, R.style.DialogSoftInput) {
    override fun getHeightPCT() = 0f

    init {
        // The base dialog's default title is turned off; tvLoanAmountTitle shows the title
        // instead.
        isNeedDefaultTitle = false
    }

    /**
     * These lookups are lazy, so the first access has to happen after the layout is inflated,
     * which initView does from onCreate.
     */
    private val ivLoanAmountClose: ImageView by lazy {
        findViewById(R.id.ivLoanAmountClose)
    }
    private val tvLoanAmountTitle: TextView by lazy {
        findViewById(R.id.tvLoanAmountTitle)
    }
    val etLoanAmount: EditText by lazy {
        findViewById(R.id.etLoanAmount)
    }
    private val btLoanAmountConfirm: Button by lazy {
        findViewById(R.id.btLoanAmountConfirm)
    }

    override fun getLayoutId() = R.layout.dialog_layout_num_input

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIvClose.setVisibility(View.GONE)
        initView()
    }

    fun initView() {
        // throttleFirst ignores repeat taps within 500 ms, so one burst of taps acts once.
        RxView.clicks(ivLoanAmountClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                dismiss()
            }
        tvLoanAmountTitle.text = title
        etLoanAmount.filters = arrayOf(CashierInputFilter())
        // The watcher is added before the setText below, so the pre-filled text also sets whether
        // confirm is enabled.
        etLoanAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Log.e("beforeTextChanged", s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e("onTextChanged", "1")
            }

            override fun afterTextChanged(s: Editable?) {
                val money = s.toString()
                val result = StringUtils.isNotNullOrEmpty(money)
                // Confirm is enabled only while the field holds text; clearing it disables the
                // button.
                btLoanAmountConfirm.isEnabled = result
                if (result) {
                    etLoanAmount.hint = "0.00"
                }
            }
        })
        // A zero amount such as "0.00" gives an empty field, and so does a null format result;
        // "12.5" is formatted, and text that isn't numeric is passed to formatting because isZero
        // returns false for it.
        etLoanAmount.setText(if (!isZero(amount)) MoneyUtils.formatMoneyNormal(amount) ?: "" else "")
        RxView.clicks(btLoanAmountConfirm)
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                val sum = etLoanAmount.text.toString()
                mCallBack(MoneyUtils.parseMoney(sum))
                dismiss()
            }
    }

    /**
     * True only when the text parses to exactly 0.0; "", "abc" and "0.01" all give false.
     */
    fun isZero(money: String): Boolean {
        val amount = money.toDoubleOrNull()
        return amount != null && amount == 0.0
    }

}
