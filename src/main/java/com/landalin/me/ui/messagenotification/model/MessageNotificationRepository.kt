/*
 * Supplies data for the message notification screen. At construction it loads day and week option
 * lists from bundled JSON assets and parses the stored main configuration. It then builds request
 * bodies for fetching and saving notification settings through the message API, and finds the
 * notification menu entry in the configuration tree. Construction reads files and parses JSON, so
 * a missing asset or malformed content fails the constructor.
 */
package com.landalin.me.ui.messagenotification.model

import android.content.res.AssetManager
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.http.RetrofitClient
import com.landalin.me.ui.messagenotification.model.data.DialogDateBean
import com.landalin.me.ui.messagenotification.model.data.MessageNoticeSetting
import com.landalin.me.ui.messagenotification.model.data.MessageNotificationResponse
import java.io.InputStreamReader

class MessageNotificationRepository constructor(private val mRetrofitClient: RetrofitClient,assetsManager: AssetManager): BaseRepository() {

    var dayDataList: List<DialogDateBean>
    var weekDataList:List<DialogDateBean>
    var mMainConfigBean: List<MainConfigResponse>
    init {
        val inputStreamReaderDay = InputStreamReader(
            assetsManager.open("data/MessageDataSelect.json"),"UTF-8"
        ) // 返回包含输入流Reader
        // The TypeToken subclass supplies the element type Gson needs, which a plain class literal
        // would lose.
        dayDataList = Gson().fromJson(inputStreamReaderDay,DayDataListType().type)

        // 获取星期数据
        val inputStreamReaderWeek = InputStreamReader(assetsManager.open("data/MessageWeekDataSelect.json"),"UTF-8") // 返回包含输入流Reader
        weekDataList = Gson().fromJson(inputStreamReaderWeek,WeekDataListType().type)
        // The configuration string is read only once here, so later preference changes are not
        // seen by this instance.
        mMainConfigBean = JSONObject.parseArray(
            EnvironmentPreference.mainConfig,
            MainConfigResponse::class.java
        )
    }

    suspend fun requestMessage(zgbh: String): HttpResult<MessageNoticeSetting> {
        // Produces the body {"params":{"zgbh": value}}.
        val jsonObject = JSONObject()
        val params = JSONObject()
        params["zgbh"] = zgbh
        jsonObject["params"] = params
        return mRetrofitClient.mMessageApi.requestMessage(jsonObject)
    }

    suspend fun saveMessage(messageNotificationResponse: MessageNotificationResponse): HttpResult<Void> {
        // Produces the body {"params":{"data": settings}}, with the settings object nested as-is.
        val jsonObject = JSONObject()
        val params = JSONObject()
        params["data"] = messageNotificationResponse
        jsonObject["params"] = params
        return mRetrofitClient.mMessageApi.saveMessage(jsonObject)
    }

    /**
     * Walks three levels: it finds the top entry whose androidshow is "/main/fragment/mine", then
     * searches its children's children for "/me/messageNotification". It returns the first match,
     * or null if no entry matches.
     */
    fun loadMineData(): MainConfigResponse?{
        for (i in mMainConfigBean) {
            if ("/main/fragment/mine" != i.androidshow) {
                continue
            }
            for (data in i.child) {
                for (child in data.child) {
                    if ("/me/messageNotification" == child.androidshow) {
                        return child
                    }
                }
            }
        }
        return null
    }
}
