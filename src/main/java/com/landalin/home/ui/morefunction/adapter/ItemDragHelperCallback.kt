/*
 * Connects ItemTouchHelper to AnimationAdapter. Rows the adapter reports as draggable may move in
 * all four directions, and long-press dragging follows the view model's edit flag. Each move is
 * passed to onItemMove, which reorders the list.
 */
package com.landalin.home.ui.morefunction.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.landalin.home.ui.morefunction.MoreFuncViewModel

class ItemDragHelperCallback(val mAdapter: AnimationAdapter,val mViewModel: MoreFuncViewModel):ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (mAdapter.isDragEnable(viewHolder.bindingAdapterPosition)) ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
        // Swipe flags are zero, so swiping is never started and onSwiped has nothing to handle.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun isLongPressDragEnabled(): Boolean = mViewModel.mEditable.get()!!

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean
    = mAdapter.onItemMove(viewHolder.bindingAdapterPosition,target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }
}
