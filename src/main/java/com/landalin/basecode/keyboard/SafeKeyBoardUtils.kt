/*
 * Replaces the system soft keyboard for one EditText with a bottom dialog holding a KeyboardView
 * that switches between a letter keyboard and two symbol keyboards. The constructor builds the
 * dialog and keyboards, then wires the EditText's touch and focus listeners to show() and
 * dismiss(). Key presses reach onKey, which edits the text at the cursor or switches keyboards
 * through changeKeyBoard. Shift presses step letterState, and changeLetterState rewrites the
 * letter keys' labels and codes to match. letterState is kept across dismiss and show, while
 * show() always starts on the letter keyboard.
 */
package com.landalin.basecode.keyboard

import android.app.Dialog
import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.R
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * All setup runs in init, so constructing an instance is enough to attach the keyboard to
 * editText.
 */
class SafeKeyBoardUtils(private val editText: EditText) {
    private var popWindow: Dialog

    private val mContext = editText.context

    private var view: View

    private val mKeyboardView: KeyboardView

    private val mLetterKeyboard: Keyboard

    private val mSymbolKeyboard: Keyboard

    private val mSymbol2Keyboard: Keyboard

    /**
     * True while the letter keyboard is shown; KEYCODE_MODE_CHANGE reads it to pick the other
     * keyboard.
     */
    private var isLetter = false

    enum class LetterState {
        Lower,
        Upper,
        UpperLock
    }

    /**
     * show() does not reset this, so a locked uppercase state is still in effect the next time the
     * keyboard opens.
     */
    private var letterState = LetterState.Lower

    private var isSymbol2 = false

    init {
        // 初始化布局
        view =
            LayoutInflater.from(mContext).inflate(R.layout.layout_keyboard_key_board_popu, null)
        // 创建弹窗
        val dialog = Dialog(mContext, R.style.keyboard_popupAnimation)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        window?.apply {
            setWindowAnimations(R.style.keyboard_popupAnimation)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN) // 软键盘始终隐藏
            // 底部弹出
            setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The dialog window does not take input focus away from the window holding editText.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }

        popWindow = dialog

        mKeyboardView = view.findViewById(R.id.keyboard_view)
        mLetterKeyboard = Keyboard(mContext, R.xml.keyboard_word)
        mSymbolKeyboard = Keyboard(mContext, R.xml.keyboard_symbol)
        mSymbol2Keyboard = Keyboard(mContext, R.xml.keyboard_symbol2)

