/*
 * Holds one search result; the JvmName annotations give the TITLE property the Java accessors
 * getTitle and setTitle.
 */
package com.landalin.module_travelmanage.bean

/**
 * 组织机构切换搜索结果项（searchKey 为标题中高亮的关键字）
 */
class ZZJGHandoffSearchItemBean {
    @get:JvmName("getTitle")
    @set:JvmName("setTitle")
    var TITLE: String? = null
    var subTitle: String? = null
    var searchKey: String? = null
}
