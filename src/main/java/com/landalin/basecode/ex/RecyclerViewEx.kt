/*
 * Extension functions that set up RecyclerView layout managers and adapters, turn off item
 * animations, scroll to either end, and add ItemDecorations for dividers and for gaps at the top
 * or bottom. The adapter helpers call removeAnimation before they assign the adapter, because
 * stable ids must be set while the adapter has no observers. The LiveData variant fills the
 * adapter once from the current value and then follows changes through the activity's lifecycle.
 * Both decorations reserve space in getItemOffsets and paint it in onDraw.
 */
package com.landalin.basecode.ex

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter

//区域间隔-上
fun RecyclerView.addTopMargin(topMarginDP: Int, color: Int = Color.WHITE) {
    // Only the top gap is set; bottomMargin keeps its -1 default, which addMargin treats as no
    // gap.
    addMargin(topMargin = topMarginDP, color = color)
}

//区域间隔-下
fun RecyclerView.addBottomMargin(bottomMarginDP: Int, color: Int = Color.WHITE) {
    addMargin(bottomMargin = bottomMarginDP, color = color)
}

//快速设置去除动画的 adapter，并随 list 数据更新
fun <D : ViewDataBinding, T> RecyclerView.linearLayoutAdapter(
        adapter: BaseRecyclerAdapter<T, D>,
        listData: MutableLiveData<out List<T>>
) {
    linearLayoutAdapter(adapter)
    // Pushes any value already held, so the list shows before the observer is registered; a null
    // value leaves the adapter untouched.
    listData.value?.let {
        adapter.setupData(it.toMutableList())
    }

    // Observation needs a LifecycleOwner, so when the context is not a FragmentActivity no
    // observer is added and later list changes never reach the adapter.
    val activity = if (context is FragmentActivity) context as FragmentActivity else null
    activity?.let {
        listData.observe(it, Observer { list ->
            adapter.setupData(list?.toMutableList())
        })
    }
}

//快速设置无需滚动 的 LinearLayout
fun <VH : RecyclerView.ViewHolder> RecyclerView.linearLayoutNoScrollAdapter(adapter: RecyclerView.Adapter<VH>) {
    removeAnimation(adapter)

    // Both directions report false, so this RecyclerView never scrolls by itself.
    layoutManager = object :LinearLayoutManager(context){
        override fun canScrollHorizontally(): Boolean = false
        override fun canScrollVertically(): Boolean  = false
    }
    this.adapter = adapter
}
//快速设置去除动画的 LinearLayout
fun <VH : RecyclerView.ViewHolder> RecyclerView.simpleLinearLayoutAdapter(
        adapter: RecyclerView.Adapter<VH>,
        orientation: Int = LinearLayoutManager.VERTICAL
) {
    // These calls clear view animations only; the item animator stays in place, unlike in
    // removeAnimation.
    clearAnimation()
    setAnimation(null)

    layoutManager = LinearLayoutManager(context, orientation, false)
    this.adapter = adapter
}

//快速设置去除动画的 LinearLayout
fun <VH : RecyclerView.ViewHolder> RecyclerView.linearLayoutAdapter(adapter: RecyclerView.Adapter<VH>) {
    removeAnimation(adapter)

    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
}

//去除动画
fun <VH : RecyclerView.ViewHolder>RecyclerView.removeAnimation(adapter: RecyclerView.Adapter<VH>){
    // RecyclerView.Adapter rejects this call once an observer is registered, so it must run before
    // the adapter is assigned to a RecyclerView.
    adapter.setHasStableIds(true)
    this.clearAnimation()
    // A null itemAnimator turns off add, remove, move and change animations.
    this.itemAnimator = null
}

//滚动到首行Item
fun RecyclerView.scrollToFirst() {
    if (layoutManager != null && adapter != null) {
        layoutManager!!.scrollToPosition(0)
    }
}

//滚动至末行item
fun RecyclerView.scrollToLast() {
    if (layoutManager != null && adapter != null) {
        layoutManager!!.scrollToPosition(lastPosition())
    }
}
//末行 item 位置
fun RecyclerView.lastPosition() = (adapter?.itemCount ?: 1) - 1

