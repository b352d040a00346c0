/*
 * Supplies this module's Koin modules. At init it also registers a destroy listener under the key
 * "BillCommon". The listener removes each HistoryFlowCache status entry whose key contains the
 * simple class name of the destroyed activity.
 */
package com.landalin.billcommon

import android.app.Activity
import android.app.Application
import com.landalin.basecode.IModuleApl
import com.landalin.basecode.utils.Utils
import com.landalin.billcommon.widget.HistoryFlowCache
import org.koin.core.module.Module

class BillModuleApl : IModuleApl {

    /**
     * 加载koin注入的模块
     */
    override fun loadAppModules(): List<Module> {
        return appModule
    }

    override fun init(application: Application) {
        // 清理带缓存
        Utils.activityLifecycle.addListener(
            "BillCommon",
            object : Utils.OnActivityDestroyListener {
                override fun onDestroy(activity: Activity?) {
                    val activityCls = activity?.javaClass?.simpleName ?: ""
                    // filterKeys builds a separate map, so entries are removed from statusCache
                    // without iterating over it at the same time.
                    val newMap = HistoryFlowCache.statusCache.filterKeys {
                        it.contains(activityCls)
                    }
                    if (newMap.isNotEmpty()) {
                        newMap.keys.forEach {
                            HistoryFlowCache.remove(it)
                        }
                    }
                }
            })
    }
}
