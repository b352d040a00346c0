/*
 * Renames an image through the image-processing repository and reports the outcome in
 * mOnChangeNameLiveData. The value is true after the update call returns and false from the error
 * handler.
 */
package com.landalin.module_collaborative.ui.fragment.image_info

import androidx.lifecycle.MediatorLiveData
import com.landalin.basecode.base.BaseViewModel
import com.landalin.baselibs.ex.errorMessage
import com.landalin.module_collaborative.ui.image_processing.ImageProcessingRepository

class ImageInfoFragmentViewModel(private val mRepository: ImageProcessingRepository) : BaseViewModel() {

    val mOnChangeNameLiveData = MediatorLiveData<Boolean>()

    fun updateImageName(imageID:String?,fileName:String){
        launch({
            // The error lambda emits false first, then passes its argument to errorMessage.
            mOnChangeNameLiveData.value = false
            it.errorMessage()
        }) {
            mRepository.imageUpdateName(imageID,fileName)
            mOnChangeNameLiveData.value = true
        }
    }
}
