/*
 * Registered as the EditText's touch listener, it decides on each event whether the parent may
 * intercept. It always returns false, so the EditText still handles every event itself.
 */
package com.landalin.commonviews.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Touch listener for a multi-line EditText inside a scrolling parent: while the text itself can
 * scroll, the parent is kept from taking the drag; the parent gets it back when the finger lifts.
 */
public class SolveEditTextScrollClash implements View.OnTouchListener {
    private final EditText editText;

    public SolveEditTextScrollClash(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Acts only when the text can scroll one way or the other; otherwise the parent keeps
        // scrolling normally. Events for any other view are ignored.
        if (view == editText && (editText.canScrollVertically(1) || editText.canScrollVertically(-1))) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Once the finger lifts, the parent may intercept again from the next gesture on.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
