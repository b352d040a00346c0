package com.landalin.billcommon.utils

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation
import com.landalin.billcommon.R
import com.landalin.billcommon.dialog.ImproveInfoDialog
import com.landalin.billcommon.http.RetrofitClient

/**
 * 出差申请提交前的身份核验：按单据GUID查询出差人员最新的核验结果（rest/sabill/slchus）。
 * 人员都已核验时执行 [success]；有人员信息待完善时提示完善并进入人员信息补全页，再执行 [fallback]，
 * 调用方据此订阅 AutoSubmitBill，信息保存后继续提交。
 */
suspend fun verifyIdentity(context: Context, guid: String, success: () -> Unit, fallback: () -> Unit) {
    val result = RetrofitClient.mTaskApi.verifyIdentityComplete(hashMapOf("GUID" to guid))
    if (result.getString("code") != "0") {
        showErrorToasty(result.getString("message") ?: context.getString(R.string.text_net_service_error))
        return
    }
    // The Api's converter is Gson: nested objects come as maps, read back through fastjson's text.
    val data = JSON.parseObject(JSON.toJSONString(result["data"]))
    val persons = data?.getJSONArray("persons")
    if (persons.isNullOrEmpty()) {
        success()
        return
    }
    val names = persons.map { (it as JSONObject).getString("NAME") ?: "" }
    val hrbhList = persons.map { (it as JSONObject).getString("HRBH") ?: "" }
    ImproveInfoDialog(context, names) {
        TravelManageNavigation.IDInfoCompleteActivity.navigation(hrbhList, data.getString("UNIT_ID") ?: "")
    }.show()
    fallback()
}

@JvmName("verifyIdentityOnContext")
suspend fun Context.verifyIdentity(guid: String, success: () -> Unit, fallback: () -> Unit) =
    verifyIdentity(this, guid, success, fallback)
