/*
 * Inflates its layout once and keeps the text view, so callers can change the text while the
 * window is shown. The window sizes itself to its content and is centred on the root view of any
 * view passed to show.
 */
package com.brividor.widget.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brividor.R;

/**
 * A small centred window with a spinner and a text; while a file downloads the text shows the
 * percentage.
 */
public class LoadingPopWindow extends PopupWindow {
    private final TextView mTextView;

    public LoadingPopWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_loading_brividor, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTextView = getContentView().findViewById(R.id.tv_loading_text);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public void setProgress(int progress) {
        // The number is shown as given with no range check; for example, 45 becomes "45%".
        mTextView.setText(progress + "%");
    }

    /**
     * Shows the window in the middle of the window the view belongs to.
     */
    public void show(View anyView) {
        // The root view supplies a window token and the whole window as the frame to centre on.
        showAtLocation(anyView.getRootView(), Gravity.CENTER, 0, 0);
    }
}
