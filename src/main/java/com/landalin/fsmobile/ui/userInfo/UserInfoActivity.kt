/*
 * Shows an employee's information screen. It names its layout and title, binds the view model as
 * BR.viewModel, and in initData fills three fields from the intent via ARouter before passing them
 * on.
 */
package com.landalin.fsmobile.ui.userInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityUserInfoBinding

import org.koin.androidx.viewmodel.ext.android.getViewModel

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding, UserInfoViewModel>() {

    init {
        mActivityTitle = R.string.text_employee_info
    }

    /**
     * These plain fields are assigned directly by the injector and keep their initial values when
     * the intent lacks the matching extra.
     */
    @JvmField
    var mNodeName = ""

    @JvmField
    var mNodeHRNo = ""

    @JvmField
    var mTaskDataStr = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_user_info
    }

    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return BR.viewModel
    }

    override fun initViewModel(): UserInfoViewModel {
        return getViewModel()
    }

    override fun initData() {
        // Injection must come first, otherwise initVariable would receive the fields' initial
        // values instead of the intent's extras.
        ARouter.getInstance().inject(this)
        mViewModel.initVariable(mNodeName, mNodeHRNo, mTaskDataStr)
    }
}
