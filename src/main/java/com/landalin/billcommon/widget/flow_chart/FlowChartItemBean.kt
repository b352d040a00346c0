/*
 * Tree node for the flow chart: a name, a caller-defined type and payload, and optional parallel
 * branches, each branch a list of nodes.
 */
package com.landalin.billcommon.widget.flow_chart

open class FlowChartItemBean {
    //视图的二维数组
    private var childList: List<List<FlowChartItemBean>>? = null
    var name: String? = null
    var type //自定义的type
            : Int? = null
    var itemData //自定义数据
            : Any? = null

    fun getChildList(): List<List<FlowChartItemBean>>? {
        return childList
    }

    fun setChildList(childList: List<List<FlowChartItemBean?>?>?) {
        // Unchecked cast: null branches or nodes pass through unchanged.
        this.childList = childList as List<List<FlowChartItemBean>>?
    }

    override fun toString(): String {
        // A null name prints as an empty string.
        return name ?: ""
    }
}
