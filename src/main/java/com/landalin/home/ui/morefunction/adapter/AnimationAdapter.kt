/*
 * Shows FunctionBean rows in a RecyclerView. Each bean's layout id serves as its view type, and
 * data binding receives the bean plus the view model as the click handler. Only function rows
 * placed before the all-applications prompt can be dragged. onItemMove reorders the backing list
 * itself, pins the first prompt at index 15, and then animates the moves.
 */
package com.landalin.home.ui.morefunction.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.landalin.home.BR
import com.landalin.home.R
import com.landalin.home.ui.morefunction.MoreFuncViewModel

class AnimationAdapter(private val functionBeans: MutableList<FunctionBean>,
                       private val mViewModel: MoreFuncViewModel
): RecyclerView.Adapter<Holder>() {

    /**
     * Layout id of ordinary function rows; isDragEnable compares view types against it to tell
     * them apart from prompt rows.
     */
    private val mLayoutTAG = R.layout.item_children_func
    fun getSpanSize(position: Int): Int {
        // Positions at or past the end of the list fall back to a span of 1 instead of indexing
        // out of range.
        return if (functionBeans.size > position) functionBeans[position].spanSize else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // viewType is a layout resource id from getItemViewType, so it is inflated directly with
        // no lookup table.
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return Holder(dataBinding)
    }

    override fun getItemCount(): Int {
        return functionBeans.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.dataBinding.setVariable(com.landalin.home.BR.functionBean,functionBeans[position])
        holder.dataBinding.setVariable(com.landalin.home.BR.click,mViewModel)
        holder.dataBinding.executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int {
        return functionBeans[position].itemType
    }

    fun isDragEnable(position: Int): Boolean{
        // If mAllApplicationPrompt is absent, indexOf gives -1 and no position qualifies. Example:
        // with the prompt at index 8, only function-layout rows at positions 0 to 7 can be
        // dragged.
        return position < functionBeans.indexOf(mViewModel.mRepository.mAllApplicationPrompt) && getItemViewType(position) == mLayoutTAG
    }

    /**
     * 交换位置
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {

        try {
            if (isDragEnable(toPosition)){
                val movedBean = functionBeans.removeAt(fromPosition)
                functionBeans.add(toPosition,movedBean)
                var promptFrom = -1
                if (functionBeans.contains(mViewModel.mRepository.mFirstPromptBean)){
                    // keep the first prompt at its fixed slot
                    val indexOf = functionBeans.indexOf(mViewModel.mRepository.mFirstPromptBean)
                    val firstPromptBean = functionBeans.removeAt(indexOf)
                    // Example: if the move leaves the prompt at 14, it is removed and re-added at
                    // 15, so the row formerly at 15 shifts to 14 and a second move from 14 to 15
                    // is animated.
                    functionBeans.add(15, firstPromptBean)
                    promptFrom = indexOf
                }

                // The list is already reordered here, so the adapter only has to animate the moves.
                notifyItemMoved(fromPosition,toPosition)
                if (promptFrom >= 0 && promptFrom != 15) notifyItemMoved(promptFrom, 15)
            }
        }catch (_:Exception){
        }
       // Returns true even when the target was not draggable and the list was left unchanged.
       return true
    }
}
