/*
 * Lays out a tree of FlowChartItemBean as a top-down chart and draws it. layoutNodes walks the
 * list recursively, giving every item one fixed-height row and splitting the horizontal span among
 * branches in proportion to their column counts; it fills mNodes with drawers and bounds and
 * mLines with arrow pairs. setupData and onMeasure rerun that layout, onDraw paints arrows and
 * then nodes, and onTouchEvent maps a tap to the first node whose bounds contain it.
 */
package com.landalin.billcommon.widget.flow_chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.landalin.billcommon.widget.flow_chart.iml.DrawNodeRectIml

/**
 * A null PointF reads as 0 on each axis.
 */
val PointF?.x: Float
    get() = this?.x ?: 0f

val PointF?.y: Float
    get() = this?.y ?: 0f

/**
 * 审批流程图：节点自上而下排列，分支（[FlowChartItemBean.getChildList]）并排成列，分支结束后汇合到下一个节点；
 * 节点之间画箭头，箭头颜色由 [setCheckArrowColorListener] 按下一个节点决定，点击节点回调 [setOnNodeClickCallback]
 */
class FlowChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Pairs a bean with its drawer and the rectangle used for arrow ends and hit testing.
     */
    private class NodeHolder(val itemBean: FlowChartItemBean, val node: IDrawNode, val bounds: RectF)

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val mArrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = UIUtils.getDpi(context, 1.5f)
    }
    /**
     * Each node takes one row of this height whatever its drawn size; each leaf branch needs at
     * least one column of this width.
     */
    private val mRowHeight = UIUtils.getDpi(context, 108f)
    private val mColumnWidth = UIUtils.getDpi(context, 128f)
    private val mArrowSize = UIUtils.getDpi(context, 6f)

    private var mDataList: List<FlowChartItemBean> = emptyList()
    private val mNodes = ArrayList<NodeHolder>()
    /**
     * Each pair is an arrow from the first node's bottom centre to the second node's top centre.
     */
    private val mLines = ArrayList<Pair<NodeHolder, NodeHolder>>()
    private var mContentHeight = 0f
    private var mCheckArrowColor: ((FlowChartItemBean?) -> Int)? = null
    private var mOnNodeClick: ((FlowChartItemBean) -> Unit)? = null

    fun setCheckArrowColorListener(listener: (FlowChartItemBean?) -> Int) {
        mCheckArrowColor = listener
        invalidate()
    }

    fun setOnNodeClickCallback(callback: (FlowChartItemBean) -> Unit) {
        mOnNodeClick = callback
    }

    fun setupData(dataList: List<FlowChartItemBean>) {
        mDataList = dataList
        // Lays out at the current width, which is 0 before the first layout; the remeasure then
        // lays out again at the measured width.
        layoutNodes(width)
        requestLayout()
        invalidate()
    }

    /** 需要的列数：分支并排，取各分支列数之和与后续节点的最大值 */
    private fun columnCount(list: List<FlowChartItemBean>): Int {
        // A list with no branches needs 1 column; a node whose branches need 2 and 1 columns needs
        // 3. Sequential items take the maximum, branches the sum.
        var max = 1
        list.forEach { item ->
            val branches = item.getChildList()
            if (!branches.isNullOrEmpty()) {
                max = maxOf(max, branches.sumOf { columnCount(it) })
            }
        }
        return max
    }

    private fun layoutNodes(viewWidth: Int) {
        mNodes.clear()
        mLines.clear()
        // The content is never narrower than the column need; for example, 3 columns widen a
        // narrower view to 3 × 128dp.
        val width = maxOf(viewWidth.toFloat(), columnCount(mDataList) * mColumnWidth)
        val ends = layoutList(mDataList, 0f, width, 0f, emptyList())
        // The end nodes are dropped; only the total height is kept for measuring.
        mContentHeight = ends.first
    }

    /**
     * 排布 [list]，从 [top] 开始，居中于 [left]..[right]；[from] 为指向第一个节点的上游节点。
     * 返回排布后的底部与最后的节点（分支结束时为各分支的末节点）
     */
    private fun layoutList(
        list: List<FlowChartItemBean>, left: Float, right: Float, top: Float,
        from: List<NodeHolder>
    ): Pair<Float, List<NodeHolder>> {
        var y = top
        // previous holds the nodes that feed the next item: first the caller's from, then the
        // current node, and after a branch point the last node of every branch, so the following
        // node gets one arrow from each branch.
        var previous = from
        list.forEach { item ->
            val holder = createNode(item, (left + right) / 2, y)
            previous.forEach { mLines.add(it to holder) }
            // y advances before the branches are laid out, so branches start one row below their
            // parent.
            y += mRowHeight
            previous = listOf(holder)
            val branches = item.getChildList()
            if (!branches.isNullOrEmpty()) {
                val total = branches.sumOf { columnCount(it) }
                var branchLeft = left
                var bottom = y
                val ends = ArrayList<NodeHolder>()
                branches.forEach { branch ->
                    val branchRight = branchLeft + (right - left) * columnCount(branch) / total
                    // An empty branch returns the parent itself as its end, yet still takes one
                    // column.
                    val result = layoutList(branch, branchLeft, branchRight, y, listOf(holder))
                    // The tallest branch decides where the list continues, so shorter branches
                    // leave a gap before the merge.
                    bottom = maxOf(bottom, result.first)
                    ends.addAll(result.second)
                    branchLeft = branchRight
                }
                y = bottom
                previous = ends
            }
        }
        // An empty list returns top and from unchanged.
        return y to previous
    }

    private fun createNode(item: FlowChartItemBean, centerX: Float, top: Float): NodeHolder {
        val node = DrawNodeFactory.createNode(item.itemData, mPaint, mTextPaint)
        node.bindContext(context)
        // Scales stay at 1 so the drawn size matches the bounds computed here.
        node.setMatrixScaleX(1f)
        node.setMatrixScaleY(1f)
        val bounds = if (node.isCircle()) {
            // The circle drawer also uses 36dp at scale 1 and centres on startX, so these bounds
            // are the circle's bounding square.
            val radius = UIUtils.getDpi(context, 36f)
            node.setStartX(centerX)
            RectF(centerX - radius, top, centerX + radius, top + radius * 2)
        } else {
            val width = UIUtils.getDpi(context, DrawNodeRectIml.RECT_WIDTH_DP)
            val height = UIUtils.getDpi(context, DrawNodeRectIml.RECT_HEIGHT_DP)
            // A rectangle's startX is its left edge plus the padding, not its centre.
            node.setStartX(centerX - width / 2 + UIUtils.getDpi(context, DrawNodeRectIml.PADDING_DP))
            RectF(centerX - width / 2, top, centerX + width / 2, top + height)
        }
        node.setStartY(top)
        val holder = NodeHolder(item, node, bounds)
        mNodes.add(holder)
        return holder
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width can exceed the offered size when the columns need more; the height is the
        // content height resolved against the spec.
        val width = maxOf(MeasureSpec.getSize(widthMeasureSpec), (columnCount(mDataList) * mColumnWidth).toInt())
        layoutNodes(width)
        setMeasuredDimension(width, resolveSize(mContentHeight.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mLines.forEach { (from, to) ->
            mArrowPaint.color = mCheckArrowColor?.invoke(to.itemBean) ?: Color.GRAY
            drawArrow(canvas, from.bounds.centerX(), from.bounds.bottom, to.bounds.centerX(), to.bounds.top)
        }
        mNodes.forEach { it.node.startDraw(canvas) }
    }

    private fun drawArrow(canvas: Canvas, startX: Float, startY: Float, endX: Float, endY: Float) {
        val path = Path()
        path.moveTo(startX, startY)
        // Aligned centres give a straight vertical line; otherwise the path bends at mid-height,
        // e.g. (100,50) to (200,150) goes through (100,100) and (200,100).
        if (startX != endX) {
            // 分支与汇合：先竖直走到中间，再横向，再竖直到目标
            val middleY = (startY + endY) / 2
            path.lineTo(startX, middleY)
            path.lineTo(endX, middleY)
        }
        path.lineTo(endX, endY)
        canvas.drawPath(path, mArrowPaint)
        // Two strokes going up-left and up-right from the tip form a downward arrowhead.
        canvas.drawLine(endX, endY, endX - mArrowSize, endY - mArrowSize, mArrowPaint)
        canvas.drawLine(endX, endY, endX + mArrowSize, endY - mArrowSize, mArrowPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // DOWN is consumed so the view keeps the gesture and receives the matching UP.
        if (event.action == MotionEvent.ACTION_DOWN) return true
        if (event.action == MotionEvent.ACTION_UP) {
            // Hits are tested on UP only; where bounds overlap, the earliest laid-out node wins,
            // and a miss falls through to View's handling.
            mNodes.firstOrNull { it.bounds.contains(event.x, event.y) }?.let { holder ->
                mOnNodeClick?.invoke(holder.itemBean)
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Runs after a node tap, so View's click listener and accessibility event also fire.
     */
    override fun performClick(): Boolean {
        return super.performClick()
    }
}
