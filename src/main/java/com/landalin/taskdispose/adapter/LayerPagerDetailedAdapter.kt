/*
 * Recycler adapter for the content rows of one overlay page. Each row view is wrapped in a plain
 * BaseBindingViewHolder, and its BillInfoContentBean is bound to the layout's itemBean variable
 * through bindUIData, with a null bean passed through unchanged. bindOtherData is left empty, so
 * no extra binding variables are set.
 */
package com.landalin.taskdispose.adapter

import android.view.View
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder
import com.landalin.taskdispose.BR
import com.landalin.taskdispose.R
import com.landalin.taskdispose.bean.BillInfoContentBean
import com.landalin.taskdispose.databinding.ItemLayoutDialogLayerPagerDetailed2Binding

class LayerPagerDetailedAdapter :
    BaseRecyclerAdapter<BillInfoContentBean, ItemLayoutDialogLayerPagerDetailed2Binding>() {

    override fun bindViewHolder(holder: BaseBindingViewHolder<BillInfoContentBean, ItemLayoutDialogLayerPagerDetailed2Binding>, position: Int, itemBean: BillInfoContentBean?) {
        holder.bindUIData(itemBean, BR.itemBean)
    }

    override fun bindOtherData(bindBRId: Int, bindData: Any) { }

    /**
     * viewType is ignored, so every row inflates the same layout.
     */
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_layout_dialog_layer_pager_detailed2

    override fun createViewHolder(rootView: View, viewType: Int): BaseBindingViewHolder<BillInfoContentBean, ItemLayoutDialogLayerPagerDetailed2Binding> {
        return BaseBindingViewHolder(rootView)
    }

}
