/*
 * A DataBinding RecyclerView adapter base whose rows live in one non-null list that the adapter
 * owns. Mutators such as addAll, removeItem and removeAll edit that list and report the exact
 * range that changed; single removals are bounds-checked first. When the adapter is attached, it
 * runs a DiffUtil pass from a private snapshot to the current list and then zeroes the item
 * animator. Subclasses supply the layout, the holder and the binding. New holders get the
 * registered option callbacks, and view types come from an optional proxy.
 */
package com.landalin.adapterlib.recyclerview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landalin.adapterlib.recyclerview.DiffCallBack
import com.landalin.adapterlib.recyclerview.ItemViewTypeProxy
import com.landalin.adapterlib.recyclerview.OnItemClickListener
import com.landalin.adapterlib.recyclerview.callback.BaseDiffCallback
import com.landalin.adapterlib.recyclerview.ex.removeRangeItems
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder
import com.landalin.databindingex.ViewHolderOptCallback

/**
 * Description: RecyclerView适配器
 */
abstract class BaseRecyclerAdapter2<T, D : ViewDataBinding> :
    RecyclerView.Adapter<BaseBindingViewHolder<T, D>>() {
    /**
     * Keyed by callback, so registering the same callback twice keeps only the latest bind id.
     */
    private val mOptCallbackMap: HashMap<ViewHolderOptCallback, Int> = hashMapOf()
    private var mItemViewTypeProxy: ItemViewTypeProxy? = null
    @JvmField
    protected var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Starts empty and is handed out directly by listData, so edits made through that reference
     * send no notify calls.
     */
    private var mListData: MutableList<T> = mutableListOf()
    /**
     * Old side of the diff run in onAttachedToRecyclerView.
     */
    private val mOldListData: MutableList<T> = mutableListOf()
    /**
     * By default, compares rows by equality for both identity and contents; setDiffCallback
     * replaces this.
     */
    private var mDiffCallback: DiffCallBack<T>? = object : DiffCallBack<T>() {
        override fun areItemsTheSame(oldBean: T, newBean: T): Boolean {
            return oldBean == newBean
        }

        override fun areContentsTheSame(oldBean: T, newBean: T): Boolean {
            return oldBean == newBean
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Dispatches the changes from the snapshot to the current rows, with moves detected,
        // before the animator is touched.
        mDiffCallback?.let {
            DiffUtil.calculateDiff(
                BaseDiffCallback(
                    oldList = mOldListData,
                    newList = mListData,
                    diffCallBack = it
                ), true
            ).dispatchUpdatesTo(this)
        }
        // Same animator setup as on attach elsewhere: no durations, no change fades, and the cast
        // throws for a non-SimpleItemAnimator.
        val itemAnimator = recyclerView.itemAnimator
        itemAnimator?.let {
            it.addDuration = 0
            it.changeDuration = 0
            it.moveDuration = 0
            it.removeDuration = 0
            (it as SimpleItemAnimator).supportsChangeAnimations = false
        }

    }

    fun addViewHolderOptCallback(
        optCallbackBindId: Int,
        optCallback: ViewHolderOptCallback
    ) {
        mOptCallbackMap[optCallback] = optCallbackBindId
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickListener = listener
    }

    fun bindItemViewTypeProxy(itemViewTypeProxy: ItemViewTypeProxy) {
        mItemViewTypeProxy = itemViewTypeProxy
    }

    fun setDiffCallback(diffCallBack: DiffCallBack<T>) {
        mDiffCallback = diffCallBack
    }

    private fun addToOldListData(listData: List<T>) {
        mOldListData.clear()
        mOldListData.addAll(listData)
    }

    val listData: MutableList<T>
        get() = mListData

    fun addItem(itemBean: T) {
        addItem(itemCount, itemBean)
    }

    fun addItem(index: Int, itemBean: T) {
        // Null items are skipped; the index must lie in 0..size or the list add throws.
        if (itemBean == null) return
        mListData.add(index, itemBean)
        notifyItemInserted(index)
    }

    fun removeAll() {
        // Size is read before clearing so the reported range covers every old row, e.g. 5 rows
        // reports removal of positions 0 to 4; an empty list sends nothing.
        val size = mListData.size
        if (size > 0) {
            mListData.clear()
            notifyItemRangeRemoved(0, size)
        }
    }

    fun addAll(listData: List<T>?) {
        if (listData != null && listData.isNotEmpty()) {
            // The start is the first new index, e.g. with 3 items and 2 added, it reports start 3
            // and the items land at 3 and 4.
            var start = itemCount
            mListData.addAll(listData)
            notifyItemRangeInserted(start, listData.size)
        }
    }


    fun removeItem(position: Int) {
        // Out-of-range positions do nothing, which also covers the -1 that indexOf returns in
        // removeItem(itemBean).
        if (position >= 0 && position < mListData.size) {
            mListData.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun removeItem(itemBean: T) {
        val position = mListData.indexOf(itemBean)
        removeItem(position)
    }

    fun removeRangeItems(position: Int, itemCount: Int) {
        // The list shrinks, and the adapter is told of the removal.
        mListData.removeRangeItems(position, itemCount)
        notifyItemRangeRemoved(position, itemCount)
    }

    /**
     * Returns null outside 0 until size, e.g. position 2 of a 2-row list.
     */
    fun getItem(position: Int): T? =
        if (position in 0 until mListData.size) mListData[position] else null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<T, D> {
        val rootView =
            LayoutInflater.from(parent.context).inflate(getLayoutResId(viewType), parent, false)
        return createViewHolder(rootView, viewType).apply {
            // Hands each registered callback and its bind id to bindViewOptCallback on every new
            // holder.
            mOptCallbackMap.map { bindViewOptCallback(it.value, it.key) }
        }
    }

    /**
     * 创建ViewHolder
     * @param rootView 布局的Root视图
     * @param viewType 创建类型使用的zeType
     * @return viewHolder
     */
    abstract fun createViewHolder(rootView: View, viewType: Int): BaseBindingViewHolder<T, D>


    override fun getItemCount(): Int = mListData.size

    override fun onBindViewHolder(holder: BaseBindingViewHolder<T, D>, position: Int) {
        bindViewHolder(holder, position, getItem(position))
    }

    /**
     * 绑定ViewHolder
     */
    abstract fun bindViewHolder(holder: BaseBindingViewHolder<T, D>, position: Int, itemBean: T?)

    /**
     * @return 资源布局
     */
    abstract fun getLayoutResId(viewType: Int): Int

    /**
     * 此方法可以被重写
     */
    open fun bindOtherData(bindBRId: Int, bindData: Any) {}

    /**
     * Uses the item's hashCode as its id, so equal items share an id; a null or missing item falls
     * back to the position.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: position.toLong()

    /**
     * Without a proxy, every row gets the default type 0.
     */
    override fun getItemViewType(position: Int): Int =
        mItemViewTypeProxy?.invoke(position) ?: super.getItemViewType(position)

}
