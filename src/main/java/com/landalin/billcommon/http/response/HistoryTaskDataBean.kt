/*
 * Holds only an integer row count from a response.
 */
package com.landalin.billcommon.http.response

class HistoryTaskDataBean {
    var rowCount: Int = 0
}
