/*
 * Carries paged list results: total count, page count and nullable rows.
 */
package com.landalin.module_collaborative.http.response

data class YWXTListResponse(
    val allCount: Int?,
    val allPage: Int?,
    val listdata: List<Data>?
)
