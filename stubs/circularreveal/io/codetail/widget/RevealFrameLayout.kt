// Stand-in for the CircularReveal library io.codetail (not served): the frame a circular reveal runs in.
// The platform reveal clips the child itself, so this is a plain FrameLayout.
package io.codetail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RevealFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
