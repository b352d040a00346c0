/*
 * inparams is typed Any, so any object rides alongside userid and inaction.
 */
package com.landalin.psailibrary.http.bean

data class RequestBaseBean(private val userid:String, private val inaction:Int, private val inparams:Any)
