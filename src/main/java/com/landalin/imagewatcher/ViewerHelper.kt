/*
 * Builds ImageViewerBuilder instances for a plain list, for a list opened from a RecyclerView, or
 * for a single image. Every path ends in provideImageViewerBuilder, which replaces the shared
 * mImageList, creates the loader, transformer and data provider, and attaches an
 * ImageViewerCustomizer. The RecyclerView and single-image paths first store the views to animate
 * from in the "page_main" TransitionViewsRef map, keyed by item id. The customizer releases that
 * map when the viewer closes.
 */
package com.landalin.imagewatcher

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.DataProvider
import com.landalin.imagewatcher.data.ImageData

object ViewerHelper {

    /**
     * This list is shared across calls. Each provideImageViewerBuilder call clears and refills it,
     * so opening a second viewer replaces the first viewer's data.
     */
    val mImageList = mutableListOf<ImageData>()

    fun provideImageViewerWithAnimationBuilder(
        context: FragmentActivity,
        recyclerView: RecyclerView,
        @IdRes imageViewId: Int,
        clickedPosition: Int,
        listData: MutableList<String>,
        isPdf: Boolean = false,
    ): ImageViewerBuilder {
        // Ids are list indices, so ["a","b"] yields ids 0 and 1. clickedPosition must be a valid
        // index, or list[clickedPosition] throws.
        val list = mutableListOf<ImageData>().apply {
            listData.forEachIndexed { index, s -> add(ImageData(index.toLong(), s, isPdf = isPdf)) }
        }
        return provideImageViewerWithAnimationBuilder(context, recyclerView, imageViewId, list[clickedPosition], list)
    }

    fun provideImageViewerWithAnimationBuilder(
        context: FragmentActivity,
        recyclerView: RecyclerView,
        @IdRes imageViewId: Int,
        clickedData: ImageData,
        listData: List<ImageData>
    ): ImageViewerBuilder {
        // This assumes that listData order matches the RecyclerView layout positions. An item
        // whose holder is not currently laid out gets a null entry under its id.
        listData.forEachIndexed { position, data ->
            val holder = recyclerView.findViewHolderForLayoutPosition(position)
            val dataId: Long = data.id
            if (holder != null) {
                val itemView = holder.itemView.findViewById<View>(imageViewId)
                TransitionViewsRef.provideTransitionViewsRef("page_main")[dataId] = itemView
            } else {
                TransitionViewsRef.provideTransitionViewsRef("page_main")[dataId] = null
            }
        }
        return provideImageViewerBuilder(context, clickedData, listData)
    }

    fun provideImageViewerBuilder(
        context: FragmentActivity,
        clickedData: ImageData,
        listData: List<ImageData>
    ): ImageViewerBuilder {
        mImageList.run {
            clear()
            addAll(listData)
        }
        val clickedDataId: Long = clickedData.id
        val provider: DataProvider = myDataProvider()
        val imageLoader = DefaultImageLoader()
        val imageTransformer = ImageTransformer()
        val builder = ImageViewerBuilder(
            context,
            imageLoader,
            provider,
            imageTransformer,
            clickedDataId
        )
        // This is counted after the refill, so it equals listData.size.
        val imageCount = mImageList.size
        val customizer = ImageViewerCustomizer(context)
        customizer.process(builder, imageCount)
        return builder
    }

    fun provideSingleImageViewerBuilder(
        context: FragmentActivity,
        url: String,
        imageView: ImageView,
        isPdf: Boolean = false,
    ): ImageViewerBuilder {
        // The single item gets id 1, which serves as both the clicked id and its transition key.
        return provideSingleImageViewerBuilder(context, ImageData(1, url, isPdf = isPdf), imageView)
    }

    fun provideSingleImageViewerBuilder(
        context: FragmentActivity,
        imageData: ImageData,
        imageView: ImageView
    ): ImageViewerBuilder {
        TransitionViewsRef.provideTransitionViewsRef("page_main")[imageData.id] = imageView
        val list = mutableListOf<ImageData>().apply { add(imageData) }
        return provideImageViewerBuilder(context, imageData, list)
    }

    /**
     * The lambda returns the shared mImageList object itself, not the listData argument passed to
     * the builder.
     */
    private fun myDataProvider(): DataProvider = provideViewerDataProvider { mImageList }
}
