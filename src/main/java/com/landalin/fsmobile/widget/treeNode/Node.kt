/*
 * Base tree node holding an id, a parent id, display text and a level, plus links filled in later
 * by NodeHelper.sortNodes. Subclasses define the parent and child tests that sortNodes uses to
 * join nodes.
 */
package com.landalin.fsmobile.widget.treeNode

import java.util.ArrayList

abstract class Node(
    var id: String,
    var parentId: String,
    var content: String,
    var level: NodeLevel
) {
    /**
     * Left unset on nodes with no parent; isRoot depends on that.
     */
    lateinit var parentNode: Node
    val childList = ArrayList<Node>()
    var iconId = 0
    var isExpaned = false

    abstract fun isParent(node: Node): Boolean
    abstract fun isChild(node: Node): Boolean

    fun isRoot(): Boolean {
        // A node counts as a root only until sortNodes assigns it a parent.
        return !::parentNode.isInitialized
    }

    /**
     * 最高节点
     */
    private fun getRootNode(): Node {
        // Walks up parentNode links recursively until it reaches a node without a parent.
        return if (::parentNode.isInitialized) {
            parentNode.getRootNode()
        }else{
            this@Node
        }
    }

    fun isLeaf(): Boolean {
        // A node with parentId "0" is never a leaf, even with an empty childList.
        return childList.size <= 0 && parentId != "0"
    }

}
