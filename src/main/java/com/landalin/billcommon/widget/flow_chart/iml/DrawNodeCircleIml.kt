/*
 * Draws one workflow node as a status-coloured filled circle whose centre is at startX and one
 * radius below startY, with the node name above the centre and a shortened user name below it. The
 * radius and centre are computed during each startDraw, so getRadius, getLeftTop and getEndY give
 * current values only after a draw.
 */
package com.landalin.billcommon.widget.flow_chart.iml

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.landalin.billcommon.http.response.WorkflowTrackingResponse
import com.landalin.billcommon.widget.flow_chart.UIUtils

class DrawNodeCircleIml : DrawNodeBase<WorkflowTrackingResponse>() {

    private var mRadius = 0f
    /**
     * Lazy, so it reads mContext at first use; if no context is bound by then, the radius stays 0
     * for this drawer.
     */
    private val mDefaultRadius by lazy {
        UIUtils.getDpi(mContext, 36f)
    }

    private val mLeftTop = PointF()
    override fun getLeftTop(): PointF {
        return mLeftTop
    }

    override fun getRadius(): Float? {
        return mRadius
    }

    override fun startDraw(canvas: Canvas) {
        val nodeName = getBindData()?.F_NODE_MC?:""
        val userName = getBindData()?.children?.getOrNull(0)?.lineText?:""
        val textColor =
            UIUtils.checkTextColor(
                getBindData()?.status
            )
        mPaint?.color = UIUtils.checkBgColor(getBindData()?.status)
        mPaint?.style = Paint.Style.FILL

        // Example: 36dp at scales 1 and 1 stays 36dp; at 0.5 and 1 it becomes 18dp.
        mRadius = mDefaultRadius * mMatrixScaleX * mMatrixScaleY
        val realEndY = startY + mRadius

        // Holds the circle centre, not a corner.
        mLeftTop.set(startX,realEndY)

        canvas.drawCircle(startX, realEndY, mRadius, mPaint!!)

        updateTextSize(13f)
        // The name's box runs from one text height above the centre down to the centre, so the
        // name sits just above it.
        canvas.drawText(textColor, nodeName, getTextStartY(realEndY), realEndY)

        val realBottomY = realEndY + mRadius
        // 用户名绘制在圆心下方
        val startY = realEndY + UIUtils.getDpi(mContext,2f)
        updateTextSize(9f)
        // Centring uses only the sum of the two values, so the name centres half a text height
        // below startY.
        val top = getTextBottomY(startY)
        val bottom = startY
        // Only names longer than 6 characters are drawn, masked to the first 2 and last 4, e.g.
        // abcdefgh becomes ab***efgh.
        if (userName.isNotEmpty() && userName.length > 6){
            val nameHead = userName.substring(0, 2)
            val nameTail = userName.substring(userName.length - 4)
            canvas.drawText(textColor,"$nameHead***$nameTail", top, bottom)
        }
        // Reports the circle's bottom edge as the node's end.
        updateEndY(realBottomY)
    }

    override fun isCircle(): Boolean {
        return true
    }

    override fun isEnd(): Boolean {
        return false
    }
}
