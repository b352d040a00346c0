/*
 * Handles login and the setup that follows it. passwordLogin or noPasswordLogin calls the login
 * API and hands the JSON reply to parseLoginResponse, which copies user, unit and permission
 * fields into EnvironmentPreference. If the user differs from the cached userID, or no menu config
 * is cached, it clears per-user settings and calls loadConfig. loadConfig fetches the menu tree,
 * prunes entries whose gnbh is absent from the stored limits string, rebuilds the SearchFun table
 * and stores the config JSON. gNBH must be saved before loadConfig runs, because pruning reads it.
 * Callers learn the outcome only through successBlock, failBlock or error toasts.
 */
package com.landalin.fsmobile.ui.login

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.dbflow5.StringUtils
import com.dbflow5.config.FlowManager
import com.dbflow5.coroutines.awaitSave
import com.dbflow5.coroutines.awaitTransact
import com.dbflow5.query.SQLite
import com.google.gson.Gson
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseRepository
import com.landalin.basecode.bus.event.RefreshHomeEvent
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.utils.Base64Encode
import com.landalin.basecode.utils.ParameterizedTypeIml
import com.landalin.baselibs.R
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.http.response.checkResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.LogUtil
import com.landalin.dbmodule.tables.bean.SearchFun
import com.landalin.dbmodule.utils.launchDB
import com.landalin.fsmobile.http.RetrofitClient
import com.landalin.fsmobile.responsebean.UNITID
import com.landalin.basecode.utils.YWBMResponse
import com.landalin.basecode.utils.ZZJGResponse
import com.landalin.home.ui.morefunction.adapter.FunctionBean
import com.landalin.home.utils.getHomeFuncJson
import com.landalin.home.utils.updateAllFunctionJson
import com.landalin.home.utils.updateHomeFunctionJson
import com.landalin.network.utils.NetWorkUtils
import com.landalin.shareddatamodule.EnvironmentVariable
import org.greenrobot.eventbus.EventBus

/**
 * Besides mLoginResponse, all state is read from and written to EnvironmentPreference and
 * EnvironmentVariable, so every instance sees the same login and unit values.
 */
open class LoginRepository : BaseRepository() {

    //登陆网络请求返回的data信息
    var mLoginResponse: JSONObject? = null

    /**
     * 检查用户的功能权限，移除没有权限的菜单
     */
    private fun handleUserPermission(iterator: MutableIterator<MainConfigResponse>) {
        // Walks the list in place through its iterator, so removed entries vanish from the
        // caller's list. Recursion applies the same rule to each child list, and a parent removed
        // here is skipped before its children are visited.
        while (iterator.hasNext()) {
            val mainConfigResponse = iterator.next()
            //ai语音入口菜单处理
            if ("d2689257-be18-e47d-0a7c-487368f5f7c3" == mainConfigResponse.vid) {
                EnvironmentVariable.setProperty("isAIOpen", mainConfigResponse.menuType)
                val aiUrlJson = JSONObject.parseObject(mainConfigResponse.url)
                EnvironmentVariable.setProperty("aiSpeakUrl", aiUrlJson.getString("ttsUrl"))
                EnvironmentVariable.setProperty("aiListenerUrl", aiUrlJson.getString("isrUrl"))
                EnvironmentVariable.setProperty("aiYanZhiUrl", aiUrlJson.getString("nlpUrl"))
            }
            // A blank gnbh means no permission is needed. Otherwise the check is a substring test
            // on the gNBH string saved at login: gnbh "12" is kept when gNBH is "A12B", even
            // though "12" only appears inside a longer text.
            if (!TextUtils.isEmpty(mainConfigResponse.gnbh.trim())) {
                if (!EnvironmentPreference.gNBH.contains(mainConfigResponse.gnbh.trim())) {
                    iterator.remove()
                    continue
                }
            }
            if (!mainConfigResponse.child.isNullOrEmpty()) {
                val iteratorHr = mainConfigResponse.child.iterator()
                handleUserPermission(iteratorHr)
            }
        }
    }

