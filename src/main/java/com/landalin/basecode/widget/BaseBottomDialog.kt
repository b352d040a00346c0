/*
 * Provides a base for dialogs that slide up from the bottom of the screen. onCreate inflates the
 * shared container layout, adds the subclass's layoutId view pinned to the container's bottom at
 * full screen width, and then calls initView. The window size is applied later, in
 * onWindowFocusChanged, where heightPCT gives a fraction of the screen height or, at zero, keeps
 * the child's laid-out height. The keyboard helpers use the InputMethodManager taken at
 * construction, and dismiss hides the keyboard first.
 */
package com.landalin.basecode.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.landalin.basecode.R

/**
 * description:弹窗基类
 */
@Deprecated(message = "建议使用CommonViews模块下的对应类")
abstract class BaseBottomDialog constructor(mContext: Context, styleRes: Int = R.style.Dialog)
: Dialog(mContext, styleRes) {
    /**
     * Assigned in onCreate, so reading it earlier throws; onWindowFocusChanged reads it only after
     * the dialog is shown.
     */
    protected lateinit var childLayout: View
    protected val mInputMethodManager: InputMethodManager
    /**
     * Lazy because the view exists only after setContentView; its first use in onCreate comes
     * after that call.
     */
    private val clParent: ConstraintLayout by lazy { (findViewById(R.id.cl_parent)) as ConstraintLayout }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_base_abc)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Inflated with no parent, so its layout params are built by hand below before it is
        // added.
        childLayout = layoutInflater.inflate(layoutId, null)
        // The child is as wide as the screen and sits at the parent's bottom, spanning start to
        // end.
        var layoutParams = ConstraintLayout.LayoutParams(context.resources.displayMetrics.widthPixels, 0)
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        childLayout.layoutParams = layoutParams
        clParent.addView(childLayout)
        // initView runs last, so subclasses can look up views inside childLayout once it is
        // attached.
        initView()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (window != null) {
            window!!.setGravity(Gravity.BOTTOM)
            // Done here rather than in onCreate because childLayout.height is only non-zero after
            // layout, and it reruns on every focus gain or loss. With heightPCT 0.4 on a 2000px
            // screen the window is 800px tall; with 0 it takes the child's laid-out height.
            val height = if(heightPCT == 0.0f) childLayout.height else (context.resources.displayMetrics.heightPixels * heightPCT).toInt()
            Log.d("Dialog",height.toString())
            val lps = window!!.attributes
            lps.width = WindowManager.LayoutParams.MATCH_PARENT
            lps.height = height
            window!!.attributes = lps
            window!!.setWindowAnimations(R.style.PickerAnim)
        }
    }

    override fun dismiss() {
        // Hides the keyboard before super.dismiss, while the window still has a focused view whose
        // token the hide call needs.
        closeInputMethod()
        super.dismiss()
    }

    protected abstract fun initView()

    /**
     * @return layout的id
     */
    protected abstract val layoutId: Int

    protected abstract val heightPCT: Float


    /**
     * Show the input method for the currently focused view.
     */
    protected fun showInputMethod() {
        // Nothing happens unless the window has a focused view that is attached to a window token.
        if (window != null && window!!.currentFocus != null && window!!.currentFocus!!.windowToken != null) {
            mInputMethodManager!!.showSoftInput(window!!.currentFocus, InputMethodManager.SHOW_FORCED)
        }
    }

    /**
     * 关闭系统键盘
     */
    protected fun closeInputMethod() {
        if (window != null && window!!.currentFocus != null && window!!.currentFocus!!.windowToken != null) {
            mInputMethodManager!!.hideSoftInputFromWindow(
                    window!!.currentFocus!!.windowToken,
                    0)
        }
    }

    init {
        mInputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * 需要先测量，再取测量后的高度
     */
    private fun getViewHeight(view: View): Int {
        view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view.measuredHeight
    }

}
