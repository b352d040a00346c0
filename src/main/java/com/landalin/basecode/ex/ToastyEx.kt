/*
 * Top-level toast helpers that forward to ToastyUtils: plain, error and success messages, String
 * extensions that call them, and icon toasts that take a drawable resource and a duration
 * defaulting to Toast.LENGTH_SHORT.
 */
package com.landalin.basecode.ex

import android.widget.Toast
import androidx.annotation.DrawableRes
import com.landalin.basecode.R

fun showToasty(msg: String) {
    ToastyUtils.show(msg!!);
}

fun showErrorToasty(msg: String): Unit {
    ToastyUtils.showError(msg!!);
}

fun showSuccessToasty(msg: String): Unit {
    ToastyUtils.showSuccess(msg!!);
}

// 调用方也以字符串扩展的形式使用
@JvmName("showToastyOf")
fun String.showToasty() = showToasty(this)

@JvmName("showErrorToastyOf")
fun String.showErrorToasty() = showErrorToasty(this)

@JvmName("showSuccessToastyOf")
fun String.showSuccessToasty() = showSuccessToasty(this)

fun showImageToasty(
    @DrawableRes iconId: Int,
    test: CharSequence,
    duration: Int = Toast.LENGTH_SHORT
) {
    ToastyUtils.showIconToast(iconId, test, duration);
}

/**
 * The success and fail variants only fix the icon to a bundled drawable, and pass text and
 * duration through unchanged.
 */
fun showSuccessIconToasty(text: CharSequence, duration: Int = Toast.LENGTH_SHORT): Unit {
    ToastyUtils.showIconToast(R.drawable.ic_vector_toast_success, text!!, duration);
}

fun showFailIconToasty(text: CharSequence, duration: Int = Toast.LENGTH_SHORT): Unit {
    ToastyUtils.showIconToast(R.drawable.ic_vector_toast_fail, text!!, duration);
}

fun showIconToasty(
    @DrawableRes iconId: Int,
    text: CharSequence,
    duration: Int = Toast.LENGTH_SHORT
): Unit {
    ToastyUtils.showIconToast(iconId, text!!, duration);
}
