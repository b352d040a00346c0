/*
 * Exposes the logged-in user's details as static accessors. Some read EnvironmentPreference
 * directly, while BXJB and getUserValue parse the userInfo JSON string from EnvironmentVariable
 * again on every call, with no caching. getUnitIdsArray joins the user's UNIT_ID values and falls
 * back to EnvironmentPreference.getUnitID on any exception. getHeaderPicture builds the avatar
 * URL.
 */
package com.landalin.baselibs.utils

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.network.BaseRetrofitClient
import com.landalin.shareddatamodule.EnvironmentVariable
import kotlin.jvm.JvmStatic

/**
 * 获取当前登录用户的登录信息
 */
object UserUtils {

    @JvmStatic
    val ZZJG_ID: String?
        get() = EnvironmentPreference.SA_ZZJG

    @JvmStatic
    val ZZJG_MC: String?
        get() = EnvironmentPreference.BIZ_ZZJG_MC

    @JvmStatic
    val BMMC: String?
        get() = EnvironmentPreference.YWBM_MC

    @JvmStatic
    val BMBH: String?
        get() = EnvironmentPreference.YWBM

    @JvmStatic
    val BXJB: String?
        get() = getUserInfoObject()?.getString("SA_BXJB")

    @JvmStatic
    val HRBH: String?
        get() = EnvironmentPreference.SA_HRBH

    @JvmStatic
    val unitMc: String?
        get() = EnvironmentVariable.getProperty("UNIT_MC", "")


    @JvmStatic
    fun getUserValue(key: String?): String? {
        return getUserInfoObject()?.getString(key)
    }

    /**
     * An empty userInfo is parsed as "{}", so key lookups on it return null instead of failing.
     */
    private fun getUserInfoObject() = EnvironmentVariable.getProperty("userInfo", "").run {
        if (TextUtils.isEmpty(this))
            JSON.parseObject("{}")
        else
            JSON.parseObject(this)
    }

    /**
     * 用户所有单位查询参数
     */
    fun getUnitIdsArray(): String {
        return try {
            // Each UNIT_ID is appended followed by a comma before deleteLastChar runs. Without a
            // UNITID array the builder stays empty. A non-object element throws
            // ClassCastException, which triggers the fallback.
            val unitIDArray = getUserInfoObject()?.getJSONArray("UNITID")
            val builder = StringBuilder()
            unitIDArray?.forEach {
                it as JSONObject
                builder.append(it.getString("UNIT_ID"))
                builder.append(",")
            }
            builder.deleteLastChar()
            builder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            EnvironmentPreference.getUnitID()
        }

    }


    /**
     * 获取用户头像地址
     */
    fun getHeaderPicture(userID: String?): String {
        // The Timestamp property, requested with "&time=" as its default, is appended straight
        // after userID.
        return "${BaseRetrofitClient.mOspServerApi}UserCtrlService?action=loadFile&ServiceKey=SADownLoadImage&PO=UserName=$userID${
            EnvironmentVariable.getProperty(
                "Timestamp",
                "&time="
            )
        }"
    }

}
