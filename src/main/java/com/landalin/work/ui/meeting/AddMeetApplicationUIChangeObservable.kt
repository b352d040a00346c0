/*
 * Holds one-shot Int events, each a separate SingleLiveEvent, that a view model fires and a screen
 * observes to upload or preview an image or open one of several dialogs.
 */
package com.landalin.work.ui.meeting

import com.landalin.basecode.bus.event.SingleLiveEvent

class AddMeetApplicationUIChangeObservable {
    val upLoadImage = SingleLiveEvent<Int>()
    val previewUploadImage = SingleLiveEvent<Int>()
    var yslxDialog = SingleLiveEvent<Int>()
    val hylxDialog = SingleLiveEvent<Int>()
    val hysjDialog = SingleLiveEvent<Int>()
    val hyddDialog = SingleLiveEvent<Int>()
    val hyjbDialog = SingleLiveEvent<Int>()
}
