/*
 * Draws one flow chart node as a filled rounded rectangle sized in dp and scaled by the view's
 * matrix. It keeps the rectangle's corners in two reused points and reports its bottom edge
 * through updateEndY, so the bounds of the last draw stay readable afterwards.
 */
package com.landalin.billcommon.widget.flow_chart.iml

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.landalin.billcommon.http.response.WorkflowTrackingResponse
import com.landalin.billcommon.widget.flow_chart.UIUtils

/**
 * 矩形节点：圆角矩形内上方绘制节点名称，下方绘制处理人；[startX] 为文字起点，矩形左边留出内边距
 */
class DrawNodeRectIml : DrawNodeBase<WorkflowTrackingResponse>() {

    companion object {
        const val RECT_WIDTH_DP = 104f
        const val RECT_HEIGHT_DP = 52f
        const val PADDING_DP = 8f
    }

    private val mLeftTop = PointF()
    private val mRightBottom = PointF()

    override fun getLeftTop(): PointF {
        return mLeftTop
    }

    override fun getRightBottom(): PointF {
        return mRightBottom
    }

    override fun startDraw(canvas: Canvas) {
        val nodeName = getBindData()?.F_NODE_MC ?: ""
        // The handler text comes from the first child's lineText, then the node's own lineText,
        // then empty; empty skips the second line.
        val userName = getBindData()?.children?.getOrNull(0)?.lineText ?: getBindData()?.lineText ?: ""
        val textColor = UIUtils.checkTextColor(getBindData()?.status)
        mPaint?.color = UIUtils.checkBgColor(getBindData()?.status)
        mPaint?.style = Paint.Style.FILL

        // Horizontal sizes use the X scale and the height uses the Y scale.
        val padding = UIUtils.getDpi(mContext, PADDING_DP) * mMatrixScaleX
        val width = UIUtils.getDpi(mContext, RECT_WIDTH_DP) * mMatrixScaleX
        val height = UIUtils.getDpi(mContext, RECT_HEIGHT_DP) * mMatrixScaleY
        // The rectangle starts one padding left of startX: at scale 1.0, text at startX sits 8dp
        // inside a 104dp-wide box.
        mLeftTop.set(startX - padding, startY)
        mRightBottom.set(startX - padding + width, startY + height)
        // The 4dp corner radius does not follow the matrix scale.
        val corner = UIUtils.getDpi(mContext, 4f)
        canvas.drawRoundRect(RectF(mLeftTop.x, mLeftTop.y, mRightBottom.x, mRightBottom.y), corner, corner, mPaint!!)

        // 节点名称在上半部分，处理人在下半部分
        val centerY = startY + height / 2
        updateTextSize(13f)
        canvas.drawText(textColor, nodeName, startY, centerY)
        if (userName.isNotEmpty()) {
            updateTextSize(9f)
            canvas.drawText(textColor, userName, centerY, startY + height)
        }
        // The rectangle's bottom is reported as this node's end.
        updateEndY(startY + height)
    }

    override fun isCircle(): Boolean {
        return false
    }

    override fun isEnd(): Boolean {
        return getBindData()?.isEnd ?: false
    }
}
