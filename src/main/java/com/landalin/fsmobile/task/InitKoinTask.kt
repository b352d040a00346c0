/*
 * Sets up dependency injection for the app. Twelve feature module classes become a list of
 * IModuleApl objects, each one gets the application through init, and Koin is then started with
 * the app's own modules combined with the ones the feature entries supply. It runs on the main
 * thread, and because startKoin may be called only once per process, this task must run once and
 * before anything resolves a dependency.
 */
package com.landalin.fsmobile.task

import android.app.Application

import com.landalin.basecode.IModuleApl
import com.landalin.basecode.loadChildModules
import com.landalin.basecode.mutableInstanceListOf
import com.landalin.billcommon.BillModuleApl
import com.landalin.dbmodule.DBModuleApl
import com.landalin.fsmobile.utils.appModule
import com.landalin.home.HomeModuleApl
import com.landalin.im.IMModuleApl
import com.landalin.invoice.InvoiceApl
import com.landalin.lib_task.task.Task
import com.landalin.me.MeModuleApl
import com.landalin.module_aiui.AIUIModuleApl
import com.landalin.module_collaborative.CollaborativeApl
import com.landalin.module_travelmanage.TravelManageApl
import com.landalin.taskdispose.TaskModuleApl
import com.landalin.travelmanage.TravelApl
import com.landalin.work.WorkModuleApl

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class InitKoinTask(private val application: Application) : Task() {
    /**
     * The list is built when the task object is constructed, not when run is called.
     */
    private val moduleList: MutableList<IModuleApl> = mutableInstanceListOf(
        TaskModuleApl::class, MeModuleApl::class, HomeModuleApl::class,
        WorkModuleApl::class, DBModuleApl::class,
        InvoiceApl::class, BillModuleApl::class, IMModuleApl::class, CollaborativeApl::class,TravelManageApl::class,AIUIModuleApl::class,
        TravelApl::class
    )


    override fun run() {
        // Every module's init runs before startKoin, so this setup cannot resolve Koin
        // dependencies yet.
        moduleList.forEach {
            it.init(application)
        }
        startKoin {
            androidContext(application)
            modules(
                loadChildModules(
                    list = moduleList,
                    moduleList = appModule.toMutableList()
                )
            )
        }
    }

    override fun runOnMainThread(): Boolean {
        return true
    }
}
