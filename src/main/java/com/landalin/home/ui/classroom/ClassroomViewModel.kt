/*
 * An empty view model for the tab host that adds nothing to BaseViewModel.
 */
package com.landalin.home.ui.classroom

import com.landalin.basecode.base.BaseViewModel

class ClassroomViewModel: BaseViewModel() {
}
