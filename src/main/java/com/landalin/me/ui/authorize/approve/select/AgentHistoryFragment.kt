/*
 * Shows the signed-in user's recent agent selections and passes the one picked to the callback
 * given at construction. The view model fills agentSelectHistoryData, which the list is bound to.
 * Row clicks reach the view model through the item click binding, and its selectEventData is
 * relayed to the callback.
 */
package com.landalin.me.ui.authorize.approve.select

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.base.BaseFragment
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.dbmodule.tables.bean.AgentSelectHistory
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.FragmentAgentHistoryBinding
import com.landalin.me.databinding.ItemLayoutAgentSingleSelectBinding
import org.koin.android.ext.android.getKoin

class AgentHistoryFragment(val callback: (AgentSelectHistory) -> Unit)
    : BaseFragment<FragmentAgentHistoryBinding, AgentHistoryViewModel>() {
    @RVAdapter(bindDataIdNames = ["agent"],
        layoutBindings = [ItemLayoutAgentSingleSelectBinding::class])
    /**
     * Reading this lateinit field before it is assigned throws, so AdapterBind.bindObject(this)
     * runs first in initViews.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter<AgentSelectHistory, ItemLayoutAgentSingleSelectBinding>

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): AgentHistoryViewModel {
        return getKoin().rootScope.get<AgentHistoryViewModel>()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_agent_history
    }

    override fun getGlobalWrapView(): View? {
        return mDataBinding.rcvAgentSelectHistory
    }

    override fun needBlackFont(): Boolean {
        return true
    }

    override fun initViews() {
        AdapterBind.bindObject(this)
        val rcv: RecyclerView = mDataBinding.rcvAgentSelectHistory
        // The adapter is given the LiveData rather than a list, unlike AgentListFragment, which
        // pushes each new list into its adapter itself.
        rcv.linearLayoutAdapter(mAdapter, mViewModel.agentSelectHistoryData)
        mAdapter.addViewHolderOptCallback(BR.itemClickListener, mViewModel)

        mViewModel.queryAgentSelectHistoryList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observing with viewLifecycleOwner means a recreated view doesn't add a second observer
        // and fire the callback twice.
        mViewModel.selectEventData.observe(viewLifecycleOwner) {
            callback.invoke(it)
        }
    }
}
