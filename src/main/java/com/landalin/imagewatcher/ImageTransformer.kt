/*
 * Returns the view registered under this key in the "page_main" transition references, cast to
 * ImageView.
 */
package com.landalin.imagewatcher

import android.widget.ImageView

import com.github.iielse.imageviewer.core.Transformer

class ImageTransformer : Transformer {
    override fun getView(key: Long): ImageView? { // 贴片转场动画所需
        return TransitionViewsRef.provideTransitionViewsRef("page_main")[key] as ImageView?
    }
}
