/*
 * Fetches travel standards for a list of people and writes them back onto each person. It builds
 * one request entry per person, all with the same city string, and stores the entries as JSON in
 * the request params. It then indexes the response rows by BH and copies JD and JT into zsbz and
 * jtbz for each person whose bh matches, marking that person loaded. The person adapter is
 * refreshed at the end.
 */
package com.landalin.module_travelmanage.widget

import com.google.gson.Gson
import com.landalin.baselibs.http.response.getResult
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean
import com.landalin.module_travelmanage.http.RetrofitClient
import com.landalin.module_travelmanage.http.request.QueryCCBZRequestBean
import com.landalin.module_travelmanage.http.request.QueryCCBZRequestBean.ParamsBean.DataBean
import com.landalin.module_travelmanage.http.response.QueryCCBZResponseBean

internal class QueryTravelStandardsInfoCoroutine(
    private val personList: List<ItineraryPersonItemBean>,
    private val sbCity: StringBuilder,
    private val planView: ItineraryPlanView
) {
    suspend fun execute() {
        val requestBean = QueryCCBZRequestBean()

        val paramsBean = requestBean.params
        val dataList = paramsBean.getData()

        for (person in personList) {
            val dataBean = DataBean()
            dataBean.BXJB = person.bxjb
            dataBean.CITY = sbCity.toString()
            dataBean.ZZJG = person.zzjg
            dataBean.UNITID = person.unitdId
            dataBean.HRBH = person.bh
            dataList.add(dataBean)
        }

        // The entries go to the server as a JSON string set through setData, not as the list
        // object itself.
        paramsBean.setData(Gson().toJson(dataList))

        val result = RetrofitClient.mApiService.queryCCBZ(requestBean)

        val results = result.getResult() ?: listOf()

        val resultMap = mutableMapOf<String, QueryCCBZResponseBean>()

        for (info in results) {
            // If two rows share a BH, the later row replaces the earlier one.
            resultMap[info.BH] = info
        }

        for (person in personList) {
            // A person with no matching row keeps their old values, and their isLoadCcbz is not
            // set.
            resultMap[person.bh]?.let {
                person.zsbz = it.JD
                person.jtbz = it.JT
                person.isLoadCcbz = true
            }
        }

        planView.mPersonAdapter.notifyDataSetChanged()
    }
}
