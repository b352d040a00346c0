/*
 * Shared logic for checking a verification code, where subclasses supply the account, the SMS type
 * and how a code is sent. Screens call checkVerificationCodeLength once so that mIsEnableClick
 * follows the code field. onClickNextStep posts the code to the server and moves to the
 * new-password route on success. onClickChangeType leaves this screen for email checking.
 */
package com.landalin.fsmobile.ui.forgetpassword.verificationcode

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.fsmobile.http.RetrofitClient

/**
 * Describe：验证码校验 的 ViewModel
 *
 */
abstract class BaseCheckViewModel : BaseViewModel() {

    //验证码输入框
    val mAccountNumber: ObservableField<String> = ObservableField()

    //验证码输入框提示
    val mAccountTips: ObservableField<String> = ObservableField()

    //显示忘记验证码如何获得
    val mPostShowFQTips: SingleLiveEvent<Any> = SingleLiveEvent()

    //下一步按钮是否可点击
    val mIsEnableClick: ObservableField<Boolean> = ObservableField(false)

    //忘记验证码如何获得
    val mProblemTipsVisible = ObservableField(View.GONE)

    //点击切换其他验证方式
    val mChangeCheckTypeVisible: ObservableField<Int> = ObservableField(View.GONE)

    // 验证码
    val mVerificationCode: ObservableField<String> = ObservableField("")

    /**
     * 点击忘记验证如何获得
     */
    fun onClickFQTips(){
        // Fires a payload-free event that the activity observes to open its tips dialog.
        mPostShowFQTips.call()
    }

    /**
     * 检测验证码长度信息
     */
    fun checkVerificationCodeLength() {
        // 验证码为空的监听
        mVerificationCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Only a length of exactly six enables the next button: "12345" and "1234567" give
                // false, "123456" gives true, and null also gives false.
                mIsEnableClick.set(if (mVerificationCode.get()?.length == 6) true else false)
            }
        })
    }

    /**
     * 点击切换其他验证方式
     */
    fun onClickChangeType(email: String) {
        val map =HashMap<String, Any>()
        map["EmailAccount"] =email
        ARouterNavigationUtils.onClickNavigation(
            "/app/activity/emailCheckActivity",map)
        // The current screen is closed after navigating, so going back skips it.
        finishActivity()
    }

    /**
     * 业务下一步
     */
    fun onClickNextStep() {
        launch {
            val params=JSONObject()
            // The account and SMS type come from the subclass, and unitid is always sent as
            // "0000".
            params["mobile"]=getAccountNumber()
            params["smstype"]=getSmsType()
            params["unitid"]="0000"
            params["validateCode"]=mVerificationCode.get()

            RetrofitClient.mServerApi.checkVerificationCode(params).run {
                this?.let {
                    if (this.code == "0") {
                        // Success needs both code "0" and non-null data; with null data a
                        // data-empty toast shows instead. The current screen stays open after
                        // navigating.
                        this.data?.let {
                            ARouterNavigationUtils.onClickNavigation(
                                "/app/activity/newPassword"
                            )
                        } ?: run { showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty)) }
                    } else {
                        showErrorToasty(
                            this.message
                                ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                        )
                    }
                } ?: run {
                    // A null response goes to httpResultNull with no navigation.
                    httpResultNull()
                }
            }
        }
    }

    // 获取用发送的账号信息（可能是邮箱或者手机号等）
    abstract fun getAccountNumber():String

    /// 发送验证码
    abstract fun sendVerificationCode()

    /**
     * 初始化信息
     */
    abstract fun initObserverFiled(account:String)

    // 获取发送验证码业务类型
    abstract fun getSmsType():String

}
