/*
 * Draw settings for one table, all mutable, with defaults of 36 px dark content text, grey column
 * titles and 24/20 px padding.
 */
package com.landalin.form.core

import android.graphics.Paint
import com.landalin.form.data.format.bg.BackgroundFormat
import com.landalin.form.data.format.grid.IGridFormat
import com.landalin.form.data.format.grid.SimpleLineGridFormat
import com.landalin.form.data.style.FontStyle

/**
 * How a SmartTableView draws: text styles, cell padding (px), grid and background.
 */
class TableConfig {
    /**
     * FontStyle.fillPaint overwrites this shared paint, so a style must be applied again before
     * each draw.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var zoom = 1f
    var contentStyle = FontStyle()
    var columnTitleStyle = FontStyle(textColor = 0xFF666666.toInt())
    var horizontalPadding = 24
    var verticalPadding = 20
    /** null draws no grid lines */
    var tableGridFormat: IGridFormat? = SimpleLineGridFormat()
    var backgroundFormat: BackgroundFormat = BackgroundFormat()
}
