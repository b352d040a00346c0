/*
 * Fetches the workflow tree for one document and flattens it into FlowChartItemBean lists for the
 * chart. loadAllFlow posts the guid with source "mobile" wrapped under "params". parseList then
 * walks the returned root: a single child continues in the same list, while several children
 * become parallel branch lists on the parent item.
 */
package com.landalin.billcommon.ui.workflow_tracking

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.http.response.getResult
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.WorkflowTrackingResponse
import com.landalin.billcommon.widget.flow_chart.FlowChartItemBean

class WorkflowTrackingRepository(
    private val mRetrofitClient: RetrofitClient
) : BaseRepository() {

    suspend fun loadAllFlow(guid: String): List<FlowChartItemBean>{
        val params = JSONObject().apply {
            put("OBJ_GUID",guid)
            put("source","mobile")
        }
        val postJson = JSONObject().apply {
            put("params",params)
        }
        val flow = mRetrofitClient.mTaskApi.allFlow(postJson).getResult()
        val listData =
            ArrayList<FlowChartItemBean>()
        parseList(flow,listData)
        return listData
    }

    /**
     * 解析数据
     * 遍历新增节点数据到[listData]任意一层
     * 中经过[response]
     */
    private fun parseList(response: WorkflowTrackingResponse?,
                          listData: MutableList<FlowChartItemBean>) {
        if(response==null) return

        val itemBean = FlowChartItemBean()
        // Fills the display label from opType; any code other than the three listed leaves an
        // empty label.
        response.optTypeName = when(response.opType){
            "submit" ->
                "提交"
            "ZQ" ->
                "转签"
            "XS" ->
                "协审"
            else -> ""
        }
        itemBean.itemData = response
        itemBean.name = response.F_NODE_MC
        listData.add(itemBean)

        val children = response.children

        val childSize = children?.size ?: 0

        // Example: root A with one child B, where B has children C and D, gives the list [A, B],
        // and B holds the branches [C…] and [D…].
        when {
            childSize == 1 ->
                //仅1个子节点
                parseList(children?.get(0), listData)


            childSize > 1 ->
                //多个子节点
                //每个子节点作为FlowChartItemBean 的childList
                itemBean.setChildList(ArrayList<MutableList<FlowChartItemBean>>().apply {
                    children?.forEach {
                        add(ArrayList<FlowChartItemBean>().apply {
                            parseList(it, this)
                        })
                    }
                })
        }
        // After the walk, each node keeps only clones of its direct children with their own
        // children cleared, and a node whose children are null is marked as the end.
        if(children==null){
            //无子节点的节点,最后一个节点
            response.isEnd = true
            response.children = null
        }else{
            //仅记录当前节点
            response.children = ArrayList<WorkflowTrackingResponse>().apply {
                children.forEach {
                    add(it.clone().apply { this.children = null })
                }
            }



        }
    }
}
