/*
 * Holds the saved gesture password for the lock layout to compare against. Once the gesture is
 * accepted, it runs LoginViewModel's login with the stored account. The password is read from
 * EnvironmentPreference once, when the view model is built. The "more" button only fires
 * uiChange.showMoreEvent, so the observing screen switches the login mode.
 */
package com.landalin.fsmobile.ui.gesturelogin

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.ui.login.LoginRepository
import com.landalin.fsmobile.ui.login.LoginViewModel

/**
 * 手势登录: the stored gesture password the lock layout checks against; a right gesture logs in
 * with the stored account (startLogin).
 */
class GestureLoginViewModel(mRepository: LoginRepository) : LoginViewModel(mRepository) {

    // 已保存的手势密码
    val gesturePassword: ObservableField<String> = ObservableField(EnvironmentPreference.userGesturePassword)

    // 是否显示手势轨迹预览（设置、更换手势时显示）
    val gestureResultShow = MutableLiveData<Boolean>()

    val uiChange = UIChangeObservable()

    /**
     * 更多按钮点击事件: 切换登录方式
     */
    val onMoreClickCommand: BindingCommand<View.OnClickListener> = BindingCommand(object : BindingAction {
        override fun call() {
            uiChange.showMoreEvent.call()
        }
    })

    /**
     * 手势验证通过, 使用保存的账号密码登录
     */
    fun startLogin() {
        // Any message the login callback passes back is shown as an error toast; a null message
        // shows nothing.
        login { msg ->
            msg?.apply { ToastyUtils.showError(this) }
        }
    }

    inner class UIChangeObservable {
        val showMoreEvent = SingleLiveEvent<Any?>()
        val closeActivityEvent = SingleLiveEvent<Any?>()
    }
}
