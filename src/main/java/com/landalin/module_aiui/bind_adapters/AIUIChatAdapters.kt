/*
 * Binding adapter that places a chat message's appended view in its row's frame.
 */
package com.landalin.module_aiui.bind_adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter

/**
 * Puts the view appended to a chat message (tips, the purpose list, a hint) under it; a row
 * without one is emptied, since rows are recycled.
 */
@BindingAdapter("appendView")
fun appendView(layout: FrameLayout, view: View?) {
    if (view != null && view.parent === layout) return
    layout.removeAllViews()
    view ?: return
    (view.parent as? ViewGroup)?.removeView(view)
    layout.addView(view)
}
