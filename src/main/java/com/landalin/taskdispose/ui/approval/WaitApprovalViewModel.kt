/*
 * Declares a view model with no members beyond those it inherits from BaseViewModel.
 */
package com.landalin.taskdispose.ui.approval

import com.landalin.basecode.base.BaseViewModel

class WaitApprovalViewModel : BaseViewModel() {
}
