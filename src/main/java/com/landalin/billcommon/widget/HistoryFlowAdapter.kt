/*
 * Shows the HistoryTaskData list passed in at construction in a RecyclerView. Each row inflates
 * item_history_flow, and binding attaches a data binding to that row view and gives it the item at
 * that position.
 */
package com.landalin.billcommon.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.ItemHistoryFlowBinding
import com.landalin.billcommon.http.response.HistoryTaskData

class HistoryFlowAdapter(private val dataList: List<HistoryTaskData>) :
    RecyclerView.Adapter<HistoryFlowAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_history_flow,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If bind returns null, the assignment is skipped and the row keeps its earlier content.
        val binding: ItemHistoryFlowBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.itemBean = dataList[position]
    }


    /**
     * Holds only the row view, so the binding is fetched again on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
