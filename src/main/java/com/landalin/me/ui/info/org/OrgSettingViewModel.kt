/*
 * Builds a three-level tree of units, organizations and departments from JSON stored in
 * EnvironmentPreference and shows it as one flat list through orgListData. The init block creates
 * every node, links it into its parent's childList and marks the node whose ids match the stored
 * preferences, which also sets nodeWantChange. A tap either picks a leaf through changeSelectNode
 * or expands and collapses a branch by splicing children into the flat list. Confirming either
 * posts the chosen node on EventBus and closes, or, through selectNode, writes the choice into the
 * preferences, tells the server and broadcasts OrgChangedEvent.
 */
package com.landalin.me.ui.info.org

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.httpLaunch
import com.landalin.baselibs.bus.event.OrgChangedEvent
import com.landalin.baselibs.bus.event.Organization
import com.landalin.baselibs.http.response.nonNullData
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.commonviews.utils.TopInfoPopUtils
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.me.ui.info.org.model.OrgApi
import com.landalin.me.ui.info.org.model.data.Unit
import com.landalin.me.ui.info.org.model.data.UserInfoResponse
import com.landalin.shareddatamodule.EnvironmentVariable
import org.greenrobot.eventbus.EventBus

class OrgSettingViewModel(private val orgApi: OrgApi): BaseViewModel(), ViewHolderOptCallback {

    //待切换的节点
    var nodeWantChange: Organization? = null

    //如果不是临时编辑状态，tempEdit为false，确认按钮直接进行选择
    var tempEdit: Boolean = false

    //顶部状态描述
    val orgDesc = MutableLiveData(OrgChangedEvent.getOrgDesc())

    //数据实体
    val orgListData = MutableLiveData<List<Organization>>()

    //缓存的用户信息
    private val userInfo: UserInfoResponse

    init {
        //本方法中，Organization#isSelect的值初始化，以及nodeWantChange的初始化较为麻烦
        val list = mutableListOf<Organization>()

        val unitArray = EnvironmentPreference.unitIdArray

        // If the stored string is null, Gson returns null, the run block is skipped and the list
        // stays empty.
        val units = Gson().fromJson<List<Unit>>(unitArray, object : TypeToken<List<Unit>>() {}.type)
        units?.run {
            forEach { u->
                val unitId = u.UNIT_ID.orEmpty()
                val unitName = u.UNIT_MC.orEmpty()
                // Every node carries its level (1 unit, 2 organization, 3 department) and the ids
                // and names of its ancestors, so a node can be matched and saved on its own.
                val unitNode = Organization(unitId, unitName, 1, unitId, unitName)
                unitNode.isSelected.value = isSelected(unitNode)
                list.add(unitNode)
                u.ZZJG?.forEach { z ->
                    val orgId = z.SA_ZZJG.orEmpty()
                    val orgName = z.SA_ZZJG_MC.orEmpty()
                    val orgNode = Organization(
                        orgId, orgName, 2, unitId, unitName, orgId, orgName, "", "",
                        z.SA_SW_TOKEN.orEmpty(),
                        z.SA_CODE.orEmpty(),
                        z.SA_QYSLFY.orEmpty(),
                        z.SA_BKBH.orEmpty(),
                        z.SA_ZJDW.orEmpty()
                    )
                    orgNode.isSelected.value = isSelected(orgNode)
                    unitNode.childList.add(orgNode)
                    list.add(orgNode)
                    z.YWBM?.forEach { y ->
                        val deptId = y.SA_YWBM.orEmpty()
                        val deptName = y.SA_YWBM_MC.orEmpty()
                        // Department nodes copy their organization's token and code fields and add
                        // SA_QYXT, so saving a level 3 node needs no lookup of its parent.
                        val deptNode = Organization(
                            deptId, deptName, 3, unitId, unitName, orgId, orgName, deptId, deptName,
                            z.SA_SW_TOKEN.orEmpty(),
                            z.SA_CODE.orEmpty(),
                            z.SA_QYSLFY.orEmpty(),
                            z.SA_BKBH.orEmpty(),
                            z.SA_ZJDW.orEmpty(),
                            y.SA_QYXT.orEmpty()
                        )
                        deptNode.isSelected.value = isSelected(deptNode)
                        orgNode.childList.add(deptNode)
                        list.add(deptNode)
                    }
                }
            }
        }

        // The initial list holds every node of all three levels, in the order unit, its
        // organizations, each followed by its departments.
        orgListData.value = list

        val userInfoJson = EnvironmentPreference.userInfo ?: "{}"
        // A missing stored value falls back to an empty JSON object, so userInfo is never null and
        // its fields are simply null.
        this.userInfo = Gson().fromJson(userInfoJson, UserInfoResponse::class.java)
    }

    /**
     * Besides returning the match, this sets nodeWantChange as a side effect; if several nodes
     * match, the last one checked in init order wins.
     */
    fun isSelected(node: Organization): Boolean {
        return (node.deptId == EnvironmentPreference.YWBM
                && node.orgId == EnvironmentPreference.SA_ZZJG
                && node.unitId == EnvironmentPreference.unitID
                    ).apply { if (this) nodeWantChange = node }
    }

    fun onItemClick(organization: Organization, position: Int) {
        if (organization.isLeaf()) changeSelectNode(organization) else expandOrCollapse(position)
    }

