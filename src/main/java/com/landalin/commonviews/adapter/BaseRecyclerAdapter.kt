/*
 * Uses a mutable list as the data of a RecyclerView adapter and follows each edit with the
 * matching notify call so the view stays in step. Subclasses supply the layout, the holder
 * creation and the binding. Binding first runs the parent's listener wiring, then passes the item
 * at that position.
 */
package com.landalin.commonviews.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landalin.adapterlib.recyclerview.ex.removeRangeItems

abstract class BaseRecyclerAdapter<T, VH : BaseClickViewHolder> : BaseClickAdapter<VH>() {

    private var mListData: MutableList<T> = arrayListOf()

    /**
     * A null list is ignored; otherwise the given list itself becomes the backing data and is
     * shared with the caller.
     */
    open fun setupData(list: MutableList<T>?) {
        list?.apply {
            mListData = this
            notifyDataSetChanged()
        }
    }

    fun getListData(): MutableList<T> {
        return mListData
    }

    fun addItem(itemBean: T) {
        // Appends at the end, since itemCount equals the list size; for example, 3 items gives
        // index 3.
        addItem(itemCount, itemBean)
    }

    fun addItem(index: Int, itemBean: T?) {
        if (itemBean == null) return
        mListData.add(index, itemBean)
        notifyItemInserted(index)
    }

    fun cleanData() {
        mListData.clear()
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        mListData.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * When the item is absent, indexOf gives -1 and nothing is removed.
     */
    fun removeItem(itemBean: T) {
        val index = mListData.indexOf(itemBean)
        if (index >= 0) removeItem(index)
    }

    fun removeRangeItems(position: Int, itemCount: Int) {
        mListData.removeRangeItems(position, itemCount)
        notifyItemRangeRemoved(position, itemCount)
    }

    fun getItem(position: Int): T? {
        // Positions out of range, such as -1 or the size, return null instead of throwing.
        return if (position in mListData.indices) {
            mListData[position]
        } else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createViewHolder(
            LayoutInflater.from(parent.context).inflate(getLayoutResId(viewType), parent, false),
            viewType
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        super.onBindViewHolder(holder, position)
        bindViewHolder(holder, getItem(position))
    }

    abstract fun getLayoutResId(viewType: Int): Int

    abstract fun createViewHolder(rootView: View, viewType: Int): VH

    abstract fun bindViewHolder(holder: VH, itemBean: T?)

    override fun getItemCount(): Int {
        return mListData.size
    }

}
