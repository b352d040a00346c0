/*
 * Robolectric tests of SmartTableView built from rows whose fields carry SmartColumn annotations.
 * The first test swaps the grid format for one that records each drawn body cell. It then checks
 * column order, parent grouping, title heights, the drawn values and the clamped horizontal
 * scroll. The second test paints the view into bitmaps before and after a sideways scroll and
 * compares the pixels of the fixed column's strip.
 */
package com.landalin.form

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import com.landalin.form.annotation.SmartColumn
import com.landalin.form.annotation.SmartTable
import com.landalin.form.data.CellInfo
import com.landalin.form.data.format.IFormat
import com.landalin.form.data.format.grid.SimpleLineGridFormat
import com.landalin.form.widget.SmartTableView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Column ids 1 to 3 set the order Item, Reported, Approved whatever the constructor order is.
 * Reported and Approved share the parent Total, and notShown has no SmartColumn, so the table gets
 * exactly three columns.
 */
@SmartTable(name = "plan")
class PlanRow(
    @SmartColumn(id = 2, name = "Reported", parent = "Total") val reported: String? = null,
    @SmartColumn(id = 3, name = "Approved", parent = "Total") val approved: String? = null,
    @SmartColumn(id = 1, name = "Item", width = 110, fixed = true) val item: String? = null,
    val notShown: String? = null
)

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartTableViewTest {

    /** The table takes its columns from the annotations (by id, grouped under parents), one row
     *  per item, draws every cell and scrolls within its bounds. */
    @Test
    fun tableFromAnnotatedRows() {
        val table = SmartTableView<PlanRow>(RuntimeEnvironment.getApplication())
        val cells = mutableListOf<String>()
        // Overriding drawContentGrid without calling super records each body cell as row,col:value
        // instead of drawing its grid, so both draw order and formatted values can be asserted.
        table.config.tableGridFormat = object : SimpleLineGridFormat() {
            override fun drawContentGrid(canvas: Canvas, col: Int, row: Int, rect: Rect, cellInfo: CellInfo<*>) {
                cells.add("$row,$col:${cellInfo.value}")
            }
        }
        table.setData(listOf(PlanRow("10", "8", "Travel"), PlanRow("5", null, "Office")))
        val data = table.tableData!!

        assertEquals(listOf("Item", "Reported", "Approved"), data.columns.map { it.columnName })
        assertEquals(listOf("Item", "Total"), data.topColumns.map { it.columnName })
        assertEquals(listOf("Travel", "Office"), data.columns[0].datas)
        val titles = data.childColumnInfoList
        // Item has no parent, so its title spans both title levels and is twice as tall as
        // Reported, whose parent is Total.
        assertEquals(2 * titles[1].height, titles[0].height)
        assertEquals("Total", titles[1].parent!!.value)
        assertEquals(2, data.tableInfo.lineHeightArray.size)

        // Replacing Item's format before measuring makes each of its cells draw as "-", as the
        // recorded cells then show.
        data.columns[0].format = IFormat { "-" }
        table.measure(0, 0)
        val (w, h) = table.measuredWidth to table.measuredHeight
        assertEquals(data.tableInfo.tableWidth, w)
        table.layout(0, 0, w, h)
        table.draw(Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)))
        // Cells come column by column, rows within each. Office's null Approved is drawn as an
        // empty value.
        assertEquals(listOf("0,0:-", "1,0:-", "0,1:10", "1,1:5", "0,2:8", "1,2:"), cells)

        // At 100 pixels wide the view is narrower than the table, so a scroll to x = 100000 is
        // clamped to tableWidth - 100; a 300-wide table, for example, would stop at 200.
        table.layout(0, 0, 100, h)
        val moves = mutableListOf<Int>()
        table.setOnScrollListener { _, x, _, _, _ -> moves.add(x) }
        table.rollTo(x = 100000)
        assertEquals(listOf(data.tableInfo.tableWidth - 100), moves)
        assertTrue(moves[0] > 0)
    }

    /** Scrolled sideways, the fixed column and its title show as before: the other columns pass under them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun fixedColumnStaysShownWhenScrolledSideways() {
        val table = SmartTableView<PlanRow>(RuntimeEnvironment.getApplication())
        table.setData(listOf(PlanRow("1000000", "2000000", "Travel"), PlanRow("5", "6", "Office")))
        table.measure(0, 0)
        val h = table.measuredHeight
        table.layout(0, 0, 200, h)
        val fixed = table.tableData!!.columns[0].computeWidth
        fun shown() = Bitmap.createBitmap(200, h, Bitmap.Config.ARGB_8888).let { bitmap ->
            table.draw(Canvas(bitmap))
            // getPixels copies only the leftmost strip, fixed pixels wide and the full height,
            // with stride fixed. The comparison therefore covers just the fixed column and its
            // title.
            IntArray(fixed * h).also { bitmap.getPixels(it, 0, fixed, 0, 0, fixed, h) }
        }
        val before = shown()
        // Scrolling by half the fixed width moves the other columns, while the fixed strip must
        // come out pixel for pixel as before.
        table.rollTo(x = fixed / 2)
        assertTrue(before.contentEquals(shown()))
    }
}
