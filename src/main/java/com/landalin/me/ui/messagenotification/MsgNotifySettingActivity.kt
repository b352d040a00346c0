/*
 * Shows and edits message notification settings. initData asks the view model for the saved state,
 * which comes back through settingStateData into the layout binding. onResume separately shows
 * whether the system currently allows this app's notifications. Tapping one of the four day or
 * week rows opens a single-column picker, and the chosen index goes to the view model's settingDay
 * with the matching UpdateType. Tapping the notification row opens the system notification
 * settings, falling back to the app details page if that launch throws.
 */
package com.landalin.me.ui.messagenotification

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.baselibs.base.BaseActivity
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityMsgNotifySettingBinding
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit

class MsgNotifySettingActivity : BaseActivity<ActivityMsgNotifySettingBinding, MsgNotifySettingViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_msg_notify_setting
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): MsgNotifySettingViewModel {
        return getViewModel()
    }

    override fun initData() {
        super.initData()
        // The result arrives asynchronously through settingStateData, which initViewObservable
        // observes.
        mViewModel.getSettingState()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the label also reflects changes made in the system settings
        // page that gotoNotificationSetting opens.
        mDataBinding.tvMsgNotify.text = getString(if (checkNotifySetting()) R.string.text_opened else R.string.text_not_open)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBaseContentLayout.tvTitle.text = getString(R.string.text_me_message_notification)

        mDataBinding.run {
            // throttleFirst lets only the first tap in each 500 ms window through, so a quick
            // double tap opens the settings page once.
            RxView.clicks(clMsgNotifySetting).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(object : Consumer<Any> {
                override fun accept(t: Any?) {
                    gotoNotificationSetting()
                }
            })
        }

        // Each emitted state replaces the noticeSetting variable, and the layout's bindings then
        // redraw from it.
        observe(mViewModel.settingStateData) {
            mDataBinding.noticeSetting = it
        }

        mDataBinding.run {
            RxView.clicks(tvDayOfApprove).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(object : Consumer<Any> {
                override fun accept(t: Any?) {
                    showSelectDialog(UpdateType.DayOfApprove)
                }
            })
            RxView.clicks(tvWeekOfApprove).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(object : Consumer<Any> {
                override fun accept(t: Any?) {
                    showSelectDialog(UpdateType.WeekOfApprove)
                }
            })
            RxView.clicks(tvDayOfPayment).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(object : Consumer<Any> {
                override fun accept(t: Any?) {
                    showSelectDialog(UpdateType.DayOfPayment)
                }
            })
            RxView.clicks(tvWeekOfPayment).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(object : Consumer<Any> {
                override fun accept(t: Any?) {
                    showSelectDialog(UpdateType.WeekOfPayment)
                }
            })
        }
    }

    fun showSelectDialog(updateType: UpdateType) {
       // Only the first-column index is used; for example, picking the third entry passes 2 to
       // settingDay together with this dialog's updateType.
       val pickerDialog = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
           mViewModel.settingDay(options1,updateType)
       })
           .setSubmitText(getString(R.string.bankcard_dialog_confirm))  //确定按钮文字
           .setCancelText(getString(R.string.bankcard_dialog_cancel))
           .build<String>()

        // Both approve and payment rows share the same lists: day types use dayDataList, and week
        // types use weekDataList.
        val dataList = when(updateType){
            UpdateType.DayOfApprove -> mViewModel.dayDataList
            UpdateType.WeekOfApprove-> mViewModel.weekDataList
            UpdateType.DayOfPayment -> mViewModel.dayDataList
            UpdateType.WeekOfPayment -> mViewModel.weekDataList
        }

        pickerDialog.setPicker(dataList)
        pickerDialog.show()
    }

    /**
     * 检测通知权限
     */
    fun checkNotifySetting(): Boolean {
        // Reports the app-level notification switch as seen by NotificationManagerCompat, not any
        // single channel.
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    //跳转到app的通知设置页
    fun gotoNotificationSetting() {
        val APP_NOTIFICATION_SETTINGS = "android.settings.APP_NOTIFICATION_SETTINGS"
        try {
            val intent = Intent()
            intent.action = APP_NOTIFICATION_SETTINGS
            // On API 26 and above, OPPO and vivo devices keep the generic action string, while
            // others get the channel settings action; both get the package and channel extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
                val brand = Build.BRAND
                if (brand.lowercase(Locale.ROOT) == "oppo" || brand.lowercase(Locale.ROOT) == "vivo") {
                    intent.action = APP_NOTIFICATION_SETTINGS
                } else {
                    intent.action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                }
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", "channelId")
            } else { //8.0以下
                // Below API 26, the package name and uid are passed under the keys app_package and
                // app_uid instead.
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached when building or starting the intent throws, for example when no activity
            // handles the action; this opens the app's details page through a package URI instead.
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS //跳应用信息页面
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }
}
