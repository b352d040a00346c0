/*
 * Backs the general settings screen through data binding. Its click commands either route through
 * ARouter to the language or default-page screens, or raise a clear-cache event that the activity
 * handles. defaultPageStr and cacheSize are computed once, when the view model is built. Only
 * cacheSize changes later, when the activity sets it after clearing.
 */
package com.landalin.me.ui.setting.general

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.R
import com.landalin.me.utils.CacheUtils
import com.landalin.me.utils.formatMemorySize

/**
 * 通用设置
 */
class GeneralSettingViewModel : BaseViewModel() {

    /**
     * 切换多语言
     */
    val multilingualCommand = BindingCommand<View.OnClickListener>(BindingAction {
        ARouter.getInstance().build("/me/multilingual").navigation()
    })
    /**
     * Maps the stored main-fragment route to its tab label, e.g. "/main/fragment/task" shows
     * text_task_wait_bill; any route not listed gives an empty label.
     */
    val defaultPageStr = MutableLiveData<String>(
        when (EnvironmentPreference.mainFragment) {
            //主页
            "/main/fragment/home" -> getString(R.string.main_home)
            //任务
            "/main/fragment/task" -> getString(R.string.text_task_wait_bill)
            //协同
            "/main/fragment/collaborative" -> getString(R.string.text_task_synergy)
            //消息
            "/main/fragment/message" -> getString(R.string.text_main_message)
            //我的
            "/main/fragment/mine" -> getString(R.string.main_mine)
            else -> ""
        }
    )
    val defaultPageCommand = BindingCommand<View.OnClickListener>(BindingAction {
        ARouter.getInstance().build("/me/defaultShow").navigation()
    })

    /**
     * The raw size from CacheUtils is passed through formatMemorySize; the activity overwrites
     * this after a clear.
     */
    var cacheSize = ObservableField<String>(CacheUtils.getCacheSize(BaseContext.application).formatMemorySize())

    val uiChange = UIChangeObservable()

    //清理缓存
    var cleanCacheCommand = BindingCommand<View.OnClickListener>(BindingAction {
        // Only signals the activity, which calls CacheUtils.clearCache with itself as the
        // argument.
        uiChange.onShowClearCacheDialogEvent.call()
    })

    inner class UIChangeObservable {
        var onShowClearCacheDialogEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    }

}