    /**
     * 将含有搜索字段的菜单存入数据库
     */
    private fun saveSearchFunList(configBean: List<MainConfigResponse>) {
        // Recursively queues one SearchFun row for each entry whose search flag is "1". Each row
        // holds the caption and the whole entry as Gson JSON, children included. Every save runs
        // in its own launchDB block, so this method returns before the rows are written.
        val iterator = configBean.iterator()
        while (iterator.hasNext()) {
            val mainFuns = iterator.next()
            if ("1" == mainFuns.search) {
                val searchFun = SearchFun(mainFuns.caption, Gson().toJson(mainFuns))
                launchDB {
                    val database =
                        FlowManager.getDatabaseForTable(SearchFun::class.java)
                    searchFun.awaitSave(database)
                }
            }
            // Children are visited whether or not the parent was saved, so a searchable child
            // under a non-searchable group is still stored.
            if (mainFuns.child.isNotEmpty()) {
                saveSearchFunList(mainFuns.child)
            }
        }
    }

    /**
     * Requests the menu config for the stored unitID, adding ZW only when a position is stored. A
     * null response goes to httpResultNull. A non-"0" code or missing data only shows an error
     * toast and calls no callback.
     */
    suspend fun loadConfig(successBlock: (() -> Unit)? = null) {
        val saZW = EnvironmentPreference.sA_ZW
        val map: MutableMap<String, String> = LinkedHashMap()
        val saMenuUNITID = EnvironmentPreference.unitID
        map["UNITID"] = saMenuUNITID
        if (!TextUtils.isEmpty(saZW)) {
            map["ZW"] = saZW
        }
        when (val response = RetrofitClient.mServerApi.loadConfig(map)) {
            null -> httpResultNull()
            else -> {
                if ("0" == response.code) {
                    val data = response.data
                    if (data != null) {
                        val configResponse =
                            data.toJavaList(MainConfigResponse::class.java)
                        val iterator = configResponse.iterator()
                        // Pruning runs before anything is saved, so the search table, the weather
                        // URL and the cached JSON all reflect only the menus this user may see.
                        handleUserPermission(iterator)
                        val database =
                            FlowManager.getDatabaseForTable(SearchFun::class.java)
                        val deleteQuery = SQLite.delete(SearchFun::class.java)
                        // The delete is queued through launchDB, like the saves queued next,
                        // instead of being awaited here.
                        launchDB {
                            deleteQuery.awaitTransact(database) {
                                executeUpdateDelete(database)
                            }
                        }
                        saveSearchFunList(configResponse)
                        cacheWeatherUrl(configResponse)
                        val json = Gson().toJson(configResponse)
                        // Comparing serialized JSON avoids rebuilding the home lists and posting
                        // RefreshHomeEvent when the config is unchanged. On a user switch
                        // parseLoginResponse empties mainConfig first, so the comparison always
                        // differs then. successBlock runs after this in both cases.
                        if (json != EnvironmentPreference.mainConfig) {
                            EnvironmentPreference.mainConfig = json
                            updateHomeFunction(configResponse)
                            EventBus.getDefault().post(RefreshHomeEvent())
                        }
                        successBlock?.invoke()
                    } else {
                        val msg =
                            BaseContext.application.getString(R.string.text_baselibs_data_empty);
                        msg.showErrorToasty()
                    }
                } else {
                    val msg =
                        response.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                    msg.showErrorToasty()
                }
            }
        }
    }

    /**
     * 根据后台返回的数据判断是否存在天气信息提供商
     */
    private fun cacheWeatherUrl(configBean: List<MainConfigResponse>) {
        // Follows a fixed path: top entries whose androidshow is the home route, their children
        // with a fixed vid, then those entries' children. The first result's androidshow becomes
        // the weather URL. If nothing matches, the previously stored weatherUrl is kept.
        val sourceBean = configBean.filter { "/main/fragment/home" == it.androidshow }
            .flatMap { it.child }
            .filter { "e8fbebc0-9afd-733a-55e0-199a2d33155b" == it.vid }
            .flatMap { it.child }
        if (sourceBean.isNotEmpty()) {
            EnvironmentPreference.weatherUrl = sourceBean[0].androidshow
        }
    }

    /**
     * When the network is off, this shows an error toast and calls neither callback. Otherwise it
     * sends the password through Base64Encode.encode and passes the plain password to
     * parseLoginResponse, which stores it.
     */
    suspend fun passwordLogin(
        userName: String, passWord: String,
        successBlock: (() -> Unit)? = null, failBlock: ((String, String) -> Unit?)? = null
    ) {
        if (!NetWorkUtils.getNETWORK_ENABLE()) {
            val msg = BaseContext.application.getString(com.landalin.fsmobile.R.string.text_net_fail);
            ToastyUtils.showError(msg)
        } else {
            parseLoginResponse(
                RetrofitClient.mLoginApi.login(
                    userName,
                    Base64Encode.encode(passWord)
                ), userName, passWord, successBlock, failBlock
            )
        }
    }


