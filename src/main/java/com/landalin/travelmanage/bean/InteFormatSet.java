/*
 * Indexes tab formats and table formats in two separate maps keyed by each object's getId(),
 * filled through the add methods and read through the get methods.
 */
package com.landalin.travelmanage.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The bill formats: the tabs of each bill model and the format of each detail table, by id.
 */
public class InteFormatSet {
    private final Map<String, InteFormatTableTab> tableTabs = new HashMap<>();
    private final Map<String, InteFormatTable> tables = new HashMap<>();

    /** The tabs of id, null when there is no such format. */
    public InteFormatTableTab getFormatTableTabById(String id) {
        return tableTabs.get(id);
    }

    /** The detail table format of id, null when there is no such format. */
    public InteFormatTable getFormatTableById(String id) {
        return tables.get(id);
    }

    public void addFormatTableTab(InteFormatTableTab tab) {
        // A later tab with the same id replaces the earlier one; for example, adding two tabs with
        // id "A" leaves only the second.
        tableTabs.put(tab.getId(), tab);
    }

    public void addFormatTable(InteFormatTable table) {
        tables.put(table.getId(), table);
    }
}
