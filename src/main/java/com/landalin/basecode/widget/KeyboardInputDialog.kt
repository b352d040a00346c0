/*
 * Shows a bottom dialog with one text field and a confirm control, and returns the typed text
 * through inputNumber along with the flag given to showWithFlag. Setters can be chained before or
 * after the view is built. initView applies the stored values, and later setter calls also update
 * the field. The dialog closes on a confirm click or when the soft keyboard hides, and both paths
 * run through dismiss, which reports the text first.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.R
import com.landalin.basecode.keyboard_proxy.KeyBoardUtils
import com.xuexiang.xui.utils.KeyboardUtils
import java.util.concurrent.TimeUnit

class KeyboardInputDialog(private val mContext: Context, private val inputNumber: (content: String, flag: String) -> Unit) :
    BaseBottomDialog(mContext) {
    override val layoutId: Int = R.layout.dialog_keyboard_input
    override val heightPCT: Float = 0f
    /**
     * Set at the end of initView. Before that, setters only store their value, because the lazy
     * views below cannot be resolved yet.
     */
    private var mInitFinish = false
    private var mFlag: String = ""
    private var mInputHint: String = ""
    private var mInputContent: String = ""
    private var mInputType: Int = InputType.TYPE_CLASS_TEXT
    /**
     * Resolved on first access, so it must not be touched before the dialog's layout exists.
     */
    private val mEditInput by lazy { findViewById<EditText>(R.id.editInput)}
    private val mTextComplete by lazy { findViewById<TextView>(R.id.txtConfirm) }
    private val mParent by lazy {findViewById<ConstraintLayout>(R.id.cl_parent)}

    override fun initView() {
        mEditInput.hint = mInputHint
        mEditInput.inputType = mInputType
        // throttleFirst passes only the first click in each 500 ms window.
        RxView.clicks(mTextComplete).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(KeyboardInputDismissConsumer(mTextComplete, this))
        mEditInput.setText(mInputContent)
        // For example, a stored text of "abc" puts the cursor at 3, after the text. Empty text
        // skips setSelection.
        val content = if (mInputContent.isNotEmpty()) mInputContent else null
        content?.let {
            mEditInput.setSelection(it.length)
        }
        mParent.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // The keyboard is requested only once the dialog is actually shown.
        setOnShowListener { _ ->
            KeyBoardUtils.openKeyBord(mEditInput, context)
        }

        mInitFinish = true
    }

    override fun onStart() {
        super.onStart()
        // The keyboard listener is registered only when the context is a FragmentActivity.
        // Otherwise the dialog closes only through the confirm control.
        if (mContext !is FragmentActivity)return
        // 软键盘收起时关闭弹窗
        KeyboardUtils.addKeyboardToggleListener(mContext) { isVisible ->
            if (!isVisible) {
                this@KeyboardInputDialog.dismiss()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // This clears every listener registered through KeyboardUtils, not only the one added in
        // onStart.
        KeyboardUtils.removeAllKeyboardToggleListeners()
    }

    fun setHint(hint: String): KeyboardInputDialog {
        mInputHint = hint
        if (mInitFinish) {
            mEditInput.hint = mInputHint
        }
        return this
    }

    fun setHint(@StringRes hint: Int): KeyboardInputDialog {
        mInputHint = context.getString(hint)
        if (mInitFinish) {
            mEditInput.hint = mInputHint
        }
        return this
    }

    fun setText(text: String): KeyboardInputDialog {
        mInputContent = text
        if (mInitFinish) {
            mEditInput.setText(text)
            mEditInput.setSelection(text.length)
        }
        return this
    }

    fun setInputType(inputType: Int): KeyboardInputDialog {
        mInputType = inputType
        if (mInitFinish) {
            mEditInput.inputType = inputType
        }
        return this
    }

    /**
     * The flag is stored before showing, so the dismiss that follows reports it with the text.
     */
    fun showWithFlag(flag: String) {
        this.mFlag = flag
        showInputMethod()
        super.show()
    }

    override fun dismiss() {
        // The isShowing guard means the callback fires at most once per showing, even if a confirm
        // click and a keyboard hide both call dismiss.
        if (isShowing) {
            inputNumber.invoke(mEditInput.text.toString(), mFlag)
            super.dismiss()
        }
    }

}
