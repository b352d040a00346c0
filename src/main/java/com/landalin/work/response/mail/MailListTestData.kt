/*
 * Response row with preset document values; SMJSContent formats the scan count into an app string
 * resource.
 */
package com.landalin.work.response.mail

import com.landalin.basecode.BaseContext
import com.landalin.work.R

/**
 * @Description 接口返回数据
 */
class MailListTestData {

    var DJBH= "YJSQ00173502020081200885"        //单据编号
    var DJRQ= "2020-12-01"              //单据日期
    var SMJS= "0"                       //扫描件数
    var KDDH= "SF195952133553"          //快递单号
    var GUID=""             //GUID


    /**
     * description: 扫描件数的内容
     * return
     */
    fun SMJSContent(): String {
        // Looks up the string through BaseContext's application, so that application must be set
        // before this is called.
        return String.format(
            BaseContext.getApplication().getString(R.string.text_mail_already_scan_with_num),
            SMJS
        )
    }



}
