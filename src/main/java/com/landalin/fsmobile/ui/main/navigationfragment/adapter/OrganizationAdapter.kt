/*
 * Shows a tree of department nodes as one flat RecyclerView list and indents each row by its tree
 * level. setData replaces the flat list. onBindViewHolder passes each row's node, the holder and
 * the view model to the data-binding layout. expandOrCollapse adds or removes a node's descendants
 * in mDatas and then redraws every row. The ViewHolder keeps the binding and the current node, and
 * its long-click listener reads that node.
 */
package com.landalin.fsmobile.ui.main.navigationfragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.utils.dip2px
import com.landalin.commonviews.utils.TopInfoPopUtils
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ItemLayoutNavigationBinding
import com.landalin.fsmobile.widget.treeNode.DeptNode
import com.landalin.fsmobile.widget.treeNode.Node
import com.landalin.fsmobile.widget.treeNode.NodeLevel
import java.util.ArrayList
import java.util.LinkedList

class OrganizationAdapter<VM : BaseViewModel> (private var viewModel: VM, private var layoutId: Int)
    : RecyclerView.Adapter<OrganizationAdapter.ViewHolder>(){

    // 通过LinkedList表示一个有序列表，负责管理类似Item这样的数据
    private val mDatas = LinkedList<Node>()

    /**
     * Indent step for one level: 30dp converted to pixels once per adapter. A LEVEL2 row gets 2 ×
     * this as left padding.
     */
    private val leftPadding = dip2px(30F).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 通过DataBinding创建ViewHolder

        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                layoutId, parent, false)
        val itemView = binding.root
        val holder = ViewHolder(itemView)
        /**
         * 需要关联binding对象，否则无法再onBindViewHolder(...)方法中获取binding对象
         */
        holder.dataBinding = binding
        // Holders are marked not recyclable, so RecyclerView does not put them in its pool for
        // reuse at other positions.
        holder.setIsRecyclable(false)
        return holder
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 数据绑定时将会执行的方法
        val binding = (holder.dataBinding as? ItemLayoutNavigationBinding)?:return
        // Every entry in mDatas must be a DeptNode, or this cast throws ClassCastException.
        holder.node = mDatas[position] as DeptNode
        // Hides the arrow for a node without children. Nothing here sets it back to visible.
        if (holder.node.childList.size == 0){
            binding.iv.visibility = View.GONE
        }
        binding.setVariable(BR.holder, holder)
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.itemBean, mDatas[position])


        // Maps the enum to a multiplier. For example, LEVEL3 gives a left padding of 3 ×
        // leftPadding.
        val level = when(holder.node.level){
            NodeLevel.LEVEL1 -> 1
            NodeLevel.LEVEL2 -> 2
            NodeLevel.LEVEL3 -> 3
        }

        binding.clOrganizationRoot.setPadding(leftPadding*level, 0, 0, 0)

        // 执行后，会立即更新UI
        binding.executePendingBindings()
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach the adapter.
     */
    fun setData(data: LinkedList<Node>) {
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * position is an index into the current flat list, not into the tree. The node's isExpaned
     * flag decides which way it toggles.
     */
    fun expandOrCollapse(position: Int) {
        val node = mDatas.get(position)

        // 只处理父节点
        if (!node.isLeaf() && node.childList.size > 0) {
            val isExpanded = node.isExpaned

            // 合并、展开
            if (isExpanded) {
                // Collapsing removes the children and grandchildren only, two levels down.
                // removeAll matches entries by equals.
                val toRemove = ArrayList<Node>()
                val childList = node.childList
                for (child in childList) {
                    toRemove.add(child)
                    for (grandchild in child.childList){
                        toRemove.add(grandchild)
                    }
                }
                mDatas.removeAll(toRemove)
                node.iconId = R.drawable.ic_vector_slide_expand_not
            } else {
                // 在position的下一个位置添加子节点
                mDatas.addAll(position + 1, node.childList)
                // Children that are shown again always start collapsed, because their own
                // descendants were not inserted.
                val childList = node.childList
                for (child in childList){
                    child.iconId = R.drawable.ic_vector_slide_expand_not
                    child.isExpaned = false

                }
                node.iconId = R.drawable.ic_vector_slide_expand
            }

            // The flag flips only after the list has changed, so the next call takes the opposite
            // branch.
            node.isExpaned = !isExpanded
            // Redraws the whole list rather than only the inserted or removed range.
            notifyDataSetChanged()
        }

    }

    /**
     * ViewHolder内部类,持有每个子项的视图view
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 保存DataBinding对象
        //定义为lateinit，需要声明为非空，否则，onBindViewHolder无法获取binding对象
        lateinit var dataBinding: ViewDataBinding
        lateinit var node : DeptNode

        /**
         * Returns INVISIBLE for a node that has children, and VISIBLE for a leaf or a node with an
         * empty child list.
         */
        fun showImage(node: Node): Int {
            return if (!node.isLeaf() && node.childList.size != 0)
                View.INVISIBLE
            else
                View.VISIBLE
        }

        init {

            // node is lateinit, so a long press before the first bind would throw. After a bind,
            // the pop shows that row's department name.
            itemView.setOnLongClickListener {
                TopInfoPopUtils.showTopInfoPop(itemView, node.depName)
                true
            }
        }
    }
}
