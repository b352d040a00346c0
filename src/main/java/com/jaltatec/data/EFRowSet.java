/*
 * Writable row on top of ESPRowSet's column map, plus a selection flag kept only in memory.
 */
package com.jaltatec.data;

/**
 * 可写、可选中的数据行
 */
public class EFRowSet extends ESPRowSet {
    private boolean rowSelected;

    /** value 为 null 时移除该列 */
    public void putObject(String key, Object value) {
        if (value == null) {
            dataMap.remove(key);
        } else {
            dataMap.put(key, value);
        }
    }

    /**
     * Passing null removes the column, after which getString returns the caller's default.
     */
    public void putString(String key, String value) {
        putObject(key, value);
    }

    public boolean isRowSelected() {
        return rowSelected;
    }

    public void setRowSelected(boolean rowSelected) {
        this.rowSelected = rowSelected;
    }
}
