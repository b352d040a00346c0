/*
 * Holds one table format's caption and detail settings as strings, plus its rows in a list that is
 * created empty and never replaced.
 */
package com.landalin.travelmanage.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The format of one detail table of a bill (id: the table's name): its caption, detail field and its name, and
 * its rows of fields.
 */
public class InteFormatTable {
    /**
     * InteFormatSet stores this format under this id.
     */
    private String id;
    private String caption;
    private String detailCol;
    private String detailName;
    private final List<FormatRow> formatRowList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    public String getDetailCol() {
        return detailCol;
    }

    public String getDetailName() {
        return detailName;
    }

    /**
     * Returns the live list, so rows are added to it directly.
     */
    public List<FormatRow> getFormatRowList() {
        return formatRowList;
    }
}
