package com.landalin.basecode.http

/**
 * 服务错误处理
 */
open class HttpResultErrorException(var errorCode: String = "-1", message: String) : Exception(message)
