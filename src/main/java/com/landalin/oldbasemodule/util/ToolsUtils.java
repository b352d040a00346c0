/*
 * Holds unrelated helpers: reformatting date strings, formatting money, showing and hiding the
 * soft keyboard, and listing the Activities held by the running process. The helpers keep no state
 * and do not call each other. formatTime and formatAmount return a usable string on bad input
 * instead of throwing. The keyboard helpers depend on the caller passing a suitable view or
 * context.
 */
package com.landalin.oldbasemodule.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 各种杂七杂八的工具类
 */
public class ToolsUtils {

    /**
     * 按给定格式转换时间字符串，转换失败时返回原始数据（无“-”且长度大于8时截取前8位）
     * @param time
     * @param inputPattern 原始数据格式
     * @param outPattern 要转换成的格式
     * @return
     */
    public static String formatTime(String time, String inputPattern, String outPattern) {

        if (time == null) {
            return "";
        }

        try {
            SimpleDateFormat inputformat = new SimpleDateFormat(inputPattern, Locale.getDefault());
            Date inputDate = inputformat.parse(time);

            SimpleDateFormat outputformat = new SimpleDateFormat(outPattern, Locale.getDefault());
            return outputformat.format(inputDate);
        } catch (Exception e) {
        }

        // After a parse failure, a compact value such as 20180808102550 is cut to its first 8
        // characters, 20180808. Strings that contain a dash are returned unchanged.
        if (time.length() > 8 && !time.contains("-")) {
            time = time.substring(0, 8);
        }

        return time;
    }

    /**
     * 格式化金额为小数点两位
     */
    public static String formatAmount(String amount) {

        String resultAmount = amount;

        // Null or empty amounts become 0.00. A non-numeric amount is logged and returned
        // unchanged.
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        } else {
            try {
                Double amount_double = Double.parseDouble(amount);

                //格式化 三位一逗 保留两位小数
                DecimalFormat df = new DecimalFormat("###,##0.00");
                // For example, 1234567.891 becomes 1,234,567.89 and 0.5 becomes 0.50. The grouping
                // and decimal symbols follow the default locale.
                resultAmount = df.format(amount_double);

            } catch (Exception e) {
                Log.d("landalin", "ToolsUtils - formatAmount: " + e.getMessage() + "当前的金额是：" + amount);
            }

        }
        return resultAmount;
    }

    /**
     * 打开软键盘
     * @param mEditText 输入框
     * @param context 上下文
     */
    public static void showKeyboard(EditText mEditText,Context context) {
        // Focus is requested first so the input method targets this field.
        mEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 关闭软键盘
     * @param context
     */
    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // context must be an Activity, or the cast throws. peekDecorView returns null until the
        // window has a decor view, and in that case nothing is hidden.
        final View activityRootView = ((Activity) context).getWindow().peekDecorView();
        if (activityRootView != null) {
            imm.hideSoftInputFromWindow(activityRootView.getWindowToken(), 0);
        }
    }

	public static List<Activity> getAllActivitys() {
	 //得到ActivityThread 类
	        List<Activity> ativitys = new ArrayList<Activity>();
	        try {
	            // Reads the framework's ActivityThread through reflection: first the current
	            // thread object, then its mActivities map, then the activity field of each record.
	            // Any reflection failure is printed, and the Activities gathered so far are
	            // returned, which may be none.
	            Class activityThread = Class.forName("android.app.ActivityThread");
	            // 得到当前的ActivityThread 对象
	            Method currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
	            currentActivityThread.setAccessible(true);
	            Object activityThreadInstance = currentActivityThread.invoke(null);
	            Field mActivitiesField = activityThread.getDeclaredField("mActivities");
	            mActivitiesField.setAccessible(true);
	            // 根据变量名字拿到值，强制转换为map（K,V）的类型
	            Map mActivities = (Map) mActivitiesField.get(activityThreadInstance);
	            // 遍历集合中的记录
	            for (Object activityRecord : mActivities.values()) {
	                //通过反射拿到记录里面对应的activity
	                Field activityField = activityRecord.getClass().getDeclaredField("activity");
	                // 允许访问私有成员变量
	                activityField.setAccessible(true);
	                // A record whose activity field is null still adds a null entry to the list.
	                Activity activity = (Activity) activityField.get(activityRecord);
	                ativitys.add(activity);
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	        }

	        // 返回收集到的activity集合
      return ativitys;
	    }

}
