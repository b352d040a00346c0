/*
 * Holds the login screen's form state in observable fields bound to the layout, and turns button
 * clicks into validation, navigation or one-shot UI events. A login click checks the user name,
 * the password and the privacy checkbox in that order, then calls login. login runs the
 * repository's passwordLogin and passes it the lambdas from successBlock and failBlock. Success
 * closes any open main activity, routes by route type and finishes this screen. Failure code "2"
 * publishes the stored login response for account activation, and any other failure reaches the
 * caller's error callback.
 */
package com.landalin.fsmobile.ui.login

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.alibaba.fastjson.JSONObject
import com.jaltatec.chat.Utils
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.binding.BindingConsumer
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.arouter_navigation.privacy_policy.ARouterNavigation
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.fsmobile.R
import com.landalin.fsmobile.ui.launcher.LauncherRouteTypeConstance
import com.landalin.me.ui.updatepassword.UpdatePasswordActivity
import java.util.HashMap

/**
 * Description:登陆页面业务逻辑实现
 */
open class LoginViewModel(private val mRepository: LoginRepository) : BaseViewModel() {
    // 用户名输入框内容
    var mUserName: ObservableField<String> = ObservableField(EnvironmentPreference.userName)

    // 密码输入框内容
    var mPassword: ObservableField<String> = ObservableField("")

    // 隐私政策勾选状态
    var mCheckedPrivacyAgreement: ObservableField<Boolean> = ObservableField(false)

    // 勾选隐私政策UI交互事件
    val mShakeEvent = SingleLiveEvent<Any?>()

    // 账号激活
    var mAccountActivation = SingleLiveEvent<JSONObject?>()

    // 更多操作按钮是否显示，手势/指纹登录时显示，否则隐藏
    private var mDisplayMoreBtn: ObservableField<Int> = ObservableField(View.GONE)

    fun setMDisplayMoreBtn(mDisplayMoreBtn: ObservableField<Int>) {
        this.mDisplayMoreBtn = mDisplayMoreBtn
    }

    /**
     * Builds a new field on every call from the stored login type, so a value such as
     * "GestureLogin" or one containing "FingerprintLogin" gives VISIBLE, and any other value gives
     * GONE.
     */
    fun getMDisplayMoreBtn() = ObservableField(
        if (EnvironmentPreference.loginType.contains("GestureLogin") ||
            EnvironmentPreference.loginType.contains("FingerprintLogin")
        ) View.VISIBLE else View.GONE
    )

    // 用户名删除按钮显示状态
    var clearBtnVisibility: ObservableInt = ObservableInt()

    // UI 交互事件
    var mUIChange = UIChangeObservable()

    /**
     * 用户名删除按钮事件
     */
    var clearUserNameOnClickCommand: BindingCommand<View.OnClickListener> = BindingCommand(object : BindingAction {
        override fun call() {
            mUserName.set("")
        }
    })
    /**
     * 输入框焦点改变时用户名删除按钮是否可见
     */
    var onFocusChangeCommand: BindingCommand<Boolean> = BindingCommand(object : BindingConsumer<Boolean> {
        // Losing focus sets INVISIBLE rather than GONE, so the clear button keeps its layout space
        // and the row does not shift.
        override fun call(t: Boolean) {
            if (t) {
                clearBtnVisibility.set(View.VISIBLE)
            } else {
                clearBtnVisibility.set(View.INVISIBLE)
            }
        }
    })

    /**
     * 密码显示隐藏按钮点击事件
     */
    var passwordShowSwitchCommand: BindingCommand<View.OnClickListener> = BindingCommand(object : BindingAction {
        override fun call() {
            // A null value counts as false, so the first click sets the event to true, showing the
            // password, and each later click flips it.
            mUIChange.pSwitchEvent.value = !(mUIChange.pSwitchEvent.value ?: false)
        }
    })

    /**
     * 密码修改点击事件
     */
    var passwordModifyCommand: BindingCommand<View.OnClickListener> = BindingCommand(object : BindingAction {
        override fun call() {
            startActivity(UpdatePasswordActivity::class.java)
        }
    })

    /**
     * 隐私政策点击事件
     */
    fun onClickPrivacyAgreement() {
        ARouterNavigation.jumpPrivacyPolicyH5()
    }

    /**
     * 忘记密码点击事件
     */
    fun onClickForgetPWd() {
        ARouterNavigationUtils.onClickNavigation("/app/activity/forgetPassword")
    }

