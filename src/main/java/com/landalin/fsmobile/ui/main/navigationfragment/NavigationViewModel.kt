/*
 * Backs a side navigation drawer. It holds bindable state for the user header, the cache size and
 * the ring and shake switches, and it exposes BindingCommands for cache clearing, update checks,
 * the about page and logout. On construction it parses the stored user info and unit array JSON.
 * organizeDefaultOrganization turns them into a flat list of DeptNode entries on three levels,
 * linked by id and parent id. selectNode writes the chosen node's fields into
 * EnvironmentPreference, fires onUpdateDataCommand and then reports the new unit to the server;
 * isSelected compares those same stored values with each node to pick its icon.
 */
package com.landalin.fsmobile.ui.main.navigationfragment

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.dbflow5.StringUtils
import com.google.gson.Gson
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.binding.BindingConsumer
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.utils.ParameterizedTypeIml
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.R
import com.landalin.fsmobile.http.RetrofitClient
import com.landalin.fsmobile.responsebean.UNITID
import com.landalin.fsmobile.responsebean.UserInfoResponse
import com.landalin.fsmobile.ui.login.LoginActivity
import com.landalin.fsmobile.ui.main.navigationfragment.adapter.OrganizationAdapter
import com.landalin.fsmobile.utils.CacheUtils
import com.landalin.fsmobile.utils.LogOutUtil
import com.landalin.fsmobile.utils.formatMemorySize
import com.landalin.fsmobile.widget.treeNode.DeptNode
import com.landalin.fsmobile.widget.treeNode.Node
import com.landalin.fsmobile.widget.treeNode.NodeLevel
import com.landalin.me.Constance
import com.landalin.shareddatamodule.EnvironmentVariable
import com.vector.update_app.service.APPUpdateService

class NavigationViewModel : BaseViewModel() {

    /**是否显示组织结构*/
    var showFlag = false

    /**铃声状态*/
    var ringSwitchStatus = MutableLiveData<Boolean>(EnvironmentPreference.ringingStatus)

    /**震动状态*/
    var shakeSwitchStatus = MutableLiveData<Boolean>(EnvironmentPreference.shakeStatus)

    /**
     * 增加url供数据绑定监听
     */
    var url: ObservableField<String> = ObservableField(Constance.headerUrl)

    /**
     * 缓存大小，供数据绑定监听
     */
    var cacheSize: ObservableField<String> = ObservableField(CacheUtils.getCacheSize(BaseContext.application).formatMemorySize())

    /**用户ID*/
    var userId: String =EnvironmentPreference.userID

    /**用户名称*/
    var userName: String =EnvironmentPreference.userCaption
    /**用户信息*/
    private var userInfo: UserInfoResponse

    /**组织机构数据*/
    private val unitArray: List<UNITID>
    /**
     * Written by setUnitId, but every read in this class goes through getUnitId, which reads
     * EnvironmentPreference.unitID directly.
     */
    private var unitId: String = EnvironmentPreference.unitID
    val uiChange: UIChangeObservable = UIChangeObservable()

    /**
     * When nothing is stored, the fallbacks "{}" and "[]" make Gson build an empty
     * UserInfoResponse and an empty list, so both non-null fields get a value before any method
     * runs.
     */
    init {
        val userInfoJson=EnvironmentPreference.getUserInfo()
        userInfo = Gson().fromJson(
            userInfoJson ?: "{}",
            UserInfoResponse::class.java
        )
        val unitIdArrayJson=EnvironmentPreference.getUnitIdArray()
        // The result is assigned to a List<UNITID>, so the type passed here must describe that
        // list and not a single UNITID.
        unitArray = Gson().fromJson(
            unitIdArrayJson ?: "[]",
            ParameterizedTypeIml(UNITID::class.java)
        )
    }


    /**
     * 更新url，供数据绑定监听
     */
    fun updateHeadUI() {
        // Re-reads Constance.headerUrl; setting the ObservableField notifies the views bound to
        // url.
        url.set(Constance.headerUrl)
    }

    fun updateCacheSize() {
        // Recomputes the size through CacheUtils and formats it, so bound views show the current
        // figure.
        cacheSize.set(CacheUtils.getCacheSize(BaseContext.application).formatMemorySize())
    }

