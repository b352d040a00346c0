/*
 * Builds the pages of an overlay pager, one page per PopInfoBean, and a null list gives zero
 * pages. Each page inflates a layout that shows the bean's title and a vertical, divided list of
 * its content rows backed by a new LayerPagerDetailedAdapter. The two view fields are reassigned
 * on every itemView call, so they only refer to the page that was built last.
 */
package com.landalin.taskdispose.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landalin.commonviews.layerviewpage.BaseOverlayPageAdapter
import com.landalin.taskdispose.R
import com.landalin.taskdispose.bean.PopInfoBean

class LayerPagerAdapter(private val mContext: Context, private val detailedList: List<PopInfoBean>?) :
    BaseOverlayPageAdapter<PopInfoBean>() {
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mTvTitle: TextView

    override fun getCount(): Int {
        return detailedList?.size ?: 0
    }

    override fun getListData(): List<PopInfoBean>? {
        return detailedList
    }

    @SuppressLint("InflateParams")
    override fun itemView(position: Int): View { //详细单据信息列表的单据指定页面的展示
        // get throws for a position outside the list; a null bean leaves the title null and passes
        // null to setupData.
        val detailedBean = detailedList?.get(position)

        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_layout_dialog_layer_pager, null)
        // findViews must run before the fields below are used, because they are lateinit and would
        // throw if read unset.
        findViews(view)

        mTvTitle.text = detailedBean?.titleName
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // The divider is added to a freshly inflated RecyclerView, so each page gets exactly one
        // decoration.
        mRecyclerView.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        val adapter = LayerPagerDetailedAdapter()
        adapter.setupData(detailedBean?.contentList?.toMutableList())
        mRecyclerView.adapter = adapter

        return view
    }

    /**
     * 绑定控件(itemView范围内)
     */
    private fun findViews(rootView: View) {
        mTvTitle = rootView.findViewById(R.id.tv_title)
        mRecyclerView = rootView.findViewById(R.id.recycler_view)
    }
}
