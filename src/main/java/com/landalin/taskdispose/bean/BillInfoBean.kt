/*
 * Bill title with optional money and subtitle, holding its pages.
 */
package com.landalin.taskdispose.bean

data class BillInfoBean(val titleName: String?, val money: String? = null, val sTitleName: String? = null,
                        val pageList: List<BillPageBean>)
