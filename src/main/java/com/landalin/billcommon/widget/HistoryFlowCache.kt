/*
 * Holds approval history lists and a status flag in two maps sharing the same keys, so clear and
 * remove always act on both together.
 */
package com.landalin.billcommon.widget

import com.landalin.billcommon.http.response.HistoryTaskData

object HistoryFlowCache {

    /**
     * 当前审批流批复意见
     */
    val dataCache: HashMap<String, List<HistoryTaskData>> = HashMap(64)

    /**
     * 审批流任务状态（正常/删除）
     */
    val statusCache: HashMap<String, Boolean> = HashMap(64)

    fun clear() {
        dataCache.clear()
        statusCache.clear()
    }

    fun remove(key: String) {
        dataCache.remove(key)
        statusCache.remove(key)
    }

}
