/*
 * Groups nullable CCMD, EOS, FTJE and TOOL objects with a nullable isAuth flag.
 */
package com.landalin.module_travelmanage.http.response

data class DoSLFQXResponse(
    val CCMD: CCMD?,
    val EOS: EOS?,
    val FTJE: FTJE?,
    val TOOL: TOOL?,
    val isAuth: Boolean?
)