    /**
     * Passes an empty password, so parseLoginResponse stores empty credentials and sets autoLogin
     * to false. The wrapped success callback sets autoLogin to false again before calling
     * successBlock.
     */
    suspend fun noPasswordLogin(
        userName: String,
        successBlock: (() -> Unit)? = null, failBlock: ((String, String) -> Unit?)? = null
    ) {
        parseLoginResponse(
            RetrofitClient.mLoginApi.noPasswordLogin(userName),
            userName,
            "",
            {
                EnvironmentPreference.autoLogin = false
                successBlock?.invoke()
            },
            failBlock
        )
    }

    /**
     * 解析登陆返回的结构体
     * 登陆返回 第一步判断 返回字段data和code是否存在
     */
    suspend fun parseLoginResponse(
        response: JSONObject,
        userName: String,
        passWord: String,
        successBlock: (() -> Unit)?, failBlock: ((String, String) -> Unit?)?
    ) {
        // The login fails when code is not "0" or data is missing. It then reports code and
        // message, using a localized service error when message is null.
        mLoginResponse = response.getJSONObject("data")
        if ("0" != response.getString("code") || mLoginResponse == null) {
            failBlock?.invoke(
                response.getString("code"),
                response.getString("message")
                    ?: BaseContext.application.getString(com.landalin.fsmobile.R.string.text_net_service_error)
            )
        } else {
            // 退出登录
            EnvironmentVariable.exitLogin()
            // Preferences are overwritten field by field from userInfo. Absent string fields
            // become empty strings instead of keeping the old values.
            val userInfo = mLoginResponse!!.getJSONObject("userInfo")
            EnvironmentPreference.f_CCSQ_SFKZYS  = userInfo.getString("F_CCSQ_SFKZYS") ?: ""
            EnvironmentPreference.sA_SQDYSDJPZ = userInfo.getString("SA_SQDYSDJPZ") ?: ""
            val unitIdJson = userInfo.getJSONArray("UNITID")
            val unitIdArrayJson = unitIdJson?.toJSONString() ?: ""
            EnvironmentPreference.unitIdArray = unitIdArrayJson
            val mUserInfo = Gson().toJson(userInfo ?: "{}")
            EnvironmentPreference.userInfo = mUserInfo
            // This user key is compared with the cached userID both for the unit reset and for the
            // reload decision below.
            val f_SAUSER = "${userInfo["UserName"]}"
            //解析单位信息
            val unitArray: List<UNITID>? = Gson().fromJson(
                EnvironmentPreference.unitIdArray ?: "[]",
                ParameterizedTypeIml(UNITID::class.java)
            )

            //检查缓存单位id，单位名是否存在
            if (checkCacheUnitInfo(unitArray) || f_SAUSER != EnvironmentPreference.userID) {
                setUnitInfoBySFRM(unitArray)
            }
            EnvironmentPreference.userName = userName
            EnvironmentPreference.userPassword = passWord
            EnvironmentPreference.userCaption = userInfo["UserCaption"]?.toString() ?: ""
            EnvironmentPreference.f_EMAIL = userInfo["F_EMAIL"]?.toString() ?: ""
            EnvironmentPreference.f_YHLX = userInfo["F_YHLX"]?.toString() ?: ""
            EnvironmentPreference.sA_ZW = userInfo["SA_ZW"]?.toString()?.trim() ?: ""
            EnvironmentPreference.sA_HRBH = "${userInfo["SA_HRBH"] ?: userInfo["F_HRBH"]}"
            //当前用户拥有的功能位
            EnvironmentPreference.gNBH = mLoginResponse!!["limits"]?.toString() ?: ""
            EnvironmentPreference.sYS_IMAGE_YWLX = userInfo["SYS_IMAGE_YWLX"]?.toString()?.trim() ?: ""
            EnvironmentPreference.f_ZGBH = userInfo["F_ZGBH"]?.toString()?.trim() ?: ""
            EnvironmentPreference.kPassword = passWord
            EnvironmentPreference.kUserId = f_SAUSER
            EnvironmentPreference.kUserName = f_SAUSER
            //IM的用户名和密码
            EnvironmentPreference.chatUserId = userInfo.get("IMUserId")?.toString() ?: ""
            EnvironmentPreference.chatPassword = userInfo.get("IMPass")?.toString() ?: ""
            EnvironmentPreference.iMUserId = userInfo.get("IMUserId")?.toString() ?: ""
            //自动登陆
            EnvironmentPreference.autoLogin = passWord.isNotEmpty()
            // If the same user logs in with a cached config, success is reported at once without
            // reloading the menu. In any other case this records the new userID, clears per-user
            // settings and the cached config, and waits for loadConfig, which calls successBlock
            // only on success.
            if (f_SAUSER == EnvironmentPreference.userID && EnvironmentPreference.mainConfig.isNotEmpty()) {
                //与之前缓存的用户是同一个
                successBlock?.invoke()
            } else {
                EnvironmentPreference.userID = f_SAUSER
                //切换用户后，重置缓存数据
                EnvironmentPreference.loginType =  ""
                EnvironmentPreference.userGesturePassword = ""
                EnvironmentPreference.aiUiPositionX = 0F
                EnvironmentPreference.aiUiPositionY = 0F
                EnvironmentPreference.mainConfig = ""
                loadConfig(successBlock)
            }
            // Runs after either branch, even when loadConfig failed.
            LogUtil.insertLoginLog()
        }
    }


