/*
 * A dialog in which the leading part of txtMethod1Content, up to the first full-width comma,
 * becomes a clickable, theme-coloured link. Tapping the link dismisses the dialog and runs the
 * callback stored through setClickSpannable. onCreate sets the content and then calls
 * setSpannable. setSpannable also wires txtCopythat and imgClose to dismiss the dialog, with 500
 * ms click throttling.
 */
package com.landalin.fsmobile.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.DialogVerificationCodeFqBinding
import java.util.concurrent.TimeUnit

//SMS code receiving method dialog
class VerificationCodeDialog(context: Context, styleRes: Int = R.style.Dialog) : Dialog(context, styleRes) {
    private val mBinding: DialogVerificationCodeFqBinding
    /**
     * Nullable; passing null to setClickSpannable clears it, so the link then only dismisses the
     * dialog.
     */
    private var mOnClickSpannable: (() -> Unit)? = null

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_verification_code_fq,
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setSpannable()
    }

    /**
     * The callback is read at click time, so it may be set before or after the dialog is shown.
     */
    fun setClickSpannable(method: (() -> Unit)?): VerificationCodeDialog {
        mOnClickSpannable = method
        return this
    }

    //setting clickable text style
    private fun setSpannable() {
        val text: CharSequence = mBinding.txtMethod1Content.text //文本
        // Example: for "Tap here，then wait", indexOf("，") is 8, so the span covers indices 0–7
        // ("Tap here") and leaves the comma out.
        val endIndex = text.indexOf("，")  //标签：结束下标（不包括该标签）
        val spannableString = SpannableString(text)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //点击监听
                dismiss()
                // The dialog is closed before the callback runs.
                mOnClickSpannable?.invoke()
            }
        }
        //可点击的区间
        spannableString.setSpan(
            clickableSpan,
            0,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //可点击的文字颜色
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.themeColor)),
            0,
            endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Needed for the ClickableSpan to receive taps; the highlight reset below hides the tap
        // highlight.
        mBinding.txtMethod1Content.movementMethod = LinkMovementMethod.getInstance()
        mBinding.txtMethod1Content.text = spannableString
        //重置 textView 的高亮色
        mBinding.txtMethod1Content.highlightColor = Color.TRANSPARENT

        // These listeners are registered inside setSpannable, so they are set up once, when
        // onCreate runs.
        RxView.clicks(mBinding.txtCopythat)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }
        RxView.clicks(mBinding.imgClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }
    }
}
