/*
 * A ViewPager that survives a failure inside its own touch interception instead of crashing.
 */
package com.landalin.invoiceocrlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 放大的图片在拦截触摸时可能抛出 IllegalArgumentException, 这里吞掉
 */
public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Not intercepting leaves this event to the child view, so the pager does not take it
            // for a swipe.
            return false;
        }
    }
}
