/*
 * Gives subclasses two status bar helpers to call from onCreate. One sets the bar colour through
 * ImmersionBar; the other adds the light-status-bar flag so the icons draw dark.
 */
package com.brividor.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the document screens, which set their own layout: status bar colour and dark status bar
 * icons.
 */
public class BaseActivity extends AppCompatActivity {

    protected void setStatusBarColor(int colorRes) {
        // colorRes is a colour resource id such as R.color.white.
        ImmersionBar.with(this).statusBarColor(colorRes).init();
    }

    protected void setNativeDarkStatusBar() {
        View decorView = getWindow().getDecorView();
        // The flag is ORed in, so system UI flags already set stay.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
