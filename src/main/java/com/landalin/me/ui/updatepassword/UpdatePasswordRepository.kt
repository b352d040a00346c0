/*
 * Nests the user name under envRoot and the old password, fixed product name and new password
 * under paramRoot, and wraps both in a Param object. It URL-encodes the whole JSON text and sends
 * it as the single argument of the server's changePassword call, returning the parsed reply.
 */
package com.landalin.me.ui.updatepassword

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.me.http.RetrofitClient
import java.net.URLEncoder

class UpdatePasswordRepository : BaseRepository() {

    suspend fun changePassword(userName:String,password:String,newPassword:String): JSONObject {

        val envRoot = JSONObject()
        envRoot.put("UserName",userName)

        val paramRoot = JSONObject()
        paramRoot.put("PassWord",password)
        paramRoot.put("Product","BusinessService")
        paramRoot.put("newPassWord",newPassword)

        val param = JSONObject()
        param.put("envRoot",envRoot)
        param.put("paramRoot",paramRoot)

        val jsonObject = JSONObject()
        jsonObject.put("Param",param)


        // Braces, quotes and colons become percent escapes, e.g. { becomes %7B.
        val encode = URLEncoder.encode(jsonObject.toString(),"utf-8")
        return RetrofitClient.mServerApi.changePassword(encode)
    }
}
