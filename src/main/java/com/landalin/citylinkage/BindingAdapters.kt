/*
 * Sets the view's typeface directly; a null value is passed on unchanged rather than skipped.
 */
package com.landalin.citylinkage

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * android:textStyle bound to a Typeface (e.g. bold for the selected row).
 */
@BindingAdapter("textStyle")
fun textStyle(view: TextView, typeface: Typeface?) {
    view.typeface = typeface
}
