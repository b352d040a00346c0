/*
 * Loads a list of rows through the shared comquery endpoint. It builds a map naming the table,
 * filter, columns and sort order, passes it through ComQueryUtils.rsaRequestChange before sending,
 * and returns what getResult unwraps from the response.
 */
package com.landalin.module_travelmanage.ui.nonform_business

import com.google.gson.JsonObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.module_travelmanage.http.RetrofitClient
import com.landalin.network.utils.ComQueryUtils

class NonformBusinessRepository(private val mRetrofitClient: RetrofitClient) : BaseRepository() {

    /**
     *加载数据
     * @return List<JsonObject> 业务类型列表
     */
    suspend fun loadYwlx(): List<JsonObject> {
        val postBody: MutableMap<String, String> = mutableMapOf()
        postBody["TABN"] = "SAYWLXXYFY"
        // NVL turns a null F_UNITID into a blank, so the filter keeps rows with no unit as well as
        // rows whose unit equals the current unitID.
        postBody["WHERE"] = String.format(
            "F_YWLX='2355' AND (NVL(F_UNITID,' ')=' ' OR F_UNITID ='%s')",
            EnvironmentPreference.unitID
        )
        postBody["COLS"] = "F_CBYS,F_CBMC"
        postBody["ORDER"] = "F_CBYS"
        val result = mRetrofitClient.mApiService.comquery(ComQueryUtils.rsaRequestChange(postBody))
        return result.getResult()
    }

}