    //提醒开关点击命令
    var ringingSwitchCommand: BindingCommand<Boolean> = BindingCommand(object :
        BindingConsumer<Boolean> {
        // Stores the new value first and then updates the LiveData, so observers never see a state
        // that is not stored.
        override fun call(t: Boolean) {
            EnvironmentPreference.ringingStatus = t
            ringSwitchStatus.value = t
        }
    })

    //震动开关点击命令
    var shakeSwitchCommand: BindingCommand<Boolean> = BindingCommand(object :
        BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
            // Same order as the ring switch: store the preference, then publish it to
            // shakeSwitchStatus.
            EnvironmentPreference.shakeStatus = t
            shakeSwitchStatus.value = t
        }
    })

    //勿扰开关点击命令
    var dNDSwitchCommand: BindingCommand<Boolean> = BindingCommand(object :
        BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
        }
    })

    //清除缓存命令
    var cleanCacheCommand: BindingCommand<View.OnClickListener> = BindingCommand(
        object : BindingAction {
            override fun call() {
                // Only asks the view, through uiChange, to show the clear-cache dialog; no cache
                // is removed here.
                uiChange.onShowClearCacheDialogEvent.call()
            }
        })

    //版本更新点击命令
    var updateVersionCommand: BindingCommand<View.OnClickListener> = BindingCommand(
        object : BindingAction {
            override fun call() {
                // The toast appears before the update service starts, so the user gets feedback
                // even though the check runs elsewhere.
                showToasty(getString(R.string.do_check_upload))
                APPUpdateService.startService(BaseContext.application, true)
            }
        })

    //关于点击命令
    var aboutCommand: BindingCommand<View.OnClickListener> = BindingCommand(
        object : BindingAction {
            override fun call() {
                // ARouter resolves this path at runtime, so a path that no route matches fails at
                // navigation and not at compile time.
                ARouter.getInstance().build("/navigation/activity/about")
                    .navigation()
            }
        }
    )

    //退出登录命令
    var loginOutCommand: BindingCommand<View.OnClickListener> = BindingCommand(object :
        BindingAction {
        override fun call() {
            // Loading starts before the logout call, and the callback stops it on both outcomes.
            // On success LoginActivity opens and this activity finishes.
            startGlobalLoading()
            LogOutUtil.logOut(BaseContext.application) { isSuccess ->
                stopGlobalLoading()
                if (isSuccess) {
                    showToasty("退出成功")
                    startActivity(LoginActivity::class.java)
                    finishActivity()
                } else {
                    showErrorToasty("退出失败！")
                }
            }

        }
    })

    /**
     * 切换组织结构的显示状态
     */
    fun showOrganization() {
        // A plain toggle, so two calls bring the flag back to its first value.
        showFlag = !showFlag
        uiChange.onShowOrganiztionCommand.call()
    }

    //点击选择机构
    var onOrganizationClickCommand: BindingCommand<Any> = BindingCommand(object : BindingConsumer<Any> {
        override fun call(t: Any) {
            // t must be an OrganizationAdapter.ViewHolder; any other argument makes this cast
            // throw ClassCastException.
            uiChange.onOrganizationEvent.value = t as OrganizationAdapter.ViewHolder
        }
    })

    /**
     * 获取当前选中组织机构单位ID
     */
    private fun getUnitId(): String {
        // Reads storage, not the unitId field, so values written to EnvironmentPreference.unitID
        // outside this class are seen too.
        return EnvironmentPreference.unitID
    }

    private fun setUnitId(value: String) {
        // Updates the field and the preference together so both hold the same unit id.
        this.unitId = value
        EnvironmentPreference.unitID = unitId
    }

    /**
     * Holds no state of its own; each read and write goes straight to EnvironmentPreference.YWBM.
     */
    private var YWBM: String
        get() {
            return EnvironmentPreference.YWBM
        }
        set(value) {
            EnvironmentPreference.YWBM = value
        }

    /**
     * Like YWBM, backed only by EnvironmentPreference.SA_ZZJG; isSelected and selectNode both use
     * it.
     */
    var ZZJG: String
        get() {
            return EnvironmentPreference.SA_ZZJG
        }
        set(value) {
            EnvironmentPreference.SA_ZZJG = value
        }


    /**
     * 选择头像，修改头像
     */
    fun goHeadPicUpdate() {
        ARouter.getInstance().build("/me/headsetting").navigation()
    }

    /**
     * 侧滑菜单选择组织结构
     */
    fun selectNode(node: Node) {
        // Nodes that are not DeptNode are ignored. EnvironmentVariable.cleanCacheData runs before
        // any new selection is written.
        if (node is DeptNode) {
            EnvironmentVariable.cleanCacheData()
            when (node.level) {
                // A unit alone is chosen: the ZZJG and YWBM fields and their names are cleared,
                // and the remaining fields come from userInfo. SA_QYSLFY falls back to "0" and the
                // others to "".
                NodeLevel.LEVEL1 -> {
                    setUnitId(node.unitId)
                    EnvironmentPreference.unitMC = node.unitMc
                    YWBM = ""
                    EnvironmentPreference.YWBM_MC = ""
                    EnvironmentPreference.SA_CODE = userInfo.SA_CODE ?: ""
                    EnvironmentPreference.SA_BKBH=userInfo.SA_BKBH ?: ""
                    ZZJG = ""
                    EnvironmentPreference.BIZ_ZZJG_MC = ""
                    EnvironmentPreference.SA_QYSLFY=userInfo.SA_QYSLFY ?: "0"
                    EnvironmentPreference.ZZJG_Token=userInfo.SA_SW_TOKEN ?: ""
                    EnvironmentPreference.SA_ZJDW=userInfo.SA_ZJDW ?: ""
                }
                // An organization is chosen: ZZJG, its name and its token come from the node,
                // while YWBM and its name are cleared.
                NodeLevel.LEVEL2 -> {
                    setUnitId(node.unitId)
                    EnvironmentPreference.unitMC = node.unitMc
                    ZZJG = node.zzjg
                    EnvironmentPreference.BIZ_ZZJG_MC = node.zzjg_mc
                    EnvironmentPreference.ZZJG_Token=node.sw_token
                    YWBM = ""
                    EnvironmentPreference.YWBM_MC = ""
                    EnvironmentPreference.SA_CODE = node.sa_code
                    EnvironmentPreference.SA_QYSLFY=node.SA_QYSLFY
                    EnvironmentPreference.SA_BKBH=node.SA_BKBH
                    EnvironmentPreference.SA_ZJDW=node.SA_ZJDW
                }
                // A department is chosen: every field comes from the node, with deptId stored as
                // YWBM and content as YWBM_MC.
                NodeLevel.LEVEL3 -> {
                    setUnitId(node.unitId)
                    EnvironmentPreference.unitMC = node.unitMc
                    ZZJG = node.zzjg
                    EnvironmentPreference.BIZ_ZZJG_MC = node.zzjg_mc
                    EnvironmentPreference.ZZJG_Token=node.sw_token
                    YWBM = node.deptId
                    EnvironmentPreference.YWBM_MC = node.content
                    EnvironmentPreference.SA_CODE = node.sa_code
                    EnvironmentPreference.SA_QYSLFY=node.SA_QYSLFY
                    EnvironmentPreference.SA_BKBH=node.SA_BKBH
                    EnvironmentPreference.SA_ZJDW=node.SA_ZJDW
                }
            }
            //关键代码，数据更新
            uiChange.onUpdateDataCommand.call()
            // onUpdateDataCommand fires before this request, so observers reload from the values
            // just stored. A failing request shows an error but does not undo those stored values.
            httpLaunch { //关键代码，切换组织机构，用户信息更新
                val paramsMap = JSONObject()
                paramsMap["UserName"] = userId
                // getUnitId already returns the id written by setUnitId in the branch above.
                paramsMap["UNITID"] = getUnitId()
                val response =
                    RetrofitClient.mServerApi.updateUnitid(paramsMap)
                if (response != null) {
                    if ("0" == response.code) {
                        if (response.data != null) {
                            val result = response.data
                        } else {
                            showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                        }
                    } else {
                        // A code other than "0" shows the server message, or a generic
                        // unknown-error text when the message is null.
                        showErrorToasty(response.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                    }
                } else {
                    // A null response is passed to httpResultNull.
                    httpResultNull()
                }
            }
        }
    }

    /**
     * 整理默认机构树
     * */
    fun organizeDefaultOrganization(): ArrayList<Node> {
        // The tree is flat: nodes are appended depth first, and each node names its parent by pid.
        // For one unit U1 holding ZZJG Z1 with departments Y1 and Y2, the list is U1 (pid "0"), Z1
        // (pid U1), Y1 (pid Z1), Y2 (pid Z1).
        val list = ArrayList<Node>()
        if (!unitArray.isNullOrEmpty()) {  //如果登录信息中unitArray存在，使用UnitArray创建组织结构树，否则使用userInfo创建默认树结构
            for (unitidBean in unitArray) {
                val UNIT_ID = unitidBean.UNIT_ID ?: ""
                val SA_UNIT_MC = unitidBean.SA_UNIT_MC ?: ""

                //第一级
                list.add(
                    DeptNode(
                        UNIT_ID, //id
                        "0", //pid
                        SA_UNIT_MC, //name
                        unitId = UNIT_ID,
                        unitMc = SA_UNIT_MC,
                        parentLevel = NodeLevel.LEVEL1
                    )
                );
                //第二级
                val zzjgArray = unitidBean.ZZJG
                if (zzjgArray != null && zzjgArray.isNotEmpty()) {
                    for (loginZzjgResBean in zzjgArray) {
                        // A LEVEL2 node uses SA_ZZJG as its id and the unit id as its pid, and it
                        // carries the organization token and codes that selectNode copies at
                        // LEVEL2.
                        list.add(
                            DeptNode(
                                loginZzjgResBean.SA_ZZJG ?: "",
                                UNIT_ID,
                                loginZzjgResBean.SA_ZZJG_MC ?: "",
                                loginZzjgResBean.SA_ZZJG ?: "",
                                loginZzjgResBean.SA_ZZJG_MC ?: "",
                                UNIT_ID,
                                SA_UNIT_MC,
                                loginZzjgResBean.SA_SW_TOKEN ?: "",
                                loginZzjgResBean.SA_CODE ?: "",
                                loginZzjgResBean.SA_QYSLFY ?: "",
                                loginZzjgResBean.SA_BKBH ?: "",
                                loginZzjgResBean.SA_ZJDW ?: "",
                                NodeLevel.LEVEL2
                            )
                        );
                        //第三级

                        val ywbmArray = loginZzjgResBean.YWBM
                        if (ywbmArray != null && ywbmArray.isNotEmpty()) {
                            for (loginYwbmBean in ywbmArray) {
                                // A LEVEL3 node copies its parent organization's zzjg, name, token
                                // and codes, because selectNode reads all of them from the node at
                                // LEVEL3.
                                list.add(
                                    DeptNode(
                                        loginYwbmBean.SA_YWBM ?: "",
                                        loginZzjgResBean.SA_ZZJG ?: "",
                                        loginYwbmBean.SA_YWBM_MC ?: "",
                                        loginZzjgResBean.SA_ZZJG ?: "",
                                        loginZzjgResBean.SA_ZZJG_MC ?: "",
                                        UNIT_ID,
                                        SA_UNIT_MC,
                                        loginZzjgResBean.SA_SW_TOKEN ?: "",
                                        loginZzjgResBean.SA_CODE ?: "",
                                        loginZzjgResBean.SA_QYSLFY ?: "",
                                        loginZzjgResBean.SA_BKBH ?: "",
                                        loginZzjgResBean.SA_ZJDW ?: "",
                                        NodeLevel.LEVEL3
                                    )
                                )
                            }
                        }
                    }
                }
            }
        } else {  //登录数据中没有unitArray，使用userInfo创建默认的组织机构树
            // The fallback root is built from UNIT_ID. The node from defaultOrgData names SA_UNIT
            // as its parent, so it hangs under this root only when both values are equal.
            val SA_UNIT: String = userInfo.UNIT_ID ?: ""
            val SA_UNIT_MC: String =  userInfo.UNIT_MC ?: ""
            list.add(
                DeptNode(
                    SA_UNIT, //id
                    "0", //pid
                    SA_UNIT_MC, //name
                    parentLevel = NodeLevel.LEVEL1
                )
            );
            // Adds at most one node; it adds none when the stored user info is incomplete.
            list.addAll(defaultOrgData());
        }
        return list
    }
    /**
     * 整理默认组织机构结构数据
     */
    private   fun defaultOrgData(): List<DeptNode> {
        val list: MutableList<DeptNode> = ArrayList()
        val SA_UNIT: String = userInfo.SA_UNIT ?: ""
        val SA_UNIT_MC: String = userInfo.SA_UNIT_MC ?: ""
        val SA_ZZJG: String = userInfo.SA_ZZJG ?: ""
        val SA_ZZJG_MC: String = userInfo.SA_ZZJG_MC ?: ""
        val SA_YWBM: String = userInfo.SA_YWBM ?: ""
        val SA_YWBM_MC: String = userInfo.SA_YWBM_MC ?: ""
        val SA_SW_TOKEN: String = userInfo.SA_SW_TOKEN ?: ""
        // All seven values must be non-empty; if any is missing the list stays empty and the tree
        // has only its root.
        if (StringUtils.isNotNullOrEmpty(SA_UNIT) && StringUtils.isNotNullOrEmpty(SA_UNIT_MC)
            && StringUtils.isNotNullOrEmpty(SA_ZZJG) && StringUtils.isNotNullOrEmpty(SA_ZZJG_MC)
            && StringUtils.isNotNullOrEmpty(SA_YWBM) && StringUtils.isNotNullOrEmpty(SA_YWBM_MC)
            && StringUtils.isNotNullOrEmpty(SA_SW_TOKEN)
        ) {
            //id pid content zzjg zzjg_mc unitId unitMc sw_token
            list.add(
                DeptNode(
                    SA_YWBM,
                    SA_UNIT,
                    SA_YWBM_MC,
                    SA_ZZJG,
                    SA_ZZJG_MC,
                    SA_UNIT,
                    SA_UNIT_MC,
                    SA_SW_TOKEN,
                    parentLevel = NodeLevel.LEVEL3
                )
            )
        }

        // The list holds either nothing or the single LEVEL3 node.
        return list
    }
    /**
     * Returns a drawable id. A node counts as selected only when its own key and every ancestor
     * key match the stored values. After selecting organization Z1 in unit U1, YWBM is "", so U1
     * and Z1 get the select icon and Y1 does not.
     */
    fun isSelected(node: DeptNode): Int {
        return when (node.level) {
            NodeLevel.LEVEL1 -> {
                if (getUnitId().equals(node.unitId))
                    R.drawable.ic_vector_slide_organization_select
                else
                    R.drawable.ic_vector_slide_organization_unselector
            }
            NodeLevel.LEVEL2 -> {
                if (ZZJG.equals(node.zzjg) && getUnitId().equals(node.unitId))
                    R.drawable.ic_vector_slide_organization_select
                else
                    R.drawable.ic_vector_slide_organization_unselector
            }
            NodeLevel.LEVEL3 -> {
                // All three stored keys must match, so a department with the same id under another
                // organization or unit stays unselected.
                if (YWBM.equals(node.deptId) && ZZJG.equals(node.zzjg) && getUnitId().equals(node.unitId))
                    R.drawable.ic_vector_slide_organization_select
                else
                    R.drawable.ic_vector_slide_organization_unselector
            }
        }
    }

    fun obtainZZJGDesc():String{
        // Fills the format string with the stored organization and department names; after a
        // LEVEL1 selection both names are empty.
        return String.format(getString(R.string.text_slide_zzjg),EnvironmentPreference.BIZ_ZZJG_MC,EnvironmentPreference.YWBM_MC)
    }

    /**
     * An inner class, so each view model has its own events. The view observes these rather than
     * being called directly, and each call() signals observers once.
     */
    inner class UIChangeObservable {
        var onOrganizationEvent: SingleLiveEvent<OrganizationAdapter.ViewHolder> = SingleLiveEvent()
        var onUpdateDataCommand: SingleLiveEvent<Boolean> = SingleLiveEvent()
        var onShowOrganiztionCommand: SingleLiveEvent<Boolean> = SingleLiveEvent()
        var onShowClearCacheDialogEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    }
}
