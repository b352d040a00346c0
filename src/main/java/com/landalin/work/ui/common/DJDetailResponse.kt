/*
 * Holds one document's task record plus its BPM form and table data sets.
 */
package com.landalin.work.ui.common

import com.landalin.work.response.common.FLOWTASKLIST

class DJDetailResponse {
    //单据详情
    var TaskData: FLOWTASKLIST? = null
    //bpm表单数据
    var JBDS: DJDetail? = null
    //bpm表格数据
    var JIDS: ItemDataSet? = null
}
