/*
 * Holds the employee shown on the detail screen and a back command that finishes the activity; the
 * activity sets employeeInfo from its intent extra.
 */
package com.landalin.fsmobile.ui.contacts.info

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.fsmobile.ui.contacts.model.data.Employee

class EmployeeViewModel : BaseViewModel() {

    var employeeInfo: MutableLiveData<Employee> = MutableLiveData()

    var backListener = BindingCommand<View.OnClickListener>(BindingAction { finishActivity() })

}
