/*
 * Holds one model's tab settings as strings and its tab rows in a list that is created empty and
 * never replaced.
 */
package com.landalin.travelmanage.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of one bill model's preview (id: "MDL_ID_Tab"): its caption, detail field and its name, and its rows of
 * tabs, each tab a detail table of the bill.
 */
public class InteFormatTableTab {
    /**
     * InteFormatSet keys these tabs by this id, so two tab sets with the same id cannot both be
     * kept there.
     */
    private String id;
    private String caption;
    private String detailCol;
    private String detailName;
    private final List<InteFormatRowTab> formatRowList = new ArrayList<>();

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
     * Returns the live list, so callers add InteFormatRowTab rows to it directly.
     */
    public List<InteFormatRowTab> getFormatRowList() {
        return formatRowList;
    }
}
