/*
 * Wraps the two ID-info service calls behind suspend functions. Both build the same nested body,
 * {"params": {"users": ...}}, and differ only in how the users value is prepared. Loading joins
 * the requested IDs into one string and returns the unwrapped list. Saving Base64-encodes the
 * given string and only checks the result.
 */
package com.landalin.travelmanage.ui.idinfo_complete

import com.landalin.basecode.base.BaseRepository
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.basecode.ex.toBase64
import com.landalin.baselibs.http.response.checkResult
import com.landalin.baselibs.http.response.getResult
import com.landalin.travelmanage.http.RetrofitClient
import com.landalin.travelmanage.http.response.QueryUserInfoResponse

class IDInfoCompleteRepository(
    private val mRetrofitClient: RetrofitClient
) : BaseRepository(){

    /**
     * 获取人员证件信息
     */
    suspend fun loadUserInfo(hrBHList: List<String>): List<QueryUserInfoResponse> {
        val params = mutableMapOf<String, String>()
        val builder = StringBuilder()
        // Each ID is followed by a semicolon, so ["A", "B"] first becomes "A;B;" and then "A;B"
        // after the trailing separator is removed.
        for (hrBH in hrBHList){
            builder.append(hrBH)
            builder.append(";")
        }
        // 去掉末尾多余的分隔符
        builder.deleteLastChar()
        val users = builder.toString()

        params["users"] = users
        val body = mutableMapOf<String, Any?>()
        body["params"] = params
        return mRetrofitClient.mIDInfoService.loadUserInfo(body).getResult()
    }

    /**
     * 保存证件信息
     */
    suspend fun saveUserInfo(users: String) {
        val params = mutableMapOf<String, String>()
        val body = mutableMapOf<String, Any?>()
        // The caller passes the Gson JSON of the records, which is sent Base64-encoded rather than
        // as raw JSON.
        val toBase64String = users.toBase64()
        params["users"] = toBase64String
        body["params"] = params
        mRetrofitClient.mIDInfoService.saveUserInfo(body).checkResult()
    }

}
