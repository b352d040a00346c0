/*
 * Contract for one drawable chart node: the view binds data, paints, context, scales and start
 * coordinates, then calls startDraw with the canvas, and the shape queries let the layout size the
 * node's bounds.
 */
package com.landalin.billcommon.widget.flow_chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.text.TextPaint

interface IDrawNode {

    /** 开始绘制 */
    fun startDraw(canvas: Canvas)

    /** 绑定当前需要绘制的起始位置横坐标 */
    fun setStartX(startX: Float)

    /** 绑定当前需要绘制的起始位置纵坐标 */
    fun setStartY(startY: Float)

    /** 返回当前绘制的终点位置纵坐标 */
    fun getEndY(): Float

    /** 绑定绘制数据 */
    fun bindData(data: Any?)

    /** 画笔 */
    fun bindPaint(paint: Paint)

    /**
     * In DrawNodeBase this paint is recoloured and resized during each draw.
     */
    fun bindTextPaint(textPaint: TextPaint)

    /** 上下文 */
    fun bindContext(context: Context)

    /** x轴的缩放比例 */
    fun setMatrixScaleX(matrixScaleX: Float)

    /** Y轴的缩放比例 */
    fun setMatrixScaleY(matrixScaleY: Float)


    /** 返回当前绘制节点的半径 */
    fun getRadius(): Float?

    fun isCircle(): Boolean

    fun isEnd(): Boolean

    fun getLeftTop():PointF?

    fun getRightBottom():PointF?
}
