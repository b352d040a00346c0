/*
 * A RecyclerView that passes touches on its empty area up to its parent instead of consuming them,
 * so the surrounding item gets the click.
 */
package com.landalin.taskdispose.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 待办单据条目中的图片/附件列表：点在列表空白处时不消费触摸，由外层条目处理点击
 */
class CustomerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Returning false on a down with no child under it means this view gets no more events of
        // that gesture. For example, a tap past the last image goes to the parent, while a tap on
        // an image scrolls or clicks as usual.
        if (findChildViewUnder(e.x, e.y) == null) {
            return false
        }
        return super.onTouchEvent(e)
    }
}
