/*
 * Wraps an indeterminate ProgressBar behind Animatable, so start and stop only show and hide it,
 * and isRunning just reads the visibility.
 */
package com.landalin.imagewatcher

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The spinner of a viewer page: shown while the page loads, hidden once it is loaded or failed.
 */
class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs), Animatable {

    init {
        isIndeterminate = true
        // Hidden until start, so a page that never calls it shows no spinner.
        visibility = GONE
    }

    override fun start() {
        visibility = VISIBLE
    }

    override fun stop() {
        visibility = GONE
    }

    override fun isRunning(): Boolean = visibility == VISIBLE
}
