/*
 * Binds one filter option: shows the formatted title in a CheckedTextView and sets its colour and
 * check mark from itemBean.isCheck. A click flips the check mark and passes the bean to the
 * OnItemClick from TaskFilterDialog.
 */
package com.landalin.taskdispose.viewHolder.filter

import android.view.View
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.taskdispose.R
import com.landalin.taskdispose.bean.FilterDetailBean
import com.landalin.taskdispose.dialog.TaskFilterDialog

/**
 *
 * 筛选子项
 * */
class FilterChildrenHolder(private val childrenView: View,
                           private val clickListener: TaskFilterDialog.OnItemClick): BaseClickAdapter.BaseClickViewHolder(childrenView) {
    fun bindingData(itemBean: FilterDetailBean) {
        childrenView.findViewById<CheckedTextView>(R.id.tvTitle).text = itemBean.formatMC()
        val checkColor = if (itemBean.isCheck) {
            ContextCompat.getColor(mContext,
                R.color.color_filter_text)
        } else {
            ContextCompat.getColor(mContext,
                R.color.text_black_normal)
        }
        childrenView.findViewById<CheckedTextView>(R.id.tvTitle).setTextColor(checkColor)
        childrenView.findViewById<CheckedTextView>(R.id.tvTitle).isChecked = itemBean.isCheck
        // The click changes only the view's check mark; itemBean.isCheck and the text colour stay
        // as bound until the next bind. The cast requires the item root to be a CheckedTextView,
        // otherwise it throws ClassCastException.
        childrenView.setOnClickListener {
            (childrenView as CheckedTextView).isChecked = !(childrenView as CheckedTextView).isChecked
            clickListener.callBack(itemBean)
        }
    }
}
