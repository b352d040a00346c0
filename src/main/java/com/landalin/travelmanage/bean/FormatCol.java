/*
 * Carries one field's display settings as plain strings, read through getters only.
 */
package com.landalin.travelmanage.bean;

/**
 * One field of a detail table's format: its caption, the field it shows (dataSetColID, TABLE.F_X), its column type
 * and number precision, alignment, text and date format, and a mask mapping stored values to shown text
 * ("key:text;...").
 */
public class FormatCol {
    /**
     * Every setting is a String, numberPrecision included, so a caller that needs a number or a
     * mask lookup must parse it and cope with null when the setting is absent.
     */
    private String caption;
    private String dataSetColID;
    private String columnType;
    private String numberPrecision;
    private String textAlign;
    private String textFormat;
    private String dateFormat;
    private String mask;

    public String getCaption() {
        return caption;
    }

    public String getDataSetColID() {
        return dataSetColID;
    }

    public String getColumnType() {
        return columnType;
    }

    public String getNumberPrecision() {
        return numberPrecision;
    }

    public String getTextAlign() {
        return textAlign;
    }

    public String getTextFormat() {
        return textFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getMask() {
        return mask;
    }
}
