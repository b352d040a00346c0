/*
 * Shows one employee's details: the Employee passed in the launching intent is pushed into the
 * view model that the layout binds to, and tapping the phone field opens the dialer. The layout,
 * title bar and binding variable come from overrides of the base activity.
 */
package com.landalin.fsmobile.ui.contacts.info

import android.content.Intent
import android.net.Uri
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityEmployeeBinding
import com.landalin.fsmobile.ui.contacts.model.data.Employee
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EmployeeActivity : BaseActivity<ActivityEmployeeBinding, EmployeeViewModel>() {
    override fun getLayoutRes(): Int = R.layout.activity_employee

    override fun getCustomTitleBar(): Int = R.id.contactsInfoTbHeader

    init {
        isNeedDefaultTitle = false
        isDarkFont = false
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): EmployeeViewModel = getViewModel()

    override fun initViewObservable() {
        super.initViewObservable()

        // This is null when the extra is missing; the nullable cast then makes the phone tap do
        // nothing.
        val employee = intent.getSerializableExtra("employeeInfo") as Employee?
        mViewModel.employeeInfo.value = employee

        // throttleFirst lets the first tap through and drops any further taps in the next 500 ms,
        // so a double tap opens the dialer once.
        RxView.clicks(mDataBinding.contactsTvPhone).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            val phone = employee?.phone
            if (!phone.isNullOrBlank()) {
                // ACTION_DIAL only fills the number into the dialer; the user still places the
                // call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }
        }
    }
}
