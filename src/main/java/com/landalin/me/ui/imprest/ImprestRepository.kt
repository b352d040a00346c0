/*
 * Wraps the imprest server calls: each write method builds a fastjson body from an ImprestResponse
 * plus the unit and user values stored in EnvironmentPreference, and passes it to the server API.
 * Load passes its arguments through directly. The !! reads throw before any request is sent if a
 * needed field is null.
 */
package com.landalin.me.ui.imprest

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.bean.ImprestResponse
import com.landalin.me.http.RetrofitClient

class ImprestRepository(private val mRetrofitClient: RetrofitClient) : BaseRepository() {

    suspend fun removeResponse(imprestResponse: ImprestResponse): HttpResult<Void>? {
        // The return inside the inline also block exits removeResponse with the API result.
        JSONObject().also {
            it["BSQR"] = imprestResponse.bsqr!!
            it["UNITID"] = EnvironmentPreference.getUnitID()
            return mRetrofitClient.getMServerApi().deleteImprestResponse(it)
        }
    }

    suspend fun saveImprestResponse(imprestResponse: ImprestResponse): HttpResult<Void>? {
        JSONObject().also {
            // FWML is always sent with the same fixed value.
            it["FWML"] = "300000100010"
            it["BDATE"] = imprestResponse.bdate!!
            it["EDATE"] = imprestResponse.edate!!
            // SQR and SQR_MC come from the stored login values, while BSQR and BSQR_MC come from
            // the record.
            it["SQR"] = EnvironmentPreference.getSA_HRBH()
            it["SQR_MC"] = EnvironmentPreference.getUserCaption()
            it["STATUS"] = imprestResponse.status!!
            it["BSQR_MC"] = imprestResponse.bsqr_MC!!
            it["BSQR"] = imprestResponse.bsqr!!
            it["UNITID"] = EnvironmentPreference.getUnitID()
            return mRetrofitClient.getMServerApi().saveImprestResponse(it)
        }
    }


    suspend fun loadImprestData(
        unitId: String,
        userName: String
    ): HttpResult<MutableList<ImprestResponse>>? {
        return mRetrofitClient.getMServerApi().loadImprestData(unitId, userName)
    }

}
