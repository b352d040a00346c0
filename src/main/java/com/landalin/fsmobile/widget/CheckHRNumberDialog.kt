/*
 * Shows a dialog whose title, tip texts and switch-to-email option depend on a mode chosen before
 * it appears. Callers chain setDialogMode and setEmail before showing it, because onCreate reads
 * mMode and mEmail once in initView. Changes made after that do not update the shown text. In
 * email-only mode, the switch option dismisses the dialog and routes to the email check page with
 * the stored email. The close and acknowledge views only dismiss.
 */
package com.landalin.fsmobile.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.fsmobile.R
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Only MODE_ONLY_EMAIL is tested; every other value, MODE_HAVE_NO included, selects the second set
 * of texts.
 */
const val MODE_ONLY_EMAIL = "1"
const val MODE_HAVE_NO = "2"

class CheckHRNumberDialog(context: Context,
                          styleResId: Int = R.style.Dialog) : Dialog(context, styleResId) {

    private val mTxtTips : TextView by lazy { findViewById<TextView>(R.id.mTxtTips) }
    private val mTxtNextTips : TextView by lazy { findViewById<TextView>(R.id.mTxtNextTips) }
    private val mTxtTitle : TextView by lazy { findViewById<TextView>(R.id.mTxtTitle) }

    private val changeCheckType : View by lazy { findViewById<View>(R.id.changeCheckType) }
    private val imgClose : View by lazy { findViewById<View>(R.id.imgClose) }
    private val txtCopythat : View by lazy { findViewById<View>(R.id.txtCopythat) }

    /**
     * Stays null until setEmail is called; it then fills the first tip's placeholder and is sent
     * as EmailAccount.
     */
    private var mEmail : String? = null

    /**
     * Defaults to email-only, so a dialog shown without setDialogMode uses the first set of texts.
     */
    private var mMode = MODE_ONLY_EMAIL

    private val mTips1 = context.getString(R.string.dialog_check_hr_tips1)

    private val mTips2 = context.getString(R.string.dialog_check_hr_tips2)

    private val mNextTips1 = context.getString(R.string.dialog_check_hr_next_tips1)

    private val mNextTips2 = context.getString(R.string.dialog_check_hr_next_tips2)

    private val mTitleTips1 = context.getString(R.string.text_has_no_phone)

    private val mTitleTips2 = context.getString(R.string.text_operate_fail)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_hr_number_check)
        initView()
    }

    private fun initView() {

        // mTips1 is used as a format string with mEmail as its argument, while mTips2 is shown as
        // it is.
        mTxtTips.text = if (mMode == MODE_ONLY_EMAIL)  String.format(mTips1, mEmail) else mTips2

        mTxtNextTips.text = if (mMode == MODE_ONLY_EMAIL) mNextTips1 else mNextTips2

        mTxtTitle.text = if (mMode == MODE_ONLY_EMAIL) mTitleTips1 else mTitleTips2

        // Hiding this option in other modes means jumpEmailCheck can be reached from this dialog
        // only in email-only mode.
        changeCheckType.visibility = if (mMode == MODE_ONLY_EMAIL) View.VISIBLE else  View.GONE

        // Repeated taps within 500 ms are dropped, so the navigation starts only once.
        RxView.clicks(changeCheckType).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismiss()
                    //进入邮箱验证页面
                    jumpEmailCheck()
                })

        RxView.clicks(imgClose).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismiss()
                })

        RxView.clicks(txtCopythat).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismiss()
                })
    }

    /**
     * 设置弹窗类型
     */
    fun setDialogMode(mode : String) : CheckHRNumberDialog{
        // Returns this so it can be chained with setEmail before show.
        mMode = mode
        return this
    }

    /**
     * 设置邮箱地址
     */
    fun setEmail(email : String) : CheckHRNumberDialog{
        mEmail = email
        return this
    }

    /**
     * 跳转至邮箱验证页面
     */
    internal fun jumpEmailCheck() {
        // The value type is nullable, so an unset email is passed as null under EmailAccount.
        val paramsMap = HashMap<String, String?>()
        paramsMap["EmailAccount"] = mEmail
        ARouterNavigationUtils.onClickNavigation("/app/activity/emailCheckActivity", paramsMap)
    }
}
