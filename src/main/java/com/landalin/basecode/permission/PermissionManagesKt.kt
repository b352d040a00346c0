/*
 * Builds the QMUIDialog prompts shown by PermissionManages, and turns permission strings into
 * readable group names for their messages. showPermissionTipsDialog has a single confirm button
 * that re-asks. showJumpSettingDialog offers cancel or a jump to settings. Both pass the name set
 * from permissionName as a single format argument to a string resource. JvmName fixes the Java
 * class name that holds these top-level functions.
 */
@file:JvmName("PermissionManagesKt")

package com.landalin.basecode.permission

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.landalin.basecode.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * 显示部分权限说明 和 跳转设置页面的 dialog
 *
 * @param name  请权限的名字 集合
 * @param cancelAction  取消事件
 * @param goSettings    操作事件
 */
fun showJumpSettingDialog(
    context: FragmentActivity,
    name: List<String>,
    cancelAction: (() -> Unit)? = null,
    goSettings: (() -> Unit)? = null
) {

    // Several permissions of one group collapse to a single name here.
    val permissionName = context.permissionName(name)

    QMUIDialog.MessageDialogBuilder(context)
        .setTitle(context.getString(R.string.text_base_prompt))
        .setMessage(context.getString(R.string.permission_always_denied_alert, permissionName))
        .addAction(context.getString(R.string.text_base_log_off)) { dialog, _ ->
            dialog.dismiss()
            // The dialog is dismissed before the callback runs, so the callback can show another
            // dialog or leave the screen.
            cancelAction?.invoke()
        }
        .addAction(context.getString(R.string.text_base_setting)) { dialog, _ ->
            dialog.dismiss()
            // In PermissionManages this launches the app settings intent.
            goSettings?.invoke()
        }.show()
}

/**
 * 显示部分权限说明 的 Dialog
 * @param name  请权限的名字 集合
 * @param confirmAction 请求权限事件
 */
fun showPermissionTipsDialog(
    context: FragmentActivity,
    name: List<String>,
    confirmAction: (() -> Unit)? = null,
) {
    // Permissions with no matching group contribute no name, so the message may list fewer groups
    // than were denied.
    val permissionName = context.permissionName(name)

    QMUIDialog.MessageDialogBuilder(context)
        .setTitle(context.getString(R.string.text_base_prompt))
        .setMessage(context.getString(R.string.permission_denied_alert, permissionName))
        .addAction(context.getString(R.string.text_travel_confirm)) { dialog, _ ->
            confirmAction?.invoke()
            // The callback runs before dismissal, so the new system prompt is launched while this
            // dialog is still closing.
            dialog.dismiss()
        }.show()
}

/**
 * 权限的名字 转换成文字
 */
fun Context.permissionName(
    permissions: List<String>
): Set<String> {
    // A LinkedHashSet keeps first-seen order and drops repeats. For example, [READ_SMS, SEND_SMS,
    // CAMERA] gives {sms name, camera name}.
    return LinkedHashSet<String>().apply {
        permissions.forEach {
            // The when has no else branch, so unlisted permissions are skipped silently, and an
            // empty list yields an empty set.
            when (it) {
                Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_WAP_PUSH,
                Manifest.permission.RECEIVE_MMS,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SEND_SMS,
                -> {
                    add(getString(R.string.permission_name_sms))
                }

                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR,
                -> {
                    add(getString(R.string.permission_name_calendar))
                }

                // 电话权限
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.READ_PHONE_NUMBERS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.USE_SIP,
                Manifest.permission.ADD_VOICEMAIL,
                -> {
                    // Call log, SIP and voicemail permissions all show under the single phone
                    // name.
                    add(getString(R.string.permission_name_phone))
                }

                // 定位权限
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                -> {
                    add(getString(R.string.permission_name_location))
                }

                // 身体传感器
                Manifest.permission.BODY_SENSORS -> {
                    add(getString(R.string.permission_name_sensors))
                }

                // 存储
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                -> {
                    // Read and write storage map to one name.
                    add(getString(R.string.permission_name_storage))
                }

                // 通讯录
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.READ_CONTACTS,
                -> {
                    // GET_ACCOUNTS is reported under the contacts name.
                    add(getString(R.string.permission_name_contacts))
                }

                // 相机
                Manifest.permission.CAMERA -> {
                    add(getString(R.string.permission_name_camera))
                }
                // 麦克风
                Manifest.permission.RECORD_AUDIO -> {
                    add(getString(R.string.permission_name_microphone))
                }
            }
        }
    }
}
