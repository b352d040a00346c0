/*
 * Keeps the rows and columns as passed in, plus title-cell lists and sizes that are filled in
 * after construction.
 */
package com.landalin.form.data.table

import com.landalin.form.data.column.Column
import com.landalin.form.data.column.ColumnInfo

/**
 * The table built from the data: leaf columns in order, the title cells (childColumnInfoList are
 * the leaf titles, one per column) and the measured sizes.
 */
class TableData<T>(
    val tableName: String,
    val t: List<T>,
    val columns: List<Column<*>>,
    val topColumns: List<Column<*>>
) {
    val columnInfos: MutableList<ColumnInfo> = mutableListOf()
    val childColumnInfoList: MutableList<ColumnInfo> = mutableListOf()
    val tableInfo = TableInfo()
}

class TableInfo {
    /**
     * This array is empty, and every size below is 0, until they are measured.
     */
    var lineHeightArray: IntArray = IntArray(0)
    var titleHeight = 0
    var tableWidth = 0
    var tableHeight = 0
}
