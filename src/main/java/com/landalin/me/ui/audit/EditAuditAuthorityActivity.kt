/*
 * Drives the screen for adding or editing an audit authorization, choosing the mode from the
 * launch intent's "type" extra (0 add, 1 edit). The record being edited lives in the view model's
 * mAuditResponse. It is either a blank AuditResponse or one delivered by a sticky EventBus event.
 * The activity reacts to uiChange events from the view model by opening dialogs, toggling the
 * granted switch, showing toasts or finishing. Each dialog writes its choice back into the shared
 * view model.
 */
package com.landalin.me.ui.audit

import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.utils.TimeUtil
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.dialog.ConfirmDailog
import com.landalin.baselibs.dialog.OnDialogClickListener
import com.landalin.billcommon.http.response.AuditResponse
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityEditAuditAuthorityBinding
import com.landalin.me.ui.widget.AuditAuthorityBusinessFlowDialog
import com.landalin.me.ui.widget.MeAuditAgentDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 审批授权添加/编辑界面
 */
class EditAuditAuthorityActivity :
    BaseActivity<ActivityEditAuditAuthorityBinding, AuditAuthorizationViewModel>() {

    init {
        //是否需要标题栏
        isNeedDefaultTitle = true
        //是否注册 EventBus
        isRegisterEventBus = true
    }

    override fun getLayoutRes() = R.layout.activity_edit_audit_authority

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        setTitle()
    }

    /**
     * 设置标题（0 添加，1 编辑）
     */
    private fun setTitle() {
        // Any other type, such as the -1 used when the extra is missing, leaves the title
        // untouched.
        when (mViewModel.type) {
            0 -> mBaseContentLayout.tvTitle.text =
                resources.getText(R.string.audit_add_title)
            1 -> mBaseContentLayout.tvTitle.text =
                resources.getText(R.string.audit_edit_title)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.uiChange.finishEvent.observe(this, Observer{ finish() })
        // Koin's getViewModel here resolves in this activity's scope, so the dialog works on the
        // same AuditAuthorizationViewModel as mViewModel and sees the same record. A new dialog is
        // built on every event.
        mViewModel.uiChange.showBusinessDialogEvent.observe(this, Observer {
            businessFlowDialog =
                AuditAuthorityBusinessFlowDialog(
                    this,
                    this.getViewModel(AuditAuthorizationViewModel::class)
                )
            businessFlowDialog?.show()
        })
        mViewModel.uiChange.showAgentDialogEvent.observe(this, Observer {
            MeAuditAgentDialog(
                this,
                this.getViewModel(AuditAuthorizationViewModel::class)
            ).show()
        })
        // 0 选择开始时间，其余选择结束时间
        mViewModel.uiChange.showGrantedTimeDialogEvent.observe(this, Observer { it ->
            var calendarTime: String? = null
            val response = mViewModel.mAuditResponse.get()
            when (it) {
                0 -> {
                    calendarTime = response?.START_TIME
                }
                1 -> {
                    calendarTime = response?.END_TIME
                }
            }
            TimeUtil.instacne.getCalendarDialog(
                this,
                calendarTime,
                object : TimeUtil.CalendarChangeListener {
                    override fun onCalendarChange(message: String) {
                        // The picked string is written into whichever response object is held when
                        // the user confirms. If the field is empty at that moment, nothing is
                        // stored.
                        if (it == 0) {
                            mViewModel.mAuditResponse.get()?.START_TIME = message
                        } else {
                            mViewModel.mAuditResponse.get()?.END_TIME = message
                        }
                    }
                }).show()
        })
        mViewModel.uiChange.changeGrantedStatus.observe(this, Observer {
            mDataBinding.switchAuditEditGrantedOrNotSwitch.isChecked = it
        })
        // deleteAudit runs only from the sure button; cancel just closes the confirmation.
        mViewModel.uiChange.showDeleteAuditEvent.observe(this, Observer {
            ConfirmDailog(
                this,
                object : OnDialogClickListener {
                    override fun onCancel(dialog: Dialog?) {
                        dialog?.dismiss()
                    }

                    override fun onSure(dialog: Dialog?) {
                        mViewModel.deleteAudit()
                        dialog?.dismiss()
                    }
                })
                .setChildView(R.layout.diaog_layout_confirm_delete)
                .onCancelClick(R.id.tv_cancel)
                .onSureClick(R.id.tv_sure)
                .show()
        })
        mViewModel.uiChange.showToast.observe(this, Observer {
            getString(it).showToasty()
        })
    }

    override fun initParam() {
        super.initParam()
        // A missing extra gives -1, which is neither mode.
        mViewModel.type = intent.getIntExtra("type", -1)
        // Add mode starts from a blank record so the bindings have an object to fill.
        if (mViewModel.type == 0) {
            mViewModel.mAuditResponse.set(AuditResponse())
        }
    }

    /**
     * 获取跟随自己的ViewModel
     * @return AuditAuthorizationViewModel
     */
    override fun initViewModel(): AuditAuthorizationViewModel {
        return this.getViewModel()
    }

    /**
     * Because the subscription is sticky, an AuditResponse posted before this activity registered
     * is still delivered. Only edit mode keeps it. Any other type replaces it with a blank record,
     * so a leftover event cannot prefill an add form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getMessage(bean: AuditResponse) {
        if (mViewModel.type == 1) {
            mViewModel.mAuditResponse.set(bean)
        } else {
            mViewModel.mAuditResponse.set(AuditResponse())
        }
    }

    companion object {
        /**
         * The int passed here becomes the "type" that initParam reads.
         */
        fun startActivity(context: Context, type: Int) {
            val intent = Intent(context, EditAuditAuthorityActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Holds only the most recently shown business-flow dialog; each show event overwrites it.
     */
    private var businessFlowDialog: AuditAuthorityBusinessFlowDialog? = null

}
