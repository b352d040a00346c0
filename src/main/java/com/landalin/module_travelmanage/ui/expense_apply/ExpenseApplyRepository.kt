/*
 * Builds request payloads for the travel expense application screens and sends them through the
 * RetrofitClient's API service, unwrapping each reply with getResult or checkResult. The three
 * mutable overrides for unit, business department and organisation are read at call time and fall
 * back to EnvironmentPreference values when null, so callers must set them before the calls that
 * use them. Most calls nest their fields in an outer map or JSON object under the key "params".
 * Budget prediction serialises filtered itinerary data to JSON and sends it Base64-encoded.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import android.util.Base64
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.ex.toRequestJsonBody
import com.landalin.basecode.utils.LogUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.response.checkResult
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.UserUtils
import com.landalin.billcommon.BillOptRepository
import com.landalin.module_travelmanage.bean.ItineraryItemBean
import com.landalin.module_travelmanage.http.RetrofitClient
import com.landalin.module_travelmanage.http.request.AutoCountBudgetAdjustmentRequestBean
import com.landalin.module_travelmanage.http.request.AutoCountBudgetAdjustmentRequestBean.AutoCountBudgetAdjustmentParams.Tips.PersonnelBean
import com.landalin.module_travelmanage.http.request.AutoCountBudgetAdjustmentRequestBean.AutoCountBudgetAdjustmentParams.Tips.TripBean
import com.landalin.module_travelmanage.http.request.DoSLFQXParams
import com.landalin.module_travelmanage.http.request.DoSLFQXRequest
import com.landalin.module_travelmanage.http.response.AutoCountBudgetAdjustmentResponseBean
import com.landalin.module_travelmanage.http.response.DoSLFQXResponse
import com.landalin.module_travelmanage.http.response.ExpenseListBean
import com.landalin.module_travelmanage.http.response.ImageDataResponseBean

class ExpenseApplyRepository(private val mRetrofitClient: RetrofitClient) : BillOptRepository() {

    // 为空时使用 EnvironmentPreference 中的默认值
    var mUnitId: String? = null
    /**
     * Sent as the department in predictExpense and as the first argument of DoSLFQXParams.
     */
    var mYWBM: String? = null
    /**
     * Sent as zzjg in predictExpense and doSLFQX; no other call here reads it.
     */
    var mZzjg: String? = null

    /**
     * 查询费用申请
     */
    suspend fun loadBillList(
        type: String,
        page: Int,
        cclx: String? = null
    ): ExpenseListBean {
        val params = HashMap<String, Any>()
        val reqParams = mutableMapOf<String, Any?>()
        // 公共参数
        reqParams["HRBH"] = EnvironmentPreference.SA_HRBH
        // Unlike the other calls, this sends the array from UserUtils and does not use mUnitId.
        reqParams["UNITID"] = UserUtils.getUnitIdsArray()
        reqParams["Product"] = "BusinessService"
        reqParams["UserName"] = EnvironmentPreference.userID
        reqParams["TYPE"] = type
        reqParams["DJLX"] = "BX301"
        // The page number is sent as a string; the page size is fixed at "20" below.
        reqParams["start"] = page.toString()
        reqParams["ISQYSL"] = EnvironmentPreference.SA_QYSLFY
        // When cclx is null or empty, the key is left out of the request entirely.
        if (!cclx.isNullOrEmpty()) {
            reqParams["cclx"] = cclx
        }
        // 分页标志
        reqParams["rows"] = "20"

        params["params"] = reqParams
        return mRetrofitClient.mApiService.loadBillList(params).getResult()
    }

    /**
     * 获取预制费用接口
     */
    suspend fun predictExpense(ccmd: String, list: List<ItineraryItemBean>): AutoCountBudgetAdjustmentResponseBean? {
        val request = AutoCountBudgetAdjustmentRequestBean()
        val params = request.params
        params.ccmd = ccmd
        params.unitid = mUnitId ?: EnvironmentPreference.unitID
        params.zzjg = mZzjg ?: EnvironmentPreference.SA_ZZJG
        params.department = mYWBM ?: EnvironmentPreference.YWBM

        // Itinerary items with sfzf "1" are dropped, and so are people with sfzf "1" inside each
        // remaining item.
        val tempList = list
            .filter { it.sfzf != "1" }
            .map { item ->
                AutoCountBudgetAdjustmentRequestBean.AutoCountBudgetAdjustmentParams.Tips().apply {
                    budgetItem = item.projectId
                    budgetName = item.projectName
                    budgetType = item.projectCategory
                    // A null personList gives null personnel, not an empty list; the same holds
                    // for listCity and trip.
                    personnel = item.personList?.filter { it.sfzf != "1" }?.map { PersonnelBean().apply {
                        department = it.bmbh
                        hrbh = it.bh
                    } }
                    trip = item.listCity?.map { TripBean().apply {
                        from = it.startCity?.id
                        // A missing dateTime is formatted as epoch time 0 rather than being
                        // skipped.
                        time = TimeUtils.dateToFormat("yyyyMMdd", it.dateTime ?: 0L)
                        to = it.endCity?.id
                        transport = it.vehicleId
                    } }
                }
            }
        // An empty input list, or one where every item has sfzf "1", returns null without making a
        // network call.
        if (tempList.isEmpty()) return null
        val jsonList = JSON.toJSONString(tempList)
        LogUtils.d("请求JSON = $jsonList")
        // NO_WRAP keeps the Base64 text on a single line; the bytes come from Kotlin's default
        // UTF-8 encoding.
        params.trips = Base64.encodeToString(jsonList.toByteArray(), Base64.NO_WRAP)
        return mRetrofitClient.mApiService.predictExpense(request).getResult()
    }

    suspend fun doSLFQX(): DoSLFQXResponse {
        val unitId = mUnitId ?: EnvironmentPreference.unitID
        val zzjg = mZzjg ?: EnvironmentPreference.SA_ZZJG
        val hrbh = EnvironmentPreference.userID
        val bxjb = UserUtils.BXJB
        val ywbm = mYWBM ?: EnvironmentPreference.YWBM
        // The arguments are positional, so their order must match the DoSLFQXParams constructor;
        // the user ID is passed as hrbh.
        val params = DoSLFQXParams(
            ywbm,
            bxjb,
            "SLFW_YH_CCSQ_LIST",
            "CCSQ_PERMISSION",
            unitId,
            hrbh,
            zzjg
        )
        return mRetrofitClient.mApiService.doslfqx(DoSLFQXRequest(params)).getResult()
    }

    suspend fun loadBillImageData(guid: String): ImageDataResponseBean {
        val params = HashMap<String, Any>()
        params["F_DJGUID"] = guid
        return mRetrofitClient.mApiService.loadBillImageData(params).getResult()
    }

    suspend fun saveBill(saveBillData: String): JSONObject {
        // The string is sent as the JSON body unchanged, so callers must pass complete,
        // already-serialised bill data.
        return mRetrofitClient.mApiService.saveBill(saveBillData.toRequestJsonBody()).getResult()
    }

    /**
     * 弃审废弃接口
     */
    suspend fun execSetDataTag(type: String, param: Map<String, String>) {
        val params = mutableMapOf<String, Any?>()
        val reqParams = mutableMapOf<String, String?>()
        reqParams["UNITID"] = mUnitId ?: EnvironmentPreference.unitID
        reqParams["Product"] = "BusinessService"
        reqParams["TYPE"] = type
        // The caller's entries are copied after the fixed keys, so a caller-supplied "TYPE" or
        // "UNITID" replaces the value set above.
        param.forEach {
            reqParams[it.key] = it.value
        }
        params["params"] = reqParams
        // The call only checks the result and returns nothing on success.
        mRetrofitClient.mApiService.setzfxx(params).checkResult()
    }

    suspend fun doSendOut(guid: String, djbh: String, unitId: String?) {
        val request = JSONObject().apply {
            put("params", JSONObject().apply {
                put("GUID", guid)
                put("F_DJBH", djbh)
                // The unitId argument is used as given and is not defaulted from mUnitId or
                // EnvironmentPreference.
                put("SA_UNIT", unitId)
            })
        }
        mRetrofitClient.mApiService.doSendOut(request).checkResult()
    }
}
