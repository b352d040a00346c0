/*
 * Hosts the main screen, whose bottom navigation fragments arrive as a sticky EventBus map.
 * onLoadFragment adds them all hidden except the one under SHOW, and each selection from the view
 * model hides the SHOW fragment, shows the picked one and stores it under SHOW. Around that, the
 * activity starts two background services, asks for microphone permission for voice wake-up and
 * announces when that step ends, publishes a launcher shortcut, sets the status bar font colour,
 * draws unread badges and restarts itself on a language change.
 */
package com.landalin.fsmobile.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jaltatec.chat.GetHttpUtil
import com.jaltatec.chat.MessageService
import com.jaltatec.chat.SystemInfoService
import com.jaltatec.model.RefreshChatItemEvent
import com.jaltatec.utils.ServiceUtils
import com.gyf.immersionbar.ImmersionBar
import com.landalin.basecode.BaseContext
import com.landalin.basecode.binding.badgeview.ViewAdapter
import com.landalin.basecode.bus.event.Back2AppEvent
import com.landalin.basecode.bus.event.LeaveAppEvent
import com.landalin.basecode.bus.event.RestartAppEvent
import com.landalin.basecode.bus.event.StartWeakUpPSAIEvent
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.base.BaseFragmentActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.CCSQInitUtils
import com.landalin.baselibs.utils.UserUtils
import com.landalin.billcommon.bean.WaitCount
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityMainBinding
import com.landalin.fsmobile.event.MainRequestPermissionEndEvent
import com.landalin.fsmobile.ui.main.BottomNavigationAdapter.SHOW
import com.landalin.module_travelmanage.ui.expense_apply.ExpenseApplyActivity
import com.landalin.psailibrary.AIManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.vector.update_app.service.APPUpdateService
import com.xuexiang.xui.widget.textview.BadgeView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainActivity : BaseFragmentActivity<ActivityMainBinding, MainViewModel>() {
    // 双击退出
    private var backPressTime: Long = 0

    // 主页 fragment
    private var mFragmentMap = LinkedHashMap<String, Fragment>()

    // 底部消息数量
    private val mBottomBadgeView = mutableMapOf<String, BadgeView>()

    init {
        setRegisterEventBus(true)
        setNeedDefaultTitle(false)
        setNeedRequestPermission(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GetHttpUtil.getAllOfficialNumber(applicationContext)
    }

    /**
     * A new intent reaching the running activity does not rebuild it, so the first menu item is
     * checked again and its command is run through the view model.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 重新选中第一个底部菜单
        mDataBinding.bottomNavigationView.menu.getItem(0)?.let {
            it.isChecked = true
            mViewModel.onNavigationItemCommand.execute(it)
        }
    }

    override fun onResume() {
        super.onResume()
        //开启本应用后台服务；
        if (!ServiceUtils.isServiceRunning(applicationContext, SystemInfoService::class.java.canonicalName))
            startService(Intent(this, SystemInfoService::class.java))
        //开启消息服务
        if (!ServiceUtils.isServiceRunning(applicationContext, MessageService::class.java.canonicalName))
            startService(Intent(this, MessageService::class.java))
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_main
    }

    override fun initParam() {
        // 检查菜单配置
        mViewModel.checkConfigMenu()
        // restartApp sets RESTART_APP after a language change; the fresh instance then posts a
        // chat refresh and updates the application.
        if (intent.getBooleanExtra(RESTART_APP, false)) {
            EventBus.getDefault().post(RefreshChatItemEvent(0))
            BaseContext.updateApplication()
        }
        if (intent.getBooleanExtra(CHECK_LOGIN_TIME_OUT, false)) {
            // 检查登录是否过期
            mViewModel.checkLoginIsExpired()
        }
    }

    override fun initData() {
        //初始化默认车辆
        CCSQInitUtils.queryDefaultVehicleForResult(UserUtils.BXJB)
        // app升级
        APPUpdateService.startService(this)

        // 申请录音权限
        val isCanRequestNextPermission = startWeakUpPSAI()
        // 设置桌面快捷方式
        setDynamicShortcuts()
        //更新沉浸式状态栏颜色（初始默认在首页）
        val isDarkFont = EnvironmentPreference.getMainFragment() != "/main/fragment/home"
        // Runs on the lifecycle scope, so the delayed status bar update and the event are dropped
        // if the activity is destroyed within 500 ms.
        lifecycleScope.launch {
            delay(500)
            updateImmersionBar(isDarkFont)
            if (isCanRequestNextPermission) {
                // 通知获取权限结束
                sendMainRequestPermissionEnd()
            }
        }
    }

    /**
     * 设置桌面快捷方式
     */
    private fun setDynamicShortcuts() {
        // Shortcuts need API 25. They are published only when auto-login is on and the init flag
        // is set, and the flag is cleared afterwards, so later launches skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (EnvironmentPreference.getAutoLogin() && EnvironmentPreference.getInitShortcuts()) {
                val shortcutManager = getSystemService(ShortcutManager::class.java)
                val mainActivityIntent = Intent(this, MainActivity::class.java)
                // Every shortcut intent must carry an action; with two intents, the launcher opens
                // ExpenseApplyActivity with MainActivity beneath it in the back stack.
                mainActivityIntent.action = Intent.ACTION_VIEW
                val expenseApplyActivityIntent = Intent(this, ExpenseApplyActivity::class.java)
                expenseApplyActivityIntent.action = Intent.ACTION_VIEW
                val travelApplyShort = ShortcutInfo.Builder(this, "travelApply")
                    .setShortLabel(getString(R.string.text_travel_travel_application))
                    .setIcon(Icon.createWithResource(this, R.drawable.ccsq))
                    .setIntents(
                        arrayOf(
                            mainActivityIntent, expenseApplyActivityIntent
                        )
                    )
                    .build()
                shortcutManager!!.dynamicShortcuts = listOf(travelApplyShort)
                EnvironmentPreference.setInitShortcuts(false)
            }
        }
    }

    /**
     * 通过首页来更新状态栏颜色值
     * @param value true为黑色字体和图标
     */
    private fun updateImmersionBar(value: Boolean) {
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.statusBarDarkFont(value)
        mImmersionBar.init()
    }

    // 开启唤醒功能
    private fun startWeakUpPSAI(isNeedRequestPermission: Boolean = true): Boolean {
        if (!EnvironmentPreference.isAIOpen) return true
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startOpenWeakUp()
            return true
        } else if (isNeedRequestPermission) {
            requestPermission(false, arrayOf(
                Manifest.permission.RECORD_AUDIO
            ), {
                sendMainRequestPermissionEnd()
                startOpenWeakUp()
            }, {
                sendMainRequestPermissionEnd()
            })
            return false
        }
        return true
    }

    private fun sendMainRequestPermissionEnd() {
        EventBus.getDefault().post(MainRequestPermissionEndEvent())
    }

    private fun startOpenWeakUp() {
        // When wake-up triggers, a local "wakeup_action" broadcast is sent and listening stops; it
        // resumes only through another startWeakUpPSAI call.
        AIManager.startWeakUp {
            val intent = Intent()
            intent.action = "wakeup_action"
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            AIManager.stopWeakUp()
        }
    }

    override fun initViewObservable() {
        //底部 Bottom item 切换
        observe(mViewModel.navigationItem) {
            // Selections that arrive before onLoadFragment has delivered the map are ignored.
            if (mFragmentMap.size > 0) {
                // Needs the picked route present, or the !! throws; SHOW exists only if the saved
                // main fragment matched a menu route, so it is hidden only when present.
                val transaction = supportFragmentManager.beginTransaction()
                mFragmentMap[SHOW]?.let { shown -> transaction.hide(shown) }
                transaction.show(mFragmentMap[it]!!)
                    .commit()
                // Storing the new fragment under SHOW lets the next switch hide it; for example,
                // with home shown, picking route B hides home, shows B and stores B under SHOW.
                mFragmentMap[SHOW] = mFragmentMap[it]!!
            }
        }

        // 菜单配置错误
        observe(mViewModel.mConfigMenuErrorDialog) {
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle(getString(R.string.title_tips))
                .setMessage(getString(R.string.text_config_tips))
                .addAction(
                    getString(R.string.text_base_confirm)
                ) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }

    override fun initViewModel(): MainViewModel {
        return getViewModel()
    }

    override fun onBackPressed() {
        // Fragment back stack entries are popped as usual; otherwise leaving needs two presses
        // within 2000 ms. Presses at 10 000 and 11 500 ms leave, while a second press at 12 500 ms
        // only shows the toast again and starts a new window.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            val curTime = System.currentTimeMillis()
            if (curTime - backPressTime > 2000) {
                ToastyUtils.showInfo(getString(R.string.press_again_to_home))
                backPressTime = curTime
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * 加载 fragment
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadFragment(map: LinkedHashMap<String, Fragment>) {
        // Insertion order matters here. The adapter inserts each route before SHOW, so the SHOW
        // fragment, being the same instance, has already been added under its route tag and is
        // only shown. Each entry commits its own transaction.
        mFragmentMap = map
        for ((key, value) in map) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            if (key != SHOW) {
                fragmentTransaction.add(R.id.fragmentView, value, key)
                fragmentTransaction.hide(value)
            } else {
                fragmentTransaction.show(value)
            }
            fragmentTransaction.commit()
        }
        // Removing the sticky event stops a later registration from receiving the map and adding
        // the fragments a second time.
        EventBus.getDefault().removeStickyEvent(map)
    }

    /**
     * 设置icon未读消息数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: WaitCount) {
        try {
            val title = msg.title
            var badgeView: BadgeView? = null
            if (mBottomBadgeView.containsKey(title)) {
                badgeView = mBottomBadgeView[title]
            } else {
                // On first use of a title, the item views under the navigation view's first child
                // are scanned, and the badge is anchored to the view whose menu item has that
                // title. A title that matches no item leaves badgeView null, so nothing is drawn.
                val group = mDataBinding.bottomNavigationView.getChildAt(0) as ViewGroup
                val count = group.childCount
                for (i in 0 until count) {
                    if (mDataBinding.bottomNavigationView.menu.getItem(i).title == title) {
                        badgeView = BadgeView(this)
                        badgeView.setBadgeGravity(1)
                        badgeView.setTargetView(group.getChildAt(i))
                        badgeView.setBackground(9, Color.parseColor("#EA5A62"))
                        badgeView.setBadgeMargin(18, 5, 0, 0)
                        mBottomBadgeView[title] = badgeView
                    }
                }
            }

            badgeView?.let { bv ->
                with(ViewAdapter) { bv.bindBadgeView(null, msg.count) }
            }
        } catch (e: Exception) {
        }
    }

    // 语言切换
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMultiLanguageEvent(event: RestartAppEvent) {
        // Unregistering first stops this instance from handling more events while the new task
        // starts.
        destroyEventBus()
        restartApp()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartWeakUpPSAI(event: StartWeakUpPSAIEvent) {
        startWeakUpPSAI()
    }

    // 离开应用
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLeaveAppEvent(event: LeaveAppEvent) {
        if (EnvironmentPreference.isAIOpen) {
            AIManager.stopWeakUp()
        }
    }

    // 回到应用
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBack2AppEvent(event: Back2AppEvent) {
        // Passing false means returning to the app restarts wake-up without asking for permission
        // again.
        startWeakUpPSAI(false)
    }

    private fun restartApp() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(RESTART_APP, true)
        // NEW_TASK together with CLEAR_TASK finishes every activity in the task and starts a fresh
        // MainActivity, whose initParam sees RESTART_APP.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EnvironmentPreference.isAIOpen) {
            AIManager.stopWeakUp()
            AIManager.destroyWeakUp()
        }
    }
}

/**
 * These are the intent extra keys that initParam reads; restartApp writes RESTART_APP.
 */
const val CHECK_LOGIN_TIME_OUT = "checkLoginTimeOut"
const val RESTART_APP = "RestartApp"
