/*
 * Customizes a pager-style image and PDF viewer built by ImageViewerBuilder. process registers one
 * instance as the view-holder customizer, the overlay customizer and the callback. Each page gets
 * an extra inflated layout and a click that dismisses the viewer through an activity-scoped
 * ViewModel. The overlay shows a "page/total" indicator. On release, the decorations fade out, the
 * activity reference is dropped, and the "page_main" transition views are released.
 */
package com.landalin.imagewatcher

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.github.iielse.imageviewer.viewholders.PDFViewHolder
import com.github.iielse.imageviewer.widgets.PDFView2
import com.landalin.imagewatcher.utils.inflate

class ImageViewerCustomizer(
    private var activity: FragmentActivity?,
) :
    VHCustomizer,
    OverlayCustomizer,
    ViewerCallback {

    /**
     * This is resolved on first use only. If activity is already null at that point, for example
     * after release, the lazy caches null and clicks no longer dismiss anything.
     */
    private val viewerActions: ImageViewerActionViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it).get(ImageViewerActionViewModel::class.java)
        }
    }

    /**
     * These are set only by provideView. Until the overlay exists they stay null, and the safe
     * calls in onPageSelected and onRelease skip them.
     */
    private var mIndicatorDecor: FrameLayout? = null
    private var mTvIndicator: TextView? = null
    /**
     * This is the total shown after the slash in the indicator. It is set only in process, so it
     * reads 0 until process runs.
     */
    private var imageCount: Int = 0

    fun process(builder: ImageViewerBuilder, imageCount: Int) {
        this.imageCount = imageCount
        builder.setVHCustomizer(this)
        builder.setViewerCallback(this)
        builder.setOverlayCustomizer(this)
    }

    /**
     * For every view holder, the custom layout is added into the item view. Only types 1 and 4
     * also get a click that dismisses the viewer; other types receive the layout alone.
     */
    override fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as? ViewGroup)?.addView(inflate(viewHolder.itemView as ViewGroup, R.layout.item_image_custom_layout))
        when(type) {
            // image page
            1 -> {
                viewHolder.find<View>(R.id.photoView)?.setOnClickListener {
                    viewerActions?.dismiss()
                }
            }
            // PDF page
            4 -> {
                viewHolder.find<View>(R.id.pdfView)?.setOnClickListener {
                    viewerActions?.dismiss()
                }
            }
        }
    }

    override fun provideView(parent: ViewGroup): View {
        val rootView = inflate(parent, R.layout.layout_indicator)
        mIndicatorDecor = rootView.findViewById(R.id.indicatorDecor)
        mTvIndicator = rootView.findViewById(R.id.tv_indicator)
        return rootView
    }

    /**
     * The page decoration and the indicator fade over 200 ms, and a PDF page's view fades over 300
     * ms. The animations are started before release() drops the references.
     */
    override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {
        val customizeDecor = viewHolder.find<View>(R.id.customizeDecor)
        customizeDecor?.animate()?.setDuration(200)?.alpha(0f)?.start()
        mIndicatorDecor?.animate()?.setDuration(200)?.alpha(0f)?.start()
        when(viewHolder) {
            is PDFViewHolder -> {
                viewHolder.find<PDFView2>(R.id.pdfView)?.animate()?.setDuration(300)?.alpha(0f)?.start()
            }
        }
        release()
    }

    override fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder) {
        // position is zero-based, so position 0 with an imageCount of 5 shows "1/5".
        mTvIndicator?.setText("${position + 1}/$imageCount")
        when(viewHolder) {
            is PDFViewHolder -> {
                viewHolder.find<PDFView2>(R.id.pdfView)?.reset()
            }
        }
    }

    /**
     * This passes the same "page_main" key that ViewerHelper fills to
     * TransitionViewsRef.releaseTransitionViewRef.
     */
    private fun release() {
        activity = null
        TransitionViewsRef.releaseTransitionViewRef("page_main")
    }
}
