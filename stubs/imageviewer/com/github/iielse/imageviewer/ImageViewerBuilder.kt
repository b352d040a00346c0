// Stand-in for the image viewer library com.github.iielse:imageviewer (not served): collects the parts and shows the viewer.
package com.github.iielse.imageviewer

import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Transformer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback

class ImageViewerBuilder(
    private val context: FragmentActivity,
    internal val imageLoader: ImageLoader,
    internal val dataProvider: DataProvider,
    internal val transformer: Transformer,
    internal val initKey: Long,
) {
    internal var vhCustomizer: VHCustomizer? = null
    internal var viewerCallback: ViewerCallback? = null
    internal var overlayCustomizer: OverlayCustomizer? = null
    internal var closeAnim: Boolean? = null

    fun setVHCustomizer(customizer: VHCustomizer?): ImageViewerBuilder = apply { vhCustomizer = customizer }

    fun setViewerCallback(callback: ViewerCallback?): ImageViewerBuilder = apply { viewerCallback = callback }

    fun setOverlayCustomizer(customizer: OverlayCustomizer?): ImageViewerBuilder = apply { overlayCustomizer = customizer }

    /** closeAnim false closes at once; null or true fades the page out first. */
    @JvmOverloads
    fun show(closeAnim: Boolean? = null) {
        this.closeAnim = closeAnim
        ImageViewerDialogFragment.current = this
        ImageViewerDialogFragment().show(context.supportFragmentManager, ImageViewerDialogFragment.TAG)
    }
}
