/*
 * Wraps a password field and an eye icon into one view, and exposes the field's text to two-way
 * data binding as passwordText. The constructor sets the hint and safe keyboard, and wires a
 * throttled icon click that swaps between visible and masked text. The setter pushes model text
 * into the field, the watcher reports edits through InverseBindingListener, and the getter reads
 * the field back. mPasswordText holds the last reported text, and both the watcher and the setter
 * compare against it.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.R
import com.landalin.basecode.databinding.ViewPasswordEditBinding
import com.landalin.basecode.keyboard.useSafeKeyboard
import java.util.concurrent.TimeUnit

/**
 * 密码输入框
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction; the companion adapters reach
     * editPassword and ivSwitchPassword through it.
     */
    val mBinding =
        DataBindingUtil.inflate<ViewPasswordEditBinding>(
            LayoutInflater.from(context),
            R.layout.view_password_edit,
            this,
            true
        )

    /**
     * 明文输出
     */
    private var mShowPlaintext = true

    /**
     * Last text passed on by the watcher; it starts empty, so a first bound empty value is not
     * written into the field.
     */
    private var mPasswordText = ""

    init {
        val ta = context.obtainStyledAttributes(attr, R.styleable.PasswordEdit)
        val hint = ta.getString(R.styleable.PasswordEdit_passwordHint)
        ta.recycle()

        mBinding.editPassword.hint = hint
        mBinding.editPassword.useSafeKeyboard()

        // throttleFirst keeps only the first click in each 500 ms window, so a double tap toggles
        // once.
        RxView.clicks(mBinding.ivSwitchPassword).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // While the flag is true, a click reveals the text and shows the open-eye icon;
                // the flag flips afterwards, so the next click masks it again.
                if (mShowPlaintext) {
                    mBinding.ivSwitchPassword.setImageResource(R.drawable.icon_psw_show)
                    mBinding.editPassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    mBinding.ivSwitchPassword.setImageResource(R.drawable.icon_psw_hide)
                    mBinding.editPassword.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                // Moves the caret to the end of the text after the transformation swap.
                mBinding.editPassword.setSelection(mBinding.editPassword.text.length)
                mShowPlaintext = !mShowPlaintext
            }
    }

    companion object {

        /** 监听的属性改变 获取*/
        @InverseBindingAdapter(attribute = "passwordText")
        @JvmStatic
        fun getPasswordText(view: PasswordEditText): String {
            return view.mBinding.editPassword.text.toString()
        }


        /** 监听的属性改变 设置*/
        @BindingAdapter(value = ["passwordTextAttrChanged"])
        @JvmStatic
        fun onTextChangeListener(view: PasswordEditText, attrChange: InverseBindingListener) {
            view.mBinding.editPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only text that differs from the last reported value triggers onChange, so
                    // callbacks with the same content are dropped.
                    if (s.toString() != view.mPasswordText) {
                        attrChange.onChange()
                        view.mPasswordText = view.mBinding.editPassword.text.toString()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }

        @BindingAdapter(value = ["passwordText"])
        @JvmStatic
        fun PasswordEditText.setPasswordText(text: String) {
            // Skips setText when the value matches the last one the watcher reported, leaving the
            // field and caret untouched.
            if (mPasswordText != text) {
                mBinding.editPassword.setText(text)
            }
        }


    }
}
