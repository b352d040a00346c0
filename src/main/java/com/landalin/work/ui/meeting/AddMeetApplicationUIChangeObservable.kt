package com.landalin.work.ui.meeting

import com.landalin.basecode.bus.event.SingleLiveEvent

/**
 * Each event is a SingleLiveEvent, so an observer gets a value once and not again on
 * re-subscription after a configuration change.
 */
class AddMeetApplicationUIChangeObservable {
    val upLoadImage = SingleLiveEvent<Any>()
    val previewUploadImage = SingleLiveEvent<Int>()
    var yslxDialog = SingleLiveEvent<Any>()
    val hylxDialog = SingleLiveEvent<Any>()
    val hysjDialog = SingleLiveEvent<Any>()
    val hyddDialog = SingleLiveEvent<Any>()
    val hyjbDialog = SingleLiveEvent<Any>()
}
