/*
 * Shows the soft keyboard for a given EditText, or hides it for an activity's window.
 */
package com.brividor.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputKeyBoard {

    public static void show(EditText editText,Context context) {
        // Focus comes first because showSoftInput works on the view that currently has input
        // focus.
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hide(Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        View decorView = ((Activity) context).getWindow().peekDecorView();
        if (decorView != null) {
            inputManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }
}
