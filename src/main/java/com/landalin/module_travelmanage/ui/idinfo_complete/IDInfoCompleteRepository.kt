/*
 * Builds request bodies for the identity-info service: each call puts a string map under the key
 * "params" and sends it through mIDInfoService. loadUserInfo returns the list unwrapped by
 * getResult, while saveUserInfo only passes the response to checkResult.
 */
package com.landalin.module_travelmanage.ui.idinfo_complete

import com.landalin.basecode.base.BaseRepository
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.basecode.ex.toBase64
import com.landalin.baselibs.http.response.checkResult
import com.landalin.baselibs.http.response.getResult
import com.landalin.module_travelmanage.http.RetrofitClient
import com.landalin.module_travelmanage.http.response.QueryUserInfoResponse

class IDInfoCompleteRepository(private val mRetrofitClient: RetrofitClient): BaseRepository() {

    suspend fun loadUserInfo(hrBHList: List<String>,unitId:String): List<QueryUserInfoResponse> {
        val parameterMap = mutableMapOf<String,String>()
        val users = StringBuilder()
        // Each id gets a trailing ";", so ["a","b"] becomes "a;b;" before deleteLastChar is
        // applied.
        hrBHList.forEach {
            users.append(it)
            users.append(";")
        }
        users.deleteLastChar()
        parameterMap["users"] = users.toString()
        parameterMap["unitid"] = unitId
        val params = mutableMapOf<String,Any>()
        params["params"] = parameterMap
        return mRetrofitClient.mIDInfoService.loadUserInfo(params).getResult()
    }

    suspend fun saveUserInfo(users:String) {
        val parameterMap = mutableMapOf<String,String>()
        // The users string is sent through toBase64, while loadUserInfo sends its ids as plain
        // text.
        parameterMap["users"] = users.toBase64()
        val params = mutableMapOf<String,Any>()
        params["params"] = parameterMap
        mRetrofitClient.mIDInfoService.saveUserInfo(params).checkResult()
    }

}
