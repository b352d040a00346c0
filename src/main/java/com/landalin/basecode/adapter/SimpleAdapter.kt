/*
 * Shows an observable list in a RecyclerView through data-binding rows. Subclasses fill each row
 * in bindData, while the adapter inflates the layout, hands over the item and then runs pending
 * bindings. A private list callback turns edits to the current list into matching notify calls, so
 * callers can change the list without notifying the adapter themselves. The callback is registered
 * on attach and removed on detach, and setData moves it from the old list to the new one before a
 * full refresh.
 */
package com.landalin.basecode.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * mLayoutRes may be null only when a subclass overrides onCreateViewHolder, since the default
 * inflation needs it.
 */
abstract class SimpleAdapter<T, Bind : ViewDataBinding> constructor(mData: ObservableArrayList<T>, mLayoutRes: Int? = null, callBack: SimleViewHolderCallBack? = null) : RecyclerView.Adapter<SimpleAdapter.SimpleViewHolder<Bind>>() {
    var mData: ObservableArrayList<T> = mData
        protected set
    private var mLayoutRes: Int? = mLayoutRes
    protected var callBack: SimleViewHolderCallBack? = callBack
    interface SimleViewHolderCallBack {}

    constructor(mData: ObservableArrayList<T>, callBack: SimleViewHolderCallBack? = null) : this(mData, null, callBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<Bind> {
        // Without a layout id no row can be inflated here, so the default path throws instead.
        if (mLayoutRes != null) {
            val inflate = LayoutInflater.from(parent.context).inflate(mLayoutRes!!, parent, false)
            return SimpleViewHolder(inflate)
        }else {
            throw RuntimeException("请设置布局文件Id或重写此方法");
        }

    }

    override fun getItemCount(): Int {
        return mData.size
    }
    //数据绑定
    abstract fun bindData(dataBinding: SimpleViewHolder<Bind>, itemBean: T)


    override fun onBindViewHolder(holder: SimpleViewHolder<Bind>, position: Int) {
        // The binding is created lazily on first access, and the assertion throws if the row view
        // has no data-binding layout.
        val binding = holder.binding!!
        bindData(holder, mData[position])
        // Runs the bindings at once so the row shows the new item before it is measured and drawn.
        binding.executePendingBindings();
    }

    class SimpleViewHolder<Bind : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding by lazy { DataBindingUtil.bind<Bind>(itemView) }

    }

    fun getItems(): ObservableArrayList<T> {
        return mData
    }

    /**
     * Copies the items into a fresh observable list, so later edits to the argument do not reach
     * the adapter.
     */
    fun setData(data: List<T>) {
        val newData = ObservableArrayList<T>()
        newData.addAll(data)
        // Unhooking from the old list first keeps its later edits from notifying this adapter.
        mData.removeOnListChangedCallback(changeCallBack)
        mData = newData
        mData.addOnListChangedCallback(changeCallBack)
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list itself, so its later edits refresh rows through the callback.
     */
    fun setData(data: ObservableArrayList<T>) {
        mData.removeOnListChangedCallback(changeCallBack)
        mData = data
        mData.addOnListChangedCallback(changeCallBack)
        notifyDataSetChanged()
    }

    //使用观察者模式的adapter需要实现下面两个方法
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mData.addOnListChangedCallback(changeCallBack)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mData.removeOnListChangedCallback(changeCallBack)
    }

    private val changeCallBack: ObservableList.OnListChangedCallback<ObservableArrayList<T>> = object : ObservableList.OnListChangedCallback<ObservableArrayList<T>>() {
        override fun onChanged(sender: ObservableArrayList<T>?) {
            notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(sender: ObservableArrayList<T>?, positionStart: Int, itemCount: Int) {
            // If the removal empties the list, a full refresh is used; removing 3 items from a
            // 3-item list leaves size 0 and calls notifyDataSetChanged.
            if (sender?.size == 0) notifyDataSetChanged() else notifyItemRangeRemoved(positionStart, itemCount)
        }

        override fun onItemRangeMoved(sender: ObservableArrayList<T>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            notifyItemMoved(fromPosition, toPosition)
        }

        override fun onItemRangeInserted(sender: ObservableArrayList<T>?, positionStart: Int, itemCount: Int) {
            notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeChanged(sender: ObservableArrayList<T>?, positionStart: Int, itemCount: Int) {
            notifyItemRangeChanged(positionStart, itemCount)
        }
    }









}
