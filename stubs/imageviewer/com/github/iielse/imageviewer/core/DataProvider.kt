// Stand-in for the image viewer library com.github.iielse:imageviewer (not served): the pages shown.
package com.github.iielse.imageviewer.core

interface DataProvider {
    fun loadInitial(): List<Photo>
    fun loadAfter(key: Long, callback: (l: List<Photo>) -> Unit)
    fun loadBefore(key: Long, callback: (l: List<Photo>) -> Unit)
}
