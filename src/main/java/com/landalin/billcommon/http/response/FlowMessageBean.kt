/*
 * Holds a flow message's show data and task data, both null until set.
 */
package com.landalin.billcommon.http.response

class FlowMessageBean {
    var ShowData: ShowDataBean? = null
    var TaskData: TaskDataBean? = null
}
