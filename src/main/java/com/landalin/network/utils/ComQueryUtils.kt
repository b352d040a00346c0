package com.landalin.network.utils

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.landalin.basecode.encrypt.RSAUtils
import com.landalin.basecode.utils.LogUtils
import com.landalin.shareddatamodule.EnvironmentVariable
import kotlin.jvm.JvmStatic

object ComQueryUtils {

    /**
     * 公钥
     */
    private const val PUBLICKEY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCcd+0zTY9Gn94iqkQJTlxYnEnCeFsLkk0a7hoAvi2B74VzDVV3xH0ZO9RkXvo1SgCB+uzbEWdrgQkzTqyjfTtgOguu3OnkVxIMJF34ibchTY0LWHGxq1m2gLGuVVqrlu1LtdV0X7xo/5zc8Mr+46veWb86kSpqe6rOAm69WWo5GwIDAQAB"


    /**
     * 请求数据加密
     */
    @JvmStatic
    @JvmOverloads
    fun rsaRequestChange(params: Any, key: String = "data"): JSONObject {
        // These JSON types are serialized by toString; passing them through Gson would emit Gson's
        // internal structure.
        val json = if (params is org.json.JSONObject || params is JsonObject) {
            params.toString()
        } else {
            // 考虑到有些可能传的是继承自Object的类所以使用Gson转换
            Gson().toJson(params)
        }
        return rsaRequestChange(json, key)
    }

    /**
     * 请求数据加密
     */
    @JvmStatic
    @JvmOverloads
    fun rsaRequestChange(params: String, key: String = "data"): JSONObject {
        // The plaintext is logged before encryption.
        LogUtils.d("请求数据${params}")
        val requestJson = JSONObject()
        // The payload is encrypted with the public key of the ComQueryPublicKey setting where one is
        // set, else with the fixed one, so only the matching private key holder can read it.
        val requestBody = RSAUtils.encrypt(EnvironmentVariable.getProperty("ComQueryPublicKey", PUBLICKEY), params)
        // The result has a single field named by key, holding the ciphertext, such as {"data":
        // "..."}.
        requestJson.put(key, requestBody)
        return requestJson
    }
}
