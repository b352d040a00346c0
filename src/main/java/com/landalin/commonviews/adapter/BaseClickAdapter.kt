/*
 * Keeps one optional item-click listener and one optional callback on the adapter and pushes both
 * into each view holder whenever it is bound. Recycled holders therefore pick up whatever was set
 * last, as long as subclasses keep calling this onBindViewHolder.
 */
package com.landalin.commonviews.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseClickAdapter<VH : BaseClickViewHolder> : androidx.recyclerview.widget.RecyclerView.Adapter<VH>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    @JvmField
    protected var mOptCallback: ViewHolderOptCallback? = null
    
    open fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    fun setViewHolderOptCallback(callback: ViewHolderOptCallback?) {
        mOptCallback = callback
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // A null listener is simply not pushed, so a holder keeps any listener it already had.
        mOnItemClickListener?.apply {
            holder.setOnItemClickListener(this)
        }
        mOptCallback?.apply {
            holder.setViewHolderOptCallback(this)
        }
    }
    
    interface OnItemClickListener {
        fun onItemClick(viewHolder: RecyclerView.ViewHolder?)
    }

    interface ViewHolderOptCallback{

    }
}
