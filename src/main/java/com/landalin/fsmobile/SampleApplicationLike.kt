/*
 * Tinker application delegate that sets up the whole app when the process starts.
 * onBaseContextAttached installs MultiDex and then Tinker; onCreate fills the shared context
 * holders, copies bundled settings into preferences, starts crash reporting, initialises each
 * feature module and only then starts Koin with the modules they supply. The remaining init
 * helpers configure routing, push, loading views, downloads, UI and the launcher corner in a fixed
 * order, and a lifecycle callback records the most recently started Activity in StaticContext.
 * moduleList is the shared state: onCreate may append the AI module before every entry is
 * initialised and handed to Koin.
 */
package com.landalin.fsmobile

import android.app.ActivityManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.billy.android.loading.Gloading
import com.jaltatec.chat.LogUtils
import com.github.iielse.imageviewer.utils.Config
import com.huawei.hms.push.HmsMessaging
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection
import com.lky.toucheffectsmodule.TouchEffectsManager
import com.lky.toucheffectsmodule.types.TouchEffectsWholeType
import com.landalin.basecode.BaseContext
import com.landalin.basecode.adapter.GlobalAdapter
import com.landalin.basecode.ex.PreferencesExt
import com.landalin.basecode.ex.parsePlaceholder
import com.landalin.basecode.ex.statusBarHeight
import com.landalin.basecode.http.HeaderInterceptor
import com.landalin.basecode.language.MultiLanguageUtils
import com.landalin.basecode.loadChildModules
import com.landalin.basecode.mutableInstanceListOf
import com.landalin.basecode.utils.DesktopCornerUtil
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BillModuleApl
import com.landalin.dbmodule.DBModuleApl
import com.landalin.fsmobile.utils.getAppModule
import com.landalin.home.HomeModuleApl
import com.landalin.im.IMModuleApl
import com.landalin.imagewatcher.utils.OkHttpClientUtils
import com.landalin.invoice.InvoiceApl
import com.landalin.me.MeModuleApl
import com.landalin.module_aiui.AIUIModuleApl
import com.landalin.network.BaseRetrofitClient
import com.landalin.shareddatamodule.AppContext
import com.landalin.taskdispose.TaskModuleApl
import com.landalin.tinker.service.StaticContext
import com.landalin.tinker.util.SampleApplicationContext
import com.landalin.tinker.util.TinkerManager
import com.landalin.travelmanage.TravelApl
import com.landalin.work.WorkModuleApl
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.tinker.entry.DefaultApplicationLike
import com.tencent.tinker.lib.tinker.Tinker
import com.xiaomi.mipush.sdk.MiPushClient
import com.xuexiang.xui.XUI
import java.io.IOException
import java.util.Properties
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class SampleApplicationLike(
    application: Application?,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent?
) : DefaultApplicationLike(
    application, tinkerFlags, tinkerLoadVerifyFlag,
    applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent
) {

    /**
     * Feature modules initialised in onCreate and passed to Koin; it is mutable because onCreate
     * may append the AI module before either step.
     */
    private val moduleList = mutableInstanceListOf(
        TaskModuleApl::class,
        TravelApl::class,
        MeModuleApl::class,
        HomeModuleApl::class,
        WorkModuleApl::class,
        DBModuleApl::class,
        InvoiceApl::class,
        BillModuleApl::class,
        IMModuleApl::class
    )

    /**
     * Runs when the delegate is constructed, which is before onBaseContextAttached and onCreate.
     */
    init {
        //初始化触摸效果，加入所有类型View
        TouchEffectsManager.build(TouchEffectsWholeType.STATE).addViewType("ALL")
            .setListWholeType(TouchEffectsWholeType.STATE)
    }


    /**
     * install multiDex before install tinker
     * so we don't need to put the tinker lib classes in the main dex
     *
     * @param base
     */
    override fun onBaseContextAttached(base: Context) {
        super.onBaseContextAttached(base)
        MultiDex.install(base)

        //you must install multiDex whatever tinker is installed!
        SampleApplicationContext.application = application
        SampleApplicationContext.context = application


        TinkerManager.setTinkerApplicationLike(this)

        TinkerManager.initFastCrashProtect()
        //should set before tinker is installed
        TinkerManager.setUpgradeRetryEnable(true)

        //installTinker after load multiDex
        //or you can put com.tencent.tinker.** to main dex
        TinkerManager.installTinker(this)
        // The Tinker instance returned here is not kept.
        Tinker.with(application)
    }

    /**
     * Lets callers register Activity lifecycle callbacks on the Application through this delegate;
     * registerActivity uses it.
     */
    fun registerActivityLifecycleCallbacks(callback: Application.ActivityLifecycleCallbacks?) {
        application.registerActivityLifecycleCallbacks(callback)
    }

    /**
     * Copies every key/value pair from assets/setting.properties into the EnvironmentVariable
     * preferences, resolving placeholders first. The copy runs on the first start, while isFirst
     * is still "true", or whenever the file's IsReload is "true" or missing. An IOException, for
     * example from a missing asset, is printed and the copy is abandoned.
     */
    private fun loadSetting() {
        try {
            val preferencesExt = PreferencesExt("", "", "EnvironmentVariable")
            val isFirst = preferencesExt.getValue("isFirst", "true") as String
            val properties = Properties()
            val input = application.assets.open("setting.properties")
            properties.load(input)
            // Example: after the first start isFirst is "false", so a file with IsReload=false
            // skips the copy, while IsReload=true copies every entry again on each start.
            if ("true" == isFirst || "true" == properties.getProperty("IsReload", "true")) {
                properties.parsePlaceholder()
                val propertyNames = properties.propertyNames()
                while (propertyNames.hasMoreElements()) {
                    val name = propertyNames.nextElement() as String
                    val property = properties[name] as String?
                    Log.e("-----", "$name-----$property")
                    // Entries whose value is null are skipped rather than written.
                    if (property != null) {
                        preferencesExt.putValue(name, property)
                    }
                }
                // Marks the first run as done, so later starts copy only when the file's IsReload
                // allows it.
                preferencesExt.putValue("isFirst", "false")
                properties.setProperty("IsReload", "false")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters here: the context holders and the language-adjusted context are set first,
     * settings are copied before the initialisers that follow, and Koin starts only after every
     * module's init has run.
     */
    override fun onCreate() {
        super.onCreate()
        AppContext.setsInstances(application)
        BaseContext.application = application

        //确保获取资源的时候语言的设置是和用户选择的一致的
        BaseContext.application = MultiLanguageUtils.attachBaseContext(BaseContext.application)
        com.jaltatec.chat.Utils.init(application)
        MultiDex.install(application)
        loadSetting()
        initBugly()
        com.jaltatec.chat.AppContext().onCreate(application)
        LogUtils.getConfig().setLogSwitch(false)

        com.jaltatec.chat.Utils.init(application)
        com.landalin.basecode.utils.Utils.init(application)
        com.landalin.oldbasemodule.util.Utils.init(application)
        OkHttpClientUtils.getInstance().addInterceptor(HeaderInterceptor())

        // The AI module is appended before the init loop, so it is initialised and contributes
        // Koin definitions like the modules listed in the field.
        if (EnvironmentPreference.isAIOpen) {
            moduleList.addAll(mutableInstanceListOf(AIUIModuleApl::class))
        }

        //application中加入所有子module的初始化方法
        moduleList.map { it.init(application) }
        // startKoin依赖注入,要放在 IModuleApl.init 初始化的后面
        initKoin()

        initTwink()
        initARouter()
        initXiaoMiPush()
        initHuaweiPush()
        initGloading()
        initEventTrackingLog()
        initImageWatcher()
        initXUI()
        initDesktopCorner()
        registerActivity()
    }

    /**
     * Only onActivityStarted does work: each Activity is stored as the top Activity when it
     * starts, so the last one started wins. All other callbacks are empty.
     */
    private fun registerActivity() {
        //用于监听栈顶Activity
        registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
            }

            override fun onActivityStarted(activity: Activity) {
                StaticContext.setTopActivity(activity)
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    /**
     * 初始化桌面对外标识
     */
    private fun initDesktopCorner() {
        DesktopCornerUtil.init(
            application.packageName,
            EnvironmentPreference.appLauncherActivityPath,
            application
        )
    }

    /**
     * 初始化xui
     */
    private fun initXUI() {
        XUI.init(application) //初始化UI框架

        XUI.debug(false)  //关闭UI框架调试日志
    }

    private fun initEventTrackingLog() {}

    /**
     * OkDownload gets a connection factory built from the shared Retrofit OkHttp client's builder,
     * so downloads reuse that client's configuration. The singleton is set here, during startup,
     * before it is first used.
     */
    private fun initImageWatcher() {
        val builder = OkDownload.Builder(application).apply {
            connectionFactory(
                DownloadOkHttp3Connection.Factory()
                .setBuilder(BaseRetrofitClient.httpClient.newBuilder())
            )
        }
        OkDownload.setSingletonInstance(builder.build())

        // The image viewer's transition offset equals the status bar height, and the viewer uses a
        // dark status bar.
        Config.TRANSITION_OFFSET_Y = application.statusBarHeight()
        Config.STATUS_BAR_DARK = true
    }

    /**
     * Crash reports are tagged with the user id and name that EnvironmentPreference holds at
     * startup; later changes to those values are not pushed here.
     */
    private fun initBugly() {
        CrashReport.initCrashReport(application)
        CrashReport.setUserId(EnvironmentPreference.userID)
        CrashReport.putUserData(application, "UserName", EnvironmentPreference.userName)
        CrashReport.enableBugly(true)
    }

    private fun initGloading() {
        // Gloading debug output is off, and GlobalAdapter supplies the default loading, error and
        // empty views.
        Gloading.debug(false)
        Gloading.initDefault(
            GlobalAdapter()
        )
    }

    private fun initHuaweiPush() {
        val msg = HmsMessaging.getInstance(application)
        // 此接口开启Push服务
        msg.isAutoInitEnabled = true
    }

    /**
     * Xiaomi push is registered only in the main process. The app id and key are read from
     * preferences, with the given default strings used when those keys are absent.
     */
    private fun initXiaoMiPush() {
        if (shouldInit()) {
            MiPushClient.registerPush(
                application, PreferencesExt().getValue(
                    "xiaoMiPushAppId", "XIAOMI_PUSH_APP_ID"
                ) as String?, PreferencesExt().getValue(
                    "xiaoMiPushAppKey", "XIAOMI_PUSH_APP_KEY"
                )
                        as String?
            )
        }
    }


    private fun initARouter() {
        ARouter.init(application)
    }

    private fun initTwink() {
        // Refresh layouts created later use these header and footer classes by default, looked up
        // by class name.
        TwinklingRefreshLayout.setDefaultHeader(ProgressLayout::class.java.name)
        TwinklingRefreshLayout.setDefaultFooter(LoadingView::class.java.name)
    }

    /**
     * This must follow the module init loop. loadChildModules builds the Koin module list from
     * moduleList and the app module, so a module added to moduleList after this call would not
     * reach Koin.
     */
    private fun initKoin() {
        startKoin {
            androidContext(application)
            modules(loadChildModules(moduleList, getAppModule()))
        }
    }

    /**
     * 只在main进程上调用小米push
     *
     */
    private fun shouldInit(): Boolean {
        // Returns true only if a running process has both this process's pid and the application's
        // main process name; otherwise it returns false.
        val am = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
        val mainProcessName: String = application.getApplicationInfo().processName
        val myPid: Int = android.os.Process.myPid()
        // Example: in a secondary process the pid still matches but the process name differs, so
        // the loop ends and false is returned.
        for (info in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    override fun getResources(resources: Resources?): Resources {
        // Every resources lookup goes through the basecode getResources helper; a null argument
        // throws at the !! assertion.
        return com.landalin.basecode.utils.getResources(resources!!)
    }
}
