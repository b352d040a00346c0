/*
 * getFormatData reads datas by row index and prefers the column's format over toString.
 */
package com.landalin.form.data.column

import android.graphics.Paint
import com.landalin.form.data.format.IFormat

/**
 * A table column: a leaf holds the values of one field for every row (datas), a parent only
 * groups its children under one title.
 */
class Column<T>(
    val columnName: String,
    val children: List<Column<*>> = emptyList()
) {
    val datas: MutableList<T?> = mutableListOf()
    var format: IFormat<in T>? = null
    var align: Paint.Align = Paint.Align.CENTER
    var titleAlign: Paint.Align = Paint.Align.CENTER
    /** fixed width in px, or -1 to fit the text */
    var width: Int = -1
    var isFixed: Boolean = false
    /** width in px after measuring */
    var computeWidth: Int = 0

    val isParent: Boolean
        get() = children.isNotEmpty()

    fun getFormatData(row: Int): String {
        val t = datas[row]
        // Without a format, a null value gives "". A set format receives null too, and a row past
        // the end of datas throws IndexOutOfBoundsException.
        return format?.format(t) ?: t?.toString() ?: ""
    }
}
