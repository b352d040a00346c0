/*
 * Carries one caption/value pair of a bill detail row, together with the column format that value
 * was rendered with. It is a plain mutable holder with no logic: whatever builds the preview fills
 * it through the setters, and whatever shows it reads it back through the getters. Every attribute
 * is held as a String, numeric ones included, so any parsing of precision or column type happens
 * in the caller.
 */
package com.landalin.travelmanage.bean;

/**
 * One field of a bill's detail row as the preview shows it: its caption (key) and display value, with the column's
 * format (field id, column type, alignment, precision, text format, value mask) the value was made with.
 */
public class TaskContentBean {
    /**
     * All fields start null, and each getter returns null until its setter has run.
     */
    private String dataSetColID;
    private String columnType;
    private String textAlign;
    private String numberPrecision;
    private String textFormat;
    private String mask;
    private String key;
    private String value;

    public String getDataSetColID() {
        return dataSetColID;
    }

    public void setDataSetColID(String dataSetColID) {
        this.dataSetColID = dataSetColID;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }

    public String getNumberPrecision() {
        return numberPrecision;
    }

    public void setNumberPrecision(String numberPrecision) {
        this.numberPrecision = numberPrecision;
    }

    public String getTextFormat() {
        return textFormat;
    }

    public void setTextFormat(String textFormat) {
        this.textFormat = textFormat;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
