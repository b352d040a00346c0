/*
 * Wraps one list of InteFormatColTab entries, which the accessors store and return by reference
 * without copying.
 */
package com.landalin.travelmanage.bean;

import java.util.List;

public class InteFormatRowTab {
    /**
     * Package-private, so code in the same package can read or replace the list directly without
     * the accessors. It starts as null.
     */
    List<InteFormatColTab> list;

    public List<InteFormatColTab> getList() {
        return list;
    }

    public void setList(List<InteFormatColTab> list) {
        this.list = list;
    }
}
