/*
 * Runs the loan application bill screen. The companion decides whether an existing bill is edited
 * or a new one is started. initParam builds or loads the bill into mViewModel.loanApplyInfo, and
 * initViewObservable wires clicks to dialogs that write straight into that bill. An integer in
 * billUIState drives the buttons and the input mask: 1 is editable, 3 is read-only with an edit
 * button, and 4 is view-only with a tip dialog. lastBillUIState holds the state to restore after a
 * date or currency change. Rate and bzfs lookups go through queryBJFS, whose callback writes the
 * results back.
 */
package com.landalin.work.ui.loan.view

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.basecode.utils.dip2px
import com.landalin.basecode.widget.CalendarChangeListener
import com.landalin.basecode.widget.getCalendarDialog
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.view.image.ImageAddFragment
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.commonviews.base.BottomSelectDialog
import com.landalin.work.BR
import com.landalin.work.databinding.ActivityLoanApplyBinding
import com.landalin.work.databinding.ItemLayoutLoanAccountBinding
import com.landalin.work.ui.loan.model.data.request.LoanAccount
import com.landalin.work.ui.loan.model.data.request.LoanApplyBill
import com.landalin.work.ui.loan.model.data.request.bwb_to_wb
import com.landalin.work.ui.loan.model.data.response.CoinInfo
import com.landalin.work.ui.loan.model.data.response.CoinKind
import com.landalin.work.ui.loan.viewModel.LoanApplyViewModel
import com.landalin.work.widget.NumInputDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.getKoin

@Route(path = "/loan/LoanApplyActivity")
class LoanApplyActivity : BaseActivity<ActivityLoanApplyBinding, LoanApplyViewModel>() {
    companion object {
        /**
         * Set by actionEdit and actionStart before navigating, and read in initParam. Because it
         * lives in the companion, it outlives the activity and is shared by every instance.
         */
        var loanApplyInfo: LoanApplyBill? = null
        var coinInfo: CoinInfo? = null
        /**
         * Opens the screen on an existing bill. Both values must be set before navigating, because
         * the route carries no extras for them.
         */
        fun actionEdit(coinInfo: CoinInfo, loanApplyBill: LoanApplyBill) {
            Companion.coinInfo = coinInfo
            loanApplyInfo = loanApplyBill
            ARouter.getInstance().build("/loan/LoanApplyActivity").navigation()
        }

        fun actionStart(coinInfo: CoinInfo) {
            // Cleared so that a bill left over from an earlier edit is not loaded for a new one.
            loanApplyInfo = null
            Companion.coinInfo = coinInfo
            ARouter.getInstance().build("/loan/LoanApplyActivity").navigation()
        }
    }

    /**
     * Filled from the "money" intent extra by the inject call in initParam. It stays empty when
     * the extra is absent.
     */
    @JvmField
    @Autowired(name = "money")
    var money: String = ""

    @JvmField
    @Autowired(name = "reason")
    var reason: String = ""

