package com.landalin.form.data

import com.landalin.form.data.column.Column

/**
 * One content cell: its value, the text shown, and where it sits.
 */
class CellInfo<T>(
    @JvmField val data: T?,
    @JvmField val value: String,
    @JvmField val row: Int,
    @JvmField val col: Int,
    @JvmField val column: Column<T>
)
