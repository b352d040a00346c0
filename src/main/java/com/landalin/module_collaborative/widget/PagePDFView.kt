/*
 * Extends the PDF viewer so animated zooms report whether the view is now zoomed. After the parent
 * finishes a zoom-in, the listener gets true, and after a reset it gets false.
 */
package com.landalin.module_collaborative.widget

import android.content.Context
import android.util.AttributeSet
import com.github.barteksc.pdfviewer.PDFView

/**
 *PDF去掉滑动冲突
 */
class PagePDFView : PDFView {

    interface ZoomChangeListener {
        fun onZoomChange(isZoom: Boolean)
    }

    /**
     * Only one listener is kept, so a later set call replaces it. With no listener set, zooms
     * still happen but are not reported.
     */
    private var mZoomChangeListener: ZoomChangeListener? = null

    constructor(context: Context, set: AttributeSet) : super(context, set)

    fun setZoomChangeListener(listener: ZoomChangeListener) {
        this.mZoomChangeListener = listener
    }

    fun setZoomChangeListener(listener: (Boolean) -> Unit) {
        setZoomChangeListener(object : ZoomChangeListener {
            override fun onZoomChange(isZoom: Boolean) {
                listener.invoke(isZoom)
            }
        })
    }

    override fun zoomWithAnimation(centerX: Float, centerY: Float, scale: Float) {
        super.zoomWithAnimation(centerX, centerY, scale)
        mZoomChangeListener?.onZoomChange(true)
    }

    override fun resetZoomWithAnimation() {
        super.resetZoomWithAnimation()
        mZoomChangeListener?.onZoomChange(false)
    }
}
