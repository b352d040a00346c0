/*
 * Groups one-shot SingleLiveEvent signals that callers post and the UI observes, each carrying an
 * Int or the triggering View.
 */
package com.landalin.work.ui.common

import android.view.View
import com.landalin.basecode.bus.event.SingleLiveEvent

class CheckStatusUIChangeObservable {

    //通用input请求图片
    val upLoadImage = SingleLiveEvent<Int>()

    //通用预览图片
    val previewUploadImage = SingleLiveEvent<Int>()

    val showYwlxDialog = SingleLiveEvent<Int>()

    //展示预算类型
    val showBudgetType = SingleLiveEvent<View>()

}
