/*
 * Edits or creates an approval authorization record. initData injects the JSON string extra,
 * parses it into an AuditResponse held by the view model, and sets the mode and the "always" flag.
 * Click handlers, each throttled to 500 ms, open pickers that write chosen values straight into
 * that shared record. A slide-in agent panel, a calendar dialog and a delete confirmation all
 * report back through callbacks.
 */
package com.landalin.me.ui.authorize.approve

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import android.view.animation.AnimationUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.widget.CalendarChangeListener
import com.landalin.basecode.widget.getCalendarDialog
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.dialog.ConfirmDailog
import com.landalin.baselibs.dialog.OnDialogClickListener
import com.landalin.billcommon.http.response.AuditResponse
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityApproveAuthorizeEditBinding
import com.landalin.me.ui.authorize.approve.dialog.SelectBusinessFlowPopup
import com.landalin.me.ui.authorize.approve.select.AgentSelectFragment
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 审批转授权操作 编辑界面.
 *
 */
class ApproveAuthorizeEditActivity :
    BaseActivity<ActivityApproveAuthorizeEditBinding, ApproveAuthorizeEditViewModel>() {

    init {
        isNeedDefaultTitle = false
    }

    //    授权数据(JSON)
    @JvmField
    var approveAuthorizeStr = ""

    override fun getLayoutRes(): Int = R.layout.activity_approve_authorize_edit

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): ApproveAuthorizeEditViewModel = getViewModel()

    override fun getCustomTitleBar(): Int = R.id.rflApproveAuthorizeEdit

    override fun initData() {
        super.initData()
        // Must run before approveAuthorizeStr is read, because the injector is what fills that
        // field from the intent extras.
        ARouter.getInstance().inject(this)
        val approveAuthorize = approveAuthorizeStr.let {
            val type = object : TypeToken<AuditResponse>() {}.type
            Gson().fromJson<AuditResponse>(it, type)
        }
        // type is 0 when parsing gives null and 1 otherwise, and approveAuthorize is never left
        // null because a new AuditResponse is used in its place.
        mViewModel.let { viewMdel ->
            viewMdel.type.value = if (approveAuthorize == null) 0
            else 1
            viewMdel.approveAuthorize.set(approveAuthorize ?: AuditResponse())
            // True only when END_TIME is exactly the string "99991231"; any other value, including
            // null, gives false.
            viewMdel.alwaysAuthorize.value =
                viewMdel.approveAuthorize.get()?.END_TIME == "99991231"
        }
    }

    @SuppressLint("CheckResult")
    override fun initViewObservable() {
        super.initViewObservable()
//        返回键
        RxView.clicks(mDataBinding.ivBack).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { super.onBackPressed() }
//        授权单据
        RxView.clicks(mDataBinding.tvSelectFlow).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The callback copies FLOW_BH into FLOW_ID, along with FLOW_MC and the whole item.
                // It changes the held object in place instead of calling set().
                SelectBusinessFlowPopup(this) {
                    (mViewModel.approveAuthorize.get() ?: AuditResponse()).let { authorize ->
                        authorize.FLOW_ID = it.FLOW_BH
                        authorize.FLOW_MC = it.FLOW_MC
                        authorize.Business = it
                    }
                }.show()
            }
        //        代理人
        RxView.clicks(mDataBinding.tvSelectAgent).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
//                展示出来 AgentSelect
                val showAnimation =
                    AnimationUtils.loadAnimation(mDataBinding.tvSelectAgent.context, R.anim.push_bottom_in)
                mDataBinding.flAgentSelect.startAnimation(showAnimation)
                mDataBinding.flAgentSelect.visibility = View.VISIBLE
                // replace puts a new AgentSelectFragment into flAgentSelect on every click. The
                // first lambda runs on a pick: it copies USER and NAME into TO_USER and TO_USER_MC
                // and closes the panel. The second lambda only closes it.
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.flAgentSelect,
                        AgentSelectFragment({
                            mViewModel.approveAuthorize.get().let { authorize ->
                                authorize?.TO_USER =  it.USER
                                authorize?.TO_USER_MC =  it.NAME
                            }
//                            自动关闭
                            hideAgentSelect()
                        }) {
//                隐藏 AgentSelect
                            hideAgentSelect()
                        }
                    ).commit()
            }
//        授权时间
        RxView.clicks(mDataBinding.tvSelectStartTime).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                showGrantedTimeDialog(DateType.Start)
            }
//        授权时间
        RxView.clicks(mDataBinding.tvSelectEndTime).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                showGrantedTimeDialog(DateType.End)
            }
//        删除
        RxView.clicks(mDataBinding.tvDeleteApproveAuthorize).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // deleteAudit runs only from onSure; cancelling just dismisses the dialog.
                ConfirmDailog(this, object : OnDialogClickListener {
                    override fun onCancel(dialog: Dialog?) {
                        dialog?.dismiss()
                    }

                    override fun onSure(dialog: Dialog?) {
                        mViewModel.deleteAudit()
                        dialog?.dismiss()
                    }
                }).apply {
                    setChildView(R.layout.diaog_layout_confirm_delete_approve_authorize)
                    onCancelClick(R.id.tv_cancel)
                    onSureClick(R.id.tv_sure)
                }.show()
            }
    }

    /**
     * While the agent panel is visible, Back closes the panel instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (mDataBinding.flAgentSelect.visibility == View.VISIBLE) {
            hideAgentSelect()
        } else
            super.onBackPressed()
    }

    /**
     * Sets the panel to GONE right after starting the slide-out animation. The fragment stays
     * attached until the next replace.
     */
    fun hideAgentSelect() {
        //                隐藏 AgentSelect
        val hideAnimation =
            AnimationUtils.loadAnimation(this, R.anim.push_bottom_out)
        mDataBinding.flAgentSelect.startAnimation(hideAnimation)
        mDataBinding.flAgentSelect.visibility = View.GONE
    }

    /**
     * 展示选择授权的时间
     *
     * @param dateType DateType
     */
    private fun showGrantedTimeDialog(dateType: DateType) {
        // Opens the calendar on the record's current START_TIME or END_TIME. The dateType captured
        // here also picks which field the selected string is written back to, so a start pick
        // never touches END_TIME.
        getCalendarDialog(
            this,
            when (dateType) {
                DateType.Start -> mViewModel.approveAuthorize.get()?.START_TIME
                DateType.End -> mViewModel.approveAuthorize.get()?.END_TIME
            },
            object : CalendarChangeListener {
                override fun onCalendarChange(message: String) {
                    when (dateType) {
                        DateType.Start -> {
                            mViewModel.approveAuthorize.get()?.START_TIME = message
                        }
                        DateType.End -> {
                            mViewModel.approveAuthorize.get()?.END_TIME = message
                        }
                    }
                }

            }
        ).show()
    }

    companion object {
        /**
         * Must match the field name and the key the generated injector reads.
         */
        const val PARAMS_APPROVE = "approveAuthorizeStr"
    }
}
