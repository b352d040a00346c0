/*
 * Wraps InputMethodManager to toggle or hide the soft keyboard.
 */
package com.landalin.basecode.utils

import android.content.Context
import android.os.IBinder
import android.view.inputmethod.InputMethodManager

object InputMethodUtils {
    /** Shows the soft keyboard when hidden, hides it when shown. */
    @JvmStatic
    fun openOrCloseInputMethod(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput is deprecated but still flips the current state: SHOW_IMPLICIT applies
        // when it shows and HIDE_NOT_ALWAYS when it hides.
        @Suppress("DEPRECATION")
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    @JvmStatic
    fun closeInputMethod(context: Context, windowToken: IBinder?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hide the keyboard even if it was opened explicitly.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
