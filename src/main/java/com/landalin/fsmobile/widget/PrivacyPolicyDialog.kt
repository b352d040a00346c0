/*
 * Shows a privacy-policy notice whose body text gets a clickable, theme-coloured policy title,
 * plus agree and not-agree buttons. Callers register callbacks through the chainable setOnAgree
 * and setOnNotAgree. Each button dismisses the dialog and then runs its stored callback, if any.
 * onCreate sets the content, builds the span and then wires the buttons. The span bounds are found
 * by the language in EnvironmentPreference.multilingualLanguage; for any other language, or when
 * the opening marker is missing, the text stays plain.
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
import com.landalin.baselibs.arouter_navigation.privacy_policy.ARouterNavigation
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.DialogPrivacyTipsBinding
import java.util.concurrent.TimeUnit

//用户隐私政策提示 Dialog
class PrivacyPolicyDialog(context: Context, styleRes: Int = R.style.Dialog) :
    Dialog(context, styleRes) {
    private val mBinding: DialogPrivacyTipsBinding
    /**
     * Null until setOnAgree is called; an agree click before that only dismisses the dialog.
     */
    private var mAgreeClick: (() -> Unit)? = null
    private var mNotAgreeClick: (() -> Unit)? = null

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_privacy_tips,
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setSpannableString()
        setBtnListener()
    }

    //点击同意
    fun setOnAgree(method: () -> Unit): PrivacyPolicyDialog {
        dismiss()
        mAgreeClick = method
        // Returning this allows chaining, e.g. dialog.setOnAgree { … }.setOnNotAgree { … }.
        return this
    }

    //点击不同意
    fun setOnNotAgree(method: () -> Unit): PrivacyPolicyDialog {
        dismiss()
        mNotAgreeClick = method
        return this
    }

    private fun setBtnListener() {
        // dismiss runs before the callback, so the dialog is already closed when the callback
        // opens other UI.
        RxView.clicks(mBinding.btnAgree).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
                mAgreeClick?.invoke()
            }
        RxView.clicks(mBinding.btnNotAgree).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
                mNotAgreeClick?.invoke()
            }
    }

    private fun setSpannableString() {
        // The text is read from what the layout already set, so the markers searched for below
        // must be present in it.
        val text: CharSequence = mBinding.txtContent.text   //文本
        var startIndex = -1 //标签：起始下标（包括该标签）
        var endIndex = -1  //标签：结束下标（不包括该标签）
        // Example for zh_CN with text "Read 《Policy》 now": indexOf("《") is 5 and indexOf("》") is
        // 12, so endIndex is 13 and the span covers both brackets. For en_US the title is 32
        // characters long, so endIndex is startIndex + 32.
        when (EnvironmentPreference.multilingualLanguage) {
            "zh_CN" -> {
                startIndex = text.indexOf("《")
                endIndex = text.indexOf("》") + 1
            }
            "en_US" -> {
                startIndex = text.indexOf("Financial Sharing Privacy Policy")
                endIndex = startIndex + "Financial Sharing Privacy Policy".length
            }
            "ru_RU" -> {
                startIndex = text.indexOf("«")
                endIndex = text.indexOf("»") + 1
            }
        }

        //将普通字符串转换成可点击的字符串
        if (startIndex != -1 && endIndex != -1) {
            val spannableString = SpannableString(text)
            //可点击的文字
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //点击监听
                    ARouterNavigation.jumpPrivacyPolicyH5()
                }
            }
            //可点击的区间
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            //可点击的文字颜色
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.themeColor)),
                startIndex,
                endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // LinkMovementMethod is what routes taps to the ClickableSpan; without it, onClick
            // never fires. The transparent highlight below hides the tap highlight.
            mBinding.txtContent.movementMethod = LinkMovementMethod.getInstance()
            mBinding.txtContent.text = spannableString
            //重置 textView 的高亮色
            mBinding.txtContent.highlightColor = Color.TRANSPARENT
        }
    }
}
