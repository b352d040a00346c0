/*
 * Shows a flow chart of every workflow node for one document, identified by guid. initData injects
 * the intent extras, leaves with an error toast when guid is empty, then sets up the title bar and
 * listeners and asks the view model to load the chart; initViewObservable feeds each loaded list
 * into the chart view. Tapping a node parses its userInfo JSON and, when that yields a non-empty
 * bean, opens a dialog with the node's operator details and mTaskData. The title's right text
 * opens the handling records for the same guid.
 */
package com.landalin.billcommon.ui.workflow_tracking

import android.graphics.Color

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.arouter_navigation.BillCommonNavigation
import com.landalin.baselibs.base.BaseActivity
import com.landalin.billcommon.BR
import com.landalin.billcommon.R
import com.landalin.billcommon.bean.WorkflowUserInfoBean
import com.landalin.billcommon.databinding.ActivityWorkflowTrackingBinding
import com.landalin.billcommon.http.response.WorkflowTrackingResponse
import com.landalin.billcommon.widget.OptUserInfoDialog
import com.landalin.billcommon.widget.flow_chart.UIUtils

import org.koin.androidx.viewmodel.ext.android.getViewModel

import java.util.concurrent.TimeUnit

class WorkflowTrackingActivity :
    BaseActivity<ActivityWorkflowTrackingBinding, WorkflowTrackingViewModel>() {

    // Filled from the intent extras "guid" and "taskData" by the ARouter syringe
    @JvmField var mGuid: String = ""
    @JvmField var mTaskData: String = ""

    override fun initData() {
        super.initData()

        // Must run before the guid check, since both fields stay empty until injection fills them.
        ARouter.getInstance().inject(this)

        if(mGuid.isEmpty()){
            showErrorToasty(getString(R.string.text_billcommon_guid_empty_error))
            finish()
            return
        }

        mBaseContentLayout.tvTitle.text = getString(R.string.text_billcommon_all_process_trace)
        attachTitleRightTextView(getString(R.string.text_billcommon_process_records),
            Color.parseColor("#118EEA"))
        setListener()
        mViewModel.loadAllFlow(mGuid)
    }

    private fun setListener() {
        // throttleFirst passes only the first click in each 500 ms window, so rapid taps open a
        // single records screen.
        RxView.clicks(mTvRightView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                BillCommonNavigation.HandleRecordActivity.navigation(mGuid)
            }
        mDataBinding.flowchartView
            .setCheckArrowColorListener { from ->
                val itemBean = from?.itemData as? WorkflowTrackingResponse
                // Arrow color comes from the source node's status; a missing source, or an item
                // that is not a WorkflowTrackingResponse, passes null to UIUtils.checkBgColor.
                UIUtils.checkBgColor(itemBean?.status)
            }
        mDataBinding.flowchartView
            .setOnNodeClickCallback {
                val itemData = it.itemData as WorkflowTrackingResponse
                val userInfoStr = itemData.userInfo ?: return@setOnNodeClickCallback
                val any: WorkflowUserInfoBean? = Gson().fromJson(userInfoStr,
                    object : TypeToken<WorkflowUserInfoBean>() {}.type)
                // Stops when parsing gave null or isEmpty() is true; the != false test covers both
                // cases in one check.
                if(any?.isEmpty()!=false) return@setOnNodeClickCallback

                OptUserInfoDialog(this)
                    .setupUserData(itemData.noedeName,
                        any,
                        itemData.optTypeName,
                        itemData.opNote,
                        itemData.opTime,
                        mTaskData
                    )
                    .show()
            }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.mAllFlowResultAction.observe {
            mDataBinding.flowchartView.setupData(it)
        }
    }

    override fun initViewModel(): WorkflowTrackingViewModel {
        return getViewModel()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_workflow_tracking
    }
}
