/*
 * Attaches the custom keyboard to any EditText and returns its controller.
 */
package com.landalin.basecode.keyboard

import android.widget.EditText

/**
 * 设置软键盘
 */
fun EditText.useSafeKeyboard(): SafeKeyBoardUtils {
    return SafeKeyBoardUtils(this)
}
