/*
 * Adapts a per-item DiffCallBack to DiffUtil's position-based callback. DiffUtil asks for both
 * list sizes and then for pairs of positions, and each pair is mapped to its two items and passed
 * on.
 */
package com.landalin.adapterlib.recyclerview.callback

import androidx.recyclerview.widget.DiffUtil
import com.landalin.adapterlib.recyclerview.DiffCallBack

/**
 * DiffUtil callback over two lists, asking diffCallBack whether items and contents match.
 */
class BaseDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
    private val diffCallBack: DiffCallBack<T>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        diffCallBack.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

    /**
     * DiffUtil asks this only for pairs already found to be the same item.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        diffCallBack.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
}
