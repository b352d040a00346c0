/*
 * Builds query parameters for budget-adjustment lookups, sends them through the Retrofit API
 * service and unwraps each response with getResult. The two comquery loaders put a table name, a
 * WHERE clause, columns and an optional order into a map, then pass it through
 * ComQueryUtils.rsaRequestChange before the call. mUnitId and mZZJG are shared overrides that fall
 * back to EnvironmentPreference values when null. The remaining loaders hand their arguments
 * straight to dedicated endpoints.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import com.google.gson.JsonObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.http.response.PageInfo2
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.module_travelmanage.http.RetrofitClient
import com.landalin.module_travelmanage.http.response.YSBMResponse
import com.landalin.module_travelmanage.http.response.YSZTResponse
import com.landalin.network.utils.ComQueryUtils

class BudgetAdjustmentRepository (private val mRetrofitClient: RetrofitClient) : BaseRepository(){

    /**
     * Read on every call rather than cached, so setting it changes later queries; null means the
     * environment unit is used.
     */
    var mUnitId: String? = null
    var mZZJG: String? = null

    //加载费用明细
    suspend fun loadFYMX(): List<JsonObject?> {
        val param = mutableMapOf<String, String>()
        param["TABN"] = "SAYWLXXYFY"
        val unitId = mUnitId ?: EnvironmentPreference.unitID
        val where = String.format("F_YWLX='4001' AND F_UNITID='%s'", unitId)
        param["WHERE"] = where
        param["COLS"] = "F_CBYS,F_CBMC"
        return  mRetrofitClient.mApiService.comquery(ComQueryUtils.rsaRequestChange(param)).getResult()  //加载费用明细
    }

    //加载业务部门
    suspend fun loadYWBM(searchKeyword: String): List<JsonObject?> {
        val param = mutableMapOf<String, String>()
        val unitId = mUnitId ?: EnvironmentPreference.unitID
        val zzjg = mZZJG ?: EnvironmentPreference.sA_ZZJG
        // With an empty keyword the prefix stays empty, so only the unit, status and organization
        // filters apply.
        var where = ""
        if(searchKeyword.isNotEmpty()) {
            // 转义单引号，避免关键字破坏查询条件
            val keyword = searchKeyword.replace("'", "''")
            where =
                "(F_BH LIKE '%" + keyword + "%' OR F_MC LIKE '%" + keyword + "%') AND "
        }
        where +=
            "F_UNITID='" + unitId + "' AND F_SYZT='1' AND exists(SELECT 1 FROM SABMZD ZD WHERE F_UNITID ='" + unitId + "' " +
                    "AND F_ZZJG ='" + zzjg + "' and  ZD.F_BH LIKE SABMZD.F_BH ||'%' ) "
        // The exists clause keeps a row only when some row of the same unit and organization has
        // an F_BH starting with this row's F_BH, so code 01 is kept if 0103 qualifies.
        param["TABN"] = "SABMZD"
        param["WHERE"] = where
        param["COLS"] = "F_BH,F_MC,F_JS,F_MX,F_JC"
        param["ORDER"] = "F_BH ,F_JS"
        return  mRetrofitClient.mApiService.comquery(ComQueryUtils.rsaRequestChange(param)).getResult()
    }

    suspend fun loadYSZT(hrbh: String?): List<YSZTResponse> = mRetrofitClient.mApiService.getYszt(hrbh).getResult()


    /**
     * 加载预算部门
     */
    suspend fun loadYSBM(unitId: String?, pageNum: Int): PageInfo2<YSBMResponse> {
        val params = mutableMapOf<String, Any?>()
        params["UNITID"] = unitId
        params["curPage"] = pageNum
        // Page size is fixed at 20, and pageNum is sent unchanged as curPage.
        params["pageSize"] = 20
        params["pagination"] = true
        return mRetrofitClient.mApiService.getYSBM(params).getResult()
    }

    /**
     * 搜索预算部门
     */
    suspend fun searchYSBM(unitId: String?, searchKey: String?):  List<YSBMResponse> {
        return mRetrofitClient.mApiService.searchYSBM(unitId, searchKey).getResult()
    }
}
