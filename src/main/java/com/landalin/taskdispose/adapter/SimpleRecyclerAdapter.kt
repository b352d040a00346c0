/*
 * Single-layout data-binding RecyclerView adapter. Each row inflates mLayoutRes through
 * DataBindingUtil and binds the item as itemBean, the holder as itemHolder and, when a callback is
 * given, the callback as itemClickOpt.
 */
package com.landalin.taskdispose.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.taskdispose.BR

//单一布局类型的简单adapter
class SimpleRecyclerAdapter<T>(
    private var mData: List<T>?, @field:LayoutRes @param:LayoutRes private val mLayoutRes: Int,  //可选的点击回调，java要求传null
    private val mItemClick: ViewHolderOptCallback? = null
) :
    RecyclerView.Adapter<SimpleRecyclerAdapter.SimpleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                parent.context
            ), mLayoutRes, parent, false
        )
        return SimpleViewHolder(dataBinding)
    }

    fun setUpData(data: List<T>?) {
        // Null or empty input is ignored, so this method cannot clear the adapter and the previous
        // list stays shown.
        if (data == null || data.size <= 0) return
        mData = data
        this.notifyDataSetChanged()
    }

    class SimpleViewHolder(var dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root)

    override fun getItemCount(): Int {
        return if (mData == null) 0 else mData!!.size
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val dataBinding = holder.dataBinding
        dataBinding.setVariable(BR.itemBean, mData?.get(position))
        dataBinding.setVariable(BR.itemHolder, holder)
        // Without a callback the variable is never set, so the layout keeps its own default for
        // itemClickOpt.
        if (mItemClick != null) {
            dataBinding.setVariable(BR.itemClickOpt, mItemClick)
        }
        // Bindings are evaluated now instead of on the next frame, so the row shows its new item
        // before it is measured and laid out.
        dataBinding.executePendingBindings()
    }
}
