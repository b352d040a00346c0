/*
 * Fetches the page link for the trade screen. getTradeUrl sends the login name, corp code and a
 * timestamp, shows a global loading state while the call runs, and posts the returned paramurl
 * into tradeUrlData for the activity to observe.
 */
package com.landalin.home.ui.trade

import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.home.ui.trade.model.TradeApi
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 业务分析ViewModel
 * **/
class TradeViewModel(private val tradeApi: TradeApi): BaseViewModel() {

    /**业务分析地址**/
    val tradeUrlData = MutableLiveData<String>()

    fun getTradeUrl(){
        val map = mutableMapOf<String,Any>()
        map["LoginName"] = EnvironmentPreference.SA_HRBH
        map["LoginCorpCode"] = EnvironmentPreference.unitID
        // Local time to the second as 14 digits, ordered year, month, day, hour, minute, second.
        map["TimeStamp"] = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        startGlobalLoading()
        httpLaunch({
            val result = tradeApi.getTradeUrl(map)
            result?.run {
                // Only code "0" counts as success; any other code shows the server message, or a
                // generic error text when the message is null.
                if("0" == code){
                    if(data != null){
                        val paramurl = data?.paramurl
                        // A success whose paramurl is null posts nothing and shows no toast.
                        if(paramurl != null){
                            tradeUrlData.value = paramurl
                        }
                    }else{
                        showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                    }
                }else{
                    val message = message?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                    showErrorToasty(message)
                }
            }?: httpResultNull()
        }){ stopGlobalLoading() }
    }
}
