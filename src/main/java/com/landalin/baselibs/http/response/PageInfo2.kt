/*
 * Holds one page of generic items with paging counters; every setter is private, so outside code
 * can only read them.
 */
package com.landalin.baselibs.http.response

open class PageInfo2<T> {
    /**
     * Always true, because a val has no setter.
     */
    val pagination = true

    var pageData: MutableList<T>? = null
        private set
    var curPage: Int = 0
        private set

    var pageSize: Int = 0
        private set
    var firstPage: Int = 0
        private set
    var totalPage: Int = 0
        private set
    var nextPage: Int = 0
        private set
    var totalCount: Int = 0
        private set
    var prePage: Int = 0
        private set
}
