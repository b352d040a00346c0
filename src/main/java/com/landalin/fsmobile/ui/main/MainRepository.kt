/*
 * Extends LoginRepository with what the main screen needs: a silent re-login with the saved
 * credentials, a paged query for the current user's pending items, and the main menu configuration
 * parsed from preferences and cached for the repository's lifetime. The view model calls
 * checkLogin at start-up and reads getMainConfig both to validate and to resolve menu selections,
 * so both rely on the same cached list.
 */
package com.landalin.fsmobile.ui.main

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.http.RetrofitClient
import com.landalin.fsmobile.ui.login.LoginRepository

open class MainRepository() : LoginRepository() {

    /**
     * Reuses passwordLogin with the stored user name and password; on failure it turns off
     * auto-login and blanks the saved password, so a later start cannot retry the same
     * credentials, and then runs the caller's loginFail.
     */
    suspend fun checkLogin(loginFail: (() -> Unit)) {
        passwordLogin(
            EnvironmentPreference.userName,
            EnvironmentPreference.userPassword,
            failBlock = { code, message ->
                //登录失败后,修改配置信息
                EnvironmentPreference.autoLogin = false
                EnvironmentPreference.userPassword = ""
                loginFail()
            }
        )
    }


    suspend fun getSubscript(): JSONObject {
        // Every query field sits in a nested object under the "params" key, filled from the user
        // and unit IDs held in EnvironmentPreference.
        val request = JSONObject().apply {
            val paramsObj = JSONObject().apply {
                put("Product", "BusinessService")
                put("loadStartTask", "1")
                put("isRemoveDuplicate", "1")
                put("LoadType", "USER2LIST")
                put("UserName", EnvironmentPreference.userID)
                put("UserCaption", EnvironmentPreference.userCaption)
                put("ADDWHERE", "EXT_STR10<>'1' AND EXT_STR07<>'1'")
                put("RESR_STATUS", "pending")
                put("F_XTBS", "BZXT;DPC")
                put("fqrbh", "")
                put("isPage", "1")
                put("pageNum", "1")
                put("pageStart", "1")
                put("type", "DCL")
                put("unitid", EnvironmentPreference.unitID)
                put("xtrbh", EnvironmentPreference.userID)
                put("Current_Unitid", EnvironmentPreference.unitID)
            }
            put("params", paramsObj)
        }
        return RetrofitClient.mServerApi.getSubscript(request).getResult()
    }

    /**
     * Cached parse of EnvironmentPreference.mainConfig; once set, later changes to that preference
     * are not seen by this instance.
     */
    private var mMainConfigResponse: MutableList<MainConfigResponse>? = null
    fun getMainConfig(): MutableList<MainConfigResponse> {
        if (mMainConfigResponse == null) {
            mMainConfigResponse = JSONObject.parseArray(
                EnvironmentPreference.mainConfig,
                MainConfigResponse::class.java
            )
        }
        // If parsing yields null the cache stays null, so the next call parses again, and this
        // call returns a new empty list.
        return mMainConfigResponse ?: mutableListOf()
    }

    override fun onCleared() {

    }
}
