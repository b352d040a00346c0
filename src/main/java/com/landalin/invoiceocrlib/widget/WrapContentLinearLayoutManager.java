/*
 * A LinearLayoutManager whose layout pass stops quietly when the adapter data and the RecyclerView
 * state disagree in the middle of a layout.
 */
package com.landalin.invoiceocrlib.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表数据在布局过程中被替换时, RecyclerView 的 IndexOutOfBoundsException 不让应用崩溃
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception ends this pass unfinished, and children stay as far as it got until
            // the next layout.
            e.printStackTrace();
        }
    }
}