    /**
     * True only when both the reason and money extras arrived non-empty. A new bill is then
     * prefilled from them and any companion bill is ignored.
     */
    var fromAUIForm = false
    override fun getLayoutRes(): Int = com.landalin.work.R.layout.activity_loan_apply

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): LoanApplyViewModel {
        // The view model comes from Koin's root scope, as that scope defines it.
        return getKoin().rootScope.get()
    }

    override fun initParam() {
        super.initParam()
        // Must run before fromAUIForm is computed, since it fills money and reason from the
        // intent.
        ARouter.getInstance().inject(this)
        fromAUIForm = !TextUtils.isEmpty(reason) && !TextUtils.isEmpty(money)
        // The comparison is against coinInfo?.F_QYWB ?: "", so the result is true only for exactly
        // "1". A null coinInfo gives false.
        mViewModel.F_QYWB = "1" == coinInfo?.F_QYWB ?: ""
        // With no coin info, the screen can only go on when it was opened with money and reason.
        // Otherwise it closes at once.
        if (coinInfo == null) {
            if (!fromAUIForm) {
                finish()
                return
            } else {
                //这里设置默认值
                coinInfo = CoinInfo("1001", "BYPJ", "人民币元P", "")
                // F_QYWB was computed above while coinInfo was still null, so it stays false for
                // these defaults. loanApplyInfo is cleared just below, so the bill is built once
                // more.
                defaultLoadApply()
            }
        }
        if (fromAUIForm) {
            // Extras take precedence over a bill stored in the companion, so an opening with money
            // and reason always builds a new, prefilled bill.
            loanApplyInfo = null
        }
        if (loanApplyInfo == null) {
            defaultLoadApply()
        } else {
            mViewModel.loanApplyInfo = loanApplyInfo!!
            // F_ZHBEBJE is derived from the foreign amount SAJKDJ_F_WB_JKJE, the rate SAJKDJ_F_HL
            // and bzfs through bwb_to_wb.
            mViewModel.loanApplyInfo.F_ZHBEBJE =
                bwb_to_wb(
                    mViewModel.loanApplyInfo.SAJKDJ_F_WB_JKJE,
                    mViewModel.loanApplyInfo.SAJKDJ_F_HL,
                    mViewModel.loanApplyInfo.bzfs
                )
            Log.e("SATYBX_ZFF========", Gson().toJson(mViewModel.loanApplyInfo))
            // The list LiveData is pointed at the bill's own SATYBX_ZFFL list, so row edits made
            // through the adapter change the bill's items directly.
            mViewModel.loanAccountListData.value =
                mViewModel.loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL
            // Existing bills open in state 3: masked, with the edit button shown and save hidden.
            mViewModel.uiChange.billUIState.value = 3
            mViewModel.lastBillUIState = 3
            // When SAJKDJ_F_DJZT is "1", the whole menu bar is hidden.
            if (loanApplyInfo!!.SAJKDJ_F_DJZT == "1") {
                mDataBinding.llLoanApplyMenu.visibility = View.GONE
            }
        }
        mDataBinding.loanBill = mViewModel.loanApplyInfo
        mDataBinding.tvStandardCoinName.text = coinInfo!!.F_MC
        mViewModel.F_HLFS = coinInfo!!.F_HLFS
    }

    /**
     * Ensures the state 4 tip dialog appears only once until it is confirmed. The dialog's confirm
     * action sets this back to true.
     */
    var showErrorDialog: Boolean = true

    /**
     * 新建借款单，借款币种取当前币种信息的本位币。
     */
    private fun defaultLoadApply() {
        // Replaces any bill in the view model with a fresh one. The bill currency and the loan
        // currency both start as coinInfo's F_BWB.
        mViewModel.loanApplyInfo = LoanApplyBill()
        if (fromAUIForm) {
            mViewModel.loanApplyInfo.SAJKDJ_F_SQSY = reason
            // A money string that does not parse as a number becomes 0.0 instead of failing.
            mViewModel.loanApplyInfo.SAJKDJ_F_JKJE = money.toDoubleOrNull() ?: 0.0
        }
        mViewModel.loanApplyInfo.SAJKDJ_F_BZ = coinInfo!!.F_BWB
        mViewModel.loanApplyInfo.SAJKDJ_F_JKBZ = coinInfo!!.F_BWB
        mViewModel.loanApplyInfo.SAJKDJ_F_JKBZ_MC = coinInfo!!.F_MC
        mViewModel.loanApplyInfo.SAJKDJ_F_ISDBZ = coinInfo?.F_QYWB
        // Because both currencies are the same here, the F_QYWB case starts with bzfs "0" and a
        // rate of 1.0.
        if (mViewModel.F_QYWB) {
            mViewModel.loanApplyInfo.bzfs = "0"
            mViewModel.loanApplyInfo.SAJKDJ_F_HL = 1.0
        }
        // New bills open in editable state 1.
        mViewModel.uiChange.billUIState.value = 1
        mViewModel.lastBillUIState = 1
    }

    override fun initData() {
        super.initData()
        // Loads the coin kind list used by the currency pickers and the account info used by the
        // account dialog and the row card lookup.
        mViewModel.getCoinKindList()
        mViewModel.getAccountInfo()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The image fragment receives the bill GUID and a flag that is true only when a loaded
        // bill's SAJKDJ_F_DJZT is "0" or "1". For a new bill, loanApplyInfo is null, so the flag
        // is false.
        mBaseContentLayout.tvTitle.text = resources.getText(com.landalin.work.R.string.text_loan_apply)
        //初始化添加图片
        supportFragmentManager.beginTransaction().replace(
            com.landalin.work.R.id.fmLoanApplyImage, ImageAddFragment(
                mViewModel.loanApplyInfo.SAJKDJ_F_GUID,
                loanApplyInfo?.SAJKDJ_F_DJZT == "0" || loanApplyInfo?.SAJKDJ_F_DJZT == "1"
            )
        ).commit()
        //监听和更细单据状态
        mViewModel.uiChange.billUIState.observe(this) {
            // Traced per state: in 1, submit is disabled, save is visible and enabled, and the
            // mask is gone. In 3, submit is enabled, edit is visible and save is hidden. Null
            // behaves like neither 1 nor 3.
            mDataBinding.btLoanApplySubmit.isEnabled = it == null || 1 != it
            mDataBinding.btLoanApplyEdit.visibility = if (it != null && 3 == it) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mDataBinding.btLoanApplySave.visibility = if (it != null && 3 == it) {
                View.GONE
            } else {
                View.VISIBLE
            }
            mDataBinding.btLoanApplySave.isEnabled = it != null && 1 == it
            // The mask covers the form in every state except 1, so input is blocked unless the
            // bill is being edited.
            mDataBinding.llLoinApplyMask.visibility = if (it != null && 1 == it) {
                View.GONE
            } else {
                View.VISIBLE
            }

            //额外添加单据状态为4的UI处理，用于当没有币种汇率的状态。且只能查看，不可编辑
            if (it != null && it == 4) {
                mDataBinding.btLoanApplyEdit.visibility = View.GONE
                mDataBinding.btLoanApplySubmit.isEnabled = false
                mDataBinding.btLoanApplySave.isEnabled = false
                // Pushes the date row down by the reason row's height plus 42dp. The height is 0
                // if that row has not been laid out yet.
                val height = mDataBinding.llSqsy.height
                val params = mDataBinding.llSelectDate.layoutParams as LinearLayout.LayoutParams
                params.topMargin = height + dip2px(42f)
                mDataBinding.llSelectDate.layoutParams = params
                if (showErrorDialog) {
                    showErrorDialog = false
                    showErrorDialog()
                }
            }
        }

        //选择付款日期
        RxView.clicks(mDataBinding.tvLoanApplyDate).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                selectFKDate()
            }
        // Unlike the plain date click, this path restores lastBillUIState once the date actually
        // changes. That replaces a current state such as 4.
        RxView.clicks(mDataBinding.viewSelectDate).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                selectFKDate {
                    mViewModel.uiChange.billUIState.value = mViewModel.lastBillUIState
                }
            }
        //选择借款币种
        RxView.clicks(mDataBinding.viewSelectZKBZ).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                selectJKBZ {
                    mViewModel.uiChange.billUIState.value = mViewModel.lastBillUIState
                }
            }
        RxView.clicks(mDataBinding.tvLoanApplyCoinType).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                selectJKBZ()
            }
        // The field edited depends on SAJKDJ_F_ISDBZ. "1" edits the foreign amount
        // SAJKDJ_F_WB_JKJE, and any other value edits SAJKDJ_F_JKJE.
        RxView.clicks(mDataBinding.tvLoanApplyCoin).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            val text = if ("1" == mViewModel.loanApplyInfo.SAJKDJ_F_ISDBZ) {
                mViewModel.loanApplyInfo.SAJKDJ_F_WB_JKJE.toString()
            } else {
                mViewModel.loanApplyInfo.SAJKDJ_F_JKJE.toString()
            }
            //借款金额
            NumInputDialog(
                this@LoanApplyActivity,
                getString(com.landalin.work.R.string.text_loan_sum_total_hint),
                text
            ) {
                if ("1" == mViewModel.loanApplyInfo.SAJKDJ_F_ISDBZ) {
                    mViewModel.loanApplyInfo.SAJKDJ_F_WB_JKJE = it.toDouble()
                } else {
                    mViewModel.loanApplyInfo.SAJKDJ_F_JKJE = it.toDouble()
                }
            }.show()
        }
        //增加账户
        RxView.clicks(mDataBinding.loanApplyTvPayroll).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Confirming a selection clears the bill's whole account list and rebuilds it from
                // the chosen items. Each item becomes a LoanAccount tied to the bill GUID and the
                // bill currency.
                AccountSelectDialog(this, mViewModel.accountInfoList).apply {
                    selectedListener = {
                        mViewModel.loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL.clear()
                        //变换账户Bean的数量
                        for (item in it) {
                            val loanAccount = LoanAccount(item)
                            loanAccount.SATYBX_ZFFL_F_GUID = mViewModel.loanApplyInfo.SAJKDJ_F_GUID
                            loanAccount.F_JYBZMC = coinInfo!!.F_MC
                            loanAccount.F_JYBZBH = mViewModel.loanApplyInfo.SAJKDJ_F_BZ
                            val bzbh = loanAccount.F_JYBZBH
                            if (bzbh != null) {
                                if (mViewModel.F_QYWB) {
                                    // The rate and bzfs on the account are set only inside
                                    // queryBJFS's callback. Without F_QYWB, they keep whatever
                                    // LoanAccount(item) gave them.
                                    mViewModel.queryBJFS(
                                        mViewModel.loanApplyInfo.SAJKDJ_F_BZ,
                                        bzbh
                                    ) { hl, fs ->
                                        loanAccount.bzfs = fs
                                        loanAccount.SATYBX_ZFFL_F_HL = hl
                                    }
                                }
                            }
                            mViewModel.loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL.add(loanAccount)
                        }
                        mViewModel.loanAccountListData.value =
                            mViewModel.loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL
                    }
                }.show()
            }

        // Rows are bound from loanAccountListData. Each row's t is the same LoanAccount object
        // held in the bill, so changes made through the dialogs land in the bill.
        mDataBinding.rcvLoanApplyAccount.setAdapter(object : CmnRcvAdapter<LoanAccount>(
            this,
            com.landalin.work.R.layout.item_layout_loan_account,
            mViewModel.loanAccountListData
        ) {
            override fun convert(holder: CmnViewHolder, t: LoanAccount, position: Int) {
                DataBindingUtil.bind<ItemLayoutLoanAccountBinding>(holder.itemView)?.let { binding ->
                    binding.useForeignCoins = "1" == mViewModel.loanApplyInfo.SAJKDJ_F_ISDBZ
                    binding.account = t
                    binding.cardUI =
                        mViewModel.bankInfoMap[t.SATYBX_ZFFL_F_SK_YHBH]
                    RxView.clicks(binding.tvAccountCoinKind).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            object : BottomSelectDialog<CoinKind>(
                                this@LoanApplyActivity,
                                getString(com.landalin.work.R.string.text_loan_select_loan_pay_type),
                                mViewModel.coinKindList
                            ) {
                                override fun showText(t: CoinKind): String {
                                    return t.F_MC
                                }
                            }.setListener { _, coinKind ->
                                t.F_JYBZBH = coinKind.F_BH
                                t.F_JYBZMC = coinKind.F_MC
                                val bzbh = t.F_JYBZBH
                                if (bzbh != null) {
                                    mViewModel.queryBJFS(mViewModel.loanApplyInfo.SAJKDJ_F_BZ, bzbh) { hl, fs ->
                                        t.bzfs = fs
                                        t.SATYBX_ZFFL_F_HL = hl
                                    }
                                }
                            }.show()
                        }
                    RxView.clicks(binding.tvLoanAmount).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                        val title = String.format(
                            getString(com.landalin.work.R.string.text_loan_input_loan_sun),
                            binding.tvLoanAccount.text.toString()
                        )
                        // toPlainString keeps large values out of exponent form. For example,
                        // 1.0E7 is shown as 10000000, not 1.0E+7.
                        val amount = if ("1" == mViewModel.loanApplyInfo.SAJKDJ_F_ISDBZ) {
                            BigDecimal.valueOf(t.SATYBX_ZFFL_F_WB_ZFJE).toPlainString()
                        } else {
                            BigDecimal.valueOf(t.SATYBX_ZFFL_F_ZFJE).toPlainString()
                        }
                        NumInputDialog(this@LoanApplyActivity, title, amount) {
                            if ("1" == mViewModel.loanApplyInfo.SAJKDJ_F_ISDBZ) {
                                t.SATYBX_ZFFL_F_WB_ZFJE =
                                    it.toDouble()
                                // In foreign-coin mode, the entered figure is the foreign amount,
                                // and SATYBX_ZFFL_F_ZFJE is recomputed from it with the row's own
                                // rate and bzfs. Otherwise only SATYBX_ZFFL_F_ZFJE is set.
                                t.SATYBX_ZFFL_F_ZFJE = bwb_to_wb(
                                    t.SATYBX_ZFFL_F_WB_ZFJE,
                                    t.SATYBX_ZFFL_F_HL,
                                    t.bzfs
                                ).toDouble()
                            } else {
                                t.SATYBX_ZFFL_F_ZFJE =
                                    it.toDouble()
                            }
                        }.show()
                    }
                }
            }
        })

        //提交单据
        mViewModel.submitLiveData.observe(this) {
            // The activity is attached as the context before the bill is handed to OperateFlow.
            it.mContext = this
            OperateFlow.getInstance().operateBill(it)
        }
    }

    /**
     * Tip shown for state 4. Confirming it sets showErrorDialog back to true, so a later state 4
     * can show the tip again.
     */
    private fun showErrorDialog() {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle(com.landalin.work.R.string.text_travel_tips)
            .setMessage(com.landalin.work.R.string.text_loan_no_bzfs)
            .addAction(com.landalin.work.R.string.text_base_confirm) { dialog, index ->
                showErrorDialog = true
                dialog.dismiss()
            }
            .show()
    }

    override fun onBackPressed() {
        val billUIState = mViewModel.uiChange.billUIState
        // Only state 1 asks for confirmation before leaving. Every other state, including null,
        // goes straight back.
        if (billUIState.value == null || billUIState.value != 1) {
            super.onBackPressed()
        } else {
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle(com.landalin.work.R.string.text_travel_tips)
                .setMessage(com.landalin.work.R.string.text_loan_confirm_quit)
                .addAction(com.landalin.work.R.string.text_travel_no) { dialog, index ->
                    dialog.dismiss()
                }
                .addAction(com.landalin.work.R.string.text_travel_yes) { dialog, index ->
                    dialog.dismiss()
                    super.onBackPressed()
                }
                .show()
        }
    }

    /**********************************工具方法*******************************/

    fun selectFKDate(statusCallBack: (() -> Unit)? = null) {
        // The calendar opens at the current payment date. A pick equal to that date is ignored.
        // Otherwise the date is stored, the callback runs, and then changeHL is called.
        getCalendarDialog(
            this,
            mViewModel.loanApplyInfo.SAJKDJ_F_FKRQ,
            object : CalendarChangeListener {
                override fun onCalendarChange(message: String) {
                    if (message != mViewModel.loanApplyInfo.SAJKDJ_F_FKRQ) {
                        mViewModel.loanApplyInfo.SAJKDJ_F_FKRQ = message
                        statusCallBack?.invoke()
                        mViewModel.changeHL()
                    }
                }

            }).show()
    }

    /**
     * Stores the picked coin kind as the loan currency, then queries the rate and bzfs from the
     * bill currency to that loan currency. The callback runs only from inside queryBJFS's result
     * callback.
     */
    fun selectJKBZ(callBack: (() -> Unit)? = null) {
        object : BottomSelectDialog<CoinKind>(
            this,
            getString(com.landalin.work.R.string.text_loan_select_loan_type),
            mViewModel.coinKindList
        ) {
            override fun showText(t: CoinKind): String {
                return t.F_MC
            }
        }.setListener { positon, coinKind ->
            mViewModel.loanApplyInfo.SAJKDJ_F_JKBZ = coinKind.F_BH
            mViewModel.loanApplyInfo.SAJKDJ_F_JKBZ_MC = coinKind.F_MC
            mViewModel.queryBJFS(
                mViewModel.loanApplyInfo.SAJKDJ_F_BZ,
                mViewModel.loanApplyInfo.SAJKDJ_F_JKBZ
            ) { hl, fs ->
                mViewModel.loanApplyInfo.bzfs = fs
                mViewModel.loanApplyInfo.SAJKDJ_F_HL = hl
                callBack?.invoke()
            }
        }.show()
    }
}
