/*
 * Keeps one mutable map from page id to view for each key in a process-wide object; the map is
 * made on first request and dropped by release.
 */
package com.landalin.imagewatcher

import android.view.View

/**
 * The thumbnail views a viewer opens from, by page id, grouped under a key ("page_main").
 */
object TransitionViewsRef {
    private val refs = mutableMapOf<String, MutableMap<Long, View?>>()

    fun provideTransitionViewsRef(key: String): MutableMap<Long, View?> = refs.getOrPut(key) { mutableMapOf() }

    fun releaseTransitionViewRef(key: String) {
        refs.remove(key)
    }
}
