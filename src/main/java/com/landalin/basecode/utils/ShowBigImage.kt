/*
 * Opens a full-screen dialog holding a single ImageView and returns it, so the caller can dismiss
 * it too; PDF paths get a fixed icon instead of a load.
 */
package com.landalin.basecode.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.landalin.basecode.R

/**
 * Shows one image (url or local path) full screen; a tap closes it.
 */
object ShowBigImage {

    /**
     * Matches a case-insensitive .pdf ending, so "A.PDF" counts; null gives false.
     */
    @JvmStatic
    fun isPDF(path: String?): Boolean = path?.lowercase()?.endsWith(".pdf") == true

    @JvmStatic
    fun show(context: Context, path: String?, view: View?): Dialog? {
        // A null or empty path shows nothing and returns null.
        if (path.isNullOrEmpty()) return null
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(
            imageView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        if (isPDF(path)) {
            imageView.setImageResource(R.drawable.vector_ic_wx_invoice_pdf)
        } else {
            // Glide takes urls and local paths alike; a failed load shows the default image.
            Glide.with(context).load(path).error(R.drawable.icon_default_image).into(imageView)
        }
        dialog.show()
        return dialog
    }
}
