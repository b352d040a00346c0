/*
 * Turns route strings, menu configuration entries and message task JSON into ARouter navigation,
 * with each extra typed by the runtime class of its value. Web pages and guarded routes first
 * check that local resource files exist. If they are missing, a version lookup supplies a resource
 * id and version, and the download and install run behind a loading dialog. The original
 * navigation resumes only after the install succeeds. The nested interceptor holds the bank-card
 * route and any destination carrying the download annotation until the system resources are
 * present.
 */
package com.landalin.baselibs.utils

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.jaltatec.chat.AppContext
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.utils.LogUtils
import com.landalin.basecode.widget.CallPhoneDialog
import com.landalin.baselibs.arouter_navigation.BaseBillNavigation
import com.landalin.baselibs.arouter_navigation.JumpBusinessTravelApp
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.dialog.NormalLoadingDialog
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.update.AppUpdateApi
import com.landalin.baselibs.update.VersionInfo
import com.landalin.commonviews.CitySelectDialog
import com.landalin.network.BaseRetrofitClient
import com.vector.update_app.web.WebResUpdateUtil
import java.io.File
import java.io.Serializable

object ARouterNavigationUtils {

    /**
     * 传入对应的 ARouter 组件路由，跳转到相应的页面
     * @param aRouterUrl ARouter 路由地址
     * @param params 向下个页面传递的参数数据
     * */
    fun onClickNavigation(aRouterUrl: String, params: Map<String, Any?>? = null) {
        // The path must start with "/" after trimming; otherwise a toast shows the rejected path
        // and no navigation happens.
        if (aRouterUrl.trim().isNotEmpty() && aRouterUrl.trim().startsWith("/")) {
            val postcard = ARouter.getInstance().build(aRouterUrl).apply {
                params?.forEach {
                    // Each value is matched by runtime type in this order, so an Int goes through
                    // withInt even though it is also Serializable. Nulls and values of other
                    // non-Serializable types are skipped without a message.
                    when (val param: Any? = it.value) {
                        is String -> withString(it.key, param)
                        is Int -> withInt(it.key, param)
                        is Boolean -> withBoolean(it.key, param)
                        is ArrayList<*> -> {
                            (if (param.isEmpty()) null else param)?.get(0)?.let { i ->
                                when (i) {
                                    is String -> {
                                        // Only the first element decides the list type, so ["a",
                                        // 1] goes through withStringArrayList because of the
                                        // unchecked cast. An empty list, or one whose first
                                        // element is null, falls back to withSerializable.
                                        @Suppress("UNCHECKED_CAST")
                                        withStringArrayList(it.key, param as ArrayList<String>)
                                    }
                                    is Parcelable -> {
                                        @Suppress("UNCHECKED_CAST")
                                        withParcelableArrayList(it.key, param as ArrayList<Parcelable>)
                                    }
                                    else -> withSerializable(it.key, param)
                                }
                            } ?: withSerializable(it.key, param)
                        }
                        is Serializable -> {
                            // This branch is reached only after the ArrayList branch, so array
                            // lists always get the element-specific handling first.
                            withSerializable(it.key, param)
                        }
                        else -> Unit
                    }
                }

            }
            // Calling navigation() without a context lets ARouter start the target itself, after
            // any registered interceptors have run.
            postcard.navigation()
        } else {
            ToastyUtils.showError("ARouter Path is wrong!! $aRouterUrl")
        }
    }

    /**
     * 根据菜单配置信息跳转到相应的页面
     * @param response 菜单配置信息，包含跳转路由、H5 网址、标题等
     * @param context 上下文，可为空
     * */
    fun onClickNavigation(response: MainConfigResponse, context: Context? = null) {
        // One specific menu vid shows the call-phone dialog instead of routing. With a null
        // context it does nothing, but it still returns.
        if (response.vid == "247d8f4e-ebba-67bb-7a1c-a88435d4d5ad") {
            context?.let {
                CallPhoneDialog(it).show()
            }
            return
        }
        val androidShow = response.androidshow.trim()
        // A blank androidshow routes to "/app/activity/building" instead.
        if (androidShow.isNotEmpty()) {
            val params = HashMap<String, Any>()
            // Some branches finish the navigation themselves and return. The others only add
            // extras for the generic call below.
            when (response.androidshow) {
                "/base/commonWebActivity" -> {
                    // With a context, the page goes through the local-resource check and may
                    // download first. Without a context it navigates at once.
                    response.url.let { url ->
                        if (context != null) {
                            onClickCommonWeb(url, response.getTitle(), context)
                        } else {
                            onClickCommonWeb(url, response.getTitle())
                        }
                    }
                    return
                }
                "/zxing/activity/scan" -> {
                    // The scan page gets type 3 for menu type "B" and 1 for "C". Any other menu
                    // type adds no type extra.
                    when (response.menuType) {
                        "B" -> {
                            params["type"] = 3
                        }
                        "C" -> {
                            params["type"] = 1
                        }
                    }
                }
                "/home/action/businessTravelApp" -> {
                    context?.let { JumpBusinessTravelApp.startLeaveHotelConfirm(it) }
                    // With a null context this route does nothing, because it returns before the
                    // generic navigation.
                    return
                }
                "/travel/activity/approvesummary" -> {
                    params["pageName"] = response.getTitle()
                    params["menuType"] = response.menuType
                }
                else -> Unit
            }
            // For example, approvesummary with title "Report" and menuType "C" navigates with the
            // string extras pageName="Report" and menuType="C".
            onClickNavigation(response.androidshow, params)
        } else {
            onClickNavigation("/app/activity/building")
        }
    }

