/*
 * Extends BillHeaderBean with string fields for launching a collaboration, a team-member list kept
 * as a raw Gson JsonArray, and text lines for display.
 */
package com.landalin.module_collaborative.bean

import com.google.gson.JsonArray
import com.landalin.billcommon.bean.BillHeaderBean

class LaunchCollaborativeBean : BillHeaderBean() {
	var guid: String? = null
	var xtyy: String? = null
	var fwml: String? = null
	var bmBh: String? = null
	var sy: String? = null
	var teamUser: JsonArray? = null
	var zdDate: String? = null
	var zdrBH: String? = null
	var zdrTel: String? = null
	var zdrMC: String? = null
	var fqrTel: String? = null
	// 协同信息
	var billInfoList: List<String>? = null

	/**
	 * Both indexes start at -1, which lies outside any list's valid index range.
	 */
	var selectXTLBIndex: Int = -1;
	var selectXTRIndex: Int = -1;
}
