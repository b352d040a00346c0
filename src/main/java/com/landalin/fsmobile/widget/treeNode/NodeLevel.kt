/*
 * Three-value level tag that each Node carries in its level property.
 */
package com.landalin.fsmobile.widget.treeNode

enum class NodeLevel {
    LEVEL1,
    LEVEL2,
    LEVEL3
}
