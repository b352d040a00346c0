/*
 * Decides where the app goes on launch: the guide screen, an automatic or lock-screen login, or a
 * sign-in driven by extras from another app. Each entry point reads preferences or intent extras,
 * calls LoginRepository or the APIs in RetrofitClient inside httpLaunch, and then opens the next
 * screen and finishes the launcher. mLoadingStatus is true while a third-party or password-free
 * login runs and is reset on every exit path. The password-free path runs gsverify first, then
 * noPasswordLogin, then optionally a bill lookup through BillOptRepository before routing.
 */
package com.landalin.fsmobile.ui.launcher

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.utils.LogUtils
import com.landalin.imagewatcher.MD5Utils
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BillOptRepository
import com.landalin.billcommon.http.response.BillData
import com.landalin.fsmobile.BuildConfig
import com.landalin.fsmobile.http.RetrofitClient
import com.landalin.fsmobile.ui.fingerprint.FingerprintActivity
import com.landalin.fsmobile.ui.gesturelogin.GestureLoginActivity
import com.landalin.fsmobile.ui.guide.GuideActivity
import com.landalin.fsmobile.ui.login.LoginActivity
import com.landalin.fsmobile.ui.login.LoginRepository
import com.landalin.fsmobile.ui.login.LoginViewModel
import com.landalin.fsmobile.ui.main.MainActivity
import com.landalin.module_travelmanage.utils.TravelApplyBtnOpt
import com.landalin.shareddatamodule.EnvironmentVariable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adds launcher routing to LoginViewModel; it keeps its own reference to the login repository so
 * it can call loadConfig, gsverify and noPasswordLogin directly.
 */
