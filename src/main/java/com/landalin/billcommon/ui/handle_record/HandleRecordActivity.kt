/*
 * Shows the processing records for one bill in a swipe-to-refresh list, using the guid passed in
 * the launching Intent. initData wires the adapter, injects the guid and triggers the first load.
 * Each load turns the spinner on and asks the view model for data. The observer on mListDataAction
 * then turns the spinner off and fills the adapter.
 */
package com.landalin.billcommon.ui.handle_record

import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.simpleLinearLayoutAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.billcommon.BR
import com.landalin.billcommon.R
import com.landalin.billcommon.bean.HandleRecordItemBean
import com.landalin.billcommon.databinding.ActivityHandleRecordBinding
import com.landalin.billcommon.databinding.ItemLayoutHandleRecordBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HandleRecordActivity : BaseActivity<ActivityHandleRecordBinding, HandleRecordModel>() {

    @RVAdapter(bindDataIdNames = ["itemBean"], bindViewHolderNames = ["viewHolder"], layoutBindings = [ItemLayoutHandleRecordBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter<HandleRecordItemBean, ItemLayoutHandleRecordBinding>

    // 由 ARouter 注入器从 Intent 的 "guid" 参数赋值
    @JvmField
    var mGuid = ""

    override fun initData() {
        super.initData()
        mBaseContentLayout.tvTitle.text = getString(R.string.text_billcommon_process_records)

        AdapterBind.bindObject(this)
        // Runs before startLoadData so that mGuid is filled when the first request is sent;
        // without the extra it stays empty.
        ARouter.getInstance().inject(this)

        mDataBinding.recyclerView.simpleLinearLayoutAdapter(adapter = mAdapter)

        // A pull gesture repeats the same full reload, because this screen has no paging.
        mDataBinding.swipeRefresh.setOnRefreshListener {
            startLoadData()
        }

        startLoadData()
    }

    private fun startLoadData() {
        mDataBinding.swipeRefresh.isRefreshing = true
        mViewModel.loadAllApprov(mGuid)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.mListDataAction.observe {
            mDataBinding.swipeRefresh.isRefreshing = false
            // Passes a new mutable list, so the posted list itself is left unchanged.
            mAdapter.setupData(it.toMutableList())
        }
    }

    override fun getLayoutRes() = R.layout.activity_handle_record

    override fun initVariableId() = BR.viewModel

    override fun initViewModel() = getViewModel<HandleRecordModel>()
}
