/*
 * Builds a DataProvider from lambdas. loadInitial is required and its result is returned
 * unchanged. The optional loadAfter and loadBefore receive the key and callback; when either is
 * null, that call does nothing and the callback never fires.
 */
package com.landalin.imagewatcher

import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.Photo

fun provideViewerDataProvider(
    loadAfter: ((Long, (l: List<Photo>) -> Unit) -> Unit)? = null,
    loadBefore: ((Long, (l: List<Photo>) -> Unit) -> Unit)? = null,
    loadInitial: () -> List<Photo>,
) = object : DataProvider {
    override fun loadInitial(): List<Photo> = loadInitial.invoke()
    override fun loadAfter(key: Long, callback: (l: List<Photo>) -> Unit) {
        loadAfter?.invoke(key, callback)
    }

    override fun loadBefore(key: Long, callback: (l: List<Photo>) -> Unit) {
        loadBefore?.invoke(key, callback)
    }
}
