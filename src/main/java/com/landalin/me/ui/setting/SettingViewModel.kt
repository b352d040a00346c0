/*
 * Holds the click commands that the settings layout binds. Each command wraps a BindingAction that
 * runs on click and opens a fixed ARouter path with no arguments. The logout command also calls
 * LogOutUtil and, once its callback reports the result, either opens the login screen or shows an
 * error.
 */
package com.landalin.me.ui.setting

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.fsmobile.utils.LogOutUtil

class SettingViewModel : BaseViewModel()
{
	val backlogCommand = BindingCommand<View.OnClickListener>(BindingAction {
		ARouter.getInstance().build("/me/BacklogSourceActivity").navigation()
	})
	
	val securityCommand = BindingCommand<View.OnClickListener>(BindingAction {
		ARouter.getInstance().build("/me/setting/account/SecurityActivity").navigation()
	})
	
	val messageCommand = BindingCommand<View.OnClickListener>(BindingAction {
		ARouter.getInstance().build("/me/messageNotification").navigation()
	})
	
	val generalCommand = BindingCommand<View.OnClickListener>(BindingAction {
		ARouter.getInstance().build("/me/setting/account/GeneralSettingActivity").navigation()
	})
	
	val aboutCommand = BindingCommand<View.OnClickListener>(BindingAction {
		ARouter.getInstance().build("/navigation/activity/about").navigation()
	})
	
	val loginOutCommand = BindingCommand<View.OnClickListener>(BindingAction {
		// Loading is shown before the logout call and hidden first thing in its callback, so it
		// ends whether or not logout succeeds.
		startGlobalLoading()
		LogOutUtil.logOut(BaseContext.application) { isSucceed ->
			stopGlobalLoading()
			if (isSucceed)
			{
				showToasty("退出成功")
				// NEW_TASK with CLEAR_TASK drops the existing back stack, so Back from login
				// cannot return to screens opened before logout.
				ARouter.getInstance().build("/app/activity/LoginActivity")
					.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
					.navigation()
				finishActivity()
			}
			else
			{
				// On failure the user stays on this screen with no navigation.
				showErrorToasty("退出失败！")
			}
		}
	})
}
