/*
 * A general-purpose dialog configured through chained setters before it is shown. setChildView
 * inflates the body, onSureClick and onCancelClick name the button views and optional labels, and
 * setContentText names a TextView and its text. onCreate reads these fields once. It adds the body
 * into cl_parent, labels the buttons, and sends throttled clicks to the listener together with
 * this dialog, so the listener decides whether to dismiss. If setChildView was never called,
 * nothing is added or wired.
 */
package com.landalin.baselibs.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.baselibs.R
import java.util.concurrent.TimeUnit

/**
 * 可配置的通用弹框
 *
 */
open class ConfirmDailog(context: Context, val listener: OnDialogClickListener) : Dialog(context) {
    private var sureViewId: Int = 0
    private var cancelViewId: Int = 0
    /**
     * -1 means no content TextView was set; the body text is applied only when this is set and
     * contentText is non-null.
     */
    private var contentViewRes: Int = -1
    private var contentText: String? = null
    private var sureStr: String? = null
    private var cancelStr: String? = null
    private var childView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_layout_base_abc)
        // A tap outside does not close the dialog; only the listener's handling or the back key
        // can.
        setCanceledOnTouchOutside(false)
        findViewById<ConstraintLayout>(R.id.cl_parent).apply {
            childView?.let {
                addView(it)
                // The lookup searches the whole dialog window, so button ids may come from the
                // child layout or the base layout.
                this@ConfirmDailog.findViewById<View>(sureViewId)?.run {
                    if (this is TextView) {
                        // A null or empty label keeps the text defined in the layout.
                        if (!(sureStr.isNullOrEmpty())) {
                            text = sureStr
                        }
                    }
                    // This code never calls dismiss itself; onSure receives the dialog so the
                    // listener can close it.
                    RxView.clicks(this).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                        listener.onSure(this@ConfirmDailog)
                    }
                }

                this@ConfirmDailog.findViewById<View>(cancelViewId)?.run {
                    if (this is TextView) {
                        if (!(cancelStr.isNullOrEmpty())) {
                            text = cancelStr
                        }
                    }
                    RxView.clicks(this).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                        listener.onCancel(this@ConfirmDailog)
                    }
                }
                if (contentViewRes != -1 && contentText != null) {
                    try {
                        // The lookup searches only the child view. A missing id or a view that is
                        // not a TextView throws, and the exception is logged, leaving the body
                        // text unset.
                        it.findViewById<TextView>(contentViewRes).text = contentText
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 设置弹框的内容
     */
    fun setChildView(resId: Int): ConfirmDailog {
        // The layout is inflated with no parent, so its root's XML layout params are dropped, and
        // addView in onCreate applies default ones.
        childView = LayoutInflater.from(context).inflate(resId, null)
        return this
    }

    /**
     * 点击确认按钮
     */
    fun onSureClick(resId: Int, str: String? = null): ConfirmDailog {
        sureViewId = resId
        sureStr = str
        return this
    }

    /**
     * 点击取消按钮
     */
    fun onCancelClick(resId: Int, str: String? = null, showCancel: Boolean = true): ConfirmDailog {
        // Only the id and the label are stored; a null or empty str keeps the layout's own text.
        cancelViewId = resId
        cancelStr = str
        return this
    }


    /**
     * 设置内容文字
     */
    fun setContentText(resId: Int, content: String): ConfirmDailog {
        this.contentViewRes = resId
        this.contentText = content
        return this
    }
}
