/*
 * Binds one person row: it shows the F_RYXM name and ticks the checkbox when the row's F_RYBH is
 * in the list passed to setDefaultSelect. setSingleCheck and setDefaultSelect only store state, so
 * they must be called before bindData to have any effect.
 */
package com.landalin.module_travelmanage.dialog

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.commonviews.adapter.BaseClickViewHolder
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.http.response.TravelPersonResponse

class ApplyBillPersonViewHolder(itemView: View) : BaseClickViewHolder(itemView) {

    private val txtName: TextView = itemView.findViewById(R.id.txtName)
    private val checkbox: CheckBox = itemView.findViewById(R.id.checkbox)

    private var isSingleCheck = false
    private var mSelectedBH = listOf<String>()

    fun bindData(orderBean:TravelPersonResponse?) {
        txtName.text = orderBean?.F_RYXM
        checkbox.visibility = if(isSingleCheck) View.INVISIBLE else View.VISIBLE
        checkbox.isClickable = false
        checkbox.isChecked = mSelectedBH.contains(orderBean?.F_RYBH)
    }

    override fun setOnItemClickListener(listener: BaseClickAdapter.OnItemClickListener?) {
        itemView.setOnClickListener {
            // bindData makes the checkbox non-clickable, so a tap on the row is what flips it. The
            // flip happens before the listener is told about the tap.
            checkbox.isChecked = !checkbox.isChecked
            listener?.onItemClick(this)
        }
    }

    fun setSingleCheck(singleCheck: Boolean) {
        isSingleCheck = singleCheck
    }

    fun setDefaultSelect(selectedBH: List<String>) {
        mSelectedBH = selectedBH
    }
}