    /**
     * 更多按钮点击事件
     */
    var moreOnClickCommand: BindingCommand<View.OnClickListener> = BindingCommand(object : BindingAction {
        override fun call() {
            mUIChange.moreEvent.value = true
        }
    })

    /**
     * 登录按钮点击事件
     */
    var loginOnClickCommand: BindingCommand<View.OnClickListener> = BindingCommand(object : BindingAction {
        override fun call() {
            // Only the first failing check reports and returns. An unchecked privacy box fires the
            // shake event instead of a toast.
            if (mUserName.get().isNullOrBlank()) {
                ToastyUtils.showError(getString(R.string.text_login_input_user_name))
                return
            }
            if (mPassword.get().isNullOrBlank()) {
                ToastyUtils.showError(getString(R.string.text_login_input_password))
                return
            }
            if (mCheckedPrivacyAgreement.get() == false) {
                mShakeEvent.call()
                return
            }
            // Errors that carry no message fall back to the generic unknown-error string.
            this@LoginViewModel.login(mUserName.get() ?: "", mPassword.get() ?: "") { msg ->
                ToastyUtils.showError(msg ?: getString(R.string.text_baselibs_unknow_error))
            }
        }
    })

    /**
     * 登录事件
     *
     * @param userName      用户名
     * @param userPassword  密码
     * @param errorBlock    失败回调
     */
    fun login(
        userName: String = EnvironmentPreference.userName,
        userPassword: String = EnvironmentPreference.userPassword,
        errorBlock: ((String?) -> Unit)? = null
    ) {
        // Resets the main fragment path to home before every attempt. Because login passes
        // successBlock() without a route type, success here always takes the default branch.
        EnvironmentPreference.mainFragment = "/main/fragment/home"
        // Exceptions thrown by the work go to errorCallback. Failure codes reported by the
        // repository go to failBlock instead, so both paths can reach the same errorBlock.
        launch(
            doWork = {
                mRepository.passwordLogin(userName, userPassword, successBlock(), failBlock(errorBlock))
            },
            errorCallback = {
                errorBlock?.invoke(it.message)
            }
        )
    }

    /**
     * 登录成功回调
     */
    fun successBlock(routeType: String? = null) = {
        //存在的主界面关闭掉
        val mainActivity = Utils.getActivityList().firstOrNull { it.localClassName.contains("MainActivity") }
        mainActivity?.finish()
        when (routeType) {
            // Each branch opens the main activity first and may stack a target on top of it. For
            // example, CREATE_EXPENSE_APPLY leaves the expense-apply page above main.
            LauncherRouteTypeConstance.CREATE_EXPENSE_APPLY -> {
                ARouterNavigationUtils.onClickNavigation("/app/activity/mainActivity")
                ARouterNavigationUtils.onClickNavigation("/travel/activity/expenseApply")
            }
            LauncherRouteTypeConstance.TravelApplyReimburse -> {
                ARouterNavigationUtils.onClickNavigation("/app/activity/mainActivity")
                // The approval summary page receives its title and the "clbx" menu type through
                // this parameter map.
                val param = HashMap<String, Any>()
                param["pageName"] = getString(R.string.text_home_clbx)
                param["menuType"] = "clbx"
                ARouterNavigationUtils.onClickNavigation("/travel/activity/approvesummary", param)
            }
            "003" -> {
                // The path is changed before main opens, so this route overrides the home value
                // that login set.
                EnvironmentPreference.mainFragment = "/main/fragment/task"
                ARouterNavigationUtils.onClickNavigation("/app/activity/mainActivity")
            }
            else -> {
                ARouterNavigationUtils.onClickNavigation("/app/activity/mainActivity")
            }
        }
        finishActivity()
    }

    /**
     * 登录失败回调
     */
    fun failBlock(errorBlock: ((String?) -> Unit)? = null) = {code: String, msg: String ->
        if (code == "2") {
            // Code "2" is not shown as an error. Observers of mAccountActivation receive the
            // repository's last login response to start activation.
            mAccountActivation.value = mRepository.mLoginResponse
        } else {
            // Any other code passes msg to errorBlock. When errorBlock is null, nothing is shown.
            errorBlock?.invoke(msg)
        }
    }

    /**
     * Groups the one-shot events the view observes. pSwitchEvent carries the password visibility
     * state, and moreEvent is set to true by each click on the more button.
     */
    inner class UIChangeObservable {
        var pSwitchEvent = SingleLiveEvent<Boolean?>()
        var moreEvent = SingleLiveEvent<Boolean?>()
    }
}
