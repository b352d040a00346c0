/*
 * Extends BillHeaderBean with collaboration fields: a flag string, text lines for display, untyped
 * legacy data and a guid.
 */
package com.landalin.module_collaborative.bean

import com.landalin.billcommon.bean.BillHeaderBean

class CollaborativeListBean : BillHeaderBean() {
	var F_XTBS: String? = null
	// 协同信息
	var billInfoList: List<String>? = null
	// 旧版数据源
	var oldData: Any? = null
	var guid: String? = null
}
