package com.landalin.basecode.utils

import android.view.View

/**
 * Hides the soft keyboard that this view's window shows.
 */
fun View.closeInputMethod() {
    InputMethodUtils.closeInputMethod(context, windowToken)
}
