/*
 * Shows and hides the soft keyboard through the system InputMethodManager, and guesses whether it
 * is open by how far the visible window frame falls short of the root view's bottom.
 */
package com.landalin.oldbasemodule.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeybordUtils {

    /**
     * 显示虚拟键盘
     */
    public static void showInputMethod(Context context, View focusView) {
        // A null context or view makes the call do nothing.
        if (context != null && focusView != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mInputMethodManager != null) {
                // showSoftInput only shows the keyboard for focusView, so repeated calls keep it up.
                focusView.requestFocus();
                mInputMethodManager.showSoftInput(focusView, 0);
            }
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    public static boolean hideInputMethod(Context context, View focusView) {
        if (context != null && focusView != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding is tried only while the manager reports active; otherwise the method falls
            // through and returns false.
            if (mInputMethodManager != null && mInputMethodManager.isActive())
                return mInputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }

        return false;
    }

    public static boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        // The 100 threshold is scaled by density: at density 3.0 the gap must exceed 300 px, so a
        // bottom of 2400 with a visible frame ending at 1500 gives 900 and counts as shown.
        return heightDiff > softKeyboardHeight * dm.density;
    }
}
