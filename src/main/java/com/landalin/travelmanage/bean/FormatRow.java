/*
 * Holds one row's fields in a list created empty and never replaced; getList returns that live
 * list, so callers fill it directly.
 */
package com.landalin.travelmanage.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a detail table's format: its fields.
 */
public class FormatRow {
    private final List<FormatCol> list = new ArrayList<>();

    public List<FormatCol> getList() {
        return list;
    }
}
