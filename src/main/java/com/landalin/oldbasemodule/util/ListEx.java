/*
 * Removes up to count items at index, as each removal shifts later items down, stopping early once
 * index reaches the list's end.
 */
package com.landalin.oldbasemodule.util;

import java.util.List;

public class ListEx {
    public ListEx() {
    }

    public static <T> void removeRangeItems(List<T> list, int index, int count) {
        for(int i = 0; i < count; ++i) {
            if (index >= list.size()) {
                break;
            }

            list.remove(index);
        }

    }
}
