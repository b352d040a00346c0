/*
 * setData turns the annotated fields of the first item's class into leaf and top columns in
 * tableData. measureTable then sets each column's computeWidth, the title cell boxes in
 * columnInfos and the sizes in tableInfo, which onMeasure, rollTo and onDraw read. Drags reach
 * rollTo, which clamps the shared offsets mOffsetX and mOffsetY and redraws. onDraw paints content
 * cells, then titles, then the border, using the formats and styles held in config.
 */
package com.landalin.form.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.landalin.form.annotation.SmartColumn
import com.landalin.form.annotation.SmartTable
import com.landalin.form.core.TableConfig
import com.landalin.form.data.CellInfo
import com.landalin.form.data.column.Column
import com.landalin.form.data.column.ColumnInfo
import com.landalin.form.data.table.TableData

/**
 * Table drawn from a list of objects whose fields carry @SmartColumn: a title row (two when some
 * columns have a parent), one row per object, columns sized to their text. Drags scroll it;
 * fixed columns stay at the left.
 */
class SmartTableView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Called by rollTo only when clamping leaves a real change, with the new offsets first and the
     * previous ones after.
     */
    fun interface OnTableScrollListener {
        fun onScroll(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    val config = TableConfig()
    var tableData: TableData<T>? = null
        private set
    private var mScrollListener: OnTableScrollListener? = null
    /**
     * Scroll offsets in pixels, held within 0 to table size minus view size by rollTo and reset to
     * 0 by setData.
     */
    private var mOffsetX = 0
    private var mOffsetY = 0
    /**
     * Scratch rectangle reused for every cell in onDraw; drawText reads it, so it must hold the
     * current cell before drawText runs.
     */
    private val mRect = Rect()

    private val mGesture = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes onTouchEvent claim ACTION_DOWN, so the view keeps getting the moves
        // that trigger onScroll.
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            // dx and dy are the distance since the previous event, positive when the finger moves
            // left or up, so adding them makes the content follow the finger.
            rollTo(mOffsetX + dx.toInt(), mOffsetY + dy.toInt())
            return true
        }
    })

    fun setOnScrollListener(listener: OnTableScrollListener?) {
        mScrollListener = listener
    }

    /** Builds the columns from the annotations of the items' class and shows the items. */
    fun setData(data: List<T>?) {
        val list = data ?: emptyList()
        // Columns come only from the first item's runtime class, so a null or empty list gives no
        // columns; fields are ordered by SmartColumn id.
        val clazz = list.firstOrNull()?.javaClass
        val fields = clazz?.declaredFields?.filter { it.isAnnotationPresent(SmartColumn::class.java) }
            ?.sortedBy { it.getAnnotation(SmartColumn::class.java)!!.id } ?: emptyList()
        val density = resources.displayMetrics.density
        val leaves = fields.map { field ->
            field.isAccessible = true
            val smartColumn = field.getAnnotation(SmartColumn::class.java)!!
            Column<Any>(smartColumn.name).apply {
                align = smartColumn.align
                titleAlign = smartColumn.titleAlign
                // A positive annotated width is in dp and becomes pixels, e.g. 80 at density 2.0
                // gives 160; -1 leaves the width to measureTable.
                width = if (smartColumn.width > 0) (smartColumn.width * density).toInt() else -1
                isFixed = smartColumn.fixed
                // Values are read in list order, so datas[row] belongs to the item at that row.
                list.forEach { datas.add(field.get(it)) }
            }
        }
        val parents = fields.map { it.getAnnotation(SmartColumn::class.java)!!.parent }
        val top = mutableListOf<Column<*>>()
        leaves.forEachIndexed { i, column ->
            val parent = parents[i]
            // A field with no parent is its own top column; a run of adjacent fields with one
            // parent gets a single group column at the run's start, e.g. parents ["", a, a, ""]
            // give [c0, a(c1, c2), c3].
            if (parent.isEmpty()) {
                top.add(column)
            } else if (i == 0 || parents[i - 1] != parent) {
                top.add(Column<Any>(parent, leaves.filterIndexed { j, _ -> parents[j] == parent }))
            }
        }
        val name = clazz?.getAnnotation(SmartTable::class.java)?.name ?: ""
        tableData = TableData(name, list, leaves, top)
        measureTable()
        mOffsetX = 0
        mOffsetY = 0
        requestLayout()
        invalidate()
    }

    private fun measureTable() {
        val data = tableData ?: return
        val paint = config.paint
        val hPad = config.horizontalPadding
        val vPad = config.verticalPadding
        config.columnTitleStyle.fillPaint(paint)
        // Height of one title row: text height plus vertical padding above and below.
        val titleLine = textHeight(paint) + vPad * 2
        val levels = if (data.topColumns.any { it.isParent }) 2 else 1
        config.contentStyle.fillPaint(paint)
        val rowHeight = textHeight(paint) + vPad * 2
        data.columns.forEach { column ->
            config.columnTitleStyle.fillPaint(paint)
            var w = paint.measureText(column.columnName).toInt()
            config.contentStyle.fillPaint(paint)
            for (row in column.datas.indices) {
                // Width is the widest of the title and every formatted value, each measured in its
                // own style; e.g. title 40, longest value 70 and padding 10 give 90.
                w = maxOf(w, paint.measureText(column.getFormatData(row)).toInt())
            }
            column.computeWidth = if (column.width > 0) column.width else w + hPad * 2
        }
        // Both lists are rebuilt from scratch so a second measurement adds no duplicate title
        // cells.
        data.columnInfos.clear()
        data.childColumnInfoList.clear()
        var left = 0
        data.topColumns.forEach { top ->
            val children = if (top.isParent) top.children else listOf(top)
            val width = children.sumOf { it.computeWidth }
            val info = ColumnInfo().apply {
                value = top.columnName
                column = top
                this.left = left
                this.top = 0
                this.width = width
                // In a two-row header a plain column's title spans both rows, while a group title
                // takes the first row and its children the second.
                height = if (top.isParent) titleLine else titleLine * levels
            }
            data.columnInfos.add(info)
            if (top.isParent) {
                var childLeft = left
                children.forEach { child ->
                    val childInfo = ColumnInfo().apply {
                        value = child.columnName
                        column = child
                        parent = info
                        this.left = childLeft
                        this.top = titleLine
                        this.width = child.computeWidth
                        height = titleLine
                    }
                    data.columnInfos.add(childInfo)
                    data.childColumnInfoList.add(childInfo)
                    childLeft += child.computeWidth
                }
            } else {
                data.childColumnInfoList.add(info)
            }
            left += width
        }
        data.tableInfo.titleHeight = titleLine * levels
        data.tableInfo.lineHeightArray = IntArray(data.t.size) { rowHeight }
        data.tableInfo.tableWidth = left
        // E.g. title row 30, two levels, row height 28 and 10 rows give 60 + 280 = 340.
        data.tableInfo.tableHeight = data.tableInfo.titleHeight + rowHeight * data.t.size
    }

    /**
     * Text height is descent minus ascent, truncated to whole pixels.
     */
    private fun textHeight(paint: Paint): Int = paint.fontMetrics.let { (it.descent - it.ascent).toInt() }

    /** Scrolls the table to (x, y), kept within the table; the listener hears of every move. */
    fun rollTo(x: Int = mOffsetX, y: Int = mOffsetY) {
        val info = tableData?.tableInfo ?: return
        // A 900 px wide table in a 400 px view scrolls 0..500; a table narrower than the view does
        // not scroll.
        val newX = x.coerceIn(0, maxOf(0, info.tableWidth - width))
        val newY = y.coerceIn(0, maxOf(0, info.tableHeight - height))
        // Unchanged offsets mean no listener call and no redraw.
        if (newX == mOffsetX && newY == mOffsetY) return
        val oldX = mOffsetX
        val oldY = mOffsetY
        mOffsetX = newX
        mOffsetY = newY
        mScrollListener?.onScroll(this, newX, newY, oldX, oldY)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Asks the parent on every event not to intercept, so enclosing scroll containers do not
        // take the drags.
        parent?.requestDisallowInterceptTouchEvent(true)
        return mGesture.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize asks for the full table size; an exact spec overrides it and an at-most spec
        // caps it.
        val info = tableData?.tableInfo
        setMeasuredDimension(
            resolveSize(info?.tableWidth ?: 0, widthMeasureSpec),
            resolveSize(info?.tableHeight ?: 0, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = tableData ?: return
        val paint = config.paint
        val grid = config.tableGridFormat
        val titleHeight = data.tableInfo.titleHeight
        // content first (scrolled both ways), then the titles over it (scrolled sideways only);
        // scrolled cells and titles are clipped right of the fixed columns at the left, so they
        // do not paint over them
        val fixedRight = data.columns.takeWhile { it.isFixed }.sumOf { it.computeWidth }
        var colLeft = 0
        data.columns.forEachIndexed { col, column ->
            val x = if (column.isFixed) colLeft else colLeft - mOffsetX
            var top = titleHeight - mOffsetY
            canvas.save()
            canvas.clipRect(if (column.isFixed) 0 else fixedRight, 0, width, height)
            data.tableInfo.lineHeightArray.forEachIndexed { row, h ->
                mRect.set(x, top, x + column.computeWidth, top + h)
                // Cells wholly under the title rows or outside the view are skipped.
                if (mRect.bottom > titleHeight && mRect.top < height && mRect.right > 0 && mRect.left < width) {
                    @Suppress("UNCHECKED_CAST")
                    val cell = CellInfo(column.datas[row], column.getFormatData(row), row, col, column as Column<Any?>)
                    config.backgroundFormat.drawContentCellBackground(canvas, mRect, cell)
                    drawText(canvas, paint, cell.value, column.align, false)
                    grid?.drawContentGrid(canvas, col, row, mRect, cell)
                }
                top += h
            }
            canvas.restore()
            colLeft += column.computeWidth
        }
        data.columnInfos.forEachIndexed { index, info ->
            val column = info.column ?: return@forEachIndexed
            val x = if (column.isFixed) info.left else info.left - mOffsetX
            mRect.set(x, info.top, x + info.width, info.top + info.height)
            if (mRect.right <= 0 || mRect.left >= width) return@forEachIndexed
            canvas.save()
            canvas.clipRect(if (column.isFixed) 0 else fixedRight, 0, width, height)
            config.backgroundFormat.drawColumnTitleCellBackground(canvas, mRect, column)
            drawText(canvas, paint, info.value ?: "", column.titleAlign, true)
            // Leaf titles pass their index among the leaf columns; group titles are not in that
            // list and pass their index in columnInfos.
            grid?.drawColumnTitleGrid(canvas, mRect, column, data.columns.indexOf(column).takeIf { it >= 0 } ?: index)
            canvas.restore()
        }
        grid?.let {
            // The border covers what is visible of the table: the smaller of view and table in
            // each direction, from the view's top-left.
            mRect.set(0, 0, minOf(width, data.tableInfo.tableWidth), minOf(height, data.tableInfo.tableHeight))
            it.drawTableBorderGrid(canvas, mRect)
        }
    }

    private fun drawText(canvas: Canvas, paint: Paint, text: String, align: Paint.Align, title: Boolean) {
        (if (title) config.columnTitleStyle else config.contentStyle).fillPaint(paint)
        paint.textAlign = align
        val pad = config.horizontalPadding
        val textRect = Rect(mRect.left + pad, mRect.top, mRect.right - pad, mRect.bottom)
        com.landalin.form.utils.DrawUtils.drawSingleText(canvas, paint, textRect, text)
    }
}
