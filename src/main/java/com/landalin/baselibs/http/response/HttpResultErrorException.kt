/*
 * Exception carrying a string error code, "-1" unless one is given.
 */
package com.landalin.baselibs.http.response

class HttpResultErrorException (
    val errorCode: String = "-1",
    message: String
) : Exception(message)
