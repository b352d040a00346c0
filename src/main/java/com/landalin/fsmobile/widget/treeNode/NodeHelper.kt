/*
 * Turns a flat node list into a forest. It links every pair of nodes through their isParent and
 * isChild tests, collects the nodes left without a parent as roots, and sets each node's icon. It
 * then empties the list it was given.
 */
package com.landalin.fsmobile.widget.treeNode

import com.landalin.fsmobile.R

import java.util.ArrayList

class NodeHelper {
    companion object{
        // 整理数据
        fun sortNodes(nodeList: ArrayList<Node>): ArrayList<Node> {
            val sortedList = ArrayList<Node>()
            // Both directions are tested for each pair, so input order does not matter: with A(id
            // 1) and B(parentId 1), B joins A's children whether A or B comes first.
            nodeList.forEachIndexed { index, node1 ->
                    for (index2 in index+1 until nodeList.size){
                        val node2 = nodeList[index2]
                        if (node1.isParent(node2)) {
                            node1.childList.add(node2)
                            node2.parentNode = node1
                        }else if (node1.isChild(node2)){
                            node2.childList.add(node1)
                            node1.parentNode = node2
                        }
                    }

            }

            // 筛选
            nodeList.forEach {
                // Roots come out in the same order they had in the input list.
                if (it.isRoot()){
                    sortedList.add(it)
                }
                setNodeIcon(it)
            }

            // The caller's list is left empty after this call; the nodes stay reachable only
            // through the returned roots and their childList.
            nodeList.clear()
            return sortedList
        }

        // 设置节点图标
        private fun setNodeIcon(it: Node) {
            // Branch nodes get an expanded or collapsed arrow that follows isExpaned; leaves get
            // the department icon.
            if (!it.isLeaf()) {
                it.iconId = if (it.isExpaned) R.drawable.ic_vector_slide_expand else R.drawable.ic_vector_slide_expand_not
            } else {
                it.iconId = R.drawable.ic_vector_organization_dept
            }
        }
    }
}
