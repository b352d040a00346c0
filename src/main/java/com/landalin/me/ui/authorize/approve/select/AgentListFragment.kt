/*
 * Shows a paged agent list inside a pull-to-refresh layout and passes a picked agent to the
 * callback as an AgentSelectHistory. Pull-down resets the view model's page index to 0 and
 * reloads. Pull-up requests the page at the current index, which the view model advances after
 * each page that returns data. Lists arrive through agentListData and are pushed into the adapter,
 * and finishRefreshEvent stops the layout's indicators.
 */
package com.landalin.me.ui.authorize.approve.select

import androidx.recyclerview.widget.RecyclerView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.base.BaseFragment
import com.landalin.dbmodule.tables.bean.AgentSelectHistory
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.FragmentAgentListBinding
import com.landalin.me.databinding.ItemLayoutAgentSingleSelectBinding
import com.landalin.me.ui.grant.model.data.Agent
import org.koin.android.ext.android.getKoin

class AgentListFragment(val callback: (AgentSelectHistory) -> Unit) : BaseFragment<FragmentAgentListBinding, AgentListSelectViewModel>() {
    @RVAdapter(bindDataIdNames = ["agent"],
        layoutBindings = [ItemLayoutAgentSingleSelectBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter<Agent, ItemLayoutAgentSingleSelectBinding>

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): AgentListSelectViewModel {
        return getKoin().rootScope.get<AgentListSelectViewModel>()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_agent_list
    }

    override fun needBlackFont(): Boolean {
        return true
    }

    override fun initViews() {
        AdapterBind.bindObject(this)
        val rcv: RecyclerView = mDataBinding.rcvAgentList
        rcv.adapter = mAdapter
        mAdapter.addViewHolderOptCallback(BR.itemClickListener, mViewModel)

        mDataBinding.rflAgentList.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // Resetting to 0 first makes the view model clear its accumulated list instead of
                // appending to it.
                mViewModel.mIndex = 0
                mViewModel.getAgentData(mViewModel.mIndex)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                mViewModel.getAgentData(mViewModel.mIndex)
            }
        })
        // This starts the first load through onRefresh, so the list is requested as soon as the
        // views are built.
        mDataBinding.rflAgentList.startRefresh()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.agentListData.observe(viewLifecycleOwner) {
            // The as? cast gives null instead of throwing if the posted list is not a MutableList.
            mAdapter.setupData(it as? MutableList<Agent>)
        }
        mViewModel.finishRefreshEvent.observe(viewLifecycleOwner) {
            // One event serves both pull directions, so both indicators are closed.
            mDataBinding.rflAgentList.finishLoadmore()
            mDataBinding.rflAgentList.finishRefreshing()
        }
        mViewModel.selectEventData.observe(viewLifecycleOwner) {
            callback.invoke(it)
        }
    }
}
