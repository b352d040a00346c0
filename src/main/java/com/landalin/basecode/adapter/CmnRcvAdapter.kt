/*
 * Binds a list to a RecyclerView through one convert callback. The single-layout constructors
 * inflate one layout for every row, while the IMultiItem constructor lets each item choose a view
 * type and its layout. The LiveData constructors take the current value, then replace mDataList
 * and refresh on every change while the owner is active. An empty view, once set, stands in as the
 * only row while the list is empty.
 */
package com.landalin.basecode.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * Reserved for the empty-view row; IMultiItem must never return this value, because
 * onCreateViewHolder checks it first.
 */
private const val EMPTY_VIEW_TYPE = -0x454d

/**
 * Common RecyclerView adapter: one layout (or one per item type through IMultiItem) and a
 * convert callback. Built on a LiveData list it follows the list while the owner is alive; built
 * on a plain list it shows that list.
 */
abstract class CmnRcvAdapter<T> private constructor(
    @LayoutRes private val mLayoutId: Int,
    private val mMultiItem: IMultiItem<T>?
) : RecyclerView.Adapter<CmnRcvAdapter.CmnViewHolder>() {

    /**
     * Assigning this directly does not refresh the list, so callers must call a notify method
     * afterwards.
     */
    var mDataList: List<T> = emptyList()

    private var mEmptyView: View? = null

    /**
     * The view shown as the only row while the list is empty.
     */
    fun setEmptyView(emptyView: View) {
        mEmptyView = emptyView
        notifyDataSetChanged()
    }

    private fun showsEmptyView() = mDataList.isEmpty() && mEmptyView != null

    constructor(@LayoutRes layoutId: Int, dataList: List<T>) : this(layoutId, null) {
        mDataList = dataList
    }

    constructor(owner: LifecycleOwner, @LayoutRes layoutId: Int, liveData: LiveData<out List<T>>) :
            this(layoutId, null) {
        observe(owner, liveData)
    }

    constructor(owner: LifecycleOwner, multiItem: IMultiItem<T>, liveData: LiveData<out List<T>>) :
            this(0, multiItem) {
        observe(owner, liveData)
    }

    private fun observe(owner: LifecycleOwner, liveData: LiveData<out List<T>>) {
        // Taking the current value now lets the first layout show data before the observer's first
        // callback.
        liveData.value?.let { mDataList = it }
        liveData.observe(owner) {
            // A null value is shown as an empty list.
            mDataList = it ?: emptyList()
            notifyDataSetChanged()
        }
    }

    interface IMultiItem<T> {
        @LayoutRes
        fun getLayoutId(itemType: Int): Int

        fun getItemViewType(position: Int, t: T): Int
    }

    abstract fun convert(holder: CmnViewHolder, t: T, position: Int)

    /**
     * Without IMultiItem, super returns 0 for every row, and mLayoutId serves every row.
     */
    override fun getItemViewType(position: Int): Int =
        if (showsEmptyView()) EMPTY_VIEW_TYPE else mMultiItem?.getItemViewType(position, mDataList[position]) ?: super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmnViewHolder {
        if (viewType == EMPTY_VIEW_TYPE) return CmnViewHolder(mEmptyView!!.apply {
            // The empty view is given full width, which needs the RecyclerView's layout manager to
            // be set already.
            layoutParams = (parent as RecyclerView).layoutManager!!.generateDefaultLayoutParams().apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        })
        val layoutId = mMultiItem?.getLayoutId(viewType) ?: mLayoutId
        return CmnViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: CmnViewHolder, position: Int) {
        // The empty row has no item, so convert is never called for it.
        if (showsEmptyView()) return
        convert(holder, mDataList[position], position)
    }

    /**
     * With no items and an empty view set, the count is 1 and row 0 has EMPTY_VIEW_TYPE; when
     * three items arrive, the count becomes 3.
     */
    override fun getItemCount(): Int = if (showsEmptyView()) 1 else mDataList.size

    /**
     * Holder that keeps the views it has looked up.
     */
    class CmnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mViews = SparseArray<View>()

        @Suppress("UNCHECKED_CAST")
        fun <V : View> getView(@IdRes viewId: Int): V? {
            // Lookups are cached per holder. An id that is not found is stored as null and
            // searched again next time, and a wrong V type fails with ClassCastException where the
            // view is used.
            var view = mViews[viewId]
            if (view == null) {
                view = itemView.findViewById(viewId)
                mViews.put(viewId, view)
            }
            return view as V?
        }
    }
}
