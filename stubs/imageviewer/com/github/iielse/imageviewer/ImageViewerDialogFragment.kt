// Stand-in for the image viewer library com.github.iielse:imageviewer (not served): the full-screen pager that
// shows the pages, pages in more from the DataProvider, and reports page and close events.
package com.github.iielse.imageviewer

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.utils.Config
import com.github.iielse.imageviewer.viewholders.PDFViewHolder
import com.github.iielse.imageviewer.widgets.PDFView2
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2

class ImageViewerDialogFragment : DialogFragment() {
    private var builder: ImageViewerBuilder? = null
    private lateinit var pager: ViewPager2
    private val photos = mutableListOf<Photo>()
    private val adapter = PageAdapter()
    private var released = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        builder = current
        // Re-created by the system without a builder: nothing to show.
        if (builder == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        root.setBackgroundColor(Color.BLACK)
        pager = ViewPager2(requireContext())
        root.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        builder?.overlayCustomizer?.provideView(root)?.let { root.addView(it) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewerBuilder = builder ?: return
        if (Config.STATUS_BAR_DARK) dialog?.window?.statusBarColor = Color.BLACK
        photos.addAll(viewerBuilder.dataProvider.loadInitial())
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pager.post { selected(position) }
            }
        })
        pager.adapter = adapter
        pager.setCurrentItem(photos.indexOfFirst { it.id() == viewerBuilder.initKey }.coerceAtLeast(0), false)
        // Opening only scales and fades the pager in by the thumbnail's share of the screen width,
        // e.g. a 270 px thumbnail on a 1080 px screen starts at 0.25, clamped to 0.1–1; unlike the
        // library, the page does not fly out from where the thumbnail sits.
        viewerBuilder.transformer.getView(viewerBuilder.initKey)?.let { thumb ->
            // Opens from the thumbnail's size.
            val scale = thumb.width.toFloat() / resources.displayMetrics.widthPixels
            pager.scaleX = scale.coerceIn(0.1f, 1f)
            pager.scaleY = pager.scaleX
            pager.alpha = 0f
            pager.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(250).start()
        }
        val actions = ViewModelProvider(requireActivity()).get(ImageViewerActionViewModel::class.java)
        actions.dismissEvents.observe(viewLifecycleOwner) {
            if (it == true) {
                actions.consumed()
                close()
            }
        }
    }

    private fun holderAt(position: Int): RecyclerView.ViewHolder? =
        (pager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position)

    private fun selected(position: Int) {
        val viewerBuilder = builder ?: return
        if (position !in photos.indices) return
        holderAt(position)?.let { viewerBuilder.viewerCallback?.onPageSelected(position, it) }
        if (Config.DEBUG) Log.d("ImageViewer", "page $position of ${photos.size}")
        if (position == photos.size - 1) {
            viewerBuilder.dataProvider.loadAfter(photos[position].id()) { more ->
                pager.post {
                    val start = photos.size
                    photos.addAll(more)
                    adapter.notifyItemRangeInserted(start, more.size)
                }
            }
        }
        if (position == 0) {
            viewerBuilder.dataProvider.loadBefore(photos[0].id()) { more ->
                pager.post {
                    val current = pager.currentItem
                    photos.addAll(0, more)
                    adapter.notifyItemRangeInserted(0, more.size)
                    pager.setCurrentItem(current + more.size, false)
                }
            }
        }
    }

    private fun release() {
        if (released) return
        released = true
        val holder = holderAt(pager.currentItem) ?: return
        builder?.viewerCallback?.onRelease(holder, (holder.itemView as ViewGroup).getChildAt(0))
    }

    private fun close() {
        release()
        if (builder?.closeAnim == false) {
            dismissAllowingStateLoss()
        } else {
            // Closing just fades the pager out over 200 ms instead of shrinking the page back onto
            // its thumbnail as the library does.
            pager.animate().alpha(0f).setDuration(200).withEndAction { dismissAllowingStateLoss() }.start()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Back key and outside taps close without close(): still report the release.
        if (::pager.isInitialized) release()
        super.onDismiss(dialog)
        if (current === builder) current = null
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = photos.size

        override fun getItemViewType(position: Int) = photos[position].itemType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val content: View = when (viewType) {
                2 -> SubsamplingScaleImageView(context).apply { id = R.id.subsamplingView }
                3 -> ExoVideoView2(context).apply { id = R.id.videoView }
                4 -> PDFView2(context).apply { id = R.id.pdfView }
                else -> ImageView(context).apply {
                    id = R.id.photoView
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            val page = FrameLayout(context)
            page.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            page.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val holder = if (viewType == 4) PDFViewHolder(page) else object : RecyclerView.ViewHolder(page) {}
            builder?.vhCustomizer?.initialize(viewType, holder)
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val loader = builder?.imageLoader ?: return
            val photo = photos[position]
            when (val content = (holder.itemView as ViewGroup).getChildAt(0)) {
                is SubsamplingScaleImageView -> loader.load(content, photo, holder)
                is ExoVideoView2 -> loader.load(content, photo, holder)
                is PDFView2 -> loader.load(content, photo, holder)
                is ImageView -> loader.load(content, photo, holder)
            }
        }
    }

    companion object {
        const val TAG = "ImageViewerDialogFragment"

        /** The builder of the viewer being opened. */
        internal var current: ImageViewerBuilder? = null
    }
}
