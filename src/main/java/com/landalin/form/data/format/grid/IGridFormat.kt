package com.landalin.form.data.format.grid

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect

import com.landalin.form.data.CellInfo
import com.landalin.form.data.column.Column

/**
 * 功能描述：网格模板
 */
open class IGridFormat {

    /**
     * Light grey 2px stroke shared by every grid draw. Changing it changes every cell drawn after
     * it.
     */
    var paint = Paint().apply {
        color = Color.parseColor("#e6e6e6")
        strokeWidth = 2f
        style = Paint.Style.STROKE
    }

    /**
     * One path is reused for every cell, so no new Path is created per draw.
     */
    private val path = Path()

    /**
     * 只绘制上边和右边
     *
     * @param canvas
     * @param rect
     * @param mPaint
     * @param isShowHorizontal
     * @param isShowVertical
     */
    protected fun drawGridPath(canvas: Canvas, rect: Rect, mPaint: Paint, isShowHorizontal: Boolean, isShowVertical: Boolean) {
        // Clears the previous cell's lines but keeps the path's storage for reuse.
        path.rewind()
        if (isShowHorizontal) {
            path.moveTo(rect.left.toFloat(), rect.top.toFloat())
            path.lineTo(rect.right.toFloat(), rect.top.toFloat())
        }
        // With the top edge drawn, the pen already sits at the top-right corner, so the right edge
        // continues from there.
        if (isShowVertical) {
            // Without a top edge there is no current point, and lineTo would start from the
            // origin. So start at top-right.
            if (!isShowHorizontal) {
                path.moveTo(rect.right.toFloat(), rect.top.toFloat())
            }
            path.lineTo(rect.right.toFloat(), rect.bottom.toFloat())
        }
        // Draws nothing when neither edge is wanted; the path would be empty.
        if (isShowHorizontal || isShowVertical) {
            canvas.drawPath(path, mPaint)
        }
    }

    /**
     * 画表格边框网格
     *
     * @param canvas 画布
     * @param rect   网格背景区域
     */
    open fun drawTableBorderGrid(canvas: Canvas, rect: Rect) {}

    /**
     * 画列X轴网格
     *
     * @param canvas   画布
     * @param rect     网格背景区域
     * @param col      横坐标
     */
    open fun drawXSequenceGrid(canvas: Canvas, col: Int, rect: Rect) {}

    /**
     * 画Y轴序列网格
     *
     * @param canvas   画布
     * @param rect     网格背景区域
     * @param row      纵坐标
     */
    open fun drawYSequenceGrid(canvas: Canvas, row: Int, rect: Rect) {}

    /**
     * 画X轴和Y轴交界处网格
     *
     * @param canvas    画布
     * @param rect      背景区域
     */
    open fun drawLeftAndTopGrid(canvas: Canvas, rect: Rect) {}

    /**
     * 方法描述：画列头网格
     * 参数：[canvas, rect, column, col]
     */
    open fun drawColumnTitleGrid(canvas: Canvas, rect: Rect, column: Column<*>, col:Int) {}

    /**
     * 画正文网格
     *
     * @param canvas 画布
     * @param rect   网格背景区域
     * @param cellInfo  单元格
     */
    open fun drawContentGrid(canvas: Canvas, col: Int, row: Int, rect: Rect, cellInfo: CellInfo<*>) {}

    /**
     * 画统计列网格
     *
     * @param canvas 画布
     * @param rect   网格背景区域
     * @param column 当前列
     */
    open fun drawCountGrid(canvas: Canvas, col: Int, rect: Rect, column: Column<*>) {}
}
