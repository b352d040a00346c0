/*
 * Exposes click commands for the security screen layout. Each one opens a fixed ARouter path with
 * no arguments and holds no state.
 */
package com.landalin.me.ui.setting.account

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand

class SecurityViewModel : BaseViewModel() {
    /**
     * BindingCommand wraps the action so the layout can bind it as a click handler.
     */
    val updatePasswordCommand = BindingCommand<View.OnClickListener>(BindingAction {
        ARouter.getInstance().build("/me/updatePassword").navigation()
    })
    val loginStyleCommand = BindingCommand<View.OnClickListener>(BindingAction {
        ARouter.getInstance().build("/mine/loginType").navigation()
    })
    val unlockCommand = BindingCommand<View.OnClickListener>(BindingAction {
        ARouter.getInstance().build("/navigation/activity/about").navigation()
    })
}
