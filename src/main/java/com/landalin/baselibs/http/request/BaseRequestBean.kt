/*
 * Serializes whatever subclass instance calls it into a JSON string, creating a new Gson each
 * call.
 */
package com.landalin.baselibs.http.request

import com.google.gson.Gson

/**
 * 请求基类
 */
open class BaseRequestBean {
     fun toJson(): String {
        return Gson().toJson(this)
    }
}
