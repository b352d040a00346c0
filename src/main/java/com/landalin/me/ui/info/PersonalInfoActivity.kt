/*
 * Shows a personal info screen: it loads user info for the id held in
 * EnvironmentPreference.SA_HRBH, then binds each value emitted by mUserDataResultAction to the
 * layout. That value is set by the view model's load and also by QueryUserInfo events from the
 * event bus, so both paths end in the same observer. Sticky bus events refresh the header after an
 * "upload_success" message and the org description after an org change.
 */
package com.landalin.me.ui.info

import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.bus.event.OrgChangedEvent
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityPersonalInfoBinding
import com.landalin.me.ui.info.model.data.QueryUserInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 个人信息
 */

class PersonalInfoActivity : BaseActivity<ActivityPersonalInfoBinding, PersonalInfoViewModel>() {

    init {
        isKeyboardEnable = true
        isRegisterEventBus = true
    }

    override fun getLayoutRes(): Int = R.layout.activity_personal_info

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): PersonalInfoViewModel = getViewModel()

    override fun initData() {
        super.initData()

        mViewModel.loadUserInfo(EnvironmentPreference.SA_HRBH)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBaseContentLayout.tvTitle.text = getString(R.string.text_personal_info)

        observe(mViewModel.mUserDataResultAction) {
            mDataBinding.userInfoItem = it
            // The card type is bound only when F_TYPE is null or empty; a filled F_TYPE gets no
            // further handling here.
            if(it.F_TYPE.isNullOrEmpty()) {
                mViewModel.bindCardTypeData(
                    0,
                    mDataBinding.tvCardType,
                    it,
                    false
                )
            }
        }
    }

    /**
     * Being sticky, this also receives a message posted before the activity registered; any string
     * other than "upload_success" is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getMessage(message: String) {
        if (message == "upload_success") {
            mViewModel.updateHeader()
        }
    }

    /**
     * Setting value directly needs the main thread, which ThreadMode.MAIN provides; it re-runs the
     * observer above and rebinds the layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(userInfo: QueryUserInfo) {
        mViewModel.mUserDataResultAction.value = userInfo
    }

    /**
     * The event's own fields are not read; the description comes from OrgChangedEvent's static
     * getter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getMessage(event: OrgChangedEvent) {
        mViewModel.orgDesc.value = OrgChangedEvent.getOrgDesc()
    }
}
