/*
 * Shows the bill flow buttons and routes their clicks. initViewBinding stores the params and binds
 * this view as the layout's click handler. It must run before the first measure, because measuring
 * reads the flow params. Each measure equalizes the pass and return widths, then lets dealWidth
 * pick the visible buttons and popup titles by language. onClickMore maps a chosen popup title
 * back to an action for onClickOperateBtn.
 */
package com.landalin.billcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.landalin.baselibs.arouter_navigation.CollaborativeNavigation
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BR
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.LayoutFlowOperateBinding
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.utils.BillOperateBtnUtils
import com.xuexiang.xui.XUI
import com.xuexiang.xui.adapter.simple.AdapterItem
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup

/**
 * 单据流转操作 view
 *
 */
class FlowOperateView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view at construction, so the child views exist before
     * initViewBinding binds any data.
     */
    private val mBinding: LayoutFlowOperateBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_flow_operate, this, true)
    private lateinit var mOptParams: OptParams // 单据操作参数
    private lateinit var mFlowParams: FlowOperateParams // 单据自身属性参数
    private var mTaskDataJson: String? = null // 待办数据字符串
    /**
     * Titles offered in the More popup; rebuilt on each dealWidth call.
     */
    private val mHideText: MutableList<String> = mutableListOf()

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    fun initViewBinding(params: FlowOperateParams, optParams: OptParams, taskDataJson: String? = null) {
        mOptParams = optParams
        mFlowParams = params
        mTaskDataJson = taskDataJson
        mBinding.setVariable(BR.params, params)
        mBinding.setVariable(BR.onClickOpt, this)
        // Throws ClassCastException unless the context is a FragmentActivity.
        XUI.initTheme(context as FragmentActivity)
    }

    private fun dealWidth(){
        // All four start hidden, so an unmatched language, or flow params that fail displayOnSCRP,
        // leaves them hidden and mHideText empty.
        mBinding.tvMore.visibility = View.GONE
        mBinding.tvOnSignature.visibility = View.GONE
        mBinding.tvOnCoTrial.visibility = View.GONE
        mBinding.tvOnSynergy.visibility = View.GONE

        mHideText.clear()
        if (BillOperateBtnUtils.displayOnSCRP(mFlowParams)){
            // English: only the synergy title goes to the popup, even when that button itself is
            // hidden.
            if (EnvironmentPreference.multilingualLanguage == "en_US"){
                mBinding.tvMore.visibility = View.VISIBLE
                mBinding.tvOnSignature.visibility = View.VISIBLE
                mBinding.tvOnCoTrial.visibility = View.VISIBLE
                mBinding.tvOnSynergy.visibility = if (BillOperateBtnUtils.displayOnSynergy(mFlowParams)) View.VISIBLE else View.GONE
                mHideText.add(mBinding.tvOnSynergy.text.toString())

            }
            // Russian: signature and co-trial are hidden, and all three titles go to the popup.
            if (EnvironmentPreference.multilingualLanguage == "ru_RU"){
                mBinding.tvMore.visibility = View.VISIBLE
                mBinding.tvOnSignature.visibility =  View.GONE
                mBinding.tvOnCoTrial.visibility = View.GONE
                mBinding.tvOnSynergy.visibility = if (BillOperateBtnUtils.displayOnSynergy(mFlowParams)) View.VISIBLE else View.GONE
                mHideText.add(mBinding.tvOnSignature.text.toString())
                mHideText.add(mBinding.tvOnCoTrial.text.toString())
                mHideText.add(mBinding.tvOnSynergy.text.toString())
            }
            // Chinese: there is no More button, and the popup list stays empty.
            if (EnvironmentPreference.multilingualLanguage == "zh_CN"){
                mBinding.tvOnSignature.visibility = View.VISIBLE
                mBinding.tvOnCoTrial.visibility = View.VISIBLE
                mBinding.tvOnSynergy.visibility = if (BillOperateBtnUtils.displayOnSynergy(mFlowParams)) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Synergy opens the collaborative screen with the stored task JSON. Any other action, such as
     * TakeTask or assignTask, is written into the shared mOptParams with the current context
     * before OperateFlow runs it.
     */
    fun onClickOperateBtn(action : String) {
        if (action == "Synergy") {
            CollaborativeNavigation.LaunchCollaborativeActivity.navigation(mTaskDataJson)
        } else {
            mOptParams.mContext = context
            mOptParams.mOperateAction = action
            OperateFlow.instance.operateBill(mOptParams)
        }
    }

    /**
     * The popup is 150 dp wide, offset 30 px and shown above the More button. A title that
     * getOptAction cannot map gives null, and the click does nothing.
     */
    fun onClickMore(){
        XUISimplePopup(context, TaskPopAdapter(context,mutableListOf<AdapterItem>().apply {
            mHideText.forEach {
                add(AdapterItem(it,getIcon(it)))
            }

        })).setHasDivider(true)
            .create(DensityUtils.dp2px(150f), ViewGroup.LayoutParams.WRAP_CONTENT
            ) { adapter, item, position ->
                getOptAction(item)?.let { onClickOperateBtn(it) }
            }
            .setPositionOffsetX(30)
            .showUp(mBinding.tvMore)
    }

    /**
     * Matches localized strings from the same resources as the buttons; e.g. the signature text
     * maps to TakeTask.
     */
    private fun getOptAction(item: AdapterItem):String? {
        return when{
            item.title == getText(R.string.text_task_signature) -> {
                "TakeTask"
            }
            item.title == getText(R.string.text_task_co_trial) -> {
                "assignTask"
            }
            item.title == getText(R.string.text_task_synergy) -> {
                "Synergy"
            }
            else -> null
        }
    }

    private fun getIcon(title: String):Int{
        return when{
            title == getText(R.string.text_task_signature) -> {
                R.drawable.ic_vector_task_signature
            }
            title == getText(R.string.text_task_co_trial) -> {
                R.drawable.ic_vector_task_cotrial
            }
            title == getText(R.string.text_task_synergy) -> {
                R.drawable.ic_vector_synergy
            }
            else -> R.drawable.ic_task_opt_more
        }
    }

    private fun getText(id:Int):String{
        return context.getString(id)
    }

    /**
     * Uses widths from the previous pass, so the first pass, where both are zero, changes nothing;
     * e.g. pass 120 px and return 90 px sets return to 120 px. dealWidth runs before super so its
     * visibility changes count in this measure.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val layout = getChildAt(0) as ConstraintLayout
        if (mBinding.tvOnPass.measuredWidth > mBinding.tvOnReturn.measuredWidth){
            mBinding.tvOnReturn.layoutParams.width = mBinding.tvOnPass.measuredWidth
        }else if (mBinding.tvOnPass.measuredWidth < mBinding.tvOnReturn.measuredWidth){
            mBinding.tvOnPass.layoutParams.width = mBinding.tvOnReturn.measuredWidth
        }
        dealWidth()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