    /**
     * 获取主单位和组织机构信息，并缓存
     */
    private fun setUnitInfoBySFRM(unitArray: List<UNITID>?) {
        // Clears first, so any level missing from the data leaves empty values instead of the
        // previous user's. It picks the unit whose F_SFMR is "1", then that unit's first
        // organization, then that organization's first business department, stopping at the first
        // missing level. For example, a default unit with no ZZJG sets only unitID and unitMC.
        clearCacheUnitValue()
        if (unitArray.isNullOrEmpty()) return
        val unitId = unitArray.firstOrNull { "1" == it.F_SFMR } ?: return
        EnvironmentPreference.unitID = unitId.UNIT_ID ?: ""
        EnvironmentPreference.unitMC = unitId.SA_UNIT_MC ?: ""
        val firstOfZZJG: ZZJGResponse = unitId.ZZJG?.firstOrNull() ?: return
        EnvironmentPreference.sA_ZZJG = firstOfZZJG.SA_ZZJG ?: ""
        EnvironmentPreference.bIZ_ZZJG_MC = firstOfZZJG.SA_ZZJG_MC ?: ""
        EnvironmentPreference.zZJG_Token = firstOfZZJG.SA_SW_TOKEN ?: ""
        EnvironmentPreference.sA_CODE = firstOfZZJG.SA_CODE ?: ""
        EnvironmentPreference.sA_QYSLFY = firstOfZZJG.SA_QYSLFY ?: "0"
        EnvironmentPreference.sA_ZJDW = firstOfZZJG.SA_ZJDW ?: ""
        EnvironmentPreference.sA_BKBH = firstOfZZJG.SA_BKBH ?: ""
        val firstOfYeWuBM: YWBMResponse =
            firstOfZZJG.YWBM?.takeIf { it.isNotEmpty() }?.firstOrNull() ?: return
        EnvironmentPreference.yWBM = firstOfYeWuBM.SA_YWBM ?: ""
        EnvironmentPreference.yWBM_MC = firstOfYeWuBM.SA_YWBM_MC ?: ""
        EnvironmentPreference.sA_QYXT = firstOfYeWuBM.SA_QYXT ?: ""
    }

    //清除缓存的单位ID等信息
    private fun clearCacheUnitValue() {
        EnvironmentPreference.unitID = ""
        EnvironmentPreference.unitMC = ""
        EnvironmentPreference.sA_ZZJG = ""
        EnvironmentPreference.bIZ_ZZJG_MC = ""
        EnvironmentPreference.yWBM = ""
        EnvironmentPreference.yWBM_MC = ""
        EnvironmentPreference.zZJG_Token = ""
        EnvironmentPreference.sA_CODE = ""
        // Reset to "0" rather than empty, matching the default that setUnitInfoBySFRM uses when
        // SA_QYSLFY is absent.
        EnvironmentPreference.sA_QYSLFY = "0"
        EnvironmentPreference.sA_BKBH = ""
        EnvironmentPreference.sA_ZJDW = ""
    }

