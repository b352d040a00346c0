// Stand-in for the image viewer library com.github.iielse:imageviewer (not served): page and close events.
package com.github.iielse.imageviewer.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface ViewerCallback {
    fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder)
    fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View)
}
