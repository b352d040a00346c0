/*
 * Splits the emoticon name table into five 21-slot pages for the picker, gathered in
 * getEmoticonPageData, and also supplies page titles and an empty recent list.
 */
package com.landalin.im.ui.emoticon;

import com.landalin.im.ui.emoticon.core.ExpressionEngine;

import java.util.ArrayList;
import java.util.Arrays;

public class ExpressionCache {

    /**
     * Each page holds 21 names, since the end index of copyOfRange is exclusive: 0 to 21 gives 21
     * entries.
     */
    public static final String[] page_1 = Arrays.copyOfRange(ExpressionEngine.emoticonName, 0, 21);
    public static final String[] page_2 = Arrays.copyOfRange(ExpressionEngine.emoticonName, 20, 41);
    public static final String[] page_3 = Arrays.copyOfRange(ExpressionEngine.emoticonName, 40, 61);
    public static final String[] page_4 = Arrays.copyOfRange(ExpressionEngine.emoticonName, 60, 81);
    // Last page: the remaining emoticons padded with empty slots
    public static String[] page_5 = (String[]) new ArrayList() {{
        addAll(Arrays.asList(Arrays.copyOfRange(ExpressionEngine.emoticonName, 80, 87)));
        addAll(Arrays.asList(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""}));
    }}.toArray(new String[87 - 80 + 14]);

    public static String[][] getEmoticonPageData = new String[][]{page_1, page_2, page_3, page_4, page_5};

    /**
     * 表情页标题
     */
    public static String[] getPageTitle() {
        return new String[]{
                "最近",
                "表情",
                "表二",
        };
    }

    public static String[] getRecentExpression() {
        // Gives 21 null slots, the size of one page.
        return new String[21];
    }
}
