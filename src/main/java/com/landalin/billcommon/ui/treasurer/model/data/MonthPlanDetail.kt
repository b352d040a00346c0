/*
 * Holds one row of a month plan table. Fifteen string amount fields are columns two to sixteen, in
 * five groups of three under separate parent headers. The plan item name is column one, marked
 * fixed with width 110. The name's setter puts indentation taken from the level field C_JHXMJS in
 * front of the name, so deeper levels are shifted right.
 */
package com.landalin.billcommon.ui.treasurer.model.data

import android.graphics.Paint
import com.landalin.form.annotation.SmartColumn
import com.landalin.form.annotation.SmartTable

/**
 * Unlike every other constructor field, C_JHXMBH and C_JHXMMX carry no SmartColumn annotation.
 */
@SmartTable
class MonthPlanDetail(
    val C_JHXMBH: String? = null,
    val C_JHXMMX: String? = null,
    @SmartColumn(
        id = 2,
        name = "上报数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "合计"
    )
    val C_JE00: String? = null,
    @SmartColumn(
        id = 3,
        name = "修改数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "合计"
    )
    val C_JE00XG: String? = null,
    @SmartColumn(
        id = 4,
        name = "批复数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "合计"
    )
    val C_JE00JPF: String? = null,
    @SmartColumn(
        id = 5,
        name = "上报数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "对外结算"
    )
    val C_JE04: String? = null,
    @SmartColumn(
        id = 6,
        name = "修改数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "对外结算"
    )
    val C_JE04XG: String? = null,
    @SmartColumn(
        id = 7,
        name = "批复数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "对外结算"
    )
    val C_JE04PF: String? = null,
    @SmartColumn(
        id = 8,
        name = "上报数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "上市与未上市间"
    )
    val C_JE03: String? = null,
    @SmartColumn(
        id = 9,
        name = "修改数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "上市与未上市间"
    )
    val C_JE03XG: String? = null,
    @SmartColumn(
        id = 10,
        name = "批复数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "上市与未上市间"
    )
    val C_JE03PF: String? = null,
    @SmartColumn(
        id = 11,
        name = "上报数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "未上市间"
    )
    val C_JE02: String? = null,
    @SmartColumn(
        id = 12,
        name = "修改数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "未上市间"
    )
    val C_JE02XG: String? = null,
    @SmartColumn(
        id = 13,
        name = "批复数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "未上市间"
    )
    val C_JE02PF: String? = null,
    @SmartColumn(
        id = 14,
        name = "上报数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "上市间"
    )
    val C_JE01: String? = null,
    @SmartColumn(
        id = 15,
        name = "修改数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "上市间"
    )
    val C_JE01XG: String? = null,
    @SmartColumn(
        id = 16,
        name = "批复数",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT,
        parent = "上市间"
    )
    val C_JE01PF: String? = null
) {

    // The C_JHXMMC setter reads this level. Only this class may assign it, and it starts null,
    // which the setter treats as level 0.
    var C_JHXMJS: String? = null
        private set

    @SmartColumn(
        id = 1,
        name = "计划项目",
        width = 110,
        fixed = true,
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT
    )
    // The setter reads C_JHXMJS at the moment the name is assigned, so the level must be set
    // first. Changing the level later does not re-indent a name already stored.
    var C_JHXMMC: String? = null
        set(value) {
            // Indent the name by three spaces per level given in C_JHXMJS
            val count = C_JHXMJS?.toIntOrNull() ?: 0
            // A null, non-numeric, zero or negative level leaves the loop range empty and the
            // prefix blank.
            var prefix = ""
            for (i in 1..count) {
                prefix += "   "
            }
            // Example: level "2" and value "Cash" give six spaces followed by Cash. A null value
            // is stored as the text null after the prefix.
            field = "$prefix$value"
        }
}
