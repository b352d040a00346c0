/*
 * Input item for the image viewer: it exposes its id and picks a view type from its URL and flags.
 */
package com.landalin.imagewatcher.data

import com.github.iielse.imageviewer.core.Photo
import com.landalin.imagewatcher.utils.VideoUtils

/**
 * 输入数据模型
 */
data class ImageData @JvmOverloads constructor(val id: Long, // 相册留下的id
                     val url: String, // 图片的uri
                     val subsampling:Boolean = false, // 大图
                     val isPdf: Boolean = false,
                     val isSVG: Boolean = false // svg
) : Photo {
    override fun id(): Long {
        return id
    }

    // 3: video, 2: subsampling, 4: pdf, 1: simple image
    override fun itemType(): Int {
        // The video check comes before the flags, so a video URL marked subsampling still yields
        // 3, and pdf is checked only when subsampling is false.
        return if (VideoUtils.isVideoSource(url)) 3
        else if (subsampling) 2
        else if (isPdf) 4
        else 1
    }
}
