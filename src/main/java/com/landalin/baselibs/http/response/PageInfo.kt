/*
 * Holds one page's items in result, which stays null until it is assigned.
 */
package com.landalin.baselibs.http.response

/**
 * 分页数据, result 为当前页的数据
 */
open class PageInfo<T> {
    var result: List<T>? = null
}
