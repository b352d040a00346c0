/*
 * Debug Application that boots the travel-management module together with the database, bill and
 * invoice modules it runs alongside. onCreate first calls init on each module in moduleList, then
 * starts ARouter and Koin, registers default refresh header and footer classes, creates AppContext
 * and installs the Gloading adapter. Koin's module set comes from the same moduleList, so adding a
 * module to that list both initialises it and registers its dependencies.
 */
package com.landalin.module_travelmanage.debugs

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.billy.android.loading.Gloading
import com.jaltatec.chat.AppContext
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.lky.toucheffectsmodule.TouchEffectsManager
import com.lky.toucheffectsmodule.types.TouchEffectsWholeType
import com.landalin.basecode.IModuleApl
import com.landalin.basecode.adapter.GlobalAdapter
import com.landalin.basecode.loadChildModules
import com.landalin.basecode.mutableInstanceListOf
import com.landalin.billcommon.BillModuleApl
import com.landalin.dbmodule.DBModuleApl
import com.landalin.invoice.InvoiceApl
import com.landalin.module_travelmanage.TravelManageApl

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class TestApl : Application() {

    private val moduleList: List<IModuleApl> =
        mutableInstanceListOf(TravelManageApl::class,
            DBModuleApl::class,
            BillModuleApl::class,
            InvoiceApl::class
            )
    override fun onCreate() {
        super.onCreate()
        // map is used only for its side effect; the returned list is discarded.
        moduleList.map { it.init(this) }
        initARouter()
        initKoin()
        initTwink()

        AppContext().onCreate(this)

        Gloading.initDefault(GlobalAdapter())

    }

    private fun initARouter() {
        ARouter.init(this)
    }

    private fun initKoin() {
        startKoin {
            androidContext(this@TestApl)
            // loadChildModules turns the same module list into the Koin modules to load, so
            // startKoin runs only after each module's init.
            modules(loadChildModules(moduleList))

        }
    }

    /**
     * Runs during construction, before onCreate, so touch effects are configured before any module
     * init.
     */
    init {
        TouchEffectsManager.build(TouchEffectsWholeType.STATE).addViewType("ALL")
            .setListWholeType(TouchEffectsWholeType.STATE)
    }


    private fun initTwink() {
        // Defaults are given as class names, so the refresh layout creates its header and footer
        // from these classes.
        TwinklingRefreshLayout.setDefaultHeader(ProgressLayout::class.java.name);
        TwinklingRefreshLayout.setDefaultFooter(LoadingView::class.java.name);

    }
}
