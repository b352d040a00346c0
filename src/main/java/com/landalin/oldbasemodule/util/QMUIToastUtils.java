/*
 * Shows a QMUI tip dialog with the given text and icon type, then dismisses it 1500 ms later from
 * a Timer task.
 */
package com.landalin.oldbasemodule.util;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 类名称 : QMUIToastUtils
 * 类描述 : 提示工具类
 */
public class QMUIToastUtils {

    /**
     * @param msg  消息内容
     * @param mode 提示风格
     */
    public static void showQMUIToast(Context context, String msg, int mode) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(context)
                .setTipWord(msg).setIconType(mode)
                .create();
        tipDialog.show();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tipDialog.dismiss();
                tipDialog.dismiss();
                // Cancelling stops the Timer's background thread once its single task has run.
                timer.cancel();
            }
        }, 1500);
    }
}