open class LauncherViewModel(
    private val mLoginRepository: LoginRepository,
    private val mBillOptRepository: BillOptRepository
): LoginViewModel(mLoginRepository) {

    /**
     * 是否正在加载数据
     */
    val mLoadingStatus = MutableLiveData<Boolean>()

    /**
     * Example: with a stored version of 2 and a build value of 3, the stored value becomes 3 and
     * the guide opens. On the next launch 3 < 3 is false, so autoLogin runs instead. The value is
     * written before navigating, so the guide shows once per increase.
     */
    fun checkGuideOpt() {
        viewModelScope.launch {
            delay(1000)
            if (EnvironmentPreference.guidePicVersionCode < BuildConfig.GuidePictureVersionCode) {
                EnvironmentPreference.guidePicVersionCode = BuildConfig.GuidePictureVersionCode
                withContext(Dispatchers.Main) {
                    startActivity(GuideActivity::class.java)
                    finishActivity()
                }
            }
            else {
                withContext(Dispatchers.Main) {
                    autoLogin()
                }
            }
        }
    }

    /**
     * 加载配置
     */
    fun initConfig() {
        // Config is loaded only when SA_ZW is non-empty, and null is passed as the argument.
        if (EnvironmentPreference.SA_ZW.isNotEmpty()) {
            httpLaunch {
                mLoginRepository.loadConfig(null)
            }
        }
    }

    private fun goLogin(error: String? = null) {
        // Shows the error toast only for a non-null message; callers that pass nothing just open
        // the login screen.
        error?.apply { showErrorToasty(this) }
        startActivity(LoginActivity::class.java)
    }

    /**
     * 差旅APP跳转
     */
    fun checkTravelAppJump(intent: Intent) {
        val appid = intent.getStringExtra("appID")
        val appsecret = intent.getStringExtra("appSecret")
        val account = intent.getStringExtra("Bh")
        val time = intent.getStringExtra("Time")
        val sign = intent.getStringExtra("Token")
        // Only Dh defaults to an empty string, because noPasswordLogin takes a non-null dh; the
        // other values stay nullable until startGsverify.
        val dh = intent.getStringExtra("Dh") ?: ""
        val routeType = intent.getStringExtra("RouteType")
        val isGoMain = intent.getStringExtra("IsGoMain")

        // Only the HR number is required here, and "1" in IsGoMain sends the user straight to the
        // main screen.
        if (account.isNullOrEmpty()) {
            goLogin("HR编号为空，无法登录！")
            finishActivity()
            return
        }

        startGsverify(appid, appsecret, account, time, sign, dh , routeType, "1" == isGoMain)
    }

    /**
     * 第三方APP跳转 AppKey、HRbh、Timestamp、AccessToken
     */
    fun checkThirdPartAppJump(intent: Intent) {

        val appKey = intent.getStringExtra("AppKey")
        val hrbh = intent.getStringExtra("Hrbh")
        // A missing Timestamp extra turns into "0", not an empty string.
        val timestamp = intent.getLongExtra("Timestamp", 0).toString()
        val routeType = intent.getStringExtra("RouteType")
        val accessToken = intent.getStringExtra("AccessToken")

        if (appKey.isNullOrEmpty() || hrbh.isNullOrEmpty() || timestamp.isEmpty() || accessToken.isNullOrEmpty()) {
            goLogin("页面跳转入参不全，无法登录！")
            finishActivity()
            return
        }

        /**
         * hrbh|appKey|timestamp|accessToken 拼接字符串-reverse
         */
        val key = ("$hrbh|$appKey|$timestamp|$accessToken").reversed()

        thirdPartAppLogin(routeType) {
            RetrofitClient.mLoginApi.ssoAuth(appKey, MD5Utils.string2MD5(key), hrbh, timestamp)
        }
    }

    /**
     * 移动大厅APP跳转
     */
    fun checkMobileLobbyJump(intent: Intent?): String? {
        // Returns the EncryptParams extra, or null when the intent or the extra is missing; login
        // starts only when the extra is present.
        var encryptParams: String? = null
        intent?.also {
            it.getStringExtra("EncryptParams")?.apply {
                encryptParams = this
                thirdPartAppLogin {
                    //移动大厅默认进入任务页
                    EnvironmentPreference.mainFragment = "/main/fragment/task"
                    RetrofitClient.mLoginApi.loadUserInfo(this)
                }
            }
        }
        return encryptParams
    }

    /**
     * Runs apiMethod and hands its JSON to parseLoginResponse, with empty strings for the two
     * middle arguments. successBlock(routeType) decides the route after success.
     */
    private fun thirdPartAppLogin(routeType: String? = null, apiMethod: suspend () -> JSONObject) {
        httpLaunch(
            {
                var loginResult = false
                mLoadingStatus.value = true
                mLoginRepository.parseLoginResponse(
                    apiMethod.invoke(),
                    "",
                    "",
                    successBlock(routeType),
                    failBlock {
                        // The fail block sets loginResult, so after the loading flag clears the
                        // code waits 1500 ms while the toast shows, then opens the login screen.
                        loginResult = true
                        it?.apply { ToastyUtils.showError(it) }
                        LogUtils.d("landalin", "第三方App登录出错：$it")
                    })
                mLoadingStatus.value = false

                if (loginResult) {
                    delay(1500)
                    goLogin()
                    finishActivity()
                }
            },
            {
                // If the request block throws, the launcher is replaced by the login screen.
                goLogin()
                finishActivity()
            },
        )
    }

    /**
     * 自动登录
     */
    public fun autoLogin() {
        // When auto-login is off, the loginType string picks the lock screen. Fingerprint is
        // checked first, so a type containing both names opens FingerprintActivity.
        if (!EnvironmentPreference.autoLogin) {
            val type = EnvironmentPreference.loginType
            if (type.contains("FingerprintLogin")) {
                startActivity(FingerprintActivity::class.java)
            }
            else if (type.contains("GestureLogin")) {
                ARouter.getInstance().build("/app/activity/GestureLoginActivity")
                    .withInt("mType", GestureLoginActivity.TYPE_CHECK)
                    .navigation()
            }
            else {
                goLogin()
            }
            finishActivity()
        }
        else {
            // Auto-login needs both a stored user ID and a stored password; MainActivity receives
            // checkLoginTimeOut = true.
            if (EnvironmentPreference.userID.isNotEmpty() && EnvironmentPreference.userPassword.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putBoolean("checkLoginTimeOut", true)
                startGoMain(bundle)
            }
            else {
                goLogin()
                finishActivity()
            }
        }
    }

    private fun startGoMain(bundle: Bundle? = null) {
        startActivity(MainActivity::class.java, bundle)
        finishActivity()
    }

    /**
     * 免登陆处理
     */
    private fun noPasswordLogin(account: String, dh: String, routeType: String?, isGoMain: Boolean = false) {
        // loginSucceeded records the repository result. loginOpened marks that this block already
        // opened the login screen, so finallyCallback does not open it a second time. If the block
        // fails before either flag is set, finallyCallback sends the user to login.
        var loginSucceeded = false
        var loginOpened = false
        httpLaunch({
            mLoginRepository.noPasswordLogin(account, successBlock = {
                loginSucceeded = true
            }, failBlock = { _, _ ->
                loginSucceeded = false
                mLoadingStatus.value = false
                showErrorToasty("用户验证失败！")
            })
            if (loginSucceeded) {
                if (isGoMain) {
                    // The isNoPasswordLogin property is set only on the go-main branch and the
                    // create-expense branch.
                    EnvironmentVariable.setProperty("isNoPasswordLogin", "1")
                    startGoMain()
                    return@httpLaunch
                } else {
                    when (routeType) {
                        LauncherRouteTypeConstance.CREATE_EXPENSE_APPLY -> { //新建报销单
                            EnvironmentVariable.setProperty("isNoPasswordLogin", "1")
                            TravelManageNavigation.ExpenseApplyActivity.navigationGoCreateBillByOtherApp()
                        }
                        LauncherRouteTypeConstance.TravelApplyReimburse -> { //去报销
                            // The success callback keeps only the first entry of BillData, or null
                            // when the list is empty. The error callback has already opened login,
                            // so billError stops a second login screen and toast.
                            var billInfo : BillData? = null
                            var billError = false
                            //查询报销单信息
                            mBillOptRepository.loadBillInfoForHwsl(dh, callback = {
                                LogUtils.d("接口返回单据信息 = ${Gson().toJson(it)}")
                                billInfo = if (it.BillData.isEmpty()) null else it.BillData[0]
                            }, errorCallback = {
                                billError = true
                                goLogin()
                                finishActivity()
                                showErrorToasty("单据获取失败！$it")
                            })
                            // The bill is passed on as JSON to open the reimbursement flow.
                            if (billInfo != null) {
                                TravelApplyBtnOpt.onTravelApplyReimburse(Gson().toJson(billInfo))
                            } else if (!billError) {
                                mLoadingStatus.value = false
                                goLogin()
                                showErrorToasty("单据信息异常！")
                            }
                        }
                        else -> {
                            startGoMain()
                        }
                    }
                    // Every route except go-main waits 100 ms after navigating and then finishes
                    // the launcher.
                    delay(100)
                    finishActivity()
                }
            } else {
                // A failed login also marks loginOpened, so finallyCallback skips its own login
                // fallback.
                loginOpened = true
                goLogin()
                finishActivity()
            }
        }, finallyCallback = {
            mLoadingStatus.value = false
            if (!loginSucceeded && !loginOpened) {
                goLogin()
                finishActivity()
            }
        })
    }

    private fun startGsverify(appId: String?, appSecret: String?, account: String, time: String?, sign: String?, dh: String, routeType: String?, isGoMain: Boolean = false) {
        httpLaunch({
            // Null parameters are sent as empty strings. noPasswordLogin runs only after gsverify
            // returns without throwing.
            mLoginRepository.gsverify(appId ?: "", appSecret ?: "", account, time ?: "", sign ?: "")
            noPasswordLogin(account, dh, routeType, isGoMain)
        }, {
            // A null exception message is replaced with a fixed text, so the toast always has
            // content.
            showErrorToasty(it.message?:"错误数据为空！")
            mLoadingStatus.value = false
            goLogin()
            finishActivity()
        })
    }
}
