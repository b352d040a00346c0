/*
 * Edits one field of a user record: the ID number, the office phone or the mobile phone. The
 * record arrives as JSON through ARouter. initViewObservable injects the route extras and parses
 * the record. It closes the screen when the record lacks F_HRBH or F_UNITID, or when no edit type
 * is given. Otherwise it sets the title and the allowed input characters for that type, then
 * passes the type and record to the view model.
 */
package com.landalin.me.ui.info

import android.annotation.SuppressLint
import android.text.method.DigitsKeyListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.base.BaseActivity
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityPersonalInfoUpdateBinding
import com.landalin.me.ui.info.model.data.QueryUserInfo
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

class PersonalInfoUpdateActivity : BaseActivity<ActivityPersonalInfoUpdateBinding, PersonalInfoUpdateViewModel>() {

    init {
        isNeedDefaultTitle = false
    }

    override fun getLayoutRes(): Int = R.layout.activity_personal_info_update

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): PersonalInfoUpdateViewModel = getViewModel()

    override fun getCustomTitleBar(): Int = R.id.tbPersonalInfoUpdate

    companion object {
        const val EDIT_INFO_TYPE: String = "editInfoType"
        const val USER_INFO: String = "userInfo"
    }

    /**
     * ARouter.inject fills this from the EDIT_INFO_TYPE extra; the initializer is the value before
     * injection.
     */
    @Autowired(name = EDIT_INFO_TYPE)
    @JvmField
    var mEditInfoType: PersonalInfoUpdateViewModel.EditInfoType? = PersonalInfoUpdateViewModel.EditInfoType.ID_NO
    /**
     * JSON of a QueryUserInfo; it is parsed in initViewObservable.
     */
    @Autowired(name = USER_INFO)
    @JvmField
    var mUserInfo: String? = ""

    @SuppressLint("CheckResult")
    override fun initViewObservable() {
        super.initViewObservable()

        // This must run before mUserInfo and mEditInfoType are read below, or they keep their
        // initial values.
        ARouter.getInstance().inject(this)

        // throttleFirst drops taps within 500 ms of the last accepted one, so a double tap goes
        // back only once.
        RxView.clicks(mDataBinding.ivBack)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                super.onBackPressed()
            }

        // Gson returns null for an empty string, so the default "" falls back to QueryUserInfo();
        // that, like "{}", has a blank F_HRBH and ends in the toast and finish.
        val info = mUserInfo?.let {
            Gson().fromJson<QueryUserInfo>(it, object : TypeToken<QueryUserInfo>() {}.type)
        } ?: QueryUserInfo()
        if (info.F_HRBH.isNullOrBlank() || info.F_UNITID.isNullOrBlank()) {
            ToastyUtils.show(getString(R.string.text_user_info_incomplete))
            finish()
            // The return stops title and view model setup on a finishing activity.
            return
        }
        if (null == mEditInfoType) {
            finish()
            return
        }
        mDataBinding.tvTitleInfoUpdate.text = when (mEditInfoType) {
            PersonalInfoUpdateViewModel.EditInfoType.ID_NO -> getString(R.string.text_travel_credentials_no)
            PersonalInfoUpdateViewModel.EditInfoType.OFFICE_PHONE -> getString(R.string.text_travel_office_phone_number)
            PersonalInfoUpdateViewModel.EditInfoType.MOBILE_PHONE -> getString(R.string.text_travel_mobile_phone)
            else -> ""
        }

        // Only the listed characters can be typed, for example "010-1234" for an office phone.
        // Letters other than x and X (for ID_NO) are rejected.
        mDataBinding.etInput.keyListener = DigitsKeyListener.getInstance(
            when (mEditInfoType) {
                PersonalInfoUpdateViewModel.EditInfoType.ID_NO -> "0123456789xX"
                PersonalInfoUpdateViewModel.EditInfoType.OFFICE_PHONE -> "0123456789-"
                PersonalInfoUpdateViewModel.EditInfoType.MOBILE_PHONE -> "0123456789"
                else -> ""
            }
        )

        // The null case returned earlier, so the !! does not throw here.
        mViewModel.init(mEditInfoType!!, info)
    }
}
