/*
 * Wraps one paged response from queryCourseList: paging counters plus a mutable list of Record
 * entries.
 */
package com.landalin.home.ui.classroom.model.data

class VideoData(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: MutableList<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
