/*
 * Maps a task button type string to a localized success or failure message from the app's string
 * resources. Only the three BTN_TYPE constants have messages; any other value returns null.
 * BtnType marks parameters meant to hold one of those constants, but it lists no allowed values.
 */
package com.landalin.oldbasemodule;

import android.content.Context;

public class TaskConstant {
    public @interface BtnType {
    }

    public static final String BTN_TYPE_AGREE = "agree";
    public static final String BTN_TYPE_GOBACK = "goback";
    public static final String BTN_TYPE_RETRIEVE = "retrieve";

    /**
     * A String switch throws NullPointerException when btnTyoe is null.
     */
    public static String getSuccessMsg(Context context, @BtnType String btnTyoe) {
        switch (btnTyoe) {
            case BTN_TYPE_AGREE:
                return context.getString(R.string.text_task_submit_success);
            case BTN_TYPE_GOBACK:
                return context.getString(R.string.task_list_back_success);
            case BTN_TYPE_RETRIEVE:
                return context.getString(R.string.task_list_retake_success);
        }
        return null;
    }

    /**
     * Takes the same keys as getSuccessMsg but returns the failure text for each.
     */
    public static String getFailedMsg(Context context, @BtnType String btnTyoe) {
        switch (btnTyoe) {
            case BTN_TYPE_AGREE:
                return context.getString(R.string.task_list_submit_failed);
            case BTN_TYPE_GOBACK:
                return context.getString(R.string.task_list_back_failed);
            case BTN_TYPE_RETRIEVE:
                return context.getString(R.string.task_list_retake_failed);
        }
        return null;
    }
}
