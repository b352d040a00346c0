package com.landalin.form.data.format.bg

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.landalin.form.data.CellInfo
import com.landalin.form.data.column.Column

/**
 * 功能描述：背景源模版
 */
open class BackgroundFormat {

    /**
     * Fill paint shared by subclasses. Every draw method here is empty, so the base class draws no
     * background.
     */
    val paint = Paint().apply {
        style = Paint.Style.FILL
    }

    /**
     * 画列头背景
     *
     * @param canvas 画布
     * @param rect   背景区域
     * @param t      当前列
     */
    open fun drawColumnTitleCellBackground(canvas: Canvas, rect: Rect, t: Column<*>) {}

    /**
     * 画正文背景
     *
     * @param canvas 画布
     * @param rect   背景区域
     * @param t      单元格
     */
    open fun drawContentCellBackground(canvas: Canvas, rect: Rect, t: CellInfo<*>) {}

    /**
     * 画统计列背景
     *
     * @param canvas 画布
     * @param rect   背景区域
     * @param t      当前列
     */
    open fun drawCountCellBackground(canvas: Canvas, rect: Rect, t: Column<*>) {}

    /**
     * 画列X轴背景
     *
     * @param canvas   画布
     * @param rect     背景区域
     * @param t        横坐标
     */
    open fun drawXSequenceCellBackground(canvas: Canvas, rect: Rect, t: Int) {}

    /**
     * 画Y轴序列
     *
     * @param canvas   画布
     * @param rect     背景区域
     * @param t        纵坐标
     */
    open fun drawYSequenceCellBackground(canvas: Canvas, rect: Rect, t: Int) {}
}
