package com.landalin.basecode.http

/**
 * 服务空结果异常
 */
class HttpResultNullException(errorCode: String = "-1", message: String) : HttpResultErrorException(errorCode, message)
