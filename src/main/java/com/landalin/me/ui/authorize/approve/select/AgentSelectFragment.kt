/*
 * Hosts an agent picker with a search box, a result list, and a two-tab pager holding history and
 * full-personnel lists. A row click in the search results goes to the view model, comes back
 * through selectEventData and is passed to callback. The child tab fragments get the same callback
 * directly. The back button calls hideCall. The view model chooses the starting tab, and this
 * fragment applies that choice once the tab layout exists.
 */
package com.landalin.me.ui.authorize.approve.select

import android.os.Handler
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.adapter.BasePagerAdapter
import com.landalin.basecode.base.BaseFragment
import com.landalin.dbmodule.tables.bean.AgentSelectHistory
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityAgentSelectBinding
import com.landalin.me.databinding.ItemLayoutAgentSingleSelectBinding
import com.landalin.me.ui.grant.model.data.Agent
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AgentSelectFragment(val callback: (AgentSelectHistory) -> Unit, val hideCall: ()->Unit)
    : BaseFragment<ActivityAgentSelectBinding, AgentSelectViewModel>() {

    @RVAdapter(layoutBindings = [ItemLayoutAgentSingleSelectBinding::class],
        bindDataIdNames = ["agent"])
    private lateinit var mAdapter: BaseRecyclerAdapter<Agent, ItemLayoutAgentSingleSelectBinding>

    override fun getLayoutResId(): Int {
        return R.layout.activity_agent_select
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): AgentSelectViewModel {
        return getViewModel();
    }

    override fun initViews() {
        // mAdapter is lateinit and nothing else here assigns it, so this call must come before any
        // use of mAdapter.
        AdapterBind.bindObject(this)
        // Binds the view model to each row's itemClickListener variable, so row clicks reach it.
        mAdapter.addViewHolderOptCallback(BR.itemClickListener,mViewModel)
        mDataBinding.rcvAgentSearchResult.adapter = mAdapter
        val pageAdapter = BasePagerAdapter(this)
        pageAdapter.add(getString(R.string.text_history), fragment = AgentHistoryFragment(callback))
        pageAdapter.add(getString(R.string.text_all_personnel), fragment = AgentListFragment(callback))
        mDataBinding.taskVp.adapter = pageAdapter
        // Tab titles come from the same page adapter, so tab index matches page index: 0 is
        // history and 1 is all personnel, the values tabPageEvent emits.
        TabLayoutMediator(mDataBinding.taskTlTab, mDataBinding.taskVp) { tab, position->
            tab.text = pageAdapter.getTitle(position)
        }.attach()

        // throttleFirst lets through at most one click per 500 ms, so a double tap calls hideCall
        // once.
        RxView.clicks(mDataBinding.tvBackAgentSelect)
            ?.throttleFirst(500, TimeUnit.MILLISECONDS)
            ?.subscribe {
                hideCall.invoke()
            }
        // With only two pages, a limit of 1 keeps both pages built while either one is shown.
        mDataBinding.taskVp.offscreenPageLimit = 1
        // Tapping outside the results drops focus from an empty search box
        RxView.clicks(mDataBinding.vFiller)
            ?.throttleFirst(500, TimeUnit.MILLISECONDS)
            ?.subscribe {
                val value = mDataBinding.etSearchAgent.text
                if (value.isNullOrEmpty()){
                    mDataBinding.etSearchAgent.clearFocus()
                }
            }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.tabPageEvent.observe(viewLifecycleOwner, {
            // Posting defers the selection to a later turn of the message loop, after the mediator
            // has filled the tab layout.
            Handler().post { mDataBinding.taskTlTab.selectTab(mDataBinding.taskTlTab.getTabAt(it)) }
        })
        mViewModel.agentSearchResult.observe(viewLifecycleOwner, {
            // The safe cast passes null when the emitted list is not a MutableList. The full
            // refresh follows because the whole data set is replaced.
            mAdapter.setupData(it as? MutableList<Agent>)
            mAdapter.notifyDataSetChanged()
        })
        mViewModel.selectEventData.observe(viewLifecycleOwner, {
            // The same callback the child tabs use, so search picks and tab picks reach the caller
            // identically.
            callback(it)
        })
    }

    override fun needBlackFont(): Boolean = true

    override fun getCustomTitleBar(): View? {
        return mDataBinding.tbAgentSelect
    }

}
