/*
 * Formats amounts with thousands separators and two decimals and converts between amount strings
 * and doubles, returning "0.00" or 0 rather than throwing on bad input.
 */
package com.landalin.oldbasemodule.util;

import java.text.DecimalFormat;

public class MoneyUtils {
    /**
     * 金额格式化「千分位，保留两位小数」
     */
    public static String formatMoney(String money) {
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        try {
            // "1234567.891" gives "1,234,567.89" and "0.5" gives "0.50"; null or non-numeric text
            // throws and yields "0.00".
            return decimalFormat.format(Double.parseDouble(money));
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 金额格式化「千分位，保留两位小数」
     */
    public static String formatDoubleMoney(Double money) {
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        try {
            // A null Double makes format throw, which is caught and returns "0.00".
            return decimalFormat.format(money);
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 金额转为字符串
     */
    public static String parseMoney(double input) {
        try {
            // No padding to two decimals: 12.5 becomes "12.5" and 1.0E7 stays in exponent form.
            String output = String.valueOf(input);

            return output;
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 去掉金额中的千分位逗号
     */
    public static String parseMoney(String input) {
        try {
            // "1,234.50" becomes "1234.50"; a null input throws inside commafyback and returns
            // "0.00", though direct commafyback callers get the exception.
            String output = commafyback(input);

            return output;
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 金额字符串解析为double，失败返回0
     */
    public static double moneyParseDouble(String input) {
        try {

            double adouble = Double.parseDouble(input);

            return adouble;
        } catch (Exception e) {
            return 0.00;
        }
    }

    public static String commafyback(String str) {
        return str.replaceAll(",", "");
    }

}
