/*
 * Groups SingleLiveEvent<Int> fields, one per UI trigger: image upload, image preview and several
 * dialogs; the fields declared with var can be reassigned, the others cannot.
 */
package com.landalin.work.ui.training

import com.landalin.basecode.bus.event.SingleLiveEvent

class AddTrainingApplicationUIChangeObservable {
    // 上传图片
    val upLoadImage = SingleLiveEvent<Int>()
    // 预览图片
    val previewUploadImage = SingleLiveEvent<Int>()
    val yslxDialog = SingleLiveEvent<Int>()

    //培训形式
    var pxxsDialog = SingleLiveEvent<Int>()

    //培训性质
    var pxxzDialog = SingleLiveEvent<Int>()

    //培训地点
    var pxddDialog = SingleLiveEvent<Int>()

    //培训时间
    var pxsjDialog = SingleLiveEvent<Int>()

}
