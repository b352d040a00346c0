/*
 * Shows select items in the letter-sorted list, inflating the select row layout and binding each
 * item through data binding; a row click hands its holder to the listener set here.
 */
package com.landalin.citylinkage.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landalin.citylinkage.R
import com.landalin.citylinkage.bean.SelectItemBean

/**
 * 三级联动界面数据 适配器
 */
class DataLinkageSelectAdapter(context: Context) : SortAdapter<SelectItemBean, MyselfSelectViewHolder>(context) {

    private var mOnItemClickListener: ((RecyclerView.ViewHolder) -> Unit)? = null

    fun setOnItemClickListener(onItemClickListener: ((RecyclerView.ViewHolder) -> Unit)?) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Position of the highlighted row; -1, the start value, highlights none.
     */
    var mSelectPosition = -1

    override fun onCreateChildViewHolder(rootView: View, viewType: Int): MyselfSelectViewHolder {
        return MyselfSelectViewHolder(rootView)
    }

    override fun getChildLayoutId(viewType: Int): Int {
        return R.layout.item_layout_myself_select
    }

    override fun onBindViewData(viewHolder: MyselfSelectViewHolder, position: Int) {
        viewHolder.mDataBinding.root.setOnClickListener {
            mOnItemClickListener?.invoke(viewHolder)
        }
        val item = getItem(position)
        // isSelect is rewritten on every bind, so after changing mSelectPosition the rows must be
        // rebound to move the highlight.
        item.isSelect = position == mSelectPosition
        viewHolder.mDataBinding.selectItemBean = item
    }
}
