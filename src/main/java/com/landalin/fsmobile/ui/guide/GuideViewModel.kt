package com.landalin.fsmobile.ui.guide

import com.landalin.billcommon.BillOptRepository
import com.landalin.fsmobile.ui.launcher.LauncherViewModel
import com.landalin.fsmobile.ui.login.LoginRepository

/**
 * The first-run guide's view model: after the last page it goes on the way the launcher does
 * (autoLogin), so it takes the launcher's repositories.
 */
class GuideViewModel(
    mLoginRepository: LoginRepository,
    mBillOptRepository: BillOptRepository
) : LauncherViewModel(mLoginRepository, mBillOptRepository)
