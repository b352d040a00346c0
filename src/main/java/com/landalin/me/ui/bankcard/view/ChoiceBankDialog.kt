/*
 * Lets the user pick a bank from the repository's in-memory bankDataList, with a search box that
 * filters that list locally. searchByKey stores the key, sets load_flag to 0 for an empty key or 1
 * otherwise, and starts a refresh. The refresh listener reads load_flag and refills mDatas with
 * either the whole list or the matches. Choosing a row writes the bank into the view model's
 * bankcardAdd and sisterBankReq and closes the dialog.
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
import com.landalin.me.adapter.ChoiceBankAdapter
import com.landalin.me.ui.bankcard.model.data.BankcardInfo
import com.landalin.me.ui.bankcard.viewmodel.BankCardAddViewModel

class ChoiceBankDialog(context: Context, val viewModel: BankCardAddViewModel) : MineBaseDialog(context) {

    override fun initView() {
        super.initView()
        setTitle(context.resources.getString(R.string.bankcard_add_bank))
        setSearchHint(getContext().getString(R.string.text_input_bank))
    }

    override fun searchByKey(searchStr: String) {
        this.searchStr = searchStr
        // For example, typing and then clearing the box gives "" and flag 0, so the next refresh
        // restores the full list.
        load_flag = if (TextUtils.isEmpty(searchStr)) 0 else 1
        refreshLayout.startRefresh()
    }

    private val mDatas = ObservableArrayList<BankcardInfo>()

    override fun initRecycler() {
        AdapterBind.bindObject(this)
        businessFlowRecycler.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.VERTICAL,
            false)
        businessFlowRecycler.adapter = mAdapter
        // Only pull-down refresh is used, because the whole list is loaded at once and there is no
        // paging.
        refreshLayout.setEnableLoadmore(false)
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)

                if (load_flag == 0) {
                    // The full-list branch clears first, so each refresh in this
                    // mode shows the list once.
                    mDatas.clear()
                    // bankDataList must already be loaded; a null list throws here.
                    mDatas.addAll(viewModel.bankcardRepository.bankDataList!!)
                    refreshLayout.finishRefreshing()
                } else {
                    loadLocalSearchResult()
                }
            }
        })

        // This triggers the first load through the listener above, using whatever value load_flag
        // holds at that moment.
        refreshLayout.startRefresh()

    }


    /**
     * 加载本地查询结果
     */
    private fun loadLocalSearchResult() {
        mDatas.clear()
        for (bankcardInfo in viewModel.bankcardRepository.bankDataList!!) {
            // This is a plain, case-sensitive substring match: a key of "Bank" keeps only names
            // containing exactly that text.
            if (bankcardInfo.ckeckBankName.contains(searchStr)) {
                mDatas.add(bankcardInfo)
            }
        }
        refreshLayout.finishRefreshing()
    }


    private val mAdapter: ChoiceBankAdapter by lazy {
        // The adapter is created on first use in initRecycler and shares mDatas, which both
        // refresh branches refill.
        ChoiceBankAdapter(mDatas, R.layout.item_layout_choice_bank, ItemClickCallback())
    }

    inner class ItemClickCallback : SimpleAdapter.SimleViewHolderCallBack {
        fun onItemClick(bankcardInfo: BankcardInfo) {
            // KHHH and KHHHMC were chosen under the previous KHYH, so they are cleared when a
            // different bank is picked; choosing the same bank again keeps them.
            if (bankcardInfo.id != viewModel.bankcardAdd.KHYH) {
                viewModel.bankcardAdd.KHHH = ""
                viewModel.bankcardAdd.KHHHMC = ""
            }

            viewModel.bankcardAdd.KHYHMC = bankcardInfo.ckeckBankName
            viewModel.bankcardAdd.KHYH = bankcardInfo.id

            //查询网点
            viewModel.sisterBankReq.YHBH = bankcardInfo.id


            dismiss()
        }
    }

    override fun dismiss() {
        // Collapses the search field to zero width and restores the search icon before closing;
        // the base dialog's onStart shows the field again on the next open.
        val lparam = cl_edit.getLayoutParams() as ConstraintLayout.LayoutParams

        lparam.width = 0

        cl_edit.setLayoutParams(lparam)
        cl_edit.setVisibility(View.GONE)
        iv_search.setVisibility(View.VISIBLE)

        super.dismiss()
    }


}
