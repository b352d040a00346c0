/*
 * ItemTouchHelper callback that enables drag reordering, vertical only for linear lists and in all
 * four directions for grids, with swiping turned off. Each step of a drag goes to
 * ItemTouchMoveListener.onItemMove, which changes the data. When the item is released,
 * onItemMoveFinish signals the end so the listener can save the order.
 */
package com.brividor.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 用于同时实现网格布局和列表布局的拖动效果
 * 1、编写ProjectSortHolder类的实现
 * 2、使用ItemTouchHelper的attachToRecyclerView(mRecyclerView)方法实现触摸效果
 */
public class ProjectSortHolder extends ItemTouchHelper.Callback {

    private ItemTouchMoveListener mItemTouchMoveListener;
    private boolean isStartMove;

    public void setItemTouchMoveListener(ItemTouchMoveListener itemTouchMoveListener) {
        mItemTouchMoveListener = itemTouchMoveListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // Swipe flags are zero, so onSwiped is not invoked.
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags,swipeFlags);
        } else {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags,swipeFlags);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Items of different view types never swap; returning false leaves the dragged item where
        // it is.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // With no listener set, the move is accepted but no data changes.
        boolean move = true;
        if (mItemTouchMoveListener != null) {
            // A false return from the listener tells ItemTouchHelper that the swap did not happen.
            move = mItemTouchMoveListener.onItemMove(viewHolder.getLayoutPosition(),target.getLayoutPosition());//移动
        }
        return move;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The start and the release of a drag are detected from changes in the action state.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            isStartMove = true;
        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            if (isStartMove) {
                isStartMove = false;
            }
            // The listener is told on the change back to idle, which ends each drag because
            // swiping is disabled.
            if (mItemTouchMoveListener != null) {
                mItemTouchMoveListener.onItemMoveFinish();
            }
        }
    }

    /**
     * The fragment implements this to copy moves into its data; onItemMove returns whether the
     * swap was applied.
     */
    public interface ItemTouchMoveListener {
        boolean onItemMove(int fromPos, int toPos);
        void onItemMoveFinish();
    }
}
