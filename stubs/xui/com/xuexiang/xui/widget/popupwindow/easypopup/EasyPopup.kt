// Stand-in for XUI's EasyPopup (com.xuexiang.xui, not served): a PopupWindow around a content view,
// shown against an anchor view and told when it is attached.
package com.xuexiang.xui.widget.popupwindow.easypopup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class EasyPopup(private val context: Context) {
    private val popupWindow = PopupWindow(context)
    private var contentView: View? = null
    private var focusAndOutsideEnable = false
    private var onAttachedWindowListener: OnAttachedWindowListener? = null

    fun setContentView(view: View): EasyPopup = apply { contentView = view }

    fun setFocusAndOutsideEnable(enable: Boolean): EasyPopup = apply { focusAndOutsideEnable = enable }

    fun setOnAttachedWindowListener(listener: OnAttachedWindowListener?): EasyPopup = apply { onAttachedWindowListener = listener }

    fun createPopup(): EasyPopup = apply {
        popupWindow.contentView = contentView
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = focusAndOutsideEnable
        popupWindow.isOutsideTouchable = focusAndOutsideEnable
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener {
            onAttachedWindowListener?.onAttachedWindow(popupWindow.width, popupWindow.height, this)
        }
    }

    fun <T : View> getView(id: Int): T? = contentView?.findViewById(id)

    /**
     * vertGravity: 0 centre, 1 above, 2 below, 3 aligned top, 4 aligned bottom;
     * horizGravity: 0 centre, 1 left of, 2 right of, 3 aligned left, 4 aligned right.
     */
    fun showAtAnchorView(anchor: View, vertGravity: Int, horizGravity: Int, x: Int, y: Int) {
        val content = contentView ?: return
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val w = content.measuredWidth
        val h = content.measuredHeight
        val offsetY = when (vertGravity) {
            1 -> -(anchor.height + h)
            2 -> 0
            3 -> -anchor.height
            4 -> -h
            else -> -(anchor.height + h) / 2
        } + y
        val offsetX = when (horizGravity) {
            1 -> -w
            2 -> anchor.width
            3 -> 0
            4 -> anchor.width - w
            else -> (anchor.width - w) / 2
        } + x
        popupWindow.showAsDropDown(anchor, offsetX, offsetY)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun interface OnAttachedWindowListener {
        fun onAttachedWindow(windowWidth: Int, windowHeight: Int, easyPopup: EasyPopup)
    }
}
