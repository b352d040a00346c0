/*
 * View model for the main screen that turns bottom-menu selections into the androidshow value of
 * the matching config entry, checks at start-up whether the login is still valid, and signals an
 * error dialog when no menu config exists.
 */
package com.landalin.fsmobile.ui.main

import android.view.MenuItem
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.binding.BindingConsumer
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.httpLaunch
import com.landalin.fsmobile.ui.login.LoginActivity
import com.landalin.shareddatamodule.EnvironmentVariable

class MainViewModel(
    val mMainRepository: MainRepository,
) : BaseViewModel(mMainRepository) {

    ////视图模型
    var navigationItem = SingleLiveEvent<String>()
    var mConfigMenuErrorDialog = SingleLiveEvent<Any?>()

    ////命令工厂
    var onNavigationItemCommand = BindingCommand(object : BindingConsumer<MenuItem> {
        override fun call(t: MenuItem) {
            // The menu item id is used directly as the index into the config list, so ids must be
            // 0-based positions in that list; for example, id 2 selects the third entry.
            navigationItem.value = mMainRepository.getMainConfig()[t.itemId].androidshow
        }
    })

    /**
     * 判断登录是否过期
     */
    fun checkLoginIsExpired() {
        val isNoPasswordLogin = EnvironmentVariable.getProperty("isNoPasswordLogin", "0")
        // The flag is reset to "0" once it has been used, so only the very next check skips
        // re-login.
        if (isNoPasswordLogin == "1") {
            EnvironmentVariable.setProperty("isNoPasswordLogin", "0")
        } else {
            //登录
            httpLaunch {
                // If the silent login fails, the user is sent to LoginActivity and the main screen
                // is closed.
                mMainRepository.checkLogin(loginFail = {
                    startActivity(LoginActivity::class.java)
                    finishActivity()
                })
            }
        }
    }

    fun checkConfigMenu() {
        val mainConfig =
            mMainRepository.getMainConfig()
        // An empty list covers both a missing config and a failed parse, and either case fires the
        // error dialog event.
        if (mainConfig.isEmpty())
            mConfigMenuErrorDialog.call()
    }

}
