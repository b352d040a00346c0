package com.landalin.form.data.format.grid

import android.graphics.Canvas
import android.graphics.Rect

import com.landalin.form.data.CellInfo
import com.landalin.form.data.column.Column

/**
 * 功能描述：简单网格绘制
 */
open class SimpleLineGridFormat : IGridFormat() {

    /**
     * 表格边框绘制
     * canvas 画布
     * rect 区域
     */
    override fun drawTableBorderGrid(canvas: Canvas, rect: Rect) {
        // Strokes the whole rectangle. Neighbouring cells share edges, so those lines are drawn
        // twice.
        canvas.drawRect(rect, paint)
    }

    /**
     * X轴序列绘制
     * canvas 画布
     * rect 区域
     */
    override fun drawXSequenceGrid(canvas: Canvas, col: Int, rect: Rect) {
        canvas.drawRect(rect, paint)
    }

    /**
     * Y轴序列绘制
     * canvas 画布
     * rect 区域
     */
    override fun drawYSequenceGrid(canvas: Canvas, row: Int, rect: Rect) {
        canvas.drawRect(rect, paint)
    }

    /**
     * 左上部
     * canvas 画布
     * rect 区域
     */
    override fun drawLeftAndTopGrid(canvas: Canvas, rect: Rect) {
        canvas.drawRect(rect, paint)
    }

    /**
     * title 列头绘制
     * canvas 画布
     * rect 区域
     * column 列
     */
    override fun drawColumnTitleGrid(canvas: Canvas, rect: Rect, column: Column<*>, col: Int) {
        canvas.drawRect(rect, paint)
    }

    /**
     * Column, row and cell data are ignored. Count and content cells get the same full border as
     * the headers.
     */
    override fun drawCountGrid(canvas: Canvas, col: Int, rect: Rect, column: Column<*>) {
        canvas.drawRect(rect, paint)
    }

    override fun drawContentGrid(canvas: Canvas, col: Int, row: Int, rect: Rect, cellInfo: CellInfo<*>) {
        canvas.drawRect(rect, paint)
    }

}
