/*
 * Base RecyclerView adapter for pinyin-sortable items that shows a letter header above the first
 * row of each first-letter group. onCreateViewHolder inflates a shared parent row, nests the
 * subclass's child layout inside its frame, then lets the subclass wrap that row; onBindViewHolder
 * sets the header and hands the rest to onBindViewData. Headers go only where a letter first
 * appears, so rows with one letter share a single header only if they sit together.
 */
package com.landalin.citylinkage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalin.citylinkage.R
import com.landalin.citylinkage.pinyinsort.PinYinSortBean
import java.util.Locale

/**
 * 和外界沟通全部通过 [VH] 和 [T] 区分 所以 用到了大量的范型
 */
abstract class SortAdapter<T : PinYinSortBean, VH : ViewHolder>(private val mContext: Context) : RecyclerView.Adapter<VH>() {

    private val list = ArrayList<T>()

    /**
     * Appends to the current rows instead of replacing them; call cleanData first to swap the
     * list. A null list changes nothing.
     */
    fun setupData(listData: List<T>?) {
        if (listData == null) return
        list.addAll(listData)
        notifyDataSetChanged()
    }

    fun cleanData() {
        // Does not notify the RecyclerView; the next setupData call does.
        list.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.item_layout_name_sort_parent, parent, false)
        val holder = ViewHolder(view)
        // The temporary holder is used only to find the frame; the subclass builds the returned
        // holder from the same root view.
        inflater.inflate(getChildLayoutId(viewType), holder.flChildParent, true)
        return onCreateChildViewHolder(holder.itemView, viewType)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        // Example: rows A, A, B give sections 0, 0, 2, so headers show on rows 0 and 2.
        val section = getPositionForSection(list[position].firstLetter)
        if (position == section) {
            holder.catalog.visibility = View.VISIBLE
            holder.catalog.text = item.firstLetter!!.uppercase(Locale.getDefault())
        } else {
            holder.catalog.visibility = View.GONE
        }
        onBindViewData(holder, position)
    }

    abstract fun onBindViewData(viewHolder: VH, position: Int)

    abstract fun getChildLayoutId(viewType: Int): Int

    /**
     * 子类需要重写 ViewHolder 创建方法
     *
     * @param rootView 父布局
     */
    abstract fun onCreateChildViewHolder(rootView: View, viewType: Int): VH

    fun getItem(position: Int): T {
        return list[position]
    }

    /**
     * 根据alphabet的首字母找到数据列表中第一个出现该字母的位置
     *
     * @param catalog 首字母
     * @return 首字母在数据列表中的位置
     */
    fun getPositionForSection(catalog: String?): Int {
        for (i in 0 until itemCount) {
            val firstLetter = list[i].firstLetter
            if (catalog != null && catalog.equals(firstLetter, true)) {
                return i
            }
        }
        return -1
    }

    /**
     * 获取所有的首字母，先判断是否包含
     *
     * @return 字母数组
     */
    val letterList: Array<String?>
        get() {
            val result = ArrayList<String?>()
            for (i in 0 until itemCount) {
                if (!result.contains(getItem(i).firstLetter)) {
                    result.add(getItem(i).firstLetter)
                }
            }
            return result.toTypedArray<String?>()
        }
}
