/*
 * Glide transcoder that turns a decoded Sharp SVG into its SharpDrawable, wrapped in a resource
 * for Glide to use.
 */
package com.landalin.imagewatcher.svg

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.pixplicity.sharp.Sharp
import com.pixplicity.sharp.SharpDrawable

class SvgDrawableTranscoder : ResourceTranscoder<Sharp, SharpDrawable> {

    override fun transcode(toTranscode: Resource<Sharp>, options: Options): Resource<SharpDrawable>? {
        // Any exception while reading the drawable is printed and becomes a null result instead of
        // propagating to Glide.
        return try {
            val sharp: Sharp = toTranscode.get()
            val drawable: SharpDrawable = sharp.drawable
            SimpleResource(drawable)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

}
