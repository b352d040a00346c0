/*
 * Its annotated methods are called from WebView JavaScript through DSBridge and answer with stored
 * environment properties, some of them packed into fastjson objects. getUserUnit adds a lookup in
 * a stored JSON array to the user's unit fields. getAuthorization adds language parts to the
 * credentials. getTakePicture hands off to native photo navigation.
 */
package com.landalin.baselibs.web.api

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.landalin.basecode.utils.ParameterizedTypeIml
import com.landalin.basecode.utils.UNITID
import com.landalin.basecode.utils.ZZJGResponse
import com.landalin.baselibs.arouter_navigation.takephoto.ARouterNavigation
import com.landalin.shareddatamodule.EnvironmentVariable
import wendu.dsbridge.CompletionHandler

class JsApi(val activity: FragmentActivity) {
    @JavascriptInterface
    fun getUserInfo(none: Any?): String {
        return EnvironmentVariable.getProperty("userInfo", "")
    }

    @JavascriptInterface
    fun getRestfulUrl(none: Any?): String {
        return EnvironmentVariable.getProperty("API", "")
    }

    @JavascriptInterface
    fun getTakePicture(none: Any?, success: CompletionHandler<String>) {
        // JavaScript-bridge calls arrive off the main thread, so navigation is posted to the main
        // looper.
        Handler(Looper.getMainLooper()).post {
            ARouterNavigation.toTakePhoto(activity, "/ocr/activity/detail")
        }
    }

    @JavascriptInterface
    fun getImageCCLX(none: Any?): String {
        return EnvironmentVariable.getProperty("CCLX", "")
    }

    @JavascriptInterface
    fun getUserUnit(none: Any?): String {

        val unitInfo  = JSONObject()
        unitInfo.put("UNITID", EnvironmentVariable.getProperty("unitId"))
        unitInfo.put("ZZJG", EnvironmentVariable.getProperty("SA_ZZJG"))
        unitInfo.put("ZZJGMC", EnvironmentVariable.getProperty("BIZ_ZZJG_MC"))
        unitInfo.put("YWBM", EnvironmentVariable.getProperty("YWBM"))
        unitInfo.put("YWBMMC", EnvironmentVariable.getProperty("YWBM_MC"))
        // If parsing fails, the exception is swallowed and ZIDW and ZJDWMC are left out of the
        // returned JSON.
        try {
            // Parses the stored array as a list of UNITID, treating a null property as an empty
            // list. Every unit's ZZJG entries are then flattened into one list.
            val response = EnvironmentVariable.getProperty("UNITIDArray")
            val responseList: List<UNITID> = Gson().fromJson(
                response ?: "[]",
                ParameterizedTypeIml(UNITID::class.java)
            )
            val responseNewData: MutableList<ZZJGResponse?> = mutableListOf()
            for(unit in responseList){
                responseNewData.addAll(unit.ZZJG?: ArrayList())
            }
            //获取资金单位
            val responseNewDataSAZJDW = responseNewData.filter {
                it?.SA_ZZJG == unitInfo["ZZJG"]
            }.takeIf {
                it.isNotEmpty()
            }?.let {
                it[0]?.SA_ZJDW?:""
            }?:""
            unitInfo.put("ZIDW", responseNewDataSAZJDW)
            //获取资金单位的名称
            val responseNewDataSAZJDWMC = responseNewData.filter {
                it?.SA_ZZJG == unitInfo["ZZJG"]
            }.takeIf {
                it.isNotEmpty()
            }?.let {
                it[0]?.SA_ZJDWMC?:""
            }?:""
            unitInfo.put("ZJDWMC", responseNewDataSAZJDWMC)
        }catch (e:Exception){

        }
        return unitInfo.toJSONString()
    }

    @JavascriptInterface
    fun getAuthorization(none: Any?): String {

        val data = EnvironmentVariable.getProperty("MultilingualLanguageNew")
        // Splits a value such as "zh_CN" into "zh" for International and "CN" for Country. A
        // missing value defaults to those same parts.
        val dataSplit = (data?.let {
            it.split("_")
        }?: (mutableListOf("zh","CN")))

        val authorizationInfo  = JSONObject()
        authorizationInfo.put("authorization", EnvironmentVariable.getProperty("authorization"))
        authorizationInfo.put("appID", EnvironmentVariable.getProperty("appID"))

        authorizationInfo.put("International", dataSplit[0])
        authorizationInfo.put("Country", dataSplit[1])

        return authorizationInfo.toJSONString()
    }
}
