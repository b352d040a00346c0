/*
 * Stores one title cell's text, pixel box and column, chained through parent so topParent can
 * recurse to the outermost ancestor.
 */
package com.landalin.form.data.column

/**
 * 功能描述：单元格信息，一个单元格详细信息
 */
class ColumnInfo {
    //数据值
    var value: String? = null

    //该单元格的父单元格
    var parent: ColumnInfo? = null

    //当前column的高度
    @JvmField
    var height = 0

    //当前column的宽度
    @JvmField
    var width = 0

    //当前cloumn的左坐标
    @JvmField
    var left = 0

    //当前column的上坐标
    @JvmField
    var top = 0
    @JvmField
    var column: Column<*>? = null
    //最顶级的父标位置
    val topParent: ColumnInfo?
        get() = getParent(this)

    //递归计算爹
    private fun getParent(column: ColumnInfo): ColumnInfo? {
        // Recursion stops at the first cell without a parent, so a root cell returns itself.
        return if (column.parent != null) {
            getParent(column.parent!!)
        } else {
            column
        }
    }

}
