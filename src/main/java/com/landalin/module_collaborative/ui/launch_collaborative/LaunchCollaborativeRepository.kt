/*
 * Builds and sends the requests for launching a collaboration through the Retrofit API service.
 * loadTeam turns a task JSON string into a team query. loadXTLB fetches the enabled system
 * categories for a service catalog code and keeps them in mXTLBList. launchCollaborative then
 * picks the chosen category from that cached list by index, so loadXTLB must run first. Results
 * are unwrapped with getResult, or only checked with checkResult when nothing is returned.
 */
package com.landalin.module_collaborative.ui.launch_collaborative

import com.alibaba.fastjson.JSON
import com.google.gson.JsonObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.basecode.ex.toBase64
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.response.checkResult
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.module_collaborative.bean.LaunchCollaborativeBean
import com.landalin.module_collaborative.http.RetrofitClient
import com.landalin.module_collaborative.http.request.LaunchCollaborativeQueryRequest
import com.landalin.module_collaborative.http.request.LaunchCollaborativeRequest
import com.landalin.network.utils.ComQueryUtils

/**
 * 发起协同仓库
 */
class LaunchCollaborativeRepository(private val mRetrofitClient: RetrofitClient) : BaseRepository() {

    /**
     * Null until loadXTLB completes; replaced wholesale on each load and read by index in
     * launchCollaborative.
     */
    private var mXTLBList: List<JsonObject>? = null//系统列表

    /***
     * 请求协同团队列表
     */
    suspend fun loadTeam(taskData: String?): JsonObject {
        val data = taskData ?: "{}"
        // Null input becomes "{}" on the line above and an empty string becomes "{}" here, so
        // parsing yields an empty object whose lookups return null and fall back to the defaults
        // below.
        val taskDataJson = JSON.parseObject(data.ifEmpty { "{}" })
        val op = taskDataJson?.getString("OP_USER")

        // Missing keys become "", except Product, which defaults to "BusinessService".
        val request = LaunchCollaborativeQueryRequest(
            params = LaunchCollaborativeQueryRequest.Params(
                FLOW_ID = taskDataJson?.getString("FLOW_ID") ?: "",
                F_DJBH = taskDataJson?.getString("BIZ_DJBH") ?: "",
                F_GUID = taskDataJson?.getString("OBJ_GUID") ?: "",
                MDL_ID = taskDataJson?.getString("MDL_ID") ?: "",
                NODE_ID = taskDataJson?.getString("NODE_TAG") ?: "",
                Product = taskDataJson?.getString("FORM_SERVER") ?: "BusinessService",
                USER = LaunchCollaborativeQueryRequest.USERBean(EnvironmentPreference.userID, op)
            )
        )
        return mRetrofitClient.mApiService.loadTeam(request).getResult()
    }

    /***
     * 请求系统列表
     */
    suspend fun loadXTLB(fwml: String): List<JsonObject>? {
        // 单引号转义，防止拼接进 SQL 条件时被注入
        val safeFwml = fwml.replace("'", "''")
        val map = LinkedHashMap<String, String>().apply {
            put("TABN", "SAYWXTLB")
            // Matches categories whose catalog prefix starts the given code, e.g. fwml "0101"
            // matches F_FWML "01" because '0101' LIKE '01%'.
            put(
                "WHERE",
                "F_SYZT = '1' and EXISTS(select 1 from SAFWMLXYXTLB B WHERE '${safeFwml}' LIKE B.F_FWML||'%'  AND SAYWXTLB.F_LBBH  = B.F_XTLB ) "
            )//F_SYZT 1 启用 0不启用
            put("COLS", "F_LBBH ,F_LBMC,F_XTLX")
        }
        // The table, filter and columns map is passed through ComQueryUtils.rsaRequestChange
        // before the generic query call.
        mXTLBList = mRetrofitClient.mApiService.comquery(ComQueryUtils.rsaRequestChange(map))
            .getResult()
        return mXTLBList
    }

    /***
     * 发起协同
     */
    suspend fun launchCollaborative(billInfo: LaunchCollaborativeBean) {

        // Without a prior loadXTLB this is null, and the category fields below are sent as "".
        val selectXTLBBean = mXTLBList?.get(billInfo.selectXTLBIndex)
        val selectXTRBean = billInfo.teamUser?.get(billInfo.selectXTRIndex)?.asJsonObject

        // Launch date and time are taken now as yyyyMMdd and HHmmss. The reason text is
        // Base64-encoded, and zdDate fills both F_YWRQ and F_DATE.
        val request = LaunchCollaborativeRequest(
            params = LaunchCollaborativeRequest.Params(
                F_DJBH = billInfo.billNo,
                F_FQRLXFS = billInfo.fqrTel,
                F_FQRQ = TimeUtils.simpleDateToFormat("yyyyMMdd"),
                F_FQSJ = TimeUtils.simpleDateToFormat("HHmmss"),
                F_FWML = billInfo.fwml,
                F_GUID = billInfo.guid,
                F_JE = billInfo.money,
                F_SY = billInfo.sy,
                F_XTLB = selectXTLBBean?.get("F_LBBH")?.asString ?: "",
                F_XTLX = selectXTLBBean?.get("F_XTLX")?.asString ?: "",
                F_XTRYBH = selectXTRBean?.get("OP_PROC_USER")?.asString ?: "",
                F_XTRYXM = selectXTRBean?.get("OP_PROC_NAME")?.asString ?: "",
                F_XTYY = billInfo.xtyy?.toBase64(),
                F_YWRQ = billInfo.zdDate,
                F_ZDBH = billInfo.zdrBH,
                F_ZDXM = billInfo.zdrMC,
                F_DATE = billInfo.zdDate,
                F_BMBH = billInfo.bmBh,
                F_BMMC = billInfo.bm

            )
        )
        mRetrofitClient.mApiService.launchCollaborative(request)
            .checkResult()
    }


}
