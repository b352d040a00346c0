/*
 * Turns taps and long presses on a RecyclerView into callbacks that carry the ViewHolder under the
 * finger. Each touch event the RecyclerView offers is fed to a gesture detector, whose listener
 * looks up the child view at the event's coordinates. Subclasses implement onItemClick and
 * onItemLongClick.
 */
package com.brividor.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 使用手势实现recyclerView的item点击功能
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener{

    private GestureDetectorCompat mGestureDetector;
    private RecyclerView recyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false never claims the gesture, so scrolling and ItemTouchHelper dragging
        // still get the events.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A touch on the gaps between items or on empty space finds no child and is ignored.
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemClick(viewHolder);
            }
            // Returning true only marks the tap as consumed inside the detector; the RecyclerView
            // still handles the event.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                // The same lookup as a tap, so a long press also reports the ViewHolder under the
                // finger.
                onItemLongClick(viewHolder);
            }
            super.onLongPress(e);
        }
    }

    public abstract void onItemClick(RecyclerView.ViewHolder viewHolder);
    public abstract void onItemLongClick(RecyclerView.ViewHolder viewHolder);
}
