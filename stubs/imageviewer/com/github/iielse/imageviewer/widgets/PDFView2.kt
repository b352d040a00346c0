// Stand-in for the image viewer library com.github.iielse:imageviewer (not served): the PDF page view.
package com.github.iielse.imageviewer.widgets

import android.content.Context
import android.util.AttributeSet
import com.github.barteksc.pdfviewer.PDFView

class PDFView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PDFView(context, attrs) {
    /** Back to the unzoomed first page, as when the page is shown again. */
    fun reset() {
        resetZoom()
        if (pageCount > 0) jumpTo(0)
    }
}
