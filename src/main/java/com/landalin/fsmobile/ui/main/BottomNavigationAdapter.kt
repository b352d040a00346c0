/*
 * Turns a list of menu configs into bottom navigation items through a data-binding attribute and
 * creates one routed fragment per entry, keyed by its route. The entry whose route equals the
 * saved main fragment is also stored under SHOW and becomes the selected item. The map is posted
 * as a sticky EventBus event, so the hosting activity gets it even if it registers later.
 */
package com.landalin.fsmobile.ui.main

import android.view.Menu
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.ui.FuncBuildingFragment
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

object BottomNavigationAdapter {
    /**  show 代表当前展示的 fragment**/
    const val SHOW = "current_show_fragment"

    @JvmStatic
    @BindingAdapter("navigationData")
    fun BottomNavigationView.navigationData(mainConfigBean: List<MainConfigResponse>) {
        itemIconTintList = null
        val fragmentMap = LinkedHashMap<String, Fragment>()
        mainConfigBean.forEachIndexed { index, menuConfig ->
            try {
                // Blank routes become "empty" plus the index, for example "empty2", so each one
                // gets its own map key.
                menuConfig.androidshow = if (menuConfig.androidshow.trim().isEmpty()) {
                    "empty$index"
                } else {
                    menuConfig.androidshow
                }
                menu.add(Menu.FIRST, index, index, menuConfig.getTitle())
                    .setIcon(ContextCompat.getDrawable(context, menuConfig.getIcon()))

                val fragment = ARouter.getInstance().build(menuConfig.androidshow).navigation() as Fragment
                fragmentMap[menuConfig.androidshow] = fragment

                // 默认选中的item
                if (EnvironmentPreference.getMainFragment() == menuConfig.androidshow) {
                    fragmentMap[SHOW] = fragment
                    selectedItemId = index
                }
            } catch (e: Exception) {
                // If the icon, the routing or the cast throws, the key maps to a
                // FuncBuildingFragment instead.
                fragmentMap[menuConfig.androidshow] = FuncBuildingFragment()
            }
        }

        EventBus.getDefault().postSticky(fragmentMap)
    }
}
