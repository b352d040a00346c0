/*
 * Wraps Android runtime permission requests around two Activity Result launchers that are
 * registered on a fragment or activity when the object is built, and unregistered when that host
 * reaches ON_DESTROY. requestPermission stores its arguments in the fields and launches the
 * multi-permission request. The result goes to requestMultiplePermissions, which splits the denied
 * permissions into those that may be asked again and those that need the settings screen, and
 * shows the matching dialog. Returning from settings with RESULT_CANCELED calls requestPermission
 * again with the stored values. This repeats until everything is granted or the user cancels. The
 * object must be created before the host is started, because registerForActivityResult rejects
 * registration after that point.
 */
package com.landalin.basecode.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 申请权限工具类
 *
 * 使用样例
 * ```
 * val permissions = PermissionManages(activity = this)
 * // or
 * val permissions = PermissionManages(fragment = this)
 *
 * permissions.requestPermission(
 *      // 是否必须开启、 不必须开启则直接执行 grantedPermission
 *      true,
 *      arrayOf(
 *          Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA
 *      ),
 *      grantedPermission= {
 *        // 权限已开启
 *      },
 *      alwaysDeniedCallBack = {
 *         // 设置权限时中途取消 或 返回
 *      },
 * )
 *
 * ```
 */
class PermissionManages constructor(
    activity: FragmentActivity? = null,
    fragment: Fragment? = null
) : LifecycleObserver {

    /**
     * Opens the app's system settings page; its result callback re-runs the stored request when
     * the page returns RESULT_CANCELED.
     */
    private var mActivityLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Runs the system multi-permission prompt; the result map of permission to granted goes to
     * requestMultiplePermissions.
     */
    private var mPermissionRequest: ActivityResultLauncher<Array<String>>? = null

    /**
     * Last requested permissions; requestPermission uses this as its default, so a call with no
     * arguments repeats the previous request.
     */
    private var mPermissions: Array<String> = arrayOf()

    /**
     * When false, the granted callback runs whatever the user answered, and no dialog is shown.
     */
    private var mNecessaryPermission: Boolean = false

    private var mGrantedPermission: (() -> Unit)? = null

    private var mAlwaysDeniedCallBack: (() -> Unit)? = null

    init {
        // Each host that is given registers an observer and both launchers.
        fragment?.let {
            fragment.lifecycle.addObserver(this)
            onRegisterPermission(fragment)
        }

        activity?.let {
            activity.lifecycle.addObserver(this)
            onRegisterPermission(activity)
        }
    }

    private fun onRegisterPermission(fragment: Fragment) {
        mActivityLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult: ActivityResult ->
            if (activityResult.resultCode == Activity.RESULT_CANCELED) {
                // Leaving the settings page with back normally gives RESULT_CANCELED, so the grant
                // state is checked again with the stored permissions and callbacks.
                this.requestPermission()
            }
        }
        mPermissionRequest = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) {
            // requireActivity is used because the dialogs and the rationale check need a
            // FragmentActivity.
            this.requestMultiplePermissions(it, fragment.requireActivity())
        }
    }

    private fun onRegisterPermission(activity: FragmentActivity) {
        mActivityLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_CANCELED) {
                this.requestPermission()
            }
        }
        mPermissionRequest = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) {
            this.requestMultiplePermissions(it, activity)
        }
    }

    /**
     * @param necessary          `true:必要权限、如果被拒绝则一直申请`
     * @param permissions        要申请的权限
     * @param grantedPermission  权限授予后执行回掉
     * @param alwaysDeniedCallBack 用户中途取消设置权限或被拒绝的执行的回掉
     */
    fun requestPermission(
        necessary: Boolean = mNecessaryPermission,
        permissions: Array<String> = mPermissions,
        grantedPermission: (() -> Unit)? = mGrantedPermission,
        alwaysDeniedCallBack: (() -> Unit)? = mAlwaysDeniedCallBack,
    ) {
        // An empty array stores nothing and launches nothing, so a call with no arguments before
        // any real request does nothing.
        if (permissions.isNotEmpty()) {
            mPermissions = permissions
            mNecessaryPermission = necessary
            mGrantedPermission = grantedPermission
            mAlwaysDeniedCallBack = alwaysDeniedCallBack
            mPermissionRequest?.launch(permissions)
        }
    }

    /**
     * activity 销毁资源
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Both launchers are released when the host is destroyed.
        mPermissionRequest?.unregister()
        mActivityLauncher?.unregister()
    }

    /**
     * 判断应用是否拒绝某项权限
     * 如果拒绝了某项权限的话，由于权限的限制需要给用户提示
     *
     * @param permissions 申请结果
     * @param activity     当前 FragmentActivity
     */
    private fun requestMultiplePermissions(
        permissions: Map<String, Boolean>,
        activity: FragmentActivity,
    ) {
        // For optional permissions, denial is ignored and the granted callback still runs.
        if (!mNecessaryPermission) {
            mGrantedPermission?.invoke()
            return
        }

        // 剔除同意的权限剩下拒绝的权限集
        val alwaysDeniedSet = permissions.filter { true == it.value }.keys.run {
            toList()
        }.let { set -> (permissions - set).keys }.toList()

        // 拒绝提示的权限集 (用户同意后可再次获取权限的权限集)
        val grantedSet = alwaysDeniedSet.filter {
            // shouldShowRequestPermissionRationale is true after an ordinary denial and false once
            // the user chose not to be asked again.
            val shouldShowPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            shouldShowPermissionRationale
        }

        // 拒绝并不提示的权限集 (请用户手动打开设置权限的权限集)
        val deniedPermissions = permissions - permissions.filter { true == it.value }.keys - grantedSet.toList()

        // Example: the result is {CAMERA=true, STORAGE=false, LOCATION=false}, and only STORAGE
        // may show a rationale. Then the denied list is [STORAGE, LOCATION], grantedSet is
        // [STORAGE] and deniedPermissions is {LOCATION=false}. The tips dialog comes first, and
        // the settings dialog appears only when no denied permission can be asked again.
        if (grantedSet.isNotEmpty()) {
            // 继续请求权限
            showPermissionTipsDialog(activity, grantedSet.toList()) {
                // Asks again for the whole stored array, including permissions that were already
                // granted.
                this.requestPermission()
            }
        } else if (deniedPermissions.isNotEmpty()) {

            // Cancel ends the flow through the always-denied callback. Settings opens this app's
            // details page, and returning from it re-triggers the request.
            showJumpSettingDialog(
                activity,
                deniedPermissions.keys.toList(),
                cancelAction = {
                    mAlwaysDeniedCallBack?.invoke()
                },
                goSettings = {
                    //// 跳转设置授权
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.packageName)
                    )
                    mActivityLauncher?.launch(intent)
                }
            )
        } else {
            // Reached only when every permission in the result was granted.
            mGrantedPermission?.invoke()
        }
    }
}
