/*
 * Shows the payment information screen. initData sets the title and asks PaymentViewModel to load
 * traveller bank accounts. The three one-shot events from the view model are each turned into a
 * dialog. Rows are cached in the view model when the user presses back. After the bank-card page
 * returns, the accounts are loaded again.
 */
package com.landalin.module_travelmanage.ui.payment

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.constant.BusinessTravelConstant
import com.landalin.module_travelmanage.databinding.ActivityPaymentBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = BusinessTravelConstant.ACTIVITY_URL_PAYMENT)
class PaymentActivity: BaseActivity<ActivityPaymentBinding, PaymentViewModel>() {
    override fun getLayoutRes(): Int = R.layout.activity_payment

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): PaymentViewModel = getViewModel()

    override fun initViewObservable() {

        // The payload is a one-entry map, so its first key both selects the case and gives the
        // message to show.
        observe(mViewModel.mNoBankInfoTips) {
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.text_travel_tips)
                .setMessage(it[it.keys.first()])
                .addAction(R.string.text_cancel) { dialog, _ ->
                    dialog.dismiss()
                }.apply {
                    // Only the sole-traveller case gets a button to maintain the account. It opens
                    // the bank-card route for a result with request code 2001, and
                    // onActivityResult matches that code.
                    if (it.keys.first() == PERSON_ONLY_ONE) {
                        addAction(getString(R.string.text_travel_to_maintain)) { dialog, _ ->
                            dialog.dismiss()
                            //添加跳转银行维护的界面
                            ARouter.getInstance()
                                .build("/me/bankCard")
                                .navigation(this@PaymentActivity, 2001)
                        }
                    }
                }.show()
        }

        // The event carries no payload. The message is fixed: the split amounts do not add up to
        // the total.
        observe(mViewModel.mAmountNotEqualsTips) {
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.text_travel_build_fail)
                .setMessage(R.string.text_travel_bxje_equals_zje)
                .addAction(R.string.common_text_confirm) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }

        // The text comes from the view model: the server message, or a generic empty-data or
        // unknown-error string.
        observe(mViewModel.mCreateFailTips) {
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.text_travel_build_fail)
                .setMessage(it)
                .addAction(R.string.common_text_confirm) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }

    }

    override fun initData() {
        mBaseContentLayout.tvTitle.text = getString(R.string.text_travel_payment_information)
        mViewModel.getTravelPersonBank()
    }

    override fun onBackPressed() {
        // Caching must happen before super finishes the activity, while the adapter still holds
        // the rows the user edited.
        mViewModel.onCacheData()
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The reload runs for any resultCode, so accounts are fetched again even when the user
        // backs out of maintenance.
        if (requestCode == 2001) {
            //维护银行卡之后刷新一次
            mViewModel.getTravelPersonBank()
        }
    }
}
