/*
 * Holds a task list that starts empty, plus nullable ALLCOUNT and ALLPAGE integers.
 */
package com.landalin.billcommon.http.response

class FlowTaskResponse {
    var ALLCOUNT: Int? = null
    var tasklist: List<TasklistBean> = ArrayList()
    var ALLPAGE: Int? = null
}
