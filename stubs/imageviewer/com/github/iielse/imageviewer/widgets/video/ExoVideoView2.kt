// Stand-in for the image viewer library com.github.iielse:imageviewer (not served): the video page view
// (a plain platform VideoView; the player engine is not rebuilt).
package com.github.iielse.imageviewer.widgets.video

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

class ExoVideoView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VideoView(context, attrs)
