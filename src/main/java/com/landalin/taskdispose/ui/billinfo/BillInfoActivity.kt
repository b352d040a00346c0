/*
 * Shows a bill's information list. initData binds the annotated adapter, fills the routing fields
 * from the intent, hands the intent to the view model, sets the title and attaches the list. It
 * then loads either the history flow, when opened from a message, or the bill info directly. In
 * the first case, the flow result observed in initViewObservable starts the bill load with its
 * node and flow ids.
 */
package com.landalin.taskdispose.ui.billinfo

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.taskdispose.BR
import com.landalin.taskdispose.R
import com.landalin.taskdispose.bean.BillInfoBean
import com.landalin.taskdispose.databinding.ActivityBillInfoBinding
import com.landalin.taskdispose.databinding.ItemLayoutBillInfoBinding

import org.koin.androidx.viewmodel.ext.android.getViewModel

class BillInfoActivity : BaseActivity<ActivityBillInfoBinding, BillInfoViewModel>() {

    @JvmField
    var mTaskStatus: String = ""

    @JvmField
    var mFromSource: String = ""

    @RVAdapter(
        bindDataIdNames = ["itemDataBean"],
        layoutBindings = [ItemLayoutBillInfoBinding::class]
    )
    private lateinit var mAdapter: BaseRecyclerAdapter<BillInfoBean, ItemLayoutBillInfoBinding>

    override fun getLayoutRes(): Int = R.layout.activity_bill_info

    override fun initVariableId(): Int = BR.viewModule

    override fun initViewModel(): BillInfoViewModel = getViewModel()

    override fun initData() {
        // 帮助类的初始化
        AdapterBind.bindObject(this)
        // Must run before the from_source check below, or mFromSource is still empty there.
        ARouter.getInstance().inject(this)
        mViewModel.bindIntentData(intent)
        mBaseContentLayout.tvTitle.text = try {
            // A parse exception or a missing EXT_STR02 key leaves the title empty.
            JSON.parseObject(mViewModel.mTaskDataJson)?.getString("EXT_STR02") ?: ""
        } catch (e:Exception) { "" }

        mDataBinding.recyclerView.run {
            linearLayoutAdapter(mAdapter, mViewModel.mBillInfoList)
        }

        if ("from_message" == mFromSource) {
            mViewModel.execLoadHisFlow("")
        } else {
            mViewModel.loadBillInfo()
        }
    }

    override fun initViewObservable() {
        // Keys absent from the map are passed on as null.
        observe(mViewModel.mHisFlowLoadAction) { map ->
            mViewModel.loadBillInfo(map["nodeId"], map["flowId"], map["pflowId"], true)
        }
    }

}
