/*
 * Wraps summary text in a Spannable with no spans, so emoji codes stay plain text; null becomes an
 * empty one.
 */
package com.jaltatec.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * 会话摘要中的文字：表情以其代码文字（如 [微笑]）显示
 */
public class SmileUtils {

    public static Spannable getSmiledText(Context context, String text) {
        return new SpannableString(text == null ? "" : text);
    }
}
