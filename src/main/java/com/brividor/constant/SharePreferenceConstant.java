/*
 * Preference key under which the search-history list is stored.
 */
package com.brividor.constant;

public interface SharePreferenceConstant {
    /**
     * 历史搜索记录列表
     */
    String SEARCH_HISTORY = "searchHistory";
}
