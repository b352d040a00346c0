/*
 * Page of content rows and optional popups; details hidden by default.
 */
package com.landalin.taskdispose.bean

import java.util.ArrayList

data class BillPageBean(
    val isShowDetails: Boolean = false,
    val contentList: ArrayList<BillInfoContentBean>,
    val popInfoList: List<PopInfoBean>? = null
)
