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

    private var mXTLBList: List<JsonObject>? = null//系统列表

    /***
     * 请求协同团队列表
     */
    suspend fun loadTeam(taskData: String?): JsonObject {
        val data = taskData ?: "{}"
        val taskDataJson = JSON.parseObject(data.ifEmpty { "{}" })
        val op = taskDataJson?.getString("OP_USER")

        val request = LaunchCollaborativeQueryRequest(
            params = LaunchCollaborativeQueryRequest.Params(
                flowId = taskDataJson?.getString("FLOW_ID") ?: "",
                djbh = taskDataJson?.getString("BIZ_DJBH") ?: "",
                objGuid = taskDataJson?.getString("OBJ_GUID") ?: "",
                mdlId = taskDataJson?.getString("MDL_ID") ?: "",
                nodeTag = taskDataJson?.getString("NODE_TAG") ?: "",
                formServer = taskDataJson?.getString("FORM_SERVER") ?: "BusinessService",
                user = LaunchCollaborativeQueryRequest.USERBean(EnvironmentPreference.userID, op)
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
            put(
                "WHERE",
                "F_SYZT = '1' and EXISTS(select 1 from SAFWMLXYXTLB B WHERE '${safeFwml}' LIKE B.F_FWML||'%'  AND SAYWXTLB.F_LBBH  = B.F_XTLB ) "
            )//F_SYZT 1 启用 0不启用
            put("COLS", "F_LBBH ,F_LBMC,F_XTLX")
        }
        mXTLBList = mRetrofitClient.mApiService.comquery(ComQueryUtils.rsaRequestChange(map))
            .getResult()
        return mXTLBList
    }

    /***
     * 发起协同
     */
    suspend fun launchCollaborative(billInfo: LaunchCollaborativeBean) {

        val selectXTLBBean = mXTLBList?.get(billInfo.selectXTLBIndex)
        val selectXTRBean = billInfo.teamUser?.get(billInfo.selectXTRIndex)?.asJsonObject

        val request = LaunchCollaborativeRequest(
            params = LaunchCollaborativeRequest.Params(
                ywid = billInfo.billNo,
                lxdh = billInfo.fqrTel,
                sqrqq = TimeUtils.simpleDateToFormat("yyyyMMdd"),
                sqsjq = TimeUtils.simpleDateToFormat("HHmmss"),
                fwml = billInfo.fwml,
                guid = billInfo.guid,
                sqje = billInfo.money,
                sy = billInfo.sy,
                llxtdm = selectXTLBBean?.get("F_LBBH")?.asString ?: "",
                llxtlx = selectXTLBBean?.get("F_XTLX")?.asString ?: "",
                sharsfz = selectXTRBean?.get("OP_PROC_USER")?.asString ?: "",
                sharxm = selectXTRBean?.get("OP_PROC_NAME")?.asString ?: "",
                xtyy = billInfo.xtyy?.toBase64(),
                zdDate = billInfo.zdDate,
                zdrBH = billInfo.zdrBH,
                zdrMC = billInfo.zdrMC,
                sqrqq1 = billInfo.zdDate,
                bmBh = billInfo.bmBh,
                bm = billInfo.bm

            )
        )
        mRetrofitClient.mApiService.launchCollaborative(request)
            .checkResult()
    }


}
