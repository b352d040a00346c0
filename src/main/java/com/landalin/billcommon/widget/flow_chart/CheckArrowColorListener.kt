/*
 * Returns the colour int for an arrow, chosen from the node it points to.
 */
package com.landalin.billcommon.widget.flow_chart

interface CheckArrowColorListener {
    /**
     * 根据节点信息检查 箭头的颜色
     */
    fun checkArrowColor(nextItemBean: FlowChartItemBean): Int
}
