/*
 * Bill detail reply: a nullable Entry list, a Head, and TaskData kept as an untyped fastjson
 * JSONObject.
 */
package com.landalin.taskdispose.http.response

import com.alibaba.fastjson.JSONObject

data class BillInfoResponseBean(
    val Entry: List<Entry>?,
    val Head: Head?,
    val TaskData: JSONObject?,
)
