// Stand-in for the image viewer library com.github.iielse:imageviewer (not served): the thumbnail a page opens from.
package com.github.iielse.imageviewer.core

import android.widget.ImageView

interface Transformer {
    fun getView(key: Long): ImageView?
}
