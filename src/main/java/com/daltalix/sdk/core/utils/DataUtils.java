/*
 * Stateless static helpers for converting, rounding, splitting, joining and cleaning strings and
 * numbers, plus a text comparison of two Android input fields. The number conversions turn
 * unparsable input into 0 instead of throwing. The rounding helpers work on the object's string
 * form through BigDecimal.
 */
package com.daltalix.sdk.core.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class DataUtils {
    /**
     * 将列表装换为数组
     *
     * @param list
     * @return
     */
    public static String[] toArray(List<String> list) {
        // Null and empty lists both give a new empty array, never null.
        if (list != null && !list.isEmpty()) {
            String[] arr = new String[list.size()];
            list.toArray(arr);
            return arr;
        } else {
            return new String[0];
        }
    }

    /**
     * 将数组转换为列表
     *
     * @param array
     * @return
     */
    public static <T> List<T> toList(T[] array) {
        List<T> list;
        // Arrays.asList returns a fixed-size list backed by the array: element writes show through
        // to the array, and add or remove throw UnsupportedOperationException.
        list = Arrays.asList(array);
        return list;
    }

    /**
     * 将对象类型转换为整型
     *
     * @param object 对象
     * @return
     */
    public static int toInt(Object object) {
        int i = 0;
        try {
            // Parses the object's string form. "42" gives 42, while null (read as "null"), "1.5"
            // and values beyond int range all give 0.
            i = Integer.valueOf(String.valueOf(object));
        } catch (NumberFormatException e) {
            i = 0;
        }
        return i;
    }

    /**
     * 将对象类型转换为双精度浮点型
     *
     * @param object 对象
     * @return
     */
    public static double toDouble(Object object) {
        double d = 0;
        try {
            // Same scheme: null gives 0 and "2.5" gives 2.5, but "NaN" parses to NaN rather than
            // 0.
            d = Double.valueOf(String.valueOf(object));
        } catch (NumberFormatException e) {
            d = 0;
        }
        return d;
    }

    /**
     * 将Boolean类型转换为int类型，
     */
    public static int transeBoolToInt(Boolean b) {
        int i = 0;
        // null counts as false, so it maps to 0.
        if (b == null) {
            i = 0;
        } else {
            i = b == true ? 1 : 0;
        }
        return i;
    }

    /**
     * 格式化数值，保留两位小数
     *
     * @param object
     * @return
     */
    public static String formatToTwoDecimal(Object object) {
        int bit = 2;
        return format(object, bit);
    }

    public static String format(Object object, int bit) {
        // Reads the object's string form, so a Double 1.005 is taken as exactly 1.005 and rounds
        // to "1.01". Null throws NullPointerException and non-numeric text throws
        // NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(object.toString());
        return formatBigDecimal(bigDecimal, bit).toString();
    }

    public static BigDecimal formatBigDecimal(BigDecimal bigDecimal, int bit) {
        // HALF_UP rounds ties away from zero: 2.345 gives 2.35 and -2.345 gives -2.35; missing
        // places are padded, so 3 becomes 3.00.
        return bigDecimal.setScale(bit, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 过滤用户输入,对输入的内容进行非法字符的过滤如：3fgggg`  是要过滤掉的；  gfkl7ggg 支持输入
     *
     * @param context
     * @param checkText
     * @return boolean
     * @throws PatternSyntaxException
     */
    public static boolean stringIllegalFilter(Context context, String checkText) throws PatternSyntaxException {
        boolean isValidate = false;
        // Each part can match empty, so replaceAll deletes every run of CJK ideographs, ASCII
        // letters, digits, hyphens, underscores and whitespace. Any leftover character makes the
        // text invalid: for "3fgggg`" the backtick remains, giving false.
        String illegalRegex = "[\u4e00-\u9fa5]*[a-z]*[A-Z]*\\d*-*_*\\s*";
        // Null or blank text is rejected before the regex runs.
        if (checkText != null && !checkText.trim().toString().equals("")
                && checkText.replaceAll(illegalRegex, "").length() == 0) {
            isValidate = true;
        }
        return isValidate;
    }

    /**
     * 比较两个输入框的内容是否相同
     *
     * @param firstInputText
     * @param secondInputText
     * @return
     */
    public static boolean compareInputSame(EditText firstInputText, EditText secondInputText) {
        boolean isSame = false;
        String firstString = firstInputText.getText().toString();
        String secondString = secondInputText.getText().toString();
        // Exact, case-sensitive comparison of the current texts; two empty fields count as the
        // same.
        if (firstString.equals(secondString)) {
            isSame = true;
        } else {
            isSame = false;
        }

        return isSame;
    }

    /**
     * 字符串分割
     *
     * @param inString   传入的字符串
     * @param regularChar 用来分割的字符
     * @return
     */
    public static String[] resolveString(String inString, String regularChar) {
        String[] resultStr;
        if (!TextUtils.isEmpty(inString)) {
            // split takes a regular expression, so a separator like "." or "|" must be escaped.
            // Trailing empty pieces are dropped: "a,b,," split on "," gives [a, b].
            resultStr = inString.split(regularChar);
            return resultStr;
        }
        return new String[0];
    }

    public static Integer[] resolveStringToInteger(String inString, String regularChar) {
        String[] strings = resolveString(inString, regularChar);
        Integer[] result = new Integer[strings.length];
        for (int i = 0; i < strings.length; i++) {
            // Each piece must be an integer string: "1,x" throws NumberFormatException, and empty
            // input gives an empty array.
            result[i] = Integer.valueOf(strings[i]);
        }
        return result;
    }

    /**
     * 将字符串数组组合成一个字符串
     *
     * @param strings
     * @param reguStr
     * @return
     */
    public static String combinationString(String[] strings, String reguStr) {
        StringBuffer buffer = new StringBuffer();
        // Null or empty input gives an empty string; the separator goes only between elements, so
        // [a, b, c] with "-" gives "a-b-c".
        if (strings != null && strings.length > 0) {
            buffer.append(strings[0]);
            if (strings.length > 1) {
                for (int i = 1; i < strings.length; i++) {
                    buffer.append(reguStr);
                    buffer.append(strings[i]);
                }
            }
        }

        return buffer.toString();
    }

    public static String combinationString(Integer[] strings, String reguStr) {
        String[] resultStrings = new String[strings.length];
        for (int i = 0; i < strings.length; i++) {
            // A null array or element throws NullPointerException here.
            resultStrings[i] = strings[i].toString();
        }
        return combinationString(resultStrings, reguStr);
    }

    /**
     * 查找并且替换字符串
     *
     * @param resultString 原字符串
     * @param oldChar      需要查找的字符
     * @param newChar      需要替换的字符
     * @return
     */
    public static String findAndreplaceString(String resultString, String oldChar, String newChar) {
        // String.replace swaps every literal occurrence, not regex matches; a null source throws
        // NullPointerException.
        if (resultString.contains(oldChar)) {
            resultString = resultString.replace(oldChar, newChar);
        }

        return resultString;
    }

    /**
     * 查找并且删除字符串
     *
     * @param resultString
     * @param delChar
     * @return
     */
    public static String findAndDelete(String resultString, String delChar) {
        if (resultString.contains(delChar)) {
            // Removes every literal occurrence of delChar.
            resultString = resultString.replace(delChar, "");
        }

        return resultString;
    }

    /**
     * 去除特殊字符
     *
     * @param str
     * @return
     */
    public static String getRegular(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // The class holds the space and full-width Chinese punctuation, so inner spaces are
        // removed too: "a-b c!" becomes "abc".
        String regEx = "[`_ ~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？-]";

        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);

        // trim then strips only end whitespace the class lacks, such as tabs and newlines.
        return m.replaceAll("").trim();
    }

    /**
     * 去除双引号
     *
     * @param string
     * @return
     */
    public static String removeQuotation(String string) {
        // Every double-quote character is removed, not only an outer pair; null and empty text are
        // returned as given.
        return TextUtils.isEmpty(string) ? string : string.replaceAll("\"", "");
    }
}
