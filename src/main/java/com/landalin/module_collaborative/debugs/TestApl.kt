/*
 * Debug Application that runs the collaborative module on its own. It calls init on each listed
 * module, then starts ARouter, then Koin with modules gathered from the same list, then AppContext
 * and the Gloading default adapter.
 */
package com.landalin.module_collaborative.debugs

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.billy.android.loading.Gloading
import com.jaltatec.chat.AppContext
import com.landalin.basecode.IModuleApl
import com.landalin.basecode.adapter.GlobalAdapter
import com.landalin.basecode.loadChildModules
import com.landalin.basecode.mutableInstanceListOf
import com.landalin.billcommon.BillModuleApl
import com.landalin.dbmodule.DBModuleApl
import com.landalin.module_collaborative.CollaborativeApl
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class TestApl : Application() {

    /**
     * The same list feeds both the init calls in onCreate and loadChildModules in initKoin, so a
     * module added here goes into both.
     */
    private val moduleList: List<IModuleApl> = mutableInstanceListOf(
        CollaborativeApl::class,DBModuleApl::class,BillModuleApl::class
    )

    override fun onCreate() {
        super.onCreate()

        moduleList.map {
            it.init(this)
        }
        //初始化路由
        initARouter()
        //依赖注入初始化
        initKoin()
        AppContext().onCreate(this)

        //Gloading缺省值
        Gloading.initDefault(GlobalAdapter())

    }

    private fun initARouter() {
        ARouter.init(this)
    }

    private fun initKoin() {

        startKoin {
            // Koin gets this Application as its Android context.
            androidContext(this@TestApl)

            val loadModules = loadChildModules(moduleList)
            modules(loadModules)
        }
    }
}
