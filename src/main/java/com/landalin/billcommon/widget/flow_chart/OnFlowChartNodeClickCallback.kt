/*
 * Listener for a tap on a flow-chart node, given that node's bean.
 */
package com.landalin.billcommon.widget.flow_chart

interface OnFlowChartNodeClickCallback {
    /**
     * 节点被点击时触发
     */
    fun onNodeClick(itemBean: FlowChartItemBean)
}