    //长按显示当前选择的机构描述
    fun onItemLongClick(view: View): Boolean {
        TopInfoPopUtils.showTopInfoPop(view, orgDesc.value)
        // Returning false reports the long click as not consumed.
        return false
    }

    //展开或收起指定位置的对象
    private fun expandOrCollapse(position: Int) {
        val list = orgListData.getOrCreateListValue()
        // position indexes the current, possibly collapsed, flat list, not the full tree.
        val node = list[position]
        if (!node.isLeaf()) {
            if (node.isExpanded.value == true) {
                //收起时移除子节点及孙节点
                val childList = mutableListOf<Organization>()
                // Collapsing removes two levels below the node, children and grandchildren, which
                // covers a unit of the three-level tree; e.g. a unit with one organization holding
                // two departments drops three rows.
                node.childList.forEach { n1 ->
                    childList.add(n1)
                    n1.childList.forEach { n2 -> childList.add(n2) }
                }

                list.removeAll(childList)
            } else {
                // Children go right after the parent; a node at position 2 with three children
                // puts them at 3, 4 and 5.
                val subPosition = position + 1
                //展开所有的子节点
                node.childList.run {
                    // Children are reset to collapsed, so their own children are not shown until
                    // clicked.
                    forEach { it.isExpanded.value = false }
                    list.addAll(subPosition, this)
                }
            }
            // The flag flips after the list change, so the next click on the same node takes the
            // other branch.
            node.isExpanded.value = node.isExpanded.value == false
        }
        orgListData.value = list
    }

    fun changeSelectNode(node: Organization) {
        nodeWantChange = node
        orgListData.getOrCreateListValue().apply {
            forEach {
                // Exactly the nodes whose three ids equal the chosen node's are marked; all others
                // are cleared.
                it.isSelected.value = (it.deptId == node.deptId
                        && it.orgId ==  node.orgId
                        && it.unitId == node.unitId
                        )
            }
            // The list is mutated in place, so it is assigned again to notify observers.
            orgListData.value = this
        }
        orgDesc.value = OrgChangedEvent.getOrgDesc(node.unitName, node.orgName, node.deptName)
    }

    val onConfirmSaveClick = BindingCommand<View?>(object : BindingAction {
        override fun call() {
            // In temporary editing the chosen node is only posted to subscribers; no preference or
            // server state changes.
            if (tempEdit) {
                nodeWantChange?.let { org ->
                    EventBus.getDefault().post(org)
                }
                finishActivity()
            } else {
                selectNode()
            }
        }
    })


    fun selectNode() {
        // With nothing chosen the screen closes and the let block below does nothing.
        if (null == this.nodeWantChange) finishActivity()
        this.nodeWantChange?.let { node ->
            //清除缓存数据
            EnvironmentVariable.cleanCacheData()

            //变更公共缓存数据
            EnvironmentPreference.unitID = node.unitId
            EnvironmentPreference.unitMC = node.unitName
            EnvironmentPreference.SA_ZZJG = node.orgId
            EnvironmentPreference.BIZ_ZZJG_MC = node.orgName
            EnvironmentPreference.YWBM = node.deptId
            EnvironmentPreference.YWBM_MC = node.deptName
            EnvironmentPreference.SA_QYXT = node.SA_QYXT

            // Level 1 takes its token and code fields from the cached user info, levels 2 and 3
            // from the node; any other level leaves them as stored.
            when (node.level) {
                1 -> {
                    //机构，需要将userInfo对应的信息改下到缓存中
                    EnvironmentPreference.ZZJG_Token = userInfo.SA_SW_TOKEN.orEmpty()
                    EnvironmentPreference.SA_CODE = userInfo.SA_CODE.orEmpty()
                    // Unlike the other fields, a missing SA_QYSLFY defaults to "0" rather than an
                    // empty string.
                    EnvironmentPreference.SA_QYSLFY = userInfo.SA_QYSLFY ?: "0"
                    EnvironmentPreference.SA_BKBH = userInfo.SA_BKBH.orEmpty()
                    EnvironmentPreference.SA_ZJDW = userInfo.SA_ZJDW.orEmpty()
                }
                2, 3 -> {
                    EnvironmentPreference.ZZJG_Token = node.ZZJG_Token
                    EnvironmentPreference.SA_CODE = node.SA_CODE
                    EnvironmentPreference.SA_QYSLFY = node.SA_QYSLFY
                    EnvironmentPreference.SA_BKBH = node.SA_BKBH
                    EnvironmentPreference.SA_ZJDW = node.SA_ZJDW
                }
                else -> {}
            }
            // The preferences are already changed before the request; finallyCallback posts
            // OrgChangedEvent and closes the screen whether or not the server update succeeds.
            startGlobalLoading()
            httpLaunch(
                doWork = {
                    //通知服务端更新用户当前单位
                    val params = JSONObject().apply {
                        // Both values are read back from the preferences just written above, so
                        // the server receives the new unit.
                        put("UserName", EnvironmentPreference.userID)
                        put("UNITID", EnvironmentPreference.unitID)
                    }
                    orgApi.updateUnitId(params).nonNullData { data ->
                        //啥也不用
                    }
                },
                finallyCallback = {
                    EventBus.getDefault().post(OrgChangedEvent)
                    finishActivity()
                }
            )
        }
    }
}
