/*
 * Shows the action buttons for a workflow task and routes their clicks into the shared bill
 * operation flow. initViewBinding first hides all three buttons and then reads the task's button
 * count. "1" shows the single submit button, and "2" shows the pass and return buttons, each
 * labelled and coded from the task's button fields. Every click is throttled, then fills an
 * OptParams with the context, button code, name, task and the "TmisOpt" action before handing it
 * to OperateFlow. Labels are shown as they are under zh_CN; otherwise a few known words are mapped
 * to string resources.
 */
package com.landalin.billcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.LayoutTmisOperateBinding
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.response.TaskDataBean
import java.util.concurrent.TimeUnit

/**
 * @description tmis任务操作view
 */
class TmisOperateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding: LayoutTmisOperateBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_tmis_operate,
        this,
        true
    )

    fun initViewBinding(taskData: TaskDataBean?, optParams: OptParams?) {
        mBinding.tvSubmit.visibility = View.GONE
        mBinding.tvOnPass.visibility = View.GONE
        mBinding.tvOnReturn.visibility = View.GONE

        // A null task, or any button count other than "1" or "2", leaves every button hidden.
        taskData ?: return
        if (taskData.C_BUTTON_AMOUNT == "1") {
            mBinding.tvSubmit.visibility = View.VISIBLE
            mBinding.tvSubmit.text = getMultiLanguage(taskData.C_BUTTON_MC1)
            // throttleFirst lets the first click through and drops the others within the next 500
            // ms, so a double tap triggers one operation.
            RxView.clicks(mBinding.tvSubmit).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // With a null optParams, a fresh OptParams is built for each click; a
                        // non-null one is the same object, written into again on every click.
                        onButtonClick(optParams ?: OptParams(), taskData, taskData.C_BUTTON_BH1, taskData.C_BUTTON_MC1)
                    }
        } else if (taskData.C_BUTTON_AMOUNT == "2") {
            mBinding.tvOnPass.visibility = View.VISIBLE
            mBinding.tvOnPass.text = getMultiLanguage(taskData.C_BUTTON_MC1)
            RxView.clicks(mBinding.tvOnPass).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        onButtonClick(optParams ?: OptParams(), taskData, taskData.C_BUTTON_BH1, taskData.C_BUTTON_MC1)
                    }

            mBinding.tvOnReturn.visibility = View.VISIBLE
            mBinding.tvOnReturn.text = getMultiLanguage(taskData.C_BUTTON_MC2)
            RxView.clicks(mBinding.tvOnReturn).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // The return button uses the second code and name pair, while the pass
                        // button uses the first.
                        onButtonClick(optParams ?: OptParams(), taskData, taskData.C_BUTTON_BH2, taskData.C_BUTTON_MC2)
                    }
        }
    }

    private fun onButtonClick(optParams: OptParams, taskData: TaskDataBean, btnBH: String?, btnName: String?) {
        // This is the caller's object itself, so the assignments below change it in place.
        val params = optParams
        params.mContext = context
        params.mTmisBtnBH = btnBH
        params.mTmisBtnName = btnName
        params.mTaskData = taskData
        params.mOperateAction = "TmisOpt"
        OperateFlow.instance.operateBill(params)
    }

    /**
     * A null key gives an empty string in both branches, and unmatched keys come back unchanged.
     * For example, "审核" under a language other than zh_CN resolves to text_approval.
     */
    private fun getMultiLanguage(key: String?): String {
        return if (EnvironmentPreference.getMultilingualLanguage() == "zh_CN") {
            key ?: ""
        } else when (key) {
            "同意" -> context.getString(R.string.task_list_common_text_confirm)
            "不同意" -> context.getString(R.string.text_collaborative_disagree)
            "审批", "审核" -> context.getString(R.string.text_approval)
            else -> key ?: ""
        }
    }

}
