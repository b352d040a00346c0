/*
 * Handles the photo source menu. The camera item navigates to photo taking through
 * ARouterNavigation, and the album item asks the activity for storage read permission with
 * GalleryOpenAction. The menu closes in every case.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import android.Manifest

import com.landalin.baselibs.arouter_navigation.takephoto.ARouterNavigation
import com.landalin.commonviews.widget.BottomMenuDialog
import com.landalin.module_travelmanage.R

/**
 * 拍照/相册选择菜单点击监听器
 */
class PhotoMenuItemListener (private val activity: ExpenseApplyActivity): Function2<BottomMenuDialog, Int, Unit> {
    override fun invoke(dialog: BottomMenuDialog, index: Int) {
        // index holds the chosen item's resource id, not a position, so it is matched against R.id
        // values. Any other id only closes the dialog.
        when (index) {
            R.id.menu_item_from_camera -> ARouterNavigation.toTakePhoto(activity)
            R.id.menu_item_from_photo_album -> {
                activity.requestPermission(true, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), GalleryOpenAction(activity))
            }
        }
        dialog.dismiss()
    }

}
