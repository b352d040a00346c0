/*
 * Shows a pattern-lock screen in one of three modes picked by an int extra: checking the stored
 * gesture before login, setting a first gesture, or replacing it. The companion launchers put the
 * mode into the intent, and initData copies it into mType through ARouter. initData then
 * configures GestureLockLayout for that mode and reacts to its callbacks. A passed check calls the
 * view model's startLogin. A finished reset saves the digits to EnvironmentPreference and posts a
 * sticky GestureEvent(true). The view model's close event either opens LoginActivity or posts a
 * GestureEvent, depending on the mode.
 */
package com.landalin.fsmobile.ui.gesturelogin

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.utils.LogUtils
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityGestureLoginBinding
import com.landalin.fsmobile.ui.login.LoginActivity
import com.landalin.fsmobile.widget.CheckGesturePasswordDialog
import com.landalin.fsmobile.widget.LoginTypeDialog
import com.landalin.me.widget.gesture.GestureLockLayout
import com.landalin.me.widget.gesture.GestureLockLayout.TextHolder
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.SimpleDateFormat
import java.util.Date

class GestureLoginActivity : BaseActivity<ActivityGestureLoginBinding, GestureLoginViewModel>() {
    /**
     * Posted sticky, so a subscriber that registers after this activity finishes still gets it.
     * The flag is true after a gesture is stored or after closing in update mode, and false when
     * closing in reset or any unknown mode.
     */
    class GestureEvent(var flag : Boolean) {}

    private lateinit var loginType: LoginTypeDialog
    /**
     * Built only when too many checks have failed, then reused if that happens again.
     */
    val checkGesturePassword: CheckGesturePasswordDialog by lazy {
        CheckGesturePasswordDialog(this)
    }

    init {
        setDarkFont(true)
    }

    companion object {
        /**
         * These values travel under PARAMS_TYPE, which must stay equal to the key the injector
         * reads into mType.
         */
        const val TYPE_CHECK = 2
        const val TYPE_RESET = 1       //设置手势
        const val TYPE_UPDATE_PASSWORD = 3  //更换手势
        const val PARAMS_TYPE = "mType"

        fun startActivityForCheck(context: Context) {
            val intent = Intent(context, GestureLoginActivity::class.java)
            intent.putExtra(PARAMS_TYPE, TYPE_CHECK)
            context.startActivity(intent)
        }

        fun startActivityForReset(context: Context) {
            val intent = Intent(context, GestureLoginActivity::class.java)
            intent.putExtra(PARAMS_TYPE, TYPE_RESET)
            context.startActivity(intent)
        }
        fun startActivityForUpdate(context: Context) {
            val intent = Intent(context, GestureLoginActivity::class.java)
            intent.putExtra(PARAMS_TYPE, TYPE_UPDATE_PASSWORD)
            context.startActivity(intent)
        }
    }

    @JvmField
    var mType: Int? = TYPE_CHECK

    override fun getLayoutRes(): Int = R.layout.activity_gesture_login

    override fun initVariableId() = BR.viewmodel

    override fun initViewModel() = getViewModel<GestureLoginViewModel>()

