/*
 * Holds the state and switch handlers behind the login-type screen. Binding commands receive
 * switch and button changes, then check device fingerprint support or the stored gesture password
 * in EnvironmentPreference. They respond by editing loginType or by firing a uiChange event for
 * the activity to act on. loginType is cached in mLoginType, and each assignment through it is
 * also written to EnvironmentPreference.
 */
package com.landalin.fsmobile.ui.logintype

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.binding.BindingConsumer
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.utils.FingerprintUtils
import com.landalin.basecode.utils.LogUtils
import com.landalin.baselibs.preference.EnvironmentPreference

class LoginTypeViewModel : BaseViewModel() {

    /**
     * One-shot events observed by LoginTypeActivity. Only showOrDismissGesturePassword's payload
     * is read: true shows the update-gesture row and false hides it.
     */
    class UIChangeObservable {
        //跳转到重置手势密码画面
        var startGestureLoginForReset: SingleLiveEvent<Boolean> = SingleLiveEvent()

        //跳转到手势密码设置
        var startGestureLoginForSet: SingleLiveEvent<Boolean> = SingleLiveEvent()

        var showOrDismissGesturePassword: SingleLiveEvent<Boolean> = SingleLiveEvent()

        //关闭指纹开关
        var changeFingerPrintEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

        var showFingerDialogEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    }

    /**
     * The setter saves to the preference before caching, so the stored and cached values match
     * after each assignment.
     */
    var loginType : String
        get() {return mLoginType}
        set(value) {
            EnvironmentPreference.loginType = value
            mLoginType = value
        }

    private var mLoginType: String = EnvironmentPreference.loginType
    var uiChange: UIChangeObservable = UIChangeObservable()


    //显示手势密码功能
    val showGesture: MutableLiveData<Boolean> = MutableLiveData(EnvironmentPreference.showGesture)

    //手势密码功能的开关变化
    var onShowGestureSwitchCommand: BindingCommand<Boolean> =
        BindingCommand<Boolean>(BindingConsumer { aBoolean ->
            LogUtils.e("LoginTypeViewModel", aBoolean.toString())
            // Only the preference is written here; the showGesture LiveData keeps its initial
            // value.
            EnvironmentPreference.showGesture = aBoolean
        })

    //指纹开关变化
    var onFingerPrintSwitchCommand: BindingCommand<Boolean> =
        BindingCommand<Boolean>(BindingConsumer { aBoolean ->
            if (aBoolean) {
                //判断是否支持指纹登录
                val isSupport = FingerprintUtils.isSupportFingerprint(BaseContext.application)
                // If fingerprints are supported and not yet enabled, the fingerprint dialog opens;
                // if already enabled, nothing happens; if unsupported, the activity turns the
                // switch back off.
                if (isSupport) {
                    if(!loginType.contains("FingerprintLogin")) {
                        uiChange.showFingerDialogEvent.call()
                    }
                }else if (!isSupport){
                    uiChange.changeFingerPrintEvent.value = false
                }
            }else{
                if(loginType.contains("FingerprintLogin")) {
                    // For example, "FingerprintLogin,GestureLogin" becomes ",GestureLogin" and
                    // then "GestureLogin"; assigning loginType writes that same value to the
                    // preference again.
                    EnvironmentPreference.loginType = loginType.replace("FingerprintLogin","").replace(",","")
                    loginType = EnvironmentPreference.loginType
                }
            }

        })

    //手势密码功能的开关变化
    var onGestureLoginSwitchCommand: BindingCommand<Boolean> =
        BindingCommand<Boolean>(BindingConsumer { aBoolean ->
            if (aBoolean) {
                val isExistUserGesturePwd: Boolean =
                    !TextUtils.isEmpty(EnvironmentPreference.userGesturePassword)
                // With a stored gesture password, only the update row is shown and loginType is
                // left unchanged. GestureLogin is added only when the activity receives a
                // successful GestureEvent.
                if (isExistUserGesturePwd) {
                    //显示重置按钮
                    uiChange.showOrDismissGesturePassword.value = true;
                } else if (!isExistUserGesturePwd) {
                    //跳转到手势密码设置画面
                    uiChange.startGestureLoginForSet.call();
                }
            } else {
                // Removes GestureLogin and every comma, so "FingerprintLogin,GestureLogin" becomes
                // "FingerprintLogin".
                loginType = loginType.replace("GestureLogin","").replace(",","")
                //清空之前设置的手势密码
                EnvironmentPreference.userGesturePassword = ""
                //隐藏重置按钮
                uiChange.showOrDismissGesturePassword.value = false
            }
        })

    //重置手势密码功能
    var onUpdateGesturePassword: BindingCommand<View.OnClickListener> =
        BindingCommand(BindingAction {
            // In response, the activity opens GestureLoginActivity through startActivityForUpdate.
            uiChange.startGestureLoginForReset.value = true
        })
}
