/*
 * Builds one page per DetailedItemBean: itemView inflates a page layout, sets its title, and gives
 * its list a vertical LinearLayoutManager, a divider and a LayerPagerDetailedAdapter built from
 * the bean's maxEms and item list. The two view fields are scratch state that findViews overwrites
 * on each itemView call.
 */
package com.landalin.billcommon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landalin.billcommon.bean.DetailedItemBean
import com.landalin.commonviews.R
import com.landalin.commonviews.layerviewpage.BaseOverlayPageAdapter

class LayerPagerAdapter(
    private val mContext: Context,
    private val mListData: MutableList<DetailedItemBean>
) :
    BaseOverlayPageAdapter<DetailedItemBean>() {

    /**
     * Holds the views of the page most recently built, and each itemView call replaces them.
     */
    private var mTvTitle: TextView? = null
    private var mRecyclerView: RecyclerView? = null
    override fun itemView(position: Int): View {
        val itemBean = mListData[position]
        val rootView = LayoutInflater.from(mContext).inflate(
            R.layout.item_layout_dialog_layer_pager,
            null
        )
        // Must run before the non-null assertions below, which need these fields set from this
        // rootView.
        findViews(rootView)
        mTvTitle!!.text = itemBean.title
        mRecyclerView!!.layoutManager =
            LinearLayoutManager(mContext)
        mRecyclerView!!.addItemDecoration(
            DividerItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL
            )
        )
        val pagerDetailedAdapter =
            LayerPagerDetailedAdapter(itemBean.maxEms)
        pagerDetailedAdapter.setupData(itemBean.itemDataList)
        mRecyclerView!!.adapter = pagerDetailedAdapter
        return rootView
    }

    private fun findViews(rootView: View) {
        mTvTitle = rootView.findViewById(R.id.tv_title)
        mRecyclerView = rootView.findViewById(R.id.recycler_view)
    }

    /**
     * Returns the same list that itemView indexes by position, and getCount reports its size.
     */
    override fun getListData(): MutableList<DetailedItemBean> {
        return mListData
    }

    override fun getCount(): Int {
        return mListData.size
    }
}
