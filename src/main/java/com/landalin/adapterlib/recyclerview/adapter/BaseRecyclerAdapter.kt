/*
 * A DataBinding RecyclerView adapter base whose rows come from one nullable list. setupData
 * installs the first list and redraws everything, then diffs each later list against a private
 * snapshot with DiffUtil. The add and remove methods edit that list and send the matching notify
 * call. Subclasses supply the layout, the holder and the binding. Every new holder gets the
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
abstract class BaseRecyclerAdapter<T, D : ViewDataBinding> :
    RecyclerView.Adapter<BaseBindingViewHolder<T,D>>() {
    @JvmField
    protected var mOnItemClickListener: OnItemClickListener?=null
    /**
     * Keyed by callback, so adding the same callback again replaces its bind id; only holders
     * created afterwards receive it.
     */
    private val mOptCallbackMap:HashMap<ViewHolderOptCallback,Int> = hashMapOf()
    /**
     * When null, setupData falls back to plain equality for both diff checks.
     */
    private var mDiffCallback: DiffCallBack<T>? = null
    private var mItemViewTypeProxy: ItemViewTypeProxy?=null
    /**
     * Copy of the rows last given to setupData, used as the old side of each diff.
     */
    private val mOldListData: MutableList<T> = mutableListOf()
    /**
     * Null until setupData gets a non-empty list; after that every add and remove edits this same
     * object.
     */
    private var mListData: MutableList<T>?=null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Zeroes the animator durations and turns off change animations so diff updates land
        // without fades; an animator that is not a SimpleItemAnimator makes the cast throw.
        val itemAnimator = recyclerView.itemAnimator
        itemAnimator?.let {
            it.addDuration = 0
            it.changeDuration = 0
            it.moveDuration = 0
            it.removeDuration = 0
            (it as SimpleItemAnimator).supportsChangeAnimations = false
        }

    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickListener = listener
    }

    fun addViewHolderOptCallback(
        optCallbackBindId: Int,
        optCallback: ViewHolderOptCallback
    ) {
        mOptCallbackMap[optCallback] = optCallbackBindId
    }

    fun bindItemViewTypeProxy(itemViewTypeProxy: ItemViewTypeProxy) {
        mItemViewTypeProxy = itemViewTypeProxy
    }

    fun setDiffCallback(diffCallBack: DiffCallBack<T>) {
        mDiffCallback = diffCallBack
    }

    /**
     * The first non-empty list is kept by reference and redrawn in full. Later lists are copied
     * into it and diffed against the snapshot of the last list. Null or empty input changes
     * nothing shown and keeps the snapshot of the rows shown.
     */
    fun setupData(list: MutableList<T>?){
        if(list!=null&&list.isNotEmpty()){
            if(mListData==null){
                mListData = list
                addToOldListData(list)
                notifyDataSetChanged()
            }else{
                // A list that is the same object as the one shown was edited in place, so it is
                // diffed as it is; any other list is copied in, and the first list's object is
                // kept.
                if(mListData!==list){
                    mListData?.clear()
                    mListData?.addAll(list)
                }
                val diffCallback:DiffCallBack<T> = mDiffCallback?:object :DiffCallBack<T>(){
                    override fun areItemsTheSame(oldBean: T, newBean: T): Boolean {
                        return oldBean == newBean
                    }
                    override fun areContentsTheSame(oldBean: T, newBean: T): Boolean {
                        return oldBean == newBean
                    }
                }
                // detectMoves is true, so reordered rows are reported as moves, e.g. old [A,B] and
                // new [B,A] gives a move rather than a remove plus an insert.
                val result = DiffUtil.calculateDiff(
                    BaseDiffCallback(
                        oldList = mOldListData,
                        newList = mListData!!,
                        diffCallBack = diffCallback
                    ), true
                )
                result.dispatchUpdatesTo(this)
            }
        }
        // Refreshes the snapshot so the next call diffs against the rows now shown.
        if(list!=null&&list.isNotEmpty()){
            addToOldListData(list)
        }
    }

    private fun addToOldListData(listData: List<T>) {
        mOldListData.clear()
        mOldListData.addAll(listData)
    }

    val listData: MutableList<T>? get() = mListData

    fun addItem(itemBean: T) {
        // Appends after the last row, e.g. with 4 rows it inserts at index 4.
        addItem(itemCount,itemBean)
    }

    /**
     * Null items are skipped; the index must lie in 0..size or the list add throws.
     */
    fun addItem(index: Int,itemBean: T) {
        if (itemBean == null) return
        mListData?.add(index,itemBean)
        notifyItemInserted(index)
    }

    fun cleanData(){
        mListData?.clear()
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        notifyItemRemoved(position)
        mListData?.removeAt(position)
    }

    fun removeItem(itemBean: T) {
        // A missing item (-1 from indexOf) or a null list removes and reports nothing.
        val position = mListData?.indexOf(itemBean) ?: -1
        if (position >= 0) removeItem(position)
    }

    fun removeRangeItems(position: Int, itemCount: Int){
        notifyItemRangeRemoved(position,itemCount)
        mListData.removeRangeItems(position, itemCount)
    }

    /**
     * Out-of-range positions give null, e.g. position 3 of a 3-row list.
     */
    fun getItem(position: Int): T? =
        if (position in 0 until (mListData?.size ?: 0)) mListData?.get(position) else null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<T,D> {
        val rootView =
            LayoutInflater.from(parent.context).inflate(getLayoutResId(viewType), parent, false)
        return createViewHolder(rootView, viewType).apply {
            // Hands each registered callback and its bind id to bindViewOptCallback on every new
            // holder; map is used only for this side effect.
            mOptCallbackMap.map { bindViewOptCallback(it.value,it.key) }
        }
    }

    /**
     * 创建ViewHolder
     * @param rootView 布局的Root视图
     * @param viewType 创建类型使用的zeType
     * @return viewHolder
     */
    abstract fun createViewHolder(rootView: View, viewType: Int): BaseBindingViewHolder<T,D>

    override fun getItemCount(): Int = mListData?.size ?: 0

    override fun onBindViewHolder(holder: BaseBindingViewHolder<T,D>, position: Int) {
        bindViewHolder(holder, position, getItem(position))
    }

    /**
     * 绑定ViewHolder
     */
    abstract fun bindViewHolder(holder: BaseBindingViewHolder<T,D>, position: Int, itemBean: T?)

    /**
     * @return 资源布局
     */
    abstract fun getLayoutResId(viewType: Int): Int

    /**
     * 此方法可以被重写
     */
    open fun bindOtherData(bindBRId: Int, bindData: Any) {}

    /**
     * The id is the position, so an item's id changes when rows above it are added or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Without a proxy every row gets the default type 0, so getLayoutResId then receives 0.
     */
    override fun getItemViewType(position: Int): Int = mItemViewTypeProxy?.invoke(position) ?: super.getItemViewType(position)

}
