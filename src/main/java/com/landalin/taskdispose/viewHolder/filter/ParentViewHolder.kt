/*
 * Binds one filter category row: its title, an expand arrow, and a nested RecyclerView listing its
 * FilterDetailBean options through FilterChildrenHolder. The expanded state is kept in
 * itemBean.isExpand, so binding again restores the arrow angle and the list visibility. Tapping
 * the arrow toggles that state, and when the category has no options it calls init with the
 * category type. The click listener is passed on to every child holder.
 */
package com.landalin.taskdispose.viewHolder.filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.landalin.basecode.adapter.BaseRecyclerAdapter
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.taskdispose.R
import com.landalin.taskdispose.bean.FilterDetailBean
import com.landalin.taskdispose.bean.TaskFilterBean
import com.landalin.taskdispose.dialog.TaskFilterDialog

/**
 *
 * 筛选父项
 * */
class ParentViewHolder(private val parentView: View,
                       private val clickListener: TaskFilterDialog.OnItemClick
): BaseClickAdapter.BaseClickViewHolder(parentView) {
    fun bindingData(itemBean: TaskFilterBean, init: (type: String) -> Unit) {
        parentView.findViewById<TextView>(R.id.tvTypeName).text = itemBean.contentTitle
        parentView.findViewById<ImageView>(R.id.ivExpand).rotation = if (itemBean.isExpand) {
            180f
        } else {
            0f
        }
        parentView.findViewById<ImageView>(R.id.ivExpand).setOnClickListener {
            // Rotation is increased rather than set, so each tap adds half a turn: 0 becomes 180,
            // then 360, which looks the same as 0.
            parentView.findViewById<ImageView>(R.id.ivExpand).rotation = (parentView.findViewById<ImageView>(R.id.ivExpand).rotation + 180f)
            // Visibility is chosen from isExpand before it is flipped: an expanded row (true)
            // becomes GONE, and the flag then becomes false.
            parentView.findViewById<RecyclerView>(R.id.recyclerView).visibility = if (itemBean.isExpand) View.GONE else View.VISIBLE
            itemBean.isExpand = !itemBean.isExpand

            // init runs on every tap, expand or collapse, while list is null or empty; nothing in
            // this holder fills list or refreshes the adapter afterwards.
            if (itemBean.list.isNullOrEmpty()) {
                init.invoke(itemBean.type)
            }
        }

        // A new adapter is created on every bind, and each of its child holders gets the same
        // clickListener.
        val itemAdapter = object : BaseRecyclerAdapter<FilterDetailBean, FilterChildrenHolder>() {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_task_filter_condition
            }

            override fun createViewHolder(rootView: View, viewType: Int): FilterChildrenHolder {
                return FilterChildrenHolder(rootView, clickListener)
            }

            override fun bindViewHolder(holder: FilterChildrenHolder, itemBean: FilterDetailBean) {
                holder.bindingData(itemBean)
            }
        }
        parentView.findViewById<RecyclerView>(R.id.recyclerView).visibility = if (itemBean.isExpand) View.VISIBLE else View.GONE
        // With nested scrolling off, the inner list scrolls with the outer one and not on its own.
        parentView.findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        // FlexboxLayoutManager places the option items side by side and wraps them onto new rows.
        parentView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = FlexboxLayoutManager(parentView.context)
        parentView.findViewById<RecyclerView>(R.id.recyclerView).adapter = itemAdapter
        itemAdapter.setupData(itemBean.list)
    }
}
