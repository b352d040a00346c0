// Stand-in for the image viewer library com.github.iielse:imageviewer (not served): called once per new page holder.
package com.github.iielse.imageviewer.core

import androidx.recyclerview.widget.RecyclerView

interface VHCustomizer {
    fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder)
}
