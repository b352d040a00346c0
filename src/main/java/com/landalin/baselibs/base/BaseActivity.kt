/*
 * Gives data-bound activities a broadcast listener that is active only in the foreground: onResume
 * registers a new receiver for the app-update and wakeup actions, and onPause unregisters and
 * drops it. An update broadcast has its extras copied into an update bean and shown as an update
 * dialog. A wakeup broadcast calls an overridable hook that routes to the AIUI screen unless a
 * subclass declines.
 */
package com.landalin.baselibs.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.base.BaseCodeActivity
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.utils.LogUtils
import com.landalin.baselibs.Constant
import com.vector.update_app.NotifyAction
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppHttpUtil
import com.vector.update_app.UpdateAppManager

abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseCodeActivity<V, VM>() {

    /**
     * App更新返回广播接受者
     */
    private var mAppUpdateReceiver: AppReceiver? = null

    /**
     * 广播接受者
     */
    private inner class AppReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Any other action falls through the when and is ignored.
            when (intent.action) {
                NotifyAction.NOTIFY_APP_UPDATE_ACTION -> {
                    LogUtils.d("UpdateApp", "收到了App需要升级的广播，即将显示升级弹窗")
                    showUpdateAppDialog(intent)
                }
                Constant.ReceiverAction.WAKEUP_ACTION -> {
                    notifyWakeupAIUI()
                }
            }
        }

    }

    /**
     * 显示App升级弹窗
     */
    private fun showUpdateAppDialog(intent: Intent) {
        // Absent extras leave the matching bean fields null, since getStringExtra returns null for
        // missing keys.
        val updateAppBean = UpdateAppBean()
        updateAppBean.apkFileUrl = intent.getStringExtra("apk_download_url")
        updateAppBean.newVersion = intent.getStringExtra("new_version")
        updateAppBean.targetSize = intent.getStringExtra("file_size")
        updateAppBean.update = "Yes"
        updateAppBean.setConstraint(true)
        updateAppBean.updateLog = intent.getStringExtra("version_content")
        // The bean's download URL doubles as the update URL, and exceptions from the manager are
        // only printed.
        UpdateAppManager.Builder()
            .setActivity(this)
            .setUpdateUrl(updateAppBean.apkFileUrl)
            .handleException { e -> e.printStackTrace() }
            .setHttpManager(UpdateAppHttpUtil())
            .build()
            .setUpdateAppBean(updateAppBean)
            .showDialogFragment()
    }

    override fun onResume() {
        super.onResume()
        //注册广播接收器
        mAppUpdateReceiver = AppReceiver()
        (mAppUpdateReceiver as AppReceiver).apply {
            // Registering here and unregistering in onPause pairs each registration with one
            // removal, so a paused activity shows no dialog and ignores wakeups.
            LocalBroadcastManager.getInstance(this@BaseActivity).registerReceiver(this,
                IntentFilter().apply {
                    addAction(NotifyAction.NOTIFY_APP_UPDATE_ACTION)
                    addAction(Constant.ReceiverAction.WAKEUP_ACTION)
                })
        }
    }

    override fun onPause() {
        super.onPause()
        //取消注册广播
        mAppUpdateReceiver?.let{
            // Clearing the field after unregistering lets the next onResume start from a fresh
            // receiver.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        mAppUpdateReceiver = null
    }

    /**
     * 通知AIUI被唤醒了
     */
    protected open fun notifyWakeupAIUI(){
        // Subclasses can return false from isNeedGoAIUI to skip navigation, or override this
        // method to replace it.
        if(isNeedGoAIUI()){
            ARouter.getInstance().build("/aiui/main").navigation()
        }
    }

    protected open fun isNeedGoAIUI() = true
}