//滚动至末行item(滚动)
fun RecyclerView.smoothScrollToLast() {
    val position = lastPosition()
    if (position >= 0) smoothScrollToPosition(position)
}
//item 间隔(LinearLayout mode)
fun RecyclerView.addItemDivider(
        dividerHeightPx:Int,
        color:Int = Color.BLACK,
        leftMarginDp:Int = 0,
        rightMarginDp:Int = 0,
        isLastShow:Boolean = true
) {
    // Reserves dividerHeightPx below each item and paints a bar of that height at the bottom of
    // each visible child, inset left and right by the dp margins.
    this.addItemDecoration(object : RecyclerView.ItemDecoration() {

        private val mBounds = Rect()
        private val mPaint by lazy {
            Paint().apply {
                this.color = color
                isAntiAlias = true
                style = Paint.Style.FILL
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            val childCount = parent.childCount
            // White means no painting, but the space from getItemOffsets is still reserved.
            if (color != Color.WHITE && childCount > 0) {
                for (index in 0 until childCount) {
                    val child: View? = parent.getChildAt(index)

                    // The last adapter position gets a zero-height bar when isLastShow is false.
                    val heightPx = if (index == state.itemCount - 1) { //最后一行
                        if (isLastShow) dividerHeightPx else 0
                    }else dividerHeightPx

                    child ?: continue
                    // Decorated bounds include the bottom offset, so the bar fills exactly the gap
                    // reserved below the child.
                    parent.getDecoratedBoundsWithMargins(child, mBounds)
                    val bottomHeight = mBounds.bottom
                    c.drawRect(child.left.toFloat() + dpToPx(leftMarginDp).toInt(),
                            bottomHeight - heightPx.toFloat(),
                            child.right.toFloat() - dpToPx(rightMarginDp).toInt(),
                            bottomHeight.toFloat(),
                            mPaint)
                }
            }
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Sets left, top and right to 0 and bottom to the divider height. For example, with 5
            // items, height 2 and isLastShow false, positions 0 to 3 get 2px and position 4 gets
            // 0.
            outRect[0, 0, 0] = if (parent.getChildLayoutPosition(view) == state.itemCount - 1) { //最后一行
                if (isLastShow) dividerHeightPx else 0
            }else dividerHeightPx
        }

    })
}

/**
 * 区域间隔
 * topMargin  区域间隔-上
 * bottomMargin 区域间隔-下
 */
private fun RecyclerView.addMargin(
        topMargin:Int = -1,
        bottomMargin:Int = -1,
        color:Int = Color.WHITE) {
    this.addItemDecoration(object : RecyclerView.ItemDecoration() {

        private val mPaint by lazy {
            Paint().apply {
                this.color = color
                isAntiAlias = true
                style = Paint.Style.FILL
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            // White skips the painting, but the offsets below are still applied.
            if (color != Color.WHITE && parent.childCount > 0) {

                if (topMargin != -1) {
                    val childTop: View? = parent.getChildAt(0)
                    childTop?.let {
                        // Paints the gap above the first visible child, with the top margin
                        // converted by dpToPx as its height.
                        c.drawRect(it.left.toFloat(),
                                (it.top - dpToPx(topMargin)).toFloat(),
                                it.right.toFloat(),
                                it.top.toFloat(),
                                mPaint)
                    }
                }

                if (bottomMargin != -1) {
                    val childBottom: View? = parent.getChildAt(state.itemCount -1)
                    childBottom?.let {
                        c.drawRect(it.left.toFloat(),
                                it.bottom.toFloat(),
                                it.right.toFloat(),
                                it.bottom + dpToPx(bottomMargin).toFloat(),
                                mPaint)
                    }
                }
            }
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only adapter position 0 gets a top offset and only the last position gets a bottom
            // offset; -1 leaves that side untouched.
            if (topMargin != -1 && parent.getChildLayoutPosition(view) == 0){
                outRect.top = dpToPx(topMargin).toInt()
            }
            if (bottomMargin != -1 && parent.getChildLayoutPosition(view) == state.itemCount - 1){
                outRect.bottom = dpToPx(bottomMargin).toInt()
            }
        }

    })
}
