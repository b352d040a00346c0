/*
 * Application logic run through Tinker's DefaultApplicationLike: two setup tasks run directly
 * while the base context is attached, the rest are handed to the TaskManager singleton in
 * onCreate, and the object then subscribes to the default EventBus so a LogoutEvent logs the user
 * out and sends the front activity to the login screen.
 */
package com.landalin.fsmobile

import android.app.Application
import android.content.Context
import android.content.Intent

import com.jaltatec.model.LogoutEvent
import com.landalin.basecode.utils.Utils
import com.landalin.fsmobile.task.ConfigSettingTask
import com.landalin.fsmobile.task.IitImageWatcherTask
import com.landalin.fsmobile.task.InitArouterTask
import com.landalin.fsmobile.task.InitBuglyTask
import com.landalin.fsmobile.task.InitDesktopCornerTask
import com.landalin.fsmobile.task.InitEventTrackingLogTask
import com.landalin.fsmobile.task.InitGloadingTask
import com.landalin.fsmobile.task.InitHuaweiPushTask
import com.landalin.fsmobile.task.InitKoinTask
import com.landalin.fsmobile.task.InitMultiDexTask
import com.landalin.fsmobile.task.InitTask
import com.landalin.fsmobile.task.InitTinkerTask
import com.landalin.fsmobile.task.InitTouchEffectsTask
import com.landalin.fsmobile.task.InitTwinkTask
import com.landalin.fsmobile.task.InitXUITask
import com.landalin.fsmobile.task.InitXiaoMiPushTask
import com.landalin.fsmobile.ui.login.LoginActivity
import com.landalin.fsmobile.utils.LogOutUtil
import com.landalin.lib_task.TaskManager
import com.tencent.tinker.entry.DefaultApplicationLike

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <pre>
 * Description:使用任务式排列管理启动顺序
 * </pre>
 */
class SampleApplicationLikeNew @JvmOverloads constructor(application: Application?, tinkerFlags: Int, tinkerLoadVerifyFlag: Boolean,      applicationStartElapsedTime: Long, applicationStartMillisTime: Long, tinkerResultIntent: Intent?) : DefaultApplicationLike(application,tinkerFlags,tinkerLoadVerifyFlag,applicationStartElapsedTime,applicationStartMillisTime,tinkerResultIntent) {
    override fun onBaseContextAttached(base: Context) {
        super.onBaseContextAttached(base)
        // MultiDex and Tinker are set up while the base context is attached, before any other task.
        InitMultiDexTask(base).run()
        InitTinkerTask(this, application).run()
    }

    override fun onCreate() {
        super.onCreate()
        // Tasks are registered in this order and start() is called once all are added; startLock
        // follows on the same instance.
        TaskManager.getInstance().add(InitTask(application))
                .add(ConfigSettingTask(application))

                .add(InitKoinTask(application))

                .add(InitBuglyTask(application))
                .add(IitImageWatcherTask(application))

                .add(InitArouterTask(application))
                .add(InitDesktopCornerTask(application))
                .add(InitEventTrackingLogTask(application)).add(InitGloadingTask())

                .add(InitHuaweiPushTask(application))
                .add(InitTouchEffectsTask()).add(InitTwinkTask())
                .add(InitXiaoMiPushTask(application))
                .add(InitXUITask(application))


                .start()

        TaskManager.getInstance().startLock()
        registerOfflineEventBus()
    }

    private fun registerOfflineEventBus() {
        // Registration happens only after the tasks are started, so a LogoutEvent posted earlier
        // does not reach onLogoutEvent.
        EventBus.getDefault().register(this)
    }

    /**
     * MAIN mode delivers the event on the main thread; navigation is passed to LogOutUtil.logOut
     * as a callback rather than done here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onLogoutEvent(event: LogoutEvent) {
        //登出
        LogOutUtil.logOut(application) {
            //跳转到登录页
            val activity = Utils.activityLifecycle
            val topActivity = activity.topActivity
            // With no activity in front, no login screen is opened; otherwise the event's type
            // travels as the "TYPE" extra.
            if (topActivity != null) {
                val intent = Intent()
                intent.putExtra("TYPE", event.type)
                // The explicit class is set from topActivity's context, so the intent is started
                // from an activity and needs no new-task flag.
                intent.setClass(topActivity, LoginActivity::class.java)
                topActivity.startActivity(intent)
            }
        }
    }
}
