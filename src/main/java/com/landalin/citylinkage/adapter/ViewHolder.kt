/*
 * Holds the views every sorted row shares: the letter header and the frame receiving the child
 * layout; both ids must exist in the row.
 */
package com.landalin.citylinkage.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landalin.citylinkage.R

open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var catalog: TextView
    var flChildParent: FrameLayout

    init {
        catalog = itemView.findViewById(R.id.catalog)
        flChildParent = itemView.findViewById(R.id.fl_child_parent)
    }
}
