/*
 * Builds a non-cancelable AppCompat AlertDialog around the views of an IAlertDialog, using a
 * MessageDialog when only a Context is given. Both constructors set the context and view source,
 * then call initDialog, which wraps the root view in the dialog. The setters write into the
 * IAlertDialog's views, make them visible and return the builder for chaining. show calls onShow
 * before displaying, so layout tweaks see the final texts.
 */
package com.landalin.commonviews.widget.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

class AlertDialogBuilder {


    private lateinit var alertDialog: IAlertDialog
    private lateinit var mContext:Context
    private lateinit var dialog: AlertDialog


    constructor(context:Context){
        mContext = context;
        alertDialog = MessageDialog(context)
        initDialog()
    }

    constructor(alertDialog:IAlertDialog){
        // The context comes from the supplied root view, so that view must already exist when this
        // builder is created.
        mContext = alertDialog.rootView.context
        this.alertDialog = alertDialog;
        initDialog()
    }

    private fun initDialog(){
        val builder = AlertDialog.Builder(mContext)
        builder.setView(alertDialog.rootView)
        // Back presses and outside touches do not close the dialog; the button click handlers are
        // what call dismiss.
        builder.setCancelable(false)
        dialog =  builder.create()
        // A transparent window background leaves only the root view's own drawing visible around
        // the content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


    fun setIcon(@DrawableRes iconId:Int):AlertDialogBuilder{
        alertDialog.iconView.setImageResource(iconId)
        alertDialog.iconView.visibility = View.VISIBLE
        return this
    }


    fun setIcon(icon:Drawable?):AlertDialogBuilder{
        alertDialog.iconView.setImageDrawable(icon)
        alertDialog.iconView.visibility = View.VISIBLE
        return this
    }

    fun setTitle(@StringRes titleId:Int):AlertDialogBuilder{
        return setTitle(mContext.getText(titleId))
    }


    fun setTitle(title:CharSequence?):AlertDialogBuilder{
        alertDialog.titleView.text = title
        alertDialog.titleView.visibility = View.VISIBLE
        return this;
    }

    fun setMessage(@StringRes messageId:Int):AlertDialogBuilder{
        return setMessage(mContext.getText(messageId))
    }


    fun setMessage(message:CharSequence?):AlertDialogBuilder{
        alertDialog.messageView.text = message
        // ScrollingMovementMethod lets a long message scroll inside its TextView.
        alertDialog.messageView.movementMethod = ScrollingMovementMethod()
        alertDialog.messageView.visibility = View.VISIBLE
        return this;
    }

    fun setView(@LayoutRes layoutResId:Int):AlertDialogBuilder{
        return setView(View.inflate(mContext,layoutResId,null))
    }

    fun setView(view:View):AlertDialogBuilder{
        // Clearing first means a repeated setView replaces the earlier custom view instead of
        // stacking it.
        alertDialog.customViewParent.removeAllViews()
        alertDialog.customViewParent.addView(view)
        return this;
    }


    fun setPositiveButton(@StringRes textId:Int,@ColorInt textColorInt:Int? = null,listener: (() -> Unit)? = null):AlertDialogBuilder{
        return setPositiveButton(mContext.getText(textId),textColorInt,listener)
    }

    fun setPositiveButton(text:CharSequence?,@ColorInt textColorInt:Int? = null,listener: (() -> Unit)? = null):AlertDialogBuilder{
        alertDialog.positiveView.text = text
        // A null color keeps whatever text color the layout already gives the button.
        if(null != textColorInt){
            alertDialog.positiveView.setTextColor(textColorInt)
        }
        alertDialog.positiveView.visibility = View.VISIBLE
        // dialog is always initialized here because both constructors run initDialog; dismiss runs
        // before the caller's listener.
        alertDialog.positiveView.setOnClickListener {
            dialog.dismiss()
            listener?.invoke()
        }

        return this;
    }

    fun setNegativeButton(@StringRes textId:Int,@ColorInt textColorInt:Int? = null,listener: (() -> Unit)?):AlertDialogBuilder{
        return setNegativeButton(mContext.getText(textId),textColorInt,listener)
    }

    fun setNegativeButton(text:CharSequence,@ColorInt textColorInt:Int? = null,listener: (() -> Unit)?):AlertDialogBuilder{
        alertDialog.negativeView.text = text
        if(null != textColorInt){
            alertDialog.negativeView.setTextColor(textColorInt)
        }
        alertDialog.negativeView.visibility = View.VISIBLE
        alertDialog.negativeView.setOnClickListener {
            dialog.dismiss()
            listener?.invoke()
        }

        return this;
    }

    fun show(){
        // onShow runs before dialog.show so height changes based on the title apply before the
        // first layout.
        alertDialog.onShow()
        dialog.show()
    }

}
