/*
 * Turns the subclass's menu config into an ordered map from tab title to ARouter postcard and
 * publishes it once through a SingleLiveEvent. TabLayoutFragment observes that event to build its
 * pages.
 */
package com.landalin.taskdispose.ui.tablayoutfragment

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.baselibs.base.MainConfigResponse

abstract class TabLayoutViewModel : BaseViewModel() {

    abstract fun getFragmentConfig(): List<MainConfigResponse>?

    val mInitFragment = SingleLiveEvent<LinkedHashMap<String, Postcard>>()

    open fun initConfig() {
        mInitFragment.value = LinkedHashMap<String, Postcard>().apply {
            getFragmentConfig()?.let {
                for (response in it) {
                    // Items whose route is blank or only whitespace get no tab. If a title
                    // repeats, the later postcard replaces the earlier one but keeps its original
                    // tab position.
                    response.androidshow.takeIf { show -> show.trim().isNotEmpty() }?.let { route ->
                        this[response.getTitle()] = ARouter.getInstance().build(route).apply {
                            // menuType is added as a string extra only when it is non-empty.
                            if (response.menuType.isNotEmpty()) {
                                withString("menuType", response.menuType)
                            }
                        }
                    }
                }
            }
        }
    }

    fun buildingFragment(): Postcard {
        return ARouter.getInstance().build("/app/fragment/building")
    }
}
