/*
 * Shows the reimbursement itinerary screen reached through the route. ARouter injection supplies
 * the apply-bill JSON, which initParam passes to the view model before setting up the travel,
 * picture, person and address sections in that order. The screen listens on EventBus for invoice
 * and travel updates and forwards them to the view model. It registers itself in
 * InvoiceCacheConstant.mCacheActivityList so that a successful bill creation on the payment screen
 * can finish it. Going back clears the shared cache.
 */
package com.landalin.module_travelmanage.ui.reimbursement

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.billcommon.event.MsgFInvoiceList
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.BusinessTravel
import com.landalin.module_travelmanage.constant.BusinessTravelConstant
import com.landalin.module_travelmanage.constant.InvoiceCacheConstant
import com.landalin.module_travelmanage.databinding.ActivityGotoReimbursementBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

const val GOTO_REIMBURSEMENT_PARAMS = "applyBillJson"

/**
 * desc:    行程界面
 *
 */
@Route(path = BusinessTravelConstant.ACTIVITY_URL_GOTO_REIMBURSEMENT)
class GotoReimbursementActivity : BaseActivity<ActivityGotoReimbursementBinding, GotoReimbursementViewModel>() {

    init {
        isRegisterEventBus = true
    }

    /**
     * A plain field, so the generated injector can assign it directly. It stays "" when the route
     * carries no extra.
     */
    @JvmField
    var mApplyBillJson: String = ""

    override fun initParam() {
        //解析路由参数
        ARouter.getInstance().inject(this)
        mViewModel.initRouterParams(mApplyBillJson)
        mViewModel.initBusinessTravel()
        mViewModel.initPictureAdapter()
        mViewModel.initTravelPerson()
        mViewModel.initTravelAddress()
        // Registering here lets PaymentViewModel finish this page once a bill is created.
        InvoiceCacheConstant.mCacheActivityList.add(this)
        mBaseContentLayout.tvTitle.text = getString(R.string.text_invoiceocrlib_reimburse)
    }

    override fun initViewObservable() {

        observe(mViewModel.mPullTravelOrderErrorTips) {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage(it)
                .addAction(QMUIDialogAction(this, R.string.common_text_confirm) { dialog, _ ->
                    dialog.dismiss()
                })
                .show()
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_goto_reimbursement

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): GotoReimbursementViewModel = getViewModel()

    /**
     * Both handlers run on the main thread, so the view model updates happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFInvoiceEvent(msg: MsgFInvoiceList) {
        mViewModel.updateFInvoiceInfo(beans = msg.beans)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(dataMap: BusinessTravel.BTInvoiceBean) {
        mViewModel.updateBusinessTravel(dataMap = dataMap)
    }

    override fun onBackPressed() {
        // Leaving by back discards the shared state, including this page's entry in the activity
        // list and any cached payment rows.
        InvoiceCacheConstant.clearCache()
        super.onBackPressed()
    }
}
