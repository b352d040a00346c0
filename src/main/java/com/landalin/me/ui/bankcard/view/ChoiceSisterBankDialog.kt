/*
 * Shows a searchable list of sister banks and writes the chosen one back into the add-card view
 * model. Each refresh of the pull-to-refresh layout does one of two things: it copies the view
 * model's bank list into a local cache and the displayed list, or it filters that cache by the
 * search text. searchByKey picks the branch and starts the refresh. Picking an item stores its
 * F_BH and F_MC on viewModel.bankcardAdd and closes the dialog, whose dismiss first collapses the
 * search box.
 */
package com.landalin.me.ui.bankcard.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.adapterlib.AdapterBind
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.baselibs.dialog.MineBaseDialog
import com.landalin.me.R
import com.landalin.me.adapter.SisterBankAdapter
import com.landalin.me.ui.bankcard.model.data.SisterBank
import com.landalin.me.ui.bankcard.viewmodel.BankCardAddViewModel

class ChoiceSisterBankDialog(context: Context, val viewModel: BankCardAddViewModel) :
    MineBaseDialog(context) {

    /**
     * Rows shown by the adapter; both refresh branches clear and refill this same instance instead
     * of replacing it, since the adapter was built around it.
     */
    private val mDatas = ObservableArrayList<SisterBank>()
    private val mAdapter: SisterBankAdapter by lazy {
        SisterBankAdapter(
            mDatas,
            R.layout.item_layout_choice_sister_bank,
            ItemClickCallback()
        )
    }

    /**
     * Full list from the last reload; local searches only filter this copy, so a search finds
     * nothing until a reload has filled it.
     */
    private val allDataList:MutableList<SisterBank> = mutableListOf()

    override fun initView() {
        super.initView()
        setTitle(context.resources.getString(R.string.bankcard_add_sister_bank))
        setSearchHint(context.resources.getString(R.string.bankcard_add_sister_bank_hint))
    }

    override fun searchByKey(searchStr: String) {
        this.searchStr = searchStr
        // 0: reload the full list from the view model, 1: filter the cached list locally
        load_flag = if (TextUtils.isEmpty(searchStr)) 0 else 1
        refreshLayout.startRefresh()
    }

    override fun initRecycler() {
        AdapterBind.bindObject(this)

        businessFlowRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        businessFlowRecycler.adapter = mAdapter
        refreshLayout.setEnableLoadmore(false)
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                if(load_flag == 0){
                    // If the view model holds no list yet, both lists keep their previous contents
                    // and the refresh just finishes.
                    viewModel.uiChange.showSisterBankSelectDialog.value?.let {
                        allDataList.clear()
                        allDataList.addAll(it)

                        mDatas.clear()
                        mDatas.addAll(it)
                    }

                    refreshLayout.finishRefreshing()
                }else{
                    loadLocalSearchResult()
                }
            }
        })

        refreshLayout.startRefresh()
    }

    private fun loadLocalSearchResult(){
        mDatas.clear()
        allDataList.forEach {
            // Case-sensitive substring match on F_MC: with a cache of "Bank A" and "Bank B", the
            // key "A" keeps only the first.
            if(it.F_MC.contains(searchStr)) {
                mDatas.add(it)
            }
        }

        refreshLayout.finishRefreshing()
    }

    override fun dismiss() {
        // Puts the search bar back to its collapsed state before closing: the edit box is hidden
        // at zero width and the search icon is shown.
        val layoutParams = cl_edit.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = 0
        cl_edit.layoutParams = layoutParams
        cl_edit.visibility = View.GONE
        iv_search.visibility = View.VISIBLE

        super.dismiss()
    }

    inner class ItemClickCallback : SimpleAdapter.SimleViewHolderCallBack {
        fun onItemClick(sisterBank: SisterBank) {
            viewModel.bankcardAdd.KHHH = sisterBank.F_BH
            viewModel.bankcardAdd.KHHHMC = sisterBank.F_MC

            dismiss()
        }
    }
}
