/*
 * Draws the first column of a SmartTableView as a separate view. setTableView stores the table,
 * takes its first column and requests layout. onMeasure sizes the view to the widest cell text and
 * to the sum of the table's row heights, and onDraw stacks one cell per data row using those same
 * row heights. Both styles the table's shared paint with the content style first. Until
 * setTableView is called the view measures like a plain View and draws nothing.
 */
package com.landalin.billcommon.ui.treasurer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.landalin.form.data.column.Column;
import com.landalin.form.utils.DrawUtils;
import com.landalin.form.widget.SmartTableView;

public class FirstColumnView extends View {
    Column<String> column;

    public FirstColumnView(Context context) {
        super(context);
    }

    public FirstColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FirstColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    SmartTableView tableView;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(tableView != null){
            Paint paint = tableView.getConfig().getPaint();
            tableView.getConfig().getContentStyle().fillPaint(paint);
            int measureWidth = 0;
            // Width is the widest non-null text in the content paint, with no padding added; e.g.
            // texts 40 and 72 px wide give 72.
            for(int i = 0;i < column.getDatas().size();i++){
                String data = column.getDatas().get(i);
                if (data != null) {
                    int w = (int) paint.measureText(data);
                    measureWidth = Math.max(measureWidth,w);
                }
            }
            int measureHeight = 0;
            // Height is the sum of all row heights; e.g. rows of 30, 30 and 40 give 100.
            int[] lineHeightArray = tableView.getTableData().getTableInfo().getLineHeightArray();
            for(int i : lineHeightArray){
                measureHeight += i;
            }
            setMeasuredDimension(measureWidth,measureHeight);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(tableView != null){
            int[] lineHeightArray = tableView.getTableData().getTableInfo().getLineHeightArray();
            Paint paint = tableView.getConfig().getPaint();
            tableView.getConfig().getContentStyle().fillPaint(paint);
            paint.setTextAlign(Paint.Align.LEFT);
            // A new Rect starts at zero, so each cell's top is the previous cell's bottom: rows of
            // 30 and 40 give cells 0 to 30 and 30 to 70.
            Rect rect = new Rect();
            int cellWidth = getMeasuredWidth();
            for(int i = 0;i < column.getDatas().size();i++){
                String data = column.getDatas().get(i);
                rect.top = rect.bottom;
                // Needs lineHeightArray to have an entry for each data row, or this index throws.
                rect.bottom = rect.bottom + lineHeightArray[i];
                rect.right = rect.left + cellWidth;
                // A null cell draws nothing but still takes its row's height, so later rows stay
                // aligned with the table.
                if (data != null) {
                    DrawUtils.drawSingleText(canvas,paint,rect,data);
                }
            }
        }
    }

    public void setTableView(SmartTableView tableView) {
        this.tableView = tableView;
        // Unchecked cast: the first column is taken to hold strings. The column is read once here,
        // so later column changes show only after another call.
        column = (Column<String>) tableView.getTableData().getColumns().get(0);
        requestLayout();
    }
}