        val hideKeyboard = view.findViewById<View>(R.id.ivHideKeyboard)
        // throttleFirst passes the first click and drops any further clicks for 500 ms.
        RxView.clicks(hideKeyboard).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Any> {
                @Throws(Exception::class)
                override fun accept(o: Any) {
                    dismiss()
                }
            })
        // Stops the system keyboard from opening when editText gains focus; show() also hides one
        // that is already open.
        editText.showSoftInputOnFocus = false
        // Reopens the keyboard when an already focused field is tapped again, since the focus
        // listener only fires on a focus change; returning view.onTouchEvent keeps normal touch
        // handling such as cursor placement.
        editText.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP && editText.hasFocus()) {
                show()
            }
            view.onTouchEvent(motionEvent)
        }
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                show()
            } else {
                dismiss()
            }
        }

        mKeyboardView.isPreviewEnabled = true

        mKeyboardView.setOnKeyboardActionListener(object : KeyboardView.OnKeyboardActionListener {
            override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                // Every key acts at selectionStart: with the cursor at 3, delete removes the
                // character at index 2 and a typed key inserts at index 3.
                val editable = editText.text
                val start = editText.selectionStart
                when (primaryCode) {
                    // 关闭键盘
                    Keyboard.KEYCODE_CANCEL -> dismiss()
                    // 删除
                    Keyboard.KEYCODE_DELETE -> if (editable != null && editable.isNotEmpty() && start > 0) {
                        editable.delete(start - 1, start)
                    }

                    // Shift：小写 -> 单次大写 -> 大写锁定 -> 小写
                    Keyboard.KEYCODE_SHIFT -> {
                        letterState = when (letterState) {
                            LetterState.Lower -> LetterState.Upper
                            LetterState.Upper -> LetterState.UpperLock
                            LetterState.UpperLock -> LetterState.Lower
                        }
                        changeLetterState()
                    }

                    // 字母/符号键盘切换
                    Keyboard.KEYCODE_MODE_CHANGE -> changeKeyBoard(
                        if (isLetter) {
                            mSymbolKeyboard
                        } else {
                            mLetterKeyboard
                        }
                    )

                    // 两个符号键盘之间切换
                    -6 -> changeKeyBoard(if (isSymbol2) mSymbolKeyboard else mSymbol2Keyboard)
                    else -> {
                        editable?.insert(start, primaryCode.toChar().toString())
                        // 打完字母后自动恢复小写
                        if (letterState == LetterState.Upper && primaryCode in 'A'.code..'Z'.code) {
                            letterState = LetterState.Lower
                            changeLetterState()
                        }
                    }
                }
            }

            override fun onPress(primaryCode: Int) {}
            override fun onRelease(primaryCode: Int) {}
            override fun onText(text: CharSequence?) {}
            override fun swipeLeft() {}
            override fun swipeRight() {}
            override fun swipeDown() {}
            override fun swipeUp() {}
        })
    }

  private fun changeKeyBoard(keyboard: Keyboard) {
        // Each flag is true only for its own keyboard, so KEYCODE_MODE_CHANGE and -6 choose the
        // right target on the next press.
        isLetter = keyboard == mLetterKeyboard
        isSymbol2 = keyboard == mSymbol2Keyboard
        mKeyboardView.keyboard = keyboard
    }

    /**
     * Upper and UpperLock produce the same uppercase letters and differ only in the shift icon.
     */
    private fun changeLetterState() {
        // The three drawables are loaded on every call.
        val shiftNormal    = ContextCompat.getDrawable(mContext, R.drawable.ic_vector_keyboard_capital_default)
        val shiftPressed   = ContextCompat.getDrawable(mContext, R.drawable.ic_vector_keyboard_capital_selected)
        val shiftLockIcon  = ContextCompat.getDrawable(mContext, R.drawable.ic_vector_keyboard_capital_lock)

        val keyboard = mLetterKeyboard
        for (key in keyboard.keys) {
            // 字母键
            if (key.label != null && key.label.toString().matches("[a-zA-Z]".toRegex())) {
                val newLabel = when (letterState) {
                    LetterState.Lower -> key.label.toString().lowercase()
                    else -> key.label.toString().uppercase()
                }
                key.label = newLabel
                val codes = key.codes
                if (codes != null) {
                    // Adding or subtracting 32 moves between ASCII cases, e.g. 'A' (65) becomes
                    // 'a' (97) in Lower; codes already in the target case are left as they are, so
                    // a repeated call in the same state changes nothing.
                    codes[0] =
                        if (letterState == LetterState.Lower && codes[0] in 'A'.code..'Z'.code)
                            codes[0] + 32
                        else if (letterState != LetterState.Lower && codes[0] in 'a'.code..'z'.code)
                            codes[0] - 32
                        else
                            codes[0]
                }
            }

           val shiftCodes = key.codes
           // The key whose first code is -1 gets the icon for the current letterState.
           if (shiftCodes != null && shiftCodes[0] == -1) {
                key.icon = when (letterState) {
                    LetterState.Lower     -> shiftNormal           // 普通
                    LetterState.Upper     -> shiftPressed          // 单击Shift
                    LetterState.UpperLock -> shiftLockIcon         // 锁定
                }
            }
        }
        // 变化的数字更新, 再次设置更新UI显示
        mKeyboardView.keyboard = mLetterKeyboard
    }

    /**
     * Hides the system keyboard before showing the dialog, and resets to the letter keyboard so a
     * symbol keyboard from the last session is not kept.
     */
    private fun show() {
        val imm: InputMethodManager =
            mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        changeKeyBoard(mLetterKeyboard)
        popWindow.show()
    }

    internal fun dismiss() {
        // The isShowing check makes calls from focus loss, the hide button and KEYCODE_CANCEL do
        // nothing when the dialog is already hidden.
        if (popWindow.isShowing) popWindow.dismiss()
    }
}
