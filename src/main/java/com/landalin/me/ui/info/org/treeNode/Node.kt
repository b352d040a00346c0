/*
 * Base node of the org tree holding id, parent id, level, display text and children; subclasses
 * define the parent and child tests, and assigning parentNode marks a node as non-root.
 */
package com.landalin.me.ui.info.org.treeNode

abstract class Node(
    id: String,
    parentId: String,
    level: Int,
    content: String,
) {
    var id: String = ""
    var parentId: String = ""
    var content: String
    val childList: ArrayList<Node> = arrayListOf<Node>()

    /**
     * 记录父节点
     */
    lateinit var parentNode: Node

    /**
     * 记录层级
     */
    var level:Int = 0

    /**
     * 是否展开，父节点有效
     */
    var isExpanded = true

    init {
        this.id = id
        this.parentId = parentId
        this.level = level
        this.content = content

    }

    /**
     * A node is root only while parentNode has never been assigned; parentId plays no part here.
     */
    fun isRoot(): Boolean {
        return !this::parentNode.isInitialized
    }

    fun isLeaf(): Boolean {
        // A childless node counts as a leaf unless its parentId is the string "0", so childless
        // nodes with that parent id are not leaves.
        return childList.size <= 0 && "0" != parentId
    }

    abstract fun isParent(node:Node):Boolean

    abstract fun isChild(node: Node):Boolean

}
