// Stand-in for the image viewer library com.github.iielse:imageviewer (not served): lets page views close the viewer.
package com.github.iielse.imageviewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ImageViewerActionViewModel : ViewModel() {
    private val _dismiss = MutableLiveData<Boolean>()
    internal val dismissEvents: LiveData<Boolean> = _dismiss

    fun dismiss() {
        _dismiss.value = true
    }

    internal fun consumed() {
        _dismiss.value = false
    }
}
