/*
 * Specializes the shared budget project picker: it swaps in its own adapter, divider and search
 * field, and forwards a tapped item to execItemClick. Results arrive through setupAdapter, which
 * clears the list only on a search refresh and otherwise appends. It also tags each item with the
 * current search keyword.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.OnItemClickListener
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.addItemDivider
import com.landalin.billcommon.dialog.BudgetProjectDialog
import com.landalin.billcommon.http.response.YsxmItemBean
import com.landalin.basecode.ex.dpToPx
import com.landalin.module_travelmanage.databinding.ItemLayoutBudgetProjectDialog3Binding

class BudgetProjectDialog3(context: Context) :
    BudgetProjectDialog(context) {

    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        layoutBindings = [ItemLayoutBudgetProjectDialog3Binding::class]
    )
    private lateinit var mAdapter: BaseRecyclerAdapter2<YsxmItemBean, ItemLayoutBudgetProjectDialog3Binding>

    init {
        setSearchViewNotCenter()
        mSearchHintText = "搜索"
        // This assigns the annotated mAdapter. onCreate reads that field later, so this call must
        // happen in the constructor.
        AdapterBind.bindObject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTvCancel.setTextColor(Color.parseColor("#0071FE"))
        // The count is read once up front, because each removal in the loop lowers
        // itemDecorationCount.
        val count = mSearchRecyclerView.itemDecorationCount
        // Each removal shifts the remaining decorations down, so always remove the first one
        repeat(count) {
            mSearchRecyclerView.removeItemDecorationAt(0)
        }
        // After the loop, this is the only decoration left on the list.
        mSearchRecyclerView.addItemDivider(
            1,
            Color.parseColor("#EBEDF0"),
            16,
            16,
            false
        )
        mSearchRecyclerView.adapter = mAdapter

        val layoutParams = mSearchRefreshLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Converts 4 dp to pixels and truncates; at density 2.625 that is 10.5 px, which becomes
        // 10.
        layoutParams.topMargin = 4f.dpToPx().toInt()

        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int?) {
                // A null position is replaced by -1, and execItemClick runs only when getItem
                // returns a non-null bean.
                val bean = mAdapter.getItem(position ?: -1)
                bean?.let {
                    execItemClick(it)
                }
            }

        })
    }

    override fun setupAdapter(resultItem: MutableList<YsxmItemBean>) {
        // super runs first so the base handling is kept; this class's own adapter is then updated
        // separately.
        super.setupAdapter(resultItem)
        if (isSearchRefresh) {
            // A search refresh replaces the current list; in any other case the new results are
            // appended to it.
            mAdapter.removeAll()
        }
        // apply changes each bean in place and returns it, so beans holds the same objects as
        // resultItem, now carrying mSearchKeyWord.
        val beans = resultItem.map {
            it.apply {
                searchKey = mSearchKeyWord
            }
        }
        mAdapter.addAll(beans)
    }

    override fun buildSearchView(): EditText {
        // Supplies this field to the base dialog in place of its default search view.
        return buildVersion3SearchView()
    }
}
