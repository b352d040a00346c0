/*
 * Builds and shows a list dialog in one call: an anonymous SimpleListDialog is given the title and
 * items, and a click wrapper passes the tapped row to the caller, then dismisses.
 */
package com.landalin.baselibs.ex

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.commonviews.base.SimpleListDialog

fun Context.listDialog(
    title : String,
    onItemClickListener: (SimpleListDialog, RecyclerView.ViewHolder) -> Unit = { _, _ ->},
    items : MutableList<String>
): SimpleListDialog = object: SimpleListDialog(this) {
    // Items are set up front by setupList, so loading only has to call finishRefresh.
    override fun loadData() {
        finishRefresh()
    }

    override fun getHeightPCT(): Float = 0.7f

}.also {
    it.setTitleText(title)
    it.setupList(items)
    it.setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
        override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
            if(viewHolder == null) return
            onItemClickListener(it, viewHolder)
            it.dismiss()
        }
    })
    it.show()
}
