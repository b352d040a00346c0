/*
 * Forget-password screen for an HR number. On setup it makes the view model track the number for
 * the enable state, then shows a CheckHRNumberDialog each time the view model posts a dialog
 * request.
 */
package com.landalin.fsmobile.ui.forgetpassword.checkhrnumber

import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityForgetPasswordBinding
import com.landalin.fsmobile.widget.CheckHRNumberDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CheckHrNumberActivity : BaseActivity<ActivityForgetPasswordBinding, CheckHrNumberViewModel>() {
	override fun getLayoutRes() = R.layout.activity_forget_password

	override fun initVariableId() = BR.viewModel

	override fun initViewModel() = getViewModel<CheckHrNumberViewModel>()

	init {
		mActivityTitle = R.string.text_forget_password
	}

	override fun initParam() {
		mViewModel.checkExistHrNumber()
		// The view model posts one-entry maps: the key is the dialog mode ("1" with an email, "2"
		// without) and the value is the email, so first() on keys and values reads that one pair.
		observe(mViewModel.mShowDialog) { maps ->
			CheckHRNumberDialog(this@CheckHrNumberActivity).setDialogMode(maps.keys.first()).setEmail(maps.values.first()).show()
		}
	}
}
