package com.landalin.work.ui.training

import com.landalin.basecode.bus.event.SingleLiveEvent

class AddTrainingApplicationUIChangeObservable {
    // 上传图片
    val upLoadImage = SingleLiveEvent<Any>()
    // 预览图片
    val previewUploadImage = SingleLiveEvent<Int>()
    /**
     * Each event carries an Int and is a SingleLiveEvent, so a re-subscribing observer does not
     * reopen a dialog that was already shown.
     */
    val yslxDialog = SingleLiveEvent<Any>()

    //培训形式
    var pxxsDialog = SingleLiveEvent<Any>()

    //培训性质
    var pxxzDialog = SingleLiveEvent<Any>()

    //培训地点
    var pxddDialog = SingleLiveEvent<Any>()

    //培训时间
    var pxsjDialog = SingleLiveEvent<Any>()

}
