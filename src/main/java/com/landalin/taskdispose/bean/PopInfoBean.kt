/*
 * A titled popup holding optional caption-value rows, both fields nullable.
 */
package com.landalin.taskdispose.bean

data class PopInfoBean(val titleName: String?, val contentList: List<BillInfoContentBean>?)