    /**
     * 检查缓存的单位信息是否存在
     * 不存在返回true，已存在返回false
     */
    private fun checkCacheUnitInfo(unitArray: List<UNITID>?): Boolean {
        // Returns true as soon as the cached unit, organization or department cannot be found in
        // the new list, which makes the caller reselect the default unit. It refreshes cached
        // names and codes for each level it finds before that point, so a partial match still
        // updates them before returning true.
        if (unitArray.isNullOrEmpty()) return true
        val unitId =
            unitArray.firstOrNull { it.UNIT_ID == EnvironmentPreference.unitID } ?: return true
        if (unitId.UNIT_MC != EnvironmentPreference.unitMC) {
            EnvironmentPreference.unitMC = unitId.UNIT_MC ?: ""
        }
        val organization = unitId.ZZJG?.firstOrNull { it.SA_ZZJG == EnvironmentPreference.sA_ZZJG }
            ?: return true
        if (organization.SA_ZZJG_MC != EnvironmentPreference.bIZ_ZZJG_MC) {
            EnvironmentPreference.bIZ_ZZJG_MC = organization.SA_ZZJG_MC ?: ""
        }
        if (organization.SA_CODE != EnvironmentPreference.sA_CODE) {
            EnvironmentPreference.sA_CODE = organization.SA_CODE ?: ""
        }
        if (organization.SA_ZJDW != EnvironmentPreference.sA_ZJDW) {
            EnvironmentPreference.sA_ZJDW = organization.SA_ZJDW ?: ""
        }
        val ywbm = organization.YWBM
        if (ywbm.isNullOrEmpty()) return true
        val department =
            ywbm.firstOrNull { it.SA_YWBM == EnvironmentPreference.yWBM } ?: return true
        if (department.SA_YWBM_MC != EnvironmentPreference.yWBM_MC) {
            EnvironmentPreference.yWBM_MC = department.SA_YWBM_MC ?: ""
        }
        return false
    }

    /**
     * 更新首页默认功能数据及所有的首页功能数据(即更多界面中的功能列表)
     */
    private fun updateHomeFunction(mainConfigResponse: List<MainConfigResponse>) {
        // The full function list is the grandchildren of the "all" entries under the home route
        // entries.
        val allFunctions = arrayListOf<MainConfigResponse>()
        val allFuns = mainConfigResponse.filter { "/main/fragment/home" == it.androidshow }
            .flatMap { it.child }
            .filter { "all" == it.androidshow }
            .flatMap { it.child }
            .flatMap { it.child }
        allFunctions.addAll(allFuns)

        //筛选过滤掉未配置的功能tag，更新到历史数据中
        val homeJson =
            getHomeFuncJson().takeIf { StringUtils.isNotNullOrEmpty(it) }
        // Reloads the saved home layout. Each entry with a vid is refreshed from its matching
        // config entry through convert, and entries whose vid no longer appears are dropped.
        // Entries with an empty vid are kept unchanged.
        val homeFunction: MutableList<FunctionBean>? = if (homeJson != null) {
            Gson().fromJson(homeJson, Array<FunctionBean>::class.java).toMutableList()
        } else {
            null
        }
        val iterator = homeFunction?.iterator()
        while (iterator?.hasNext() == true) {
            val next = iterator.next()
            if (next.vid.isNotEmpty()) {
                val data = allFunctions.filter { next.vid == it.vid }
                if (data.isNotEmpty()) {
                    next.convert(data[0], displayHomePage = true)
                } else {
                    iterator.remove()
                }
            }
        }
        // Writes back only when something remains, so if every entry was dropped the old saved
        // layout stays. The all-functions JSON is always reset to an empty string.
        if (!homeFunction.isNullOrEmpty()) {
            updateHomeFunctionJson(Gson().toJson(homeFunction))
        }
        updateAllFunctionJson("")
    }

    /**
     * Sends the five values as a map under the keys appID, appSecret, Bh, Time and Token, then
     * passes the reply to checkResult. Nothing is returned to the caller.
     */
    suspend fun gsverify(
        appId: String,
        appSecret: String,
        bh: String,
        time: String,
        token: String
    ) {
        val hashMap = linkedMapOf<String, String>()
        hashMap["appID"] = appId
        hashMap["appSecret"] = appSecret
        hashMap["Bh"] = bh
        hashMap["Time"] = time
        hashMap["Token"] = token
        val result = RetrofitClient.mLoginApi.gsverify(hashMap)
        result.checkResult()
    }
}
