/*
 * Shows an account-security screen that runs a queue of device checks and lists the devices logged
 * into the account. initViewObservable wires the back button, runs securityCheck once and again on
 * every pull-to-refresh, asks the view model for online accounts, and binds each device row to the
 * view model's list. securityCheck builds a new TaskQueue on each run and hands it to
 * SafeCheckService, whose listener drives the progress bar and status text. Each failing check
 * opens a dialog that cannot be dismissed, and its only button logs out and restarts at the login
 * screen.
 */
package com.landalin.fsmobile.ui.security

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.fsmobile.BR
import com.lzy.safecheck.ISafeCheck
import com.lzy.safecheck.SafeCheckService
import com.lzy.safecheck.TaskEvent
import com.lzy.safecheck.TaskQueue
import com.lzy.safecheck.listener.OnTaskListener
import com.lzy.safecheck.task.NetProxyCheckTask
import com.lzy.safecheck.task.RootCheckTask
import com.lzy.safecheck.task.SignCheckTask
import com.lzy.safecheck.task.SimulatorCheckTask
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.basecode.utils.LogUtils
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityAccountSecurityBinding
import com.landalin.fsmobile.databinding.ItemLayoutCurrentLoginDeviceBinding
import com.landalin.fsmobile.ui.login.LoginActivity
import com.landalin.fsmobile.ui.security.model.data.AccountDevice
import com.landalin.fsmobile.ui.security.task.DebugCheckTask
import com.landalin.fsmobile.ui.security.task.PageHackCheckTask
import com.landalin.fsmobile.utils.LogOutUtil
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding, AccountSecurityViewModel>() {

    /**
     * Turns off the base class's default title, so the layout's own bar returned by
     * getCustomTitleBar is used.
     */
    init {
        isNeedDefaultTitle = false
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun getLayoutRes(): Int = R.layout.activity_account_security

    override fun getCustomTitleBar(): Int = R.id.tbAccount

    override fun initViewModel(): AccountSecurityViewModel {
        return getViewModel()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // 返回按钮的点击
        RxView.clicks(mDataBinding.imAccountBack)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // throttleFirst keeps only the first tap in each 500 ms window, so a fast double
                // tap goes back only once.
                onBackPressed()
            }

        // 安全检查
        securityCheck()
        // Each refresh builds a new queue and reruns every check, and onComplete stops the refresh
        // spinner.
        mDataBinding.srlSecurity.setOnRefreshListener {
            securityCheck()
        }

        // 查询在线账号信息
        mViewModel.getOnLineAccount()
        // Read once here and captured by the adapter, so every row's binding receives the same
        // current-device id alongside its own device.
        val deviceId = EnvironmentPreference.lxDeviceId
        mDataBinding.rcvAccountLoginDevice.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        mDataBinding.rcvAccountLoginDevice.adapter = object :
            CmnRcvAdapter<AccountDevice>(this, R.layout.item_layout_current_login_device, mViewModel.accountDeviceListData) {
            override fun convert(holder: CmnViewHolder, t: AccountDevice, position: Int) {
                // bind returns the row view's binding, creating one if needed, and a null result
                // leaves the row unbound.
                val itemLayoutCurrentLoginDeviceBinding = DataBindingUtil.bind<ItemLayoutCurrentLoginDeviceBinding>(holder.itemView)
                itemLayoutCurrentLoginDeviceBinding?.let {
                    it.device = t
                    it.deviceId = deviceId

                    // 设备下线
                    RxView.clicks(it.tvDeviceOffline)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // Passes the row's client id, device id and its position at bind time
                            // to the view model.
                            mViewModel.takeTheDeviceOffline(t.clientId, t.deviceId, position)
                        }
                }
            }
        }

    }

    /**
     * 安全检查
     */
    private fun securityCheck() {

        // A new queue is built on each call, so a refresh never reuses tasks from an earlier run.
        val queue = TaskQueue()
        // interruptCheck is overridden with an empty body here and in the tasks below, and
        // failures are handled in onTaskEvent instead.
        queue.addTask(object : DebugCheckTask(this@AccountSecurityActivity) {
            override fun interruptCheck() {}
        })
        queue.addTask(object : PageHackCheckTask(this@AccountSecurityActivity) {
            override fun interruptCheck() {}
        })
        // Added as is, with only the activity and the fingerprint string and no interruptCheck
        // override.
        queue.addTask(SignCheckTask(this@AccountSecurityActivity, "62:C7:15:C9:4E:62:6E:DC:AE:D1:B3:44:DB:61:C3:38:3C:30:4D:0C"))// SHA1
        queue.addTask(object : RootCheckTask(this@AccountSecurityActivity) {
            override fun interruptCheck() {}
        })
        queue.addTask(object : SimulatorCheckTask(this@AccountSecurityActivity) {
            override fun interruptCheck() {}
        })
        queue.addTask(object : NetProxyCheckTask(this@AccountSecurityActivity, false) {
            override fun interruptCheck() {}
        })

        SafeCheckService.startCheck(queue, object : OnTaskListener {
            override fun onStart() {
                // A maximum of 100 steps matches the update(100, ...) target used in onComplete.
                mDataBinding.pbAccountSecurity.maxStepNum = 100
                mDataBinding.tvAccountInfo.text = getString(R.string.text_security_checking)
            }

            override fun onTaskEvent(iSafeCheck: ISafeCheck, taskEvent: TaskEvent) {
                LogUtils.e("onTaskEvent", "${taskEvent.tag} isCheckPass is ${taskEvent.isCheckPass}")
                // Each failing event opens its own dialog, so several failed checks stack several
                // dialogs, and setCancelable(false) keeps back presses and outside taps from
                // closing them.
                if (!taskEvent.isCheckPass) {
                    AlertDialog.Builder(this@AccountSecurityActivity)
                        .setTitle(R.string.text_travel_tips)
                        .setMessage(getString(R.string.text_security_peril))
                        .setPositiveButton(R.string.tv_slide_login_out) { _, _ ->
                            mLoadingHolder.showLoading()
                            // The callback hides the loading view and starts LoginActivity, and
                            // NEW_TASK with CLEAR_TASK empties the task so the back key cannot
                            // return here.
                            LogOutUtil.logOut(this@AccountSecurityActivity) {
                                mLoadingHolder.showLoadSuccess()

                                val loginIntent = Intent(this@AccountSecurityActivity, LoginActivity::class.java)
                                loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(loginIntent)
                            }
                        }
                        .setCancelable(false)
                        .show()
                }
            }

            override fun onComplete() {
                mDataBinding.srlSecurity.finishRefresh()
                // The bar animates to 100 over 2000, and the pass text is set in onAnimationEnd,
                // so it appears only after that animation finishes.
                mDataBinding.pbAccountSecurity.update(100, 2000, object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        mDataBinding.tvAccountInfo.text = getString(R.string.text_security_check_pass)
                    }
                })
            }
        })
    }
}
