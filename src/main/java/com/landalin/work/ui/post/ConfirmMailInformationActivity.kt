/*
 * A confirmation screen for mail orders. ARouter fills sdjgbh, sdgbh and localOrderDatas from the
 * launching intent. initData then pre-fills the recipient from saved preferences, hands the orders
 * to the view model and asks it for recipient information. initViewObservable reacts to three
 * view-model signals. One opens the time-slot picker, one reports the order result, and one
 * disables the confirm button.
 */
package com.landalin.work.ui.post

import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityConfirmMailInformationBinding
import com.landalin.work.response.mail.LocalOrderData
import com.landalin.work.response.mail.RecipientInformationParams
import com.landalin.work.widget.TimeAppointmentData
import com.landalin.work.widget.TimeAppointmentDialog
import com.landalin.work.widget.TimeSelectCallBack
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.getKoin

/**
 *    desc   : 邮件收发-确认信息页面
 */
class ConfirmMailInformationActivity : BaseActivity<ActivityConfirmMailInformationBinding,ConfirmMailInformationViewModel>() {

    @Autowired
    @JvmField
    var sdjgbh:String = ""
    @Autowired
    @JvmField
    var sdgbh:String = ""

    @Autowired
    @JvmField
    var localOrderDatas = arrayListOf<LocalOrderData>()

    override fun getLayoutRes(): Int {
        return R.layout.activity_confirm_mail_information
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): ConfirmMailInformationViewModel {
        return getKoin().rootScope.get(ConfirmMailInformationViewModel::class, null, null)
    }

    override fun initData() {
        super.initData()

        // This must run before the fields below are read, because until then they still hold their
        // empty defaults.
        ARouter.getInstance().inject(this)

        mBaseContentLayout.tvTitle.text = getString(R.string.text_mail_confirm_information)

        //默认的收件信息
        EnvironmentPreference.getMailRecipientInformation().takeIf { !TextUtils.isEmpty(it) }
            ?.also {
                // The saved JSON string is parsed and copied into the view model's existing
                // recipient object. An empty preference skips this step and leaves the form blank.
                JSONObject
                    .parseObject(it,RecipientInformationParams::class.java)
                    .also { recipientInformationParams ->
                        mViewModel.recipientInformationParams.convert(recipientInformationParams)
                    }
            }

        mViewModel.localOrderDatas.addAll(localOrderDatas)

        // The view model takes sdgbh first and sdjgbh second, which is the reverse of the field
        // order.
        mViewModel.obtainRecipientInformation(sdgbh,sdjgbh)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // The picker opens on the previously chosen slot, so reopening it keeps the user's choice.
        mViewModel.showDialogLiveData.observe { _ ->

            TimeAppointmentDialog(this,object : TimeSelectCallBack{
                override fun getTime(timeAppointmentData: TimeAppointmentData) {
                    mViewModel.selectDate = timeAppointmentData
                    // Shows the chosen slot; DefaultTime is used only while the slot has no day yet.
                    mDataBinding.tvTimeAppointmentSelect.text = timeAppointmentData.showContent(TimeAppointmentDialog.DefaultTime)
                }
            }).setSelectedTimeAppointment(mViewModel.selectDate)
                .show()
        }

        mViewModel.showRecipientInformationStatusLiveData.observe { success ->
            val isShowSuccessOrder = mViewModel.successOrderList.isNotEmpty()

            // The SuccessOrder event is posted in both outcomes, carrying whatever orders
            // succeeded, possibly none.
            SuccessOrder(mViewModel.successOrderList).also {
                EventBus.getDefault().post(it)
            }

            if (success){
                showSuccessToasty(getString(R.string.text_mail_express_order_create_success))
                finish()
            }else{
                // The message lists each order's sqsy joined by commas, then the failure text. For
                // example, orders "A" and "B" build "A,B,", the trailing comma is removed to give
                // "A,B", and the fail string is appended.
                val builder = StringBuilder()
                mViewModel.localOrderDatas.forEach {
                    builder.append("${it.sqsy},")
                }
                builder.deleteCharAt(builder.lastIndexOf(","))
                builder.append(getString(R.string.text_mail_express_order_create_fail))

                AlertDialog.Builder(this)
                    .setTitle(R.string.title_tips)
                    .setMessage(builder.toString())
                    .setPositiveButton(getString(R.string.text_sure)
                    ) { dialog, _ ->
                        dialog.dismiss()

                    }.show()
            }
        }

        mViewModel.unableLiveData.observe {
            mDataBinding.btnConfirm.isEnabled = false
        }
    }
}
