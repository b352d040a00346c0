/*
 * Supplies the detail rows of one pager page: each key/value ItemDataBean is bound into a
 * LayerPagerDetailedViewHolder with the row layout below, and one maxEms value is fixed for the
 * whole list at construction.
 */
package com.landalin.billcommon.adapter

import android.view.View
import com.landalin.billcommon.R
import com.landalin.billcommon.bean.DetailedItemBean
import com.landalin.billcommon.viewholder.LayerPagerDetailedViewHolder
import com.landalin.commonviews.adapter.BaseRecyclerAdapter

class LayerPagerDetailedAdapter(private val mMaxEms: Int) :
    BaseRecyclerAdapter<DetailedItemBean.ItemDataBean, LayerPagerDetailedViewHolder>() {
    public override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_layout_dialog_layer_pager_detailed
    }

    public override fun createViewHolder(parent: View, viewType: Int): LayerPagerDetailedViewHolder {
        return LayerPagerDetailedViewHolder(parent)
    }

    public override fun bindViewHolder(
        holder: LayerPagerDetailedViewHolder,
        itemBean: DetailedItemBean.ItemDataBean?
    ) {
        // The item may be null here, and it is passed on together with the shared maxEms.
        holder.buildUI(itemBean, mMaxEms)
    }
}