    /**
     * H5 页面跳转的统一入口，外部直接调用该方法。
     * @param webCanGoBack 是否可以返回页面
     * */
    fun onClickCommonWeb(url: String, title: String, webCanGoBack: Boolean = true) {
        // url and title become String extras, and canGoBack becomes a Boolean extra through
        // withBoolean.
        val params = HashMap<String, Any>().apply {
            put("url", url)
            put("title", title)
            put("canGoBack", webCanGoBack)
        }
        onClickNavigation("/base/commonWebActivity", params)
    }

    /**
     * 跳转统计资源
     * @param goNavigation 回调进行具体的跳转
     */
    private fun onClickSysResources(context: Context, goNavigation: () -> Unit) {
        // System resources count as present only when every name in sysFileList exists under
        // sysAppPath/system. An empty list therefore navigates at once.
        val file = File("${WebResUpdateUtil.sysAppPath}/system")
        var downloadRes = true
        WebResUpdateUtil.sysFileList.forEach {
            if (!File(file, it).exists()) {
                downloadRes = false
            }
        }
        // After a successful install the dialog is dismissed first and then goNavigation runs.
        // After a failed download goNavigation never runs.
        if (!downloadRes) {
            // 下载本地资源
            downloadRes(
                context = context,
                deleteFile = WebResUpdateUtil.sysAppPath,
                downloadMethod = { downloadUrl, version, onDownloadFailed, onInstallSuccess ->
                    WebResUpdateUtil().downLoadSysResourceAndInstall(
                        downloadUrl = downloadUrl,
                        newVersion = version,
                        error = onDownloadFailed,
                        success = {
                            onInstallSuccess()
                            goNavigation()
                        }
                    )
                },
                getResourceId = { it.sysresid ?: ""},
                getResourceVersion = { it.sysversion ?: "" }
            )
        } else {
            goNavigation.invoke()
        }
    }

