/*
 * Base view model for entertainment bills. It loads a currency dictionary from a JSON file once,
 * when the object is built, and offers helpers that format a currency symbol and a money amount.
 * It also submits or voids a bill through the server API. Each request shows the global loading
 * indicator first, and finallyCallback hides it after the work ends. A successful request can
 * finish the page and then posts EntertainRefresh on EventBus. A submit response with code "7" is
 * not a finished submit: it publishes an OptParams on operateBill, so an observer can run the
 * approval flow with the callbacks attached to it.
 */
package com.landalin.work.ui.entertain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BillOptRepository
import com.landalin.billcommon.BillOptViewModule
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.work.R
import com.landalin.work.http.RetrofitClient
import com.landalin.work.ui.entertain.model.data.EntertainCoinKind
import com.landalin.work.ui.entertain.model.data.EntertainRefresh
import com.landalin.work.ui.loan.viewModel.buildTaskDataBean
import com.vector.update_app.web.WebResUpdateUtil
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException

/**
 *  描述：招待单据基类
 **/
open class EntertainBaseViewModel(
    entertainRepository: BillOptRepository
) : BillOptViewModule(entertainRepository) {

    // 币种信息
    private val coinKindList: Map<String, EntertainCoinKind>? = try {
        // The path is built from WebResUpdateUtil.sysAppPath. If this file cannot be read or
        // parsed, the whole map is null rather than the construction failing.
        val file = File(WebResUpdateUtil.sysAppPath + "/system/dict/coinKindInfo.json")

        if (!file.exists()) {
            file.delete()
            // Throwing here sends the missing-file case into the same catch as read and parse
            // errors, so every failure ends the same way.
            throw IOException("资源文件不存在！")
        }

        // 货币类型是由多个JSONObject组成
        val json = file.readText()

        // A malformed file makes Gson throw a non-IO exception, which the catch below also takes,
        // so the map becomes null.
        Gson().fromJson(
            json,
            object : TypeToken<Map<String, EntertainCoinKind>>() {}.type
        ) as Map<String, EntertainCoinKind>?
    } catch (e: Exception) {
        e.printStackTrace()

        // A null map makes coinSymbolFormat return an empty string for every currency kind.
        null
    }

    // 单据操作
    val operateBill = MutableLiveData<OptParams>()

    /** 获取币种符号 */
    fun coinSymbolFormat(coinKind: String?): String {
        // A null coinKind, a key that is not in the map, or a null f_HBFH value all skip the early
        // return.
        coinKindList?.get(coinKind)?.f_HBFH?.let {
            return it
        }

        return ""
    }

    /** 金额格式化处理 */
    fun formatMoney(value: Double?): String {
        // A null amount gives an empty string, not a formatted zero.
        return if (value == null) {
            ""
        } else {
            MoneyUtils.formatMoney(value)
        }
    }

    /**
     * 提交点击事件
     *
     * @param guid      数据流水号
     * @param finish    是否结束当前页面
     */
    fun clickCommit(guid: String, finish: Boolean) {
        /**
         * 发送提交成功通知
         *
         * @param finish    是否结束页面
         */
        fun notifySubmitSuccess(finish: Boolean) {
            if (finish) {
                finishActivity()
            }

            // 通知单据列表页面刷新
            EventBus.getDefault().post(EntertainRefresh())
        }

        // 由于接口返回数据可能包含流程，所以放置到外部
        startGlobalLoading()

        // Loading was started before this call, so the finallyCallback below always stops it,
        // whatever code comes back.
        httpLaunch(
            doWork = {
                val requestJson = JSONObject().apply {
                    put("guid", guid)
                    put("unitid", EnvironmentPreference.unitID)
                    put("Product", "BusinessService")
                    put("user", EnvironmentPreference.userID)
                }

                val params = JSONObject().apply {
                    put("params", requestJson)
                }

                with(RetrofitClient.mServerApi.sumitDJ(params)) {
                    // The only handled codes are "0", "7" and "-1". For any other code, the submit
                    // only stops the loading indicator, with no message and no refresh.
                    when (code) {
                        "0" -> {
                            // 发送提交成功通知
                            notifySubmitSuccess(finish)
                        }

                        "7" -> {
                            // 停止加载框
                            stopGlobalLoading()

                            // 启动流程
                            val taskData = data

                            // If code "7" comes with null data, nothing is published, so no flow
                            // starts and no message is shown.
                            taskData?.let {
                                // Setting this value tells an observer to run the approval flow.
                                // From then on, that flow drives loading and success through the
                                // callbacks set below.
                                operateBill.value = OptParams().apply {
                                    mOperateAction = "submitTask"
                                    mTaskData = buildTaskDataBean(it)

                                    // 抽出审核人ShowClient字段
                                    mAuditPersonArray = it.getJSONArray("ShowClient")

                                    // Loading was stopped just above, so the flow request turns it
                                    // on again for its own call.
                                    requestStart = {
                                        startGlobalLoading()
                                    }

                                    // With code "7", finishing the page and the refresh event wait
                                    // until the flow request succeeds, and they use the same
                                    // finish flag.
                                    requestSuccess = {
                                        notifySubmitSuccess(finish)
                                    }

                                    requestFinish = {
                                        stopGlobalLoading()
                                    }
                                }
                            }
                        }

                        "-1" -> {
                            // When the server sends no message, the generic unknown-error text is
                            // shown instead.
                            showErrorToasty(message ?: getString(R.string.text_baselibs_unknow_error))
                        }
                    }
                }
            },
            finallyCallback = {
                stopGlobalLoading()
            }
        )
    }

    /**
     * 作废点击事件
     *
     * @param guid      数据流水号
     * @param finish    是否结束页面
     */
    fun clickInvalid(guid: String, finish: Boolean) {
        startGlobalLoading()

        httpLaunch(
            doWork = {
                val requestJson = JSONObject().apply {
                    put("BIZ_QUERY", "1")
                    put("guid", guid)
                    put("model", "SATYSQMODEL")
                    put("Product", "BusinessService")
                    put("type", "waste")
                }

                val params = JSONObject().apply {
                    put("params", requestJson)
                }

                with(RetrofitClient.mServerApi.invalideDJ(params)) {
                    // A void counts as done only when the code is "0" and data is not null. Code
                    // "0" with null data shows the empty-data message.
                    if ("0" == code) {
                        if (data != null) {
                            if (finish) {
                                finishActivity()
                            }

                            EventBus.getDefault().post(EntertainRefresh())
                        } else {
                            showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                        }
                    } else {
                        // Any code other than "0" shows the server message, or the base library's
                        // unknown-error text if there is none.
                        showErrorToasty(
                            message
                                ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                        )
                    }
                }
            },
            finallyCallback = {
                stopGlobalLoading()
            }
        )
    }

}
