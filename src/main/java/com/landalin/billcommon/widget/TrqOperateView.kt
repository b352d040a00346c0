/*
 * Inflates the operate layout into this ConstraintLayout and turns a button action into a bill
 * operation through OperateFlow. initViewBinding must run before onClickOperateBtn, because the
 * click handler writes the context and action into the stored OptParams and passes it to
 * OperateFlow.instance.operateBill.
 */
package com.landalin.billcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.landalin.billcommon.BR
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.LayoutTrqOperateBinding
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.billcommon.flow.param.OptParams
import com.xuexiang.xui.XUI

/**
 * describe: 节点操作公共view
 */
class TrqOperateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view as soon
     * as it is constructed.
     */
    private val mBinding: LayoutTrqOperateBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_trq_operate,
            this,
            true
        )
    /**
     * Set only by initViewBinding; calling onClickOperateBtn before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOptParams: OptParams
    private var mFlowParams: FlowOperateParams? = null
    private var mTaskDataJson: String? = null


    /**
     * [params] 操作参数
     * [optParams] OperateFlow.operateBill 参数
     */
    fun initViewBinding(
        params: FlowOperateParams,
        optParams: OptParams,
        taskDataJson: String? = null
    ) {
        mOptParams = optParams
        mFlowParams = params
        mTaskDataJson = taskDataJson
        mBinding.apply {
            setVariable(BR.params, params)
            // Exposes this view to the layout as onClickOpt, the variable through which bound
            // expressions can reach onClickOperateBtn.
            setVariable(BR.onClickOpt, this@TrqOperateView)
        }
        // The view's context is cast, so the view must live in a FragmentActivity or the cast
        // throws.
        XUI.initTheme(context as FragmentActivity)
    }

    /**
     * 以指定的操作动作提交单据操作
     */
    fun onClickOperateBtn(action: String) {
        // The same OptParams object is changed on every click, so each call overwrites the
        // previous action before it is passed on.
        mOptParams.mContext = context
        mOptParams.mOperateAction = action
        OperateFlow.instance.operateBill(mOptParams)
    }
}
