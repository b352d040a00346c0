/*
 * Keeps the stored main configuration parsed at construction and sends scan-code login requests
 * through the login API.
 */
package com.landalin.fsmobile.ui.main.workfragment

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.http.RetrofitClient

class WorkRepository : BaseRepository() {
    /**
     * WorkViewModel reads this list directly rather than parsing again.
     */
    var mMainConfigBean: MutableList<MainConfigResponse> =
        JSONObject.parseArray(
            EnvironmentPreference.mainConfig,
            MainConfigResponse::class.java
        )

    /**
     * Nests the scanned code with the stored user, unit and YWBM values under a params key, with
     * type set to login, and returns the API's result.
     */
    suspend fun loginByScanCode(qrCode: String): HttpResult<JSONObject> {
        val data = JSONObject()
        val params = JSONObject()
        params["username"] = EnvironmentPreference.userID
        params["qrcode"] = qrCode
        params["unitid"] = EnvironmentPreference.unitID
        params["ywbm"] = EnvironmentPreference.YWBM
        params["type"] = "login"
        data["params"] = params

        return RetrofitClient.mLoginApi.loginByQrCode(data)
    }
}
