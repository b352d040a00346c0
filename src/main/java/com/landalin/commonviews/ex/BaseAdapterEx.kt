/*
 * Adds Kotlin lambda overloads of setOnItemClickListener for the click adapter, both list dialogs
 * and BaseRecyclerAdapter2. Each one wraps the lambda in an anonymous listener object and hands it
 * to the type's own setter. The first three skip null view holders and return the receiver, so
 * calls can be chained.
 */
package com.landalin.commonviews.ex

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landalin.adapterlib.recyclerview.OnItemClickListener
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.commonviews.adapter.BaseClickViewHolder
import com.landalin.commonviews.base.SimpleListDialog
import com.landalin.commonviews.base.SimpleSearchListDialog

/**
 * 列表适配器的点击事件基类kotlin优化
 */
fun <VH : BaseClickViewHolder> BaseClickAdapter<VH>.setOnItemClickListener(listener: ((viewHolder: RecyclerView.ViewHolder) -> Unit)): BaseClickAdapter<VH> {
    // This resolves to the member setter that takes the listener interface, not to this extension,
    // because Kotlin members win over extensions of the same name.
    this.setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
        override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
            // A null view holder means the lambda is not called at all.
            viewHolder?.let {
                listener.invoke(it)
            }
        }
    })
    return this
}

/**
 * 通用列表弹出框点击事件kotlin扩展
 * 可以使用lambda表达式进行调用
 */
fun SimpleListDialog.setOnItemClickListener(listener: ((viewHolder: RecyclerView.ViewHolder) -> Unit)): SimpleListDialog {
    // The dialog's own setter takes the same adapter listener type.
    this.setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
        override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
            viewHolder?.let {
                listener.invoke(it)
            }
        }
    })
    return this
}

/**
 * 带搜索框的通用列表点击事件扩展
 * 可以使用lambda表达式进行调用
 */
fun SimpleSearchListDialog.setOnItemClickListener(listener: ((viewHolder: RecyclerView.ViewHolder) -> Unit)): SimpleSearchListDialog {
    // Same wrapping as the plain dialog, applied to the search dialog's setter.
    this.setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
        override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
            viewHolder?.let {
                listener.invoke(it)
            }
        }
    })
    return this
}


/**
 * Returns Unit, unlike the three above, so it cannot be chained.
 */
fun BaseRecyclerAdapter2<*, *>.setOnItemClickListener(listener: (View?, Int) -> Unit) {
    this.setOnItemClickListener(object : OnItemClickListener {
        override fun onItemClick(view: View?, position: Int?) {
            // A null position reaches the lambda as -1; for example, onItemClick(v, null) calls
            // listener(v, -1).
            listener.invoke(view, if (position != null) position else -1)
        }
    })

}
