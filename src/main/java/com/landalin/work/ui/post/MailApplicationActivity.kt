/*
 * Runs the mail application screen. ARouter fills the cabinet node id, open code and timestamp,
 * and startup then either opens the cabinet or only queries receiving institutions. The view
 * model's LiveData drives a picker dialog, the scanner, the detail list, a result dialog and
 * toasts. Events from scanning and from express ordering are applied by the view model and then
 * redrawn. Pressing back keeps or drops a local cache, and a shared helper builds a two-button
 * dialog.
 */
package com.landalin.work.ui.post

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.showToasty
import com.landalin.baselibs.arouter_navigation.mailApplication.MailApplicationNavigation
import com.landalin.baselibs.base.BaseActivity
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityMailApplicationBinding
import com.landalin.work.response.mail.AcquisitionOrganizationParam
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 邮寄申请：逐条扫描单据组成邮寄清单，选择档案类型和收单机构，创建申请后下单寄出
 */
@Route(path = "/mail/activity/MailApplicationActivity")
class MailApplicationActivity : BaseActivity<ActivityMailApplicationBinding, MailApplicationViewModel>() {

    /**
     * Stays empty unless the launch carries a node id; a non-empty value selects the cabinet
     * branch in initData.
     */
    @JvmField
    @Autowired(name = MailApplicationNavigation.MailApplicationActivity.PAGE_KEY_NODE_ID)
    var nodeId: String = ""

    @JvmField
    @Autowired(name = MailApplicationNavigation.MailApplicationActivity.PAGE_KEY_OPEN_CODE)
    var openCode: String = ""

    @JvmField
    @Autowired(name = MailApplicationNavigation.MailApplicationActivity.PAGE_KEY_TIMESTAMP)
    var timestamp: String = ""

    init {
        setRegisterEventBus(true)
    }

    override fun getLayoutRes() = R.layout.activity_mail_application

    override fun initVariableId() = BR.viewModel

    override fun initViewModel(): MailApplicationViewModel = getViewModel()

    override fun initParam() {
        super.initParam()
        // Until this runs, all three fields keep their empty defaults.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        super.initData()
        mDataBinding.rcMail.adapter = mViewModel.mAdapter
        // 从智能柜扫码进入时开柜，否则只查询收单机构（只有一个时默认选中）
        if (nodeId.isNotEmpty()) {
            mViewModel.openCabinet(nodeId, openCode, timestamp)
        } else {
            mViewModel.obtainSDJG()
        }
    }

    override fun initViewObservable() {
        // Each emission opens a new dialog. Its loader calls obtainSDJG and passes the code on,
        // replacing a null code with MAIL_ERROR_CODE.
        mViewModel.showAcquiringInstitutionDailogLiveData.observe(this) { type ->
            AcquiringInstitutionDailog(this, type, { callBack, _ ->
                mViewModel.obtainSDJG({ code, list -> callBack(code ?: MAIL_ERROR_CODE, list) })
            }, object : AcquiringInstitutionDailog.OnItemClickCallBack {
                override fun onClick(itemBean: AcquisitionOrganizationParam) {
                    // FileTypeDailog fills the archive type pair dalx/dalxmc; any other type fills
                    // the institution pair sdjg/sdjgmc. Both pairs take the item's F_SDJGBH and
                    // F_SDJGMC.
                    if (type == AcquiringInstitutionDailog.FileTypeDailog) {
                        mViewModel.mShowData.dalx = itemBean.F_SDJGBH
                        mViewModel.mShowData.dalxmc = itemBean.F_SDJGMC
                    } else {
                        mViewModel.mShowData.sdjg = itemBean.F_SDJGBH
                        mViewModel.mShowData.sdjgmc = itemBean.F_SDJGMC
                    }
                    // The fields were set directly on mShowData, so the binding is told to re-read
                    // all of its expressions.
                    mDataBinding.invalidateAll()
                }
            }).show()
        }
        // The emitted value is a row index into mDatas. The scanner also receives the current scan
        // detail, the chosen dalx and sdjg, POST_SCAN_TYPE and all scans so far. A null isScan is
        // passed as false.
        mViewModel.mailScanLiveData.observe(this) { position ->
            val mailScan = mViewModel.mDatas[position]
            MailApplicationNavigation.MailApplicationActivity.openScan(
                mailScan, mViewModel.mCurrentScanDetail, mViewModel.mShowData.dalx, mViewModel.mShowData.sdjg,
                POST_SCAN_TYPE, mViewModel.isScan.value == true, mViewModel.mAllScanList
            )
        }
        mViewModel.showMailDetailListLiveDate.observe(this) {
            MailApplicationNavigation.MailApllicationDetailListActivity.goToMailApllicationDetailListActivity(it, it.sqsy)
        }
        // an empty message is a batch created in full: nothing to show
        mViewModel.showCreateResultLiveData.observe(this) {
            if (it.isNotEmpty()) showDialog(this, it)
        }
        mViewModel.showNoTrackNumberLiveData.observe(this) {
            showToasty(it)
        }
        mViewModel.showHasDSMLiveData.observe(this) {
            // Only records the flag; nothing is shown.
            mViewModel.clickScanComplete = true
        }
    }

    override fun onBackPressed() {
        // 有未创建的申请时保存到本地，下次进入可继续
        if (mViewModel.needSaveCahe()) {
            mViewModel.saveCache()
        } else {
            mViewModel.clearCahe()
        }
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(event: MailScanEvent) {
        mViewModel.calculateAfterScanDJ(event)
        // The view model applies the scan to its data first, and then every row is rebound.
        mViewModel.mAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(event: SuccessOrder) {
        mViewModel.expressOrderSuccess(event)
        mViewModel.mAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * 扫码界面的邮寄扫描类型
         */
        const val POST_SCAN_TYPE = 4
    }
}

/**
 * Shows a message with a no action and a yes action. Each action dismisses the dialog and then
 * calls its callback if one was given, so the result dialog above gets two buttons that only close
 * it.
 */
fun showDialog(
    context: Context,
    content: String,
    cancelCallBack: (() -> Unit)? = null,
    confirmCallBack: (() -> Unit)? = null,
) {
    // Button labels come from the application's resources, while the dialog itself is built on the
    // given context.
    val application = BaseContext.getApplication()
    // setCancelable(false) is applied after show, so back presses and outside taps cannot close
    // the dialog; only the two actions can.
    QMUIDialog.MessageDialogBuilder(context)
        .setMessage(content)
        .addAction(application.getString(R.string.text_travel_no)) { dialog, _ ->
            dialog.dismiss()
            cancelCallBack?.invoke()
        }
        .addAction(application.getString(R.string.text_travel_yes)) { dialog, _ ->
            dialog.dismiss()
            confirmCallBack?.invoke()
        }
        .show().setCancelable(false)
}
