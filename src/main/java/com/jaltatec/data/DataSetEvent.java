/*
 * Value object describing one change in an EFDataSet. The source and change type are fixed at
 * construction, and the row range and column come only from the five-argument constructor. The
 * related row and the cursor positions are set afterwards by whoever raises the event.
 */
package com.jaltatec.data;

/**
 * 数据集变化事件：受影响的行范围与列、变化类型（1 插入，-1 删除，2 游标移动）、相关行和游标前后位置。
 */
public class DataSetEvent {
    /** 影响所有列 */
    public static final int ALL_COLUMNS = -1;

    /**
     * Public, and left at 0 by the two-argument constructor, so a range of 0 to 0 can mean either
     * row 0 or that no range was given.
     */
    public int firstRow;
    public int lastRow;
    private EFDataSet source;
    private int column = ALL_COLUMNS;
    private int type;
    private ESPRowSet eventRowSet;
    /**
     * -1 marks a cursor position that was never set.
     */
    private int oldCursor = -1;
    private int newCursor = -1;

    public DataSetEvent(EFDataSet source, int type) {
        this.source = source;
        this.type = type;
    }

    public DataSetEvent(EFDataSet source, int firstRow, int lastRow, int column, int type) {
        this(source, type);
        this.firstRow = firstRow;
        this.lastRow = lastRow;
        this.column = column;
    }

    public EFDataSet getSource() {
        return source;
    }

    public int getColumn() {
        return column;
    }

    public int getType() {
        return type;
    }

    public ESPRowSet getEventRowSet() {
        return eventRowSet;
    }

    public void setEventRowSet(ESPRowSet eventRowSet) {
        this.eventRowSet = eventRowSet;
    }

    public int getOldCursor() {
        return oldCursor;
    }

    public void setOldCursor(int oldCursor) {
        this.oldCursor = oldCursor;
    }

    public int getNewCursor() {
        return newCursor;
    }

    public void setNewCursor(int newCursor) {
        this.newCursor = newCursor;
    }
}
