/*
 * Lets the hosted page control the surrounding CommonWebActivity: title bar visibility, status bar
 * font colour, title text, back navigation and native navigation. View changes are posted with
 * runOnUiThread because WebView calls @JavascriptInterface methods on a thread other than the main
 * one. nativeJump parses its argument as JSON with fastjson and dispatches on the AndroidRouter
 * value, reading route arguments from the params object.
 */
package com.landalin.baselibs.web.api

import android.view.View
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.arouter_navigation.BillCommonNavigation
import com.landalin.baselibs.dialog.ChooseChatUserDialog
import com.landalin.baselibs.web.CommonWebActivity

/**
 *  ui相关的交互api
 *  params 带上 AndroidRouter参数 以及需要的参数键值对
 *  AndroidRouter:
 *       /app/activity/userInfo ->
 *          params 参数:{
 *              userName: 人员名称
 *              userId: 人员id
 *          }
 *       ChooseChatUserDialog ->
 *          params 参数:{
 *              userId: 选中用户id 逗号隔开,
 *              userName: 选中用户名称 逗号隔开 必须与userId一一对应,
 *          }
 *  检测到AndroidRouter内容为 /app/activity/userInfo 则跳转到 用户详情页
 *  检测到AndroidRouter内容为 ChooseChatUserDialog 则弹窗 人员选择器
 */
class UIControllerProviderJs constructor(var mActivity: CommonWebActivity) {

    // 交互pc前端 不显示标题栏的 交互 true不显示 false显示
    @JavascriptInterface
    fun hiddenTitleBar(params: Any?) {
        // Only a Boolean argument has an effect; the safe cast turns anything else into null, so
        // the toolbar is left as it is.
        val hide = params as? Boolean
        hide?.let {
            mActivity.runOnUiThread {
                mActivity.binding.toolbar.visibility = if (it) View.GONE else View.VISIBLE
            }
        }
    }
    // 设置状态栏字体颜色 true 黑色字体 false 白色字体
    @JavascriptInterface
    fun statusBarDarkFont(isDarkFont: Any?) {
        if (isDarkFont != null && isDarkFont is Boolean){
            mActivity.runOnUiThread {
                mActivity.getImmersionBar().statusBarDarkFont(isDarkFont)
                    .init()
            }
        }

    }
    // 动态设置导航栏标题
    @JavascriptInterface
    fun setNativeTitle(title: Any?) {
        val mTitle = title as? String
        mTitle?.let {
            // Blank titles are ignored, so "  " trims to empty and the current title stays.
            if(mTitle.trim().isNotEmpty()){
                mActivity.runOnUiThread {
                    mActivity.updateTitle(mTitle)
                }
            }
        }
    }
    
    // 拦截返回 当前h5页面返回上一级
    @JavascriptInterface
    fun onBackPressed(params: Any?) {
        mActivity.runOnUiThread {
            mActivity.onBackPressed()
        }
    }

    // 原生跳转
    @JavascriptInterface
    fun nativeJump(routerParams: Any?) {
        // A null argument, or JSON text that parses to null, returns without navigating; the
        // argument's toString is what gets parsed.
        routerParams ?: return
        val jsonObject = JSONObject.parseObject(routerParams.toString())
        jsonObject ?: return
        val params = jsonObject.getJSONObject("params")
        when(jsonObject.getString("AndroidRouter")){
            "ChooseChatUserDialog" -> {
                val userIds = params.getString("userId")
                val userIdArray = userIds.split(",")
                val userNames = params.getString("userName")
                val userNameArray = userNames.split(",")
                val userList = arrayListOf<ChooseChatUserDialog.ChatUser>()
                // Ids and names pair by position: for userId "a,b" and userName "x,y" the list
                // holds x/a and y/b. If the counts differ the list stays empty, yet the dialog is
                // still shown.
                if(userIdArray.size == userNameArray.size){
                    userIdArray.forEachIndexed { index, s ->
                        userList.add(
                            ChooseChatUserDialog.ChatUser(
                                name = userNameArray.getOrElse(index){""},
                                code = s
                            )
                        )
                    }
                }
                mActivity.runOnUiThread {
                    ChooseChatUserDialog(mActivity, userList).show()
                }
            }

            "/app/activity/userInfo" -> {
                mActivity.jump2UserInfo(
                    name = params.getString("userName"),
                    code = params.getString("userId")
                )
            }
            "/billcommon/activity/WorkflowTrackingActivity" -> {
                val objGuid = params.getString("OBJ_GUID")
                // OBJ_GUID from params is the only value passed to the workflow tracking route.
                BillCommonNavigation.WorkflowTrackingActivity.navigation(objGuid)
            }
            else -> {
                // Any other route string goes straight to ARouter, so the page can open any
                // registered path, but without arguments.
                val androidRouter = jsonObject.getString("AndroidRouter")
                ARouter.getInstance().build(androidRouter).navigation()
            }
        }

    }

}
