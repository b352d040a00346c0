/*
 * Adapts PictureSelector's ImageEngine calls to Glide: plain loads, a bitmap preview that can fill
 * a long-image view, and fixed-size thumbnails for the folder list and the grid. The object itself
 * is the engine, so createGlideEngine hands Java callers the same instance.
 */
package com.landalin.basecode.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.landalin.basecode.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image loading done with Glide.
 */
object GlideEngine : ImageEngine {

    @JvmStatic
    fun createGlideEngine(): GlideEngine = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** Preview: a bitmap shown in the long-image view when there is one, else in imageView. */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // The indicator shown here is hidden again in both onResourceReady and onLoadFailed.
        callback?.onShowLoading()
        // A CustomTarget created without a size decodes the bitmap at its original size rather
        // than the view's, so the long-image view gets full detail to zoom into.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                if (longImageView != null) {
                    // Only one of the two views is visible, so the bitmap goes to the long-image
                    // view and the plain view is hidden.
                    longImageView.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    longImageView.setImage(ImageSource.cachedBitmap(resource))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded at 180x180 px, center-cropped, then rounded by 8 px; the order
        // matters, because rounding before the crop would cut the corners away.
        Glide.with(context).asBitmap().load(url).override(180, 180)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.icon_default_image).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells use a 200x200 px center crop, with the placeholder shown until the load
        // finishes.
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.icon_default_image).into(imageView)
    }
}
