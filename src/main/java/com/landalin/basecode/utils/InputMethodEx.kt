/*
 * Hides the keyboard through a view's window token; activities and dialogs use their focused view,
 * or else the decor view.
 */
package com.landalin.basecode.utils

import android.app.Activity
import android.app.Dialog
import android.view.View

/** Hides the soft keyboard shown for this view. */
fun View.closeInputMethod() {
    InputMethodUtils.closeInputMethod(context, windowToken)
}

/** Hides the soft keyboard of the activity's window. */
fun Activity.closeInputMethod() {
    (currentFocus ?: window.decorView).closeInputMethod()
}

/** Hides the soft keyboard of the dialog's window. */
fun Dialog.closeInputMethod() {
    (currentFocus ?: window?.decorView)?.closeInputMethod()
}

/**
 * The JVM name differs because Activity.closeInputMethod also compiles to
 * closeInputMethod(Activity), and the two would clash.
 */
@JvmName("closeInputMethodOf")
fun closeInputMethod(activity: Activity) = activity.closeInputMethod()
