/*
 * Turns taps on a list row into calls to the adapter's item-click listener, passing the holder
 * itself so the receiver can read its position. Clicks arrive through an RxBinding stream that is
 * created when the listener is set, so setOnItemClickListener must run before taps are reported.
 */
package com.landalin.commonviews.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

open class BaseClickViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected var mOnItemClickListener: BaseClickAdapter.OnItemClickListener? = null
    @JvmField
    protected var mOptCallback: BaseClickAdapter.ViewHolderOptCallback? = null
    @JvmField
    protected var mContext: Context = itemView.context
    /**
     * When false, setOnItemClickListener stores the listener but attaches no click stream.
     */
    protected var isNeedClick = true

    fun setViewHolderOptCallback(callback: BaseClickAdapter.ViewHolderOptCallback?) {
        mOptCallback = callback
    }

    open fun setOnItemClickListener(listener: BaseClickAdapter.OnItemClickListener?) {
        mOnItemClickListener = listener
        if (!isNeedClick) {
            return
        }
        itemView.apply {
            // Only the first click within 500 ms is delivered
            RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // onClick reads the listener field at tap time, so the most recently set
                    // listener is the one notified.
                    onClick(this)
                }
        }
    }

    internal fun onClick(view: View) {
        mOnItemClickListener?.apply {
            onItemClick(this@BaseClickViewHolder)
        }
    }
}
