// Stand-in for the image viewer library com.github.iielse:imageviewer (not served): fills each page's view.
package com.github.iielse.imageviewer.core

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.widgets.PDFView2
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2

interface ImageLoader {
    fun load(view: ImageView?, data: Photo, viewHolder: RecyclerView.ViewHolder)
    fun load(view: SubsamplingScaleImageView?, data: Photo, viewHolder: RecyclerView.ViewHolder)
    fun load(view: ExoVideoView2?, data: Photo, viewHolder: RecyclerView.ViewHolder)
    fun load(view: PDFView2?, data: Photo, viewHolder: RecyclerView.ViewHolder)
}
