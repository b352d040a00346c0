// Stand-in for the image viewer library com.github.iielse:imageviewer (not served): one page's data.
package com.github.iielse.imageviewer.core

interface Photo {
    fun id(): Long

    /** 1 image, 2 subsampling (large image), 3 video, 4 pdf. */
    fun itemType(): Int
}
