// Stand-in for the image viewer library com.github.iielse:imageviewer (not served): holder of a PDF page.
package com.github.iielse.imageviewer.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PDFViewHolder(view: View) : RecyclerView.ViewHolder(view)