    override fun initViewObservable() {
        super.initViewObservable()
        // Runs after initData has injected mType, so this title and gestureResultShow follow the
        // launched type.
        mBaseContentLayout.tvTitle.text =
            when (mType) {

                TYPE_RESET -> getString(R.string.text_setting_gerture)
                TYPE_UPDATE_PASSWORD -> getString(R.string.tv_logintype_gesture_update)
                TYPE_CHECK -> getString(R.string.text_gesture_login)
                else -> ""
            }
        observe(mViewModel.uiChange.showMoreEvent) {
            loginType.show()
        }
        mViewModel.gestureResultShow.value = mType != TYPE_CHECK
        // Check mode falls back to the password login screen. The other modes just report back to
        // the caller and close.
        observe(mViewModel.uiChange.closeActivityEvent) {
            when (mType) {
                TYPE_RESET -> {
                    EventBus.getDefault().postSticky(GestureEvent(false))
                    finish()
                }
                TYPE_CHECK -> {
                    startActivity(Intent(this,LoginActivity::class.java))
                    finish()
                }
                TYPE_UPDATE_PASSWORD -> {
                    EventBus.getDefault().postSticky(GestureEvent(true))
                    finish()
                }
                else ->{
                    EventBus.getDefault().postSticky(GestureEvent(false))
                    finish()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Must run before any read of mType below, since it replaces the default with the launched
        // mode.
        ARouter.getInstance().inject(this)
        LogUtils.e("GestureLoginActivity", "TYPE_CHECK==" + (mType == TYPE_CHECK) + "--ShowGesture==" + EnvironmentPreference.showGesture)
        if (mType == TYPE_CHECK){
            mDataBinding.gestureLockLayout.setShowDraw(EnvironmentPreference.showGesture)
        }

        loginType = LoginTypeDialog(this)

        if (mType == TYPE_CHECK) {
            // With no stored gesture, check mode does no check setup, so the greeting and the
            // comparison mode stay unset.
            if (!TextUtils.isEmpty(mViewModel.gesturePassword.get())) {
                mDataBinding.tvGestureContent.text = getTimeStr()
                // The greeting depends on the current hour. The layout then compares each drawn
                // pattern with this stored digit string.
                mDataBinding.gestureLockLayout.setCheckPasswordMode(mViewModel.gesturePassword.get()!!)
            }
        } else if (mType == TYPE_RESET || mType == TYPE_UPDATE_PASSWORD) {
            mDataBinding.tvGestureDesc.text = TextHolder.RESET_PASSWORD
            mDataBinding.gestureLockLayout.setResetMode()
            mDataBinding.tvGestureContent.text = TextHolder.REST_PASSWORD
            mDataBinding.tvGestureMore.visibility = View.GONE
        }

        mDataBinding.gestureLockLayout.setOnGestureListener(object:GestureLockLayout.OnGestureListener {
            override fun onPasswordFinish(password: MutableList<Int>) {
                // Mirrors the drawn nodes into the small preview grid.
                mDataBinding.gllShow.refreshPwdKeyboard(password)
            }

            override fun sendMessage(content: String, color: Int, showAnimator: Boolean) {
                mDataBinding.tvGestureDesc.setTextColor(color)
                mDataBinding.tvGestureDesc.text = content
                if (showAnimator) {
                    animate(mDataBinding.tvGestureDesc)
                }
            }

            override fun resetPasswordSuccess(list: List<Int>) {
                // Joins the node indices with no separator, so [0, 4, 8, 5] is saved as "0485".
                val buffer = StringBuffer()
                for (number in list) {
                    buffer.append(number)
                }

                if (mType == TYPE_RESET) {
                    // Only first-time setup appends ",GestureLogin" to the comma-joined login type
                    // list. Update mode leaves the list unchanged.
                    EnvironmentPreference.loginType = EnvironmentPreference.loginType + ",GestureLogin"
                }

                EnvironmentPreference.userGesturePassword = buffer.toString()
                EventBus.getDefault().postSticky(GestureEvent(true))
                finish()
            }

            override fun overResetCount(maxRestCount: Int) {
            }

            override fun checkGesturePasswordSuccess() {
                // In reset mode, a passed check switches the layout to drawing a new pattern. In
                // check and update modes it starts the login through the view model.
                if (mType == TYPE_RESET) {
                    mDataBinding.tvGestureContent.text = TextHolder.REST_PASSWORD
                    mDataBinding.gestureLockLayout.setResetMode()
                } else {
                    mViewModel.startLogin()
                }
            }

            override fun overMaxCheckCount() {
                // The screen closes when the dialog is dismissed.
                checkGesturePassword.show()
                checkGesturePassword.setOnDismissListener {
                    finish()
                }
            }
        })
    }

    /**
     * 抖动动画
     *
     * @param view 文本对象
     */
    private fun animate(view: View) {
        // Shakes the view by translationX: -20, 20, -20, then back to 0 px, over 300 ms at
        // constant speed.
        val animator = ObjectAnimator
            .ofFloat(view, "translationX", -20.0f, 20f, -20f, 0f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    private fun getTimeStr(): String {
        var timeStr = ""
        val currentTime = Date(System.currentTimeMillis())
        // "HH" yields 0–23. For example, 12:30 gives 12, which maps to morning, and 13:05 maps to
        // afternoon. Valid hours never reach the else branch.
        val formatter = SimpleDateFormat("HH")
        val hourText = formatter.format(currentTime)
        val timeHour = Integer.parseInt(hourText)
        timeStr = when (timeHour) {
            in 0..12 -> resources.getString(R.string.text_morning)
            in 13..18 -> resources.getString(R.string.text_aftermoon)
            in 19..23 -> resources.getString(R.string.text_evening)
            else -> ""
        }
        return timeStr
    }

}