    private fun onClickCommonWeb(url: String, title: String, context: Context) {
        // Anything after the first "#" is dropped before the check, so "page.html#/list" looks for
        // webAppPath/resources/page.html.
        val downloadRes = File("${WebResUpdateUtil.webAppPath}/resources/${url.takeIf { it.contains("#") }?.run { substring(0, url.indexOf("#")) } ?: url}" ).exists()
        // URLs starting with "http", including https, skip the local check. After an install, the
        // public overload is called, so the file is not checked again.
        if (url.startsWith("http") || downloadRes) {
            // 直接跳转
            onClickCommonWeb(url, title)
        } else {
            // 下载本地资源
            downloadRes(
                context = context,
                deleteFile = WebResUpdateUtil.webAppPath,
                downloadMethod = { downloadUrl, version, onDownloadFailed, onInstallSuccess ->
                    WebResUpdateUtil().downloadWebResourceAndInstall(
                        downloadUrl = downloadUrl,
                        newVersion = version,
                        error = onDownloadFailed,
                        success = {
                            onInstallSuccess()
                            // 重新执行跳转页面
                            onClickCommonWeb(url, title)
                        }
                    )},
                getResourceId = { it.webresid ?: "" },
                getResourceVersion = { it.webversion ?: "" }
            )
        }
    }

    /**
     * Shared by the web and system resource flows. The caller supplies the download-and-install
     * call and picks the id and version fields from VersionInfo, with null fields mapped to "".
     */
    private fun downloadRes(
        context: Context,
        deleteFile: String,
        downloadMethod: (downloadUrl: String, version: String, onDownloadFailed: () -> Unit, onInstallSuccess: () -> Unit) -> Unit,
        getResourceId: (VersionInfo) -> String,
        getResourceVersion: (VersionInfo) -> String,
    ) {
        // The dialog is dismissed on every path shown: download failure, install success and
        // request error.
        NormalLoadingDialog.show(context)
        val updateUrl = EnvironmentPreference.getUpdateUrl()
        val bodyObj = LinkedHashMap<String, String>().apply {
            put("systemId", "FSMOBILECWGX")
            put("platForm", "android")
            // applicationInfo.processName is the package name unless the manifest sets a different
            // process.
            put("bundleID", context.applicationInfo.processName)
        }
        context.httpLaunch({
                // The download URL is mOspServerApi followed by "v1/app/downres/" and the id, so
                // id "abc" gives "…v1/app/downres/abc".
                val result = BaseRetrofitClient()
                    .getService(AppUpdateApi::class.java)
                    .getAppVersionInfo(updateUrl, bodyObj).getResult()
                // 下载本地资源
                downloadMethod(
                    "${BaseRetrofitClient.mOspServerApi}v1/app/downres/${getResourceId.invoke(result)}",
                    getResourceVersion.invoke(result),
                    {
                        // On failure the deleteFile path is removed if it exists, then the dialog
                        // closes and a retry toast appears.
                        File(deleteFile).run {
                            if (exists()) delete()
                        }
                        NormalLoadingDialog.dismiss()
                        ToastyUtils.showError("资源下载失败，请重试")
                    },
                    {
                        NormalLoadingDialog.dismiss()
                    }
                )
            }, {
                // The error handler shows the throwable's message, or an empty string when there
                // is none, and then closes the dialog.
                showErrorToasty(it.message ?: "")
                NormalLoadingDialog.dismiss()
            }
        )
    }

    /**
     * 用于从消息信息中跳转到相应的 流程查看页面
     * */
    fun onClickGoBillInfoFromMessage(taskData: String) {
        LogUtils.longD("当前传入的TaskData = $taskData")
        val jsonObject = JSONObject.parseObject(taskData)
        val djbh = jsonObject.getString("BIZ_DJBH")
        val guid = jsonObject.getString("OBJ_GUID")
        // PFLOW_ID is preferred. FLOW_ID is used when PFLOW_ID is missing or empty.
        val flowId = jsonObject.getString("PFLOW_ID").run { if (TextUtils.isEmpty(this)) jsonObject.getString("FLOW_ID") else this }
        val unitId = jsonObject.getString("UNIT_ID")
        // These three flow ids go to dedicated screens and return early. Note that "FYWBD" passes
        // guid before djbh, while the other two pass djbh first.
        when (flowId) {
            "CCSQSL" -> {
                TravelManageNavigation.ExpenseApplyActivity.navigationGoOptBillFromMessage(
                    djbh, guid, unitId, taskData
                )
                return
            }
            "FYWBD" -> {
                TravelManageNavigation.CommonBillActivity.navigationGoPreviewFromMessage(
                    guid, djbh, unitId, taskData
                )
                return
            }
            "BXCLF" -> {
                TravelManageNavigation.ExpenseClaimInfoActivity.navigationGoOptBillFromMessage(
                    djbh, guid, unitId, taskData
                )
                return
            }
        }
        // Any other flow id, such as "SQ005" or null, opens "/bill/info".
        val aRouterUrl = when (flowId) {
            "SQ003" -> "/meeting/addMeetApplication"
            "SQ004" -> "/training/addTrainingApplication"
            "SQ006" -> "/entertain/EntertainBillDetailsActivity"
            "SQ999" -> "/common/addCommonApplication"
            else -> "/bill/info"
        }
        BaseBillNavigation.navigationGoPreviewFromMessage(guid, djbh, aRouterUrl, unitId, taskData)
    }

    /**
     * 资源跳转拦截器，在点到指定的页面时，检查是否需要更新资源，若需要，则下载资源后，继续之前的跳转页面任务
     * */
    class ResourcesInterceptor : IInterceptor {

        override fun init(context: Context?) {

        }

        /**
         * A null postcard falls to the else branch, which continues with null.
         */
        override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
            when {
                postcard?.path == "/me/bankCard" -> {
                    checkNeedDownloadRes(callback, postcard)
                }
                // destination is the target class, and the annotation must be visible at runtime
                // for this check to find it.
                postcard?.destination?.getAnnotation(CitySelectDialog.DownloadResTag::class.java) != null -> {
                    checkNeedDownloadRes(callback, postcard)
                }
                else -> {
                    callback?.onContinue(postcard)
                }
            }
        }

        /**
         * 检查是否需要下载资源
         * @param callback 回调
         * @param postcard 当前路由卡片
         */
        private fun checkNeedDownloadRes(callback: InterceptorCallback?, postcard: Postcard) {
            // ARouter runs interceptors on a worker thread, so the dialog and download are started
            // on the current activity's UI thread.
            val context = AppContext.getCurrentActivity()
            LogUtils.d("拦截到了资源数据 --->> path = ${postcard.path}")
            context.runOnUiThread {
                onClickSysResources(context) {
                    // The callback is continued only after the resources are present or installed.
                    // On a download failure neither onContinue nor onInterrupt is called here.
                    callback?.onContinue(postcard)
                }
            }
        }
    }
}
