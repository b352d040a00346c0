/*
 * Writes debug lines under one fixed tag, gated by the mutable IS_DEBUG flag, which starts true
 * until some code sets it.
 */
package com.landalin.psailibrary.utils

import android.util.Log

/**
 * Debug log of the voice engine; AIManager.init switches it with its isDebug flag.
 */
object LogUtils {
    private const val TAG = "psailibrary"

    var IS_DEBUG: Boolean = true

    fun d(msg: String) {
        if (IS_DEBUG) Log.d(TAG, msg)
    }
}
