/*
 * A side dialog that loads filter groups for a task list, shows one FilterChildrenView per group
 * and records the user's picks in mFilterModel. initView starts the load and wires the Confirm and
 * Reset buttons. The status decides which endpoint is called. Each response has an "ALL" entry
 * added and blank entries removed before views are built. Each view's click callback toggles one
 * value in the model's per-key list. Confirm posts the current model on EventBus; Reset clears the
 * views and posts a new empty model. Both then close the dialog after a short delay.
 */
package com.landalin.taskdispose.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.widget.BaseRightDialog
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.taskdispose.R
import com.landalin.taskdispose.bean.FilterBean
import com.landalin.taskdispose.bean.FilterDetailBean
import com.landalin.taskdispose.bean.FilterModel
import com.landalin.taskdispose.bean.TaskFilterEntity
import com.landalin.taskdispose.http.RetrofitClient
import com.landalin.taskdispose.widget.FilterChildrenView
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class TaskFilterDialog(context: Context, var mStatus: String) : BaseRightDialog(context) {

    override val layoutId: Int = R.layout.popup_task_filter
    override val widthPCT: Float = 0.85F
    private val mFilterViewList = mutableListOf<FilterChildrenView>()
    /**
     * Only loadFsscData reads this, and it sends it as ZT only when non-empty, so it must be set
     * before initView starts the request.
     */
    private var mMakeBillFlag:String = ""
    /**
     * Confirm posts this same instance, while Reset replaces it with a new object instead of
     * clearing it.
     */
    internal var mFilterModel = initFilterModel()

    private val linearLayout by lazy { findViewById<LinearLayout>(R.id.linearLayout) }
    private val tvConfirm by lazy { findViewById<TextView>(R.id.tvConfirm) }
    private val tvReset by lazy { findViewById<TextView>(R.id.tvReset) }

    /**
     * Returns the dialog so the call can be chained onto the constructor.
     */
    fun setMakeBillFlag(flag:String):TaskFilterDialog{
        this.mMakeBillFlag = flag
        return this@TaskFilterDialog
    }

    override fun initView() {
        initBaseData()
        // throttleFirst drops any tap within 500 ms of the last accepted one, so a double tap
        // posts the model only once.
        RxView.clicks(tvConfirm)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                EventBus.getDefault().post(mFilterModel)
                delayDismiss()
            }
        RxView.clicks(tvReset)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The views are unchecked first and then the model is rebuilt, so what the screen
                // shows and the posted empty model agree.
                resetFilterView()
                mFilterModel = initFilterModel()
                EventBus.getDefault().post(mFilterModel)
                delayDismiss()
            }
    }


    internal fun initChildrenView(data: MutableList<TaskFilterEntity>?) {
        data?.forEach {
            // The callback gets a map from group key to the picked FilterDetailBean; only its
            // first key is read.
            val filterView = FilterChildrenView(context) filter@{
                val key = it.keys.first()
                val value = it[key]!!
                mFilterModel.filterBean?.let { items ->
                    val keyItem = items.filter {bean -> bean.key == key }
                    if (keyItem.isNotEmpty()) {//找到key
                        val detailList = keyItem.first().filterDetailBean
                        // Picking "ALL" empties the key's list instead of adding the ALL entry, so
                        // that entry never enters the model.
                        if (value.LB == "ALL") {//选择全部
                            detailList?.clear()
                        } else {
                            detailList?.let { list ->
                                if (list.contains(value)) {//存在-->移除
                                    list.remove(value)
                                } else {
                                    list.add(value)
                                }
                            }
                        }
                        return@filter
                    }
                }
                // Only reached the first time a key is picked, starting its list with that one
                // value, or with an empty list when the "ALL" entry is picked.
                mFilterModel.filterBean?.let { items ->
                    items.add(FilterBean().apply {
                        this.key = key
                        this.filterDetailBean = if (value.LB == "ALL") mutableListOf() else mutableListOf(value)
                    })
                }
            }
            // Views are added in the order the server returns them and are also kept in
            // mFilterViewList so Reset can reach them.
            filterView.onClickExpand(it.isExpand)
            filterView.loadData(it, mStatus)
            mFilterViewList.add(filterView)
            linearLayout.addView(filterView)
        }
    }

    internal fun resetFilterView(){
        mFilterViewList.forEach {
            it.resetCheckedView()
        }
    }

    internal fun delayDismiss(){
        // Waits 100 ms in a coroutine before dismissing.
        context.httpLaunch {
            delay(100L)
            this@TaskFilterDialog.dismiss()
        }
    }

    private fun initBaseData() {
            // Only the exact status "TmisOpt" uses the Tmis endpoint; every other status goes to
            // the Fssc one.
            if (this.mStatus == "TmisOpt") {
                this.loadTmisData()
            } else {
                this.loadFsscData()
            }
    }

    private fun loadTmisData() {
        val request = JSONObject()
        val params = JSONObject()
        params["LoadType"] = "USER2LIST"
        params["RESR_STATUS"] = "pending"
        params["UserName"] = EnvironmentPreference.userID
        params["UserCaption"] = EnvironmentPreference.userCaption
        // ZT is fixed to 0 here, unlike the Fssc request, which sends mMakeBillFlag.
        params["ZT"] = 0
        request["params"] = params
        context.httpLaunch {
            val result = RetrofitClient.mTaskApi.tmisSumtask(request)
            // There are three failure paths: a null result goes to httpResultNull, a code other
            // than "0" shows the server message or a generic error, and a null data field shows
            // the empty-data toast.
            if (result != null) {
                if ("0" == result.code) {
                    if (result.data != null) {
                        val data = result.data!!
                        // The data is cast without a check to a mutable list of TaskFilterEntity
                        // before it is cleaned and rendered.
                        initChildrenView(removeEmptyData(data as MutableList<TaskFilterEntity>))
                    } else {
                        showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                    }
                } else {
                    showErrorToasty(
                        result.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                }
            } else {
                httpResultNull()
            }
        }
    }

    private fun loadFsscData() {
        val request = JSONObject()
        val params = JSONObject()
        params["LoadType"] = "USER2LIST"
        // "waitApproval" is sent as "pending"; any other status is passed through unchanged.
        params["RESR_STATUS"] = if (mStatus == "waitApproval") "pending" else mStatus
        params["UserName"] = EnvironmentPreference.userID
        params["UserCaption"] = EnvironmentPreference.userCaption
        if(mMakeBillFlag.isNotEmpty()){
            params["ZT"] = mMakeBillFlag
        }
        request["params"] = params
        context.httpLaunch {
            val result = RetrofitClient.mTaskApi.fsscSumtask(request)
            if (result != null) {
                if ("0" == result.code) {
                    if (result.data != null) {
                        val data = result.data!!
                        initChildrenView(removeEmptyData(data as MutableList<TaskFilterEntity>))
                    } else {
                        showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                    }
                } else {
                    showErrorToasty(
                        result.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                }
            } else {
                httpResultNull()
            }
        }
    }

    //移除空项
    internal fun removeEmptyData(data: MutableList<TaskFilterEntity>): MutableList<TaskFilterEntity> {
        // First inserts a checked "全部"/"ALL" entry at index 0 of each non-null value list. It then
        // removes entries whose MC or LB is non-null but only whitespace. Entries with null fields
        // stay. The list is changed in place and the same list is returned.
        data.forEach { entity ->
            entity.value?.let {
                it.add(0, FilterDetailBean().apply {
                    this.MC = "全部"
                    this.LB = "ALL"
                    this.isCheck = true
                })
            }
            entity.value?.iterator()?.let {
                while (it.hasNext()) {
                    // Null elements are skipped with continue, so they stay in the list.
                    val next = it.next() ?: continue
                    if ((next.MC != null && next.MC!!.trim().isEmpty()) || (next.LB != null && next.LB!!.trim()
                            .isEmpty())
                    ) {
                        // The iterator's remove is used so the list can be changed safely while it
                        // is being walked; the inserted ALL entry has non-blank text and always
                        // survives.
                        it.remove()
                    }
                }
            }
        }
        return data
    }

    internal fun initFilterModel():FilterModel{
        val model = FilterModel()
        model.status = this.mStatus
        // Starting with an empty mutable list lets the click callback's filterBean?.let branches
        // run and add keys.
        model.filterBean = mutableListOf()
        return model
    }

}
