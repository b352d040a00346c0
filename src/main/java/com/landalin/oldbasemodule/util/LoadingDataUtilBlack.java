/*
 * Thin wrappers over NormalLoadingDialog's static show and dismiss; the message overload ignores
 * its text and shows the same dialog as the plain one.
 */
package com.landalin.oldbasemodule.util;

import android.content.Context;

import com.landalin.baselibs.dialog.NormalLoadingDialog;

public class LoadingDataUtilBlack {

    /**
     * 显示不带文字的Loading加载框
     */
    public static void show(Context context) {
        NormalLoadingDialog.show(context);
    }

    /**
     * 显示Loading加载框，文字内容不显示
     */
    public static void show(Context context, String message) {
        NormalLoadingDialog.show(context);
    }

    /**
     * 销毁掉Loading。
     */
    public static void dismiss() {
        NormalLoadingDialog.dismiss();
    }
}
