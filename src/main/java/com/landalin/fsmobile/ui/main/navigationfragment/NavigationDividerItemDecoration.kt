/*
 * Draws dashed connector lines behind the rows of the organization tree list so that each row is
 * linked to the row above it. onDraw walks the visible children in layout order and records each
 * row's Node in nodes. It sends each non-leaf row to drawRootLine, which chains it to an earlier
 * group row, and each leaf row to drawLeafLine. drawLeafLine calls searchLastBrother to find the
 * nearest earlier sibling or parent row, and that search depends on nodes being filled in the same
 * order as the parent's children. Every child must be a ViewGroup bound to an
 * OrganizationAdapter.ViewHolder.
 */
package com.landalin.fsmobile.ui.main.navigationfragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.dpToPx
import com.landalin.fsmobile.R
import com.landalin.fsmobile.ui.main.navigationfragment.adapter.OrganizationAdapter
import com.landalin.fsmobile.widget.treeNode.Node

class NavigationDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    var context: Context = context
    //画线
    private val mPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(this@NavigationDividerItemDecoration.context,R.color.text_gray6_normal)
            pathEffect = DashPathEffect(floatArrayOf(8f, 10f, 8f, 10f), 0f)
        }
    }

    /**
     * This list is rebuilt on each pass, so an index here equals the parent.getChildAt index of
     * the same row, which searchLastBrother returns.
     */
    private val nodes = java.util.ArrayList<Node>()
    private val mBounds = Rect()
    /**
     * This holds the last non-leaf row of any depth, while the next field holds only the last row
     * whose parentDepId is "0"; onDraw resets both on every pass.
     */
    private var previousViewGroup: ViewGroup? = null
    private var previousBrotherViewGroup: ViewGroup? = null
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        nodes.clear()
        val childCount = parent.childCount
        previousViewGroup = null
        previousBrotherViewGroup = null
        for(i in 0 until  childCount) {
            val childView = parent.getChildAt(i) as ViewGroup
            val childViewHolder = parent.getChildViewHolder(childView) as OrganizationAdapter.ViewHolder
            val node = childViewHolder.node
            nodes.add(node)
            if(!node.isLeaf()) {
                // A row with parentDepId "0" links to the previous such row with isMiddle false; a
                // deeper group row links to the previous group row of any depth with isMiddle
                // true.
                if (node.parentDepId == "0") {
                    drawRootLine(c, childView, parent, previousBrotherViewGroup,false)
                    previousBrotherViewGroup = childView
                }else {
                    drawRootLine(c, childView, parent, previousViewGroup,true)
                }
                previousViewGroup = childView
            }else {
                drawLeafLine(c, childView,node, parent)
            }
        }
    }

    private fun drawLeafLine(c: Canvas, childView: ViewGroup,node: Node, parent: RecyclerView) {
        c.save()
        parent.getDecoratedBoundsWithMargins(childView,mBounds)
        var startX = (childView.left + childView.paddingLeft).toFloat()
        // The stub ends under the centre of the first child when that child is shown; for example,
        // at density 2 with startX 100 and a 40px child, endX = 100 - 60 + 20 = 60.
        val endX = if(childView[0].visibility != View.GONE) {
            startX - dip2px(BaseContext.application,30f) + childView[0].width / 2
        }else {
            startX - dip2px(BaseContext.application,30f) + dip2px(context,15f)
        }
        val startY = (childView.top + childView.height / 2).toFloat()
        c.drawLine(startX,startY,endX ,startY ,mPaint)

        val lastBrotherIndex = searchLastBrother(node)
        val rect = Rect()
        var topY = 0
        // If no sibling or parent row is visible, topY stays 0, so the vertical line runs to the
        // top of the list.
        if (lastBrotherIndex != -1) {
            val brotherViewGroup = (parent.getChildAt(lastBrotherIndex) as ViewGroup)
            parent.getDecoratedBoundsWithMargins(parent.getChildAt(lastBrotherIndex),rect)
            topY = rect.bottom - ((brotherViewGroup.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?:0)
        }
        c.drawLine(endX,startY, endX,topY.toFloat() ,mPaint)
        c.restore()
    }

    private fun searchLastBrother(node: Node): Int {
        // The scan goes backwards from this node's slot and stops at the nearest row that shares
        // its parentId or is its parent; it returns -1 when no such row exists.
        for(i in nodes.indexOf(node) - 1 downTo 0) {
            nodes[i].apply {
                nodes[i].run {
                    if((this.parentId == node.parentId) || (this.id == node.parentId))
                        return i
                }

            }
        }
        return -1
    }

    private fun drawRootLine(
            c: Canvas,
            childView: ViewGroup,
            parent: RecyclerView,
            previousViewGroup: ViewGroup?,
            isMiddle: Boolean
    ) {
        c.save()
        parent.getDecoratedBoundsWithMargins(childView,mBounds)
        val rect = Rect()
        if(previousViewGroup != null) {
            parent.getDecoratedBoundsWithMargins(previousViewGroup,rect)
        }
        // A left of 0 falls back to 29dp.
        var startX = childView[0].left.toFloat()
        if(startX==0.0f) {
            startX = this.dip2px(context,29f).toFloat()
        }
        // For a row with parentDepId "0", the stub covers the left third of the gap, e.g. startX
        // 90 gives endX 30. Middle rows instead drop from the centre of the last such row's first
        // child, which is read from the field and not the parameter.
        var endX = startX / 3.0f
        if(isMiddle) {
            endX = previousBrotherViewGroup?.getChildAt(0)?.let {
                it.left + it.width / 2.0f
            } ?: 0f
        }
        val startY = mBounds.top + childView.height - 5.dpToPx()
        c.drawLine(endX,startY ,startX,startY,mPaint)
        // The vertical line runs from this row's middle up to the previous group row's bottom
        // minus half this row's height, or to 0 when there is no previous row.
        c.drawLine(endX
                , (mBounds.bottom - (mBounds.bottom - mBounds.top)/2).toFloat()
                , endX
                , if(previousViewGroup!=null) (rect.bottom - (mBounds.bottom - mBounds.top) / 2).toFloat()
                else 0f
                , mPaint)
        c.restore()
    }

    private fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 30dp at density 2.75 gives 82.5 + 0.5, which
        // becomes 83.
        return (dpValue * scale + 0.5f).toInt()
    }

}
