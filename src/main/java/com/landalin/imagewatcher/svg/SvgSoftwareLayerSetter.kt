/*
 * Glide listener for SharpDrawable loads that only changes the target view's layer type and never
 * consumes either callback.
 */
package com.landalin.imagewatcher.svg

import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.pixplicity.sharp.SharpDrawable

// SVG drawables are rendered on a software layer; the layer is reset when loading fails
class SvgSoftwareLayerSetter : RequestListener<SharpDrawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<SharpDrawable?>, isFirstResource: Boolean): Boolean {
        // The cast requires the request to load into an ImageViewTarget; any other target throws
        // ClassCastException.
        val view = (target as ImageViewTarget<*>).view
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        // Returning false lets Glide go on to notify the target of the failure.
        return false
    }

    override fun onResourceReady(resource: SharpDrawable?, model: Any?, target: Target<SharpDrawable?>, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        val view = (target as ImageViewTarget<*>).view
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Returning false lets Glide still set the drawable on the target after the layer change.
        return false
    }

}
