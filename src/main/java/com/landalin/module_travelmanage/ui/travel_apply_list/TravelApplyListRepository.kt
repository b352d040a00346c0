/*
 * Fetches this year's record for the stored unitID and SA_HRBH. It builds a string map of query
 * fields, nests it under "params", serializes that with fastjson and posts it through the API
 * service's getQueryBdj. Only the first row of the returned "BillData" array is re-parsed with
 * Gson into a BXJEDataBean. A missing result, a missing or empty array, or a null first row all
 * yield null.
 */
package com.landalin.module_travelmanage.ui.travel_apply_list

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.landalin.basecode.base.BaseRepository
import com.landalin.basecode.ex.toRequestJsonBody
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.module_travelmanage.bean.BXJEDataBean
import com.landalin.module_travelmanage.http.RetrofitClient
import java.util.Calendar
import java.util.HashMap

class TravelApplyListRepository(private val mRetrofitClient: RetrofitClient) : BaseRepository() {

    suspend fun loadBXJE(): BXJEDataBean? {
        // The year comes from the device clock, so the query switches to the new year as soon as
        // the device date crosses it.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val data = HashMap<String, String>().also {
            it["TYPE"] = "jetj"
            it["YEAR"] = year.toString()
            it["Product"] = "SASLCCSQMODEL"
            it["UNITID"] = EnvironmentPreference.unitID
            it["HRBH"] = EnvironmentPreference.SA_HRBH
        }
        val param = HashMap<String, Any>()
        param["params"] = data
        val paramJson = JSONObject.toJSONString(param)
        val httpResult =
            mRetrofitClient.mApiService.getQueryBdj(paramJson.toRequestJsonBody()).getResult()
        val jsonArray = httpResult?.getJSONArray("BillData")
        // Any rows after the first are ignored.
        if (jsonArray != null && !jsonArray.isEmpty()) {
            val jsonObject = jsonArray.getJSONObject(0)
            val jsonStr = jsonObject?.toJSONString() ?: return null
            return Gson().fromJson(jsonStr, BXJEDataBean::class.java)
        }
        return null
    }
}
