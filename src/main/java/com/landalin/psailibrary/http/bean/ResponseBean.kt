/*
 * T must subclass Outparams; outparams alone is nullable here.
 */
package com.landalin.psailibrary.http.bean

data class ResponseBean<T:Outparams>(val outaction:Int, val outparams:T?, val ret:Int, val userid:String)
