/*
 * Uses fixed Locale.US symbols, so the pattern "0.00" formats 1.5 as "1.50" under any default
 * locale.
 */
package com.jaltatec.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 不随系统语言变化的数字格式（小数点固定为“.”）
 */
public class CommonDecimalFormat extends DecimalFormat {

    public CommonDecimalFormat(String pattern) {
        super(pattern, DecimalFormatSymbols.getInstance(Locale.US));
    }
}
