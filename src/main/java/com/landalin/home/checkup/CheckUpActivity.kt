/*
 * Shows the outcome of checking a scanned code. initData reads the code and the isFP flag from the
 * launching intent. For an invoice it hands the code to the view model and, when both the fpdm and
 * fphm extras are present, starts commitSFBX. For any other code it shows the not-found state with
 * the raw code straight away. Later results arrive as CheckUpViewModule.Event objects over
 * EventBus, and getMessage switches the icon, message and code line by the event's type.
 */
package com.landalin.home.checkup

import android.text.TextUtils
import android.view.View
import com.landalin.baselibs.base.BaseActivity
import com.landalin.home.BR
import com.landalin.home.R
import com.landalin.home.databinding.ActivityCheckUpBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CheckUpActivity : BaseActivity<ActivityCheckUpBinding, CheckUpViewModule>() {

    /**
     * Set in the initializer so both flags already hold when the base class's lifecycle callbacks
     * run after construction.
     */
    init {
        isNeedDefaultTitle = true
        isRegisterEventBus = true
    }

    override fun getLayoutRes(): Int = R.layout.activity_check_up

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): CheckUpViewModule = getViewModel()

    override fun initData() {
        super.initData()
        val code = intent.getStringExtra("code")
        val isFP = intent.getBooleanExtra("isFP", false) // 二维码是发票还是其他 ： true 为发票
        if (isFP) {
            code?.let {
                mViewModel.mScanCodeResult = it
                mViewModel.handleScanCode()
            }
            val fpdm = intent.getStringExtra("fpdm")
            val fphm = intent.getStringExtra("fphm")
            // TextUtils.isEmpty counts null as empty, so the !! calls below cannot throw; if
            // either extra is missing, no commit is made.
            if (!TextUtils.isEmpty(fpdm) && !TextUtils.isEmpty(fphm)) {
                mViewModel.commitSFBX(fpdm!!, fphm!!)
            }
        } else {
            mDataBinding.iv.setImageResource(R.drawable.ic_vector_check_up_error_code)
            mDataBinding.tvContent.text = resources.getText(R.string.text_not_found_information)
            mDataBinding.tvScanCode.visibility = View.VISIBLE
            mDataBinding.tvScanCode.text = code
        }

        mBaseContentLayout.tvTitle.text = resources.getString(R.string.title_tips)
    }

    /**
     * MAIN mode delivers the event on the UI thread whatever thread posted it, so the views can be
     * changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(event: CheckUpViewModule.Event) {
        // An unrecognised type leaves the screen as initData set it.
        when (event.type) {
            "bx" -> {
                //发票已报销
                mDataBinding.iv.setImageResource(R.drawable.ic_vector_check_up_baoxiao)
                mDataBinding.tvContent.text = resources.getText(R.string.text_apply_for_reimbursement)
                mDataBinding.tvScanCode.visibility = View.VISIBLE
                mDataBinding.tvScanCode.text = "${resources.getString(R.string.text_reimbursement_number)}: ${mViewModel.F_DJBH}"
            }
            "wbx" -> {
                //发票未报销
                mDataBinding.iv.setImageResource(R.drawable.ic_vector_check_up_wbx)
                mDataBinding.tvContent.text = resources.getText(R.string.text_unapply_for_reimbursement)
                mDataBinding.tvScanCode.visibility = View.INVISIBLE
            }
            "error" -> {
                //未找到信息
                mDataBinding.iv.setImageResource(R.drawable.ic_vector_check_up_error_code)
                mDataBinding.tvContent.text = resources.getText(R.string.text_not_found_information)
                mDataBinding.tvScanCode.visibility = View.INVISIBLE
            }
        }
    }
}
