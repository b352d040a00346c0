/*
 * Shows and hides the soft keyboard through the InputMethodManager system service.
 */
package com.landalin.basecode.keyboard_proxy

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyBoardUtils {
    @JvmStatic
    fun openKeyBord(editText: EditText, context: Context) {
        // showSoftInput acts on the focused view, so focus is taken first; SHOW_IMPLICIT marks the
        // request as not made explicitly by the user.
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun closeKeyBord(view: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only the view's window token is used, so any attached view in that window will do.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
