/*
 * Extension helpers for EditText that limit input to English letters and digits, give it focus and
 * open the input method, clear focus and close the input method, and attach a text-change
 * callback. The text-change helper keeps its watcher in the view tag under R.id.bindTextChange, so
 * each new binding first removes the one before it and at most one such watcher stays attached per
 * view.
 */
package com.landalin.basecode.ex

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.widget.EditText
import com.landalin.basecode.R
import com.landalin.basecode.utils.InputMethodUtils
import java.util.Locale

/**
 * Accepted characters for bindCanInputLetterAndNum: ASCII letters of both cases and the ten
 * digits, so the key listener drops anything else that is typed.
 */
private const val REGULAR = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890"
/**
 * <p>
 * EditText的绑定组操作
 **/

// 绑定字母和数字输入类型
fun EditText.bindCanInputLetterAndNum() {
    keyListener = object : DigitsKeyListener(Locale.ENGLISH) {
        override fun getAcceptedChars(): CharArray = REGULAR.toCharArray()

        // The keyboard is told this is a text field, so letters and digits can be typed.
        override fun getInputType(): Int {
            return InputType.TYPE_CLASS_TEXT
        }
    }
}

//EditText 请求获取焦点
fun EditText.requestEdit() {
    isFocusable = true
    requestFocus()
    isFocusableInTouchMode = true
    // Posted with a 10 ms delay so the input method call runs after the focus request above.
    postDelayed({ InputMethodUtils.openOrCloseInputMethod(context) }, 10)
}

fun EditText.closeEdit() {
    clearFocus()
    InputMethodUtils.closeInputMethod(context, windowToken)
}


//EditText 绑定内容改变评监听器
fun EditText.bindItemOnTextChanged(action: (
    s: CharSequence?,
    start: Int,
    before: Int,
    count: Int
) -> Unit): TextWatcher {
        // Finds the watcher from an earlier call, so repeated binds on the same view replace the
        // callback instead of stacking several.
        val oldWatcher: TextWatcher? = getTag(R.id.bindTextChange) as TextWatcher?
        if (oldWatcher != null) {
            removeTextChangedListener(oldWatcher)
        }
        val newWatcher: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                action.invoke(s, start, before, count)
            }

        }
        addTextChangedListener(newWatcher)
        // Stored so the next call can remove it; the returned watcher lets the caller remove it
        // directly too.
        setTag(R.id.bindTextChange, newWatcher)
        return newWatcher
    }
