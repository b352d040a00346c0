/*
 * Provides a base for dialogs that fill a full-height panel at the end edge of the screen.
 * onCreate inflates the shared container, adds the subclass's layoutId view pinned on all sides,
 * sizes the window through onInitWindow, and then calls initView. The panel width comes from
 * widthPCT as a fraction of the screen width or, when widthPCT is zero, from the child's natural
 * width.
 */
package com.landalin.basecode.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.landalin.basecode.R

abstract class BaseRightDialog constructor(mContext: Context, styleRes: Int = R.style.Dialog)
: Dialog(mContext, styleRes) {
    private lateinit var childLayout: View
    private val clParent: ConstraintLayout by lazy { (findViewById(R.id.cl_parent)) as ConstraintLayout }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_base_right_abc)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        childLayout = layoutInflater.inflate(layoutId, null)
        // The child is pinned to the parent's start, top, end and bottom, so it fills the window
        // onInitWindow sizes.
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        childLayout.layoutParams = layoutParams
        clParent.addView(childLayout)
        // onInitWindow runs before initView and needs childLayout already inflated, because a zero
        // widthPCT measures it.
        onInitWindow()
        initView()
    }


    fun onInitWindow() {
        val dialogWindow = window
        if (dialogWindow != null) {
            // widthPCT is a fraction of the screen width, e.g. 0.8 on a 1080px screen gives 864px.
            val width = if (widthPCT == 0.0f) measureChildWidth() else (dialogWindow.context.resources.displayMetrics.widthPixels * widthPCT).toInt()
            val layoutParams = dialogWindow.attributes
            layoutParams?.width = width
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = layoutParams
            dialogWindow.setWindowAnimations(R.style.PickerRightAnim)
            // Gravity.END places the panel at the right edge in left-to-right layouts and at the
            // left edge in right-to-left ones.
            dialogWindow.setGravity(Gravity.END)
        }
    }

    private fun measureChildWidth(): Int {
        // An UNSPECIFIED spec lets the child report the width its content wants, without the
        // screen width as a bound.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        childLayout.measure(spec, spec)
        return childLayout.measuredWidth
    }

    /**
     * @return layout的id
     */
    protected abstract val layoutId: Int
    protected abstract fun initView()
    protected abstract val widthPCT:Float
}
