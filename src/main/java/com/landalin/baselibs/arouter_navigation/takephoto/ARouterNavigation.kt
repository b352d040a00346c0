/*
 * Requests the camera permission through RxPermissions. On grant it sends the take-photo route,
 * optionally with a follow-up route and a selection count. On refusal it shows either a rationale
 * dialog or a dialog leading to the app's settings page.
 */
package com.landalin.baselibs.arouter_navigation.takephoto

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.landalin.basecode.permission.showJumpSettingDialog
import com.landalin.basecode.permission.showPermissionTipsDialog
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable

/**
 *
 * @FileName:
 *          com.landalin.baselibs.arouter_navigation.takephoto.ARouterNavigation
 *
 */
object ARouterNavigation {

    fun toTakePhoto(activity: FragmentActivity,routerPath: String? = null,selectNumber:Int = 9) {
        var disposable: Disposable? = null
        // With only CAMERA requested, requestEach emits a single result, so the callback below
        // runs once.
        disposable = RxPermissions(activity).requestEach(
            Manifest.permission.CAMERA
        ).subscribe { permission ->
            when {
                permission.granted -> {
                    //构造跳转的routers，如果传入了routers参数，则在照相完成后跳转到该页面
                    if (routerPath != null && routerPath.isNotEmpty()) {
                        ARouterNavigationUtils.onClickNavigation(INVOICE_TAKE_PHOTO_PATH, hashMapOf(
                            NEXT_PAGE_KEY to routerPath,
                            SELECT_NUMBER to selectNumber)
                        )
                    } else {
                        ARouterNavigationUtils.onClickNavigation(INVOICE_TAKE_PHOTO_PATH)
                    }
                }

                // The permission was denied but asking again is still allowed, so a tips dialog is
                // shown.
                permission.shouldShowRequestPermissionRationale -> {
                    showPermissionTipsDialog(activity, listOf(Manifest.permission.CAMERA))
                }

                else -> {
                    // Denied without a rationale, as after "don't ask again"; the dialog's
                    // settings action opens this app's details page.
                    showJumpSettingDialog(
                        activity,
                        listOf(Manifest.permission.CAMERA),
                        goSettings = {
                            activity.run {
                                val uri = Uri.parse("package:$packageName")
                                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
                            }
                        }
                    )
                }
            }

            // Null-checked because disposable is assigned only once subscribe has returned.
            disposable?.apply {
                if (!this.isDisposed) {
                    dispose()
                }
            }

        }
    }
}
