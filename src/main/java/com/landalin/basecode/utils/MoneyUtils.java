/*
 * Converts money values between strings and doubles. It can format to two decimal places with or
 * without thousands grouping, strip commas, and parse text. On a failure it falls back to the
 * input string, "0.00" or 0.
 */
package com.landalin.basecode.utils;

import java.text.DecimalFormat;

/**
 * 金额
 **/
public class MoneyUtils {

    /**
     * 格式化金额
     */
    public static String formatMoney(String money) {
        // For example, "1234.5" gives "1,234.50". Text that cannot be parsed is returned
        // unchanged, and this includes text that already has commas.
        DecimalFormat decimal = new DecimalFormat("###,##0.00");
        String m = money;
        try {
            m = decimal.format(Double.parseDouble(money));
        } catch (Exception e) {
        }

        return m;
    }

    /**
     * 格式化金额
     */
    public static String formatMoney(Double money) {
        DecimalFormat decimal = new DecimalFormat("###,##0.00");
        try {
            return decimal.format(money);
        } catch (Exception e) {
            // A null value makes format throw, so the result is then the text "null".
            return String.valueOf(money);
        }

    }

    /**
     * 格式化金额，不带千分位
     */

    public static String formatMoneyNormal(String money) {
        // For example, "1234.5" gives "1234.50".
        DecimalFormat decimal = new DecimalFormat("0.00");
        String m = money;
        try {
            m = decimal.format(Double.parseDouble(money));
        } catch (Exception e) {
        }

        return m;
    }


    /**
     * 不能有逗号
     */
    public static String parseMoney(double money) {
        try {
            // Plain Java text with no grouping, such as "1234.5". Values of 1e7 or more use
            // exponent form, such as "1.0E7".
            return String.valueOf(money);
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 去掉输入的字符串中可能有的逗号
     */
    public static String parseMoney(String money) {
        try {
            return commafyback(money);
        } catch (Exception e) {
            // A null input ends here.
            return "0.00";
        }
    }


    /*输入类型的金额统一转成一个数字*/
    public static double moneyParseDouble(String money) {
        try {
            // Text with commas gives 0, so pass it through parseMoney first.
            return Double.parseDouble(money);
        } catch (Exception e) {
            return 0d;
        }
    }

    /**
     * 去掉数字中的 ,
     */
    public static String commafyback(String str) {
        return str.replaceAll(",", "");
    }

}
