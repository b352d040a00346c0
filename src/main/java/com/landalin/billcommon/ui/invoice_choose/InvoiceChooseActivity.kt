/*
 * Screen that shows invoices for the guids passed through its intent. It hands those guids to the
 * view model and binds the view model's adapter to the list. A skeleton placeholder covers the
 * list until the view model signals that the first load has finished. A photo button and an
 * "invoice_list_refresh" EventBus message can also reach the screen; the message triggers a
 * reload.
 */
package com.landalin.billcommon.ui.invoice_choose

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.arouter_navigation.takephoto.ARouterNavigation
import com.landalin.baselibs.base.BaseActivity
import com.landalin.billcommon.BR
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.ActivityInvoiceChooseBinding
import com.landalin.skeleton.SkeletonScreen
import com.landalin.skeleton.initSkeleton
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

open class InvoiceChooseActivity: BaseActivity<ActivityInvoiceChooseBinding, InvoiceChooseViewModel>() {

    // Filled from the "GuidList" intent extra by InvoiceChooseActivity$$ARouter$$Autowired
    lateinit var mGuidList: ArrayList<String>
    private lateinit var mSkeleton: SkeletonScreen

    init {
        isNeedDefaultTitle = false
        isRegisterEventBus = true
        // Starting with an empty list means the lateinit field is set even when no "GuidList"
        // extra arrives.
        mGuidList = arrayListOf()
    }

    override fun getLayoutRes() = R.layout.activity_invoice_choose
    override fun initVariableId() = BR.viewModel
    override fun initViewModel(): InvoiceChooseViewModel = getViewModel()
    override fun getCustomTitleBar(): Int = R.id.relativeTitle
    override fun initParam() {
        ARouter.getInstance().inject(this)
        ToastyUtils.showInfo(getString(R.string.text_travel_select_invoice_hint))
    }

    /**
     * The guid list read here only carries the intent's values if the injection in initParam has
     * already run.
     */
    override fun initData() {
        //初始化数据
        mViewModel.initInvoiceResources(mGuidList)
        //绑定recycleview
        mDataBinding.recyclerView.adapter = mViewModel.mAdapter
        //初始化骨架屏
        mSkeleton = mDataBinding.recyclerView.initSkeleton(R.layout.item_invoice_list_skeleton)
        // mSkeleton is assigned on the line before this, so it is set by the time this callback
        // runs.
        mViewModel.mFirstLoadEnd.observe {
            mSkeleton.hide()
        }
    }

    /**
     * 拍照
     */
    fun onClickTakePhoto(view: View){
        ARouterNavigation.toTakePhoto(this, "/ocr/activity/detail")
    }

    /**
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: String) {
        // Every other string message is ignored.
        when(message){
            "invoice_list_refresh" -> {//刷新发票列表
                mViewModel.onRefreshEvent.execute()
            }
        }
    }
}
