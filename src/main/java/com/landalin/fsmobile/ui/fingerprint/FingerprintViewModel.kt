/*
 * Reuses LoginViewModel's login and repository. startLogin passes login a block that opens
 * LoginActivity and finishes the current activity.
 */
package com.landalin.fsmobile.ui.fingerprint

import com.landalin.fsmobile.ui.login.LoginActivity
import com.landalin.fsmobile.ui.login.LoginRepository
import com.landalin.fsmobile.ui.login.LoginViewModel

class FingerprintViewModel(mRepository: LoginRepository) : LoginViewModel(mRepository) {

	fun startLogin() {
		login {
			startActivity(LoginActivity::class.java)
			finishActivity()
		}
	}

}
