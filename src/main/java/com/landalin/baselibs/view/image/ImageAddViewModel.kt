/*
 * Keeps a document's image list in step with the server through ImageApi. loadImage fetches a
 * document's images and appends one ImageBean per returned row to imageData. deleteImage asks the
 * server to remove one image and drops it from that same list only when the server answers with
 * code "0". A null response goes to httpResultNull, and any other code shows the server message as
 * an error toast.
 */
package com.landalin.baselibs.view.image

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.imagewatcher.ImageDataBean

class ImageAddViewModel(private val api: ImageApi) : BaseViewModel() {
    /**
     * Starts as an empty list. Both methods change the list returned by getOrCreateListValue and
     * then set it back, so observers are told of each change.
     */
    val imageData = MutableLiveData<MutableList<ImageBean>>(mutableListOf())
    var mImagePreViewDataList = ArrayList<ImageDataBean>()
    val editable = MutableLiveData<Boolean>(true)

    /**
     * Sends a one-element data array holding this image's two GUIDs, plus fixed params. The local
     * list is left unchanged unless the call succeeds.
     */
    fun deleteImage(imageBean: ImageBean) {
        httpLaunch {
            val result = api.deleteImage(JSONObject().apply {
                val array = JSONArray()
                array.add(JSONObject().apply {
                    put("F_YXGUID", imageBean.F_YXGUID)
                    put("F_DJGUID", imageBean.F_DJGUID)
                })
                put("data", array)
                put("params", JSONObject().apply {
                    put("CCLX", "FILENET")
                    put("SA_QYFP", "00")
                })
            })
            if (result != null) {
                if (result.code == "0") {
                    val list = imageData.getOrCreateListValue()
                    // ImageBean does not override equals, so only the very same instance that was
                    // loaded or added is removed.
                    list.remove(imageBean)
                    imageData.value = list
                    showSuccessToasty(BaseContext.application.getString(R.string.text_delete_success))
                } else {
                    showErrorToasty(result.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error))
                }
            } else {
                httpResultNull()
            }
        }
    }

    /**
     * Appends to the current list without clearing it, so loading the same GUID twice adds each
     * image twice.
     */
    fun loadImage(guid: String) {
        val requestJson = JSONObject()
        requestJson["F_DJGUID"] = guid
        httpLaunch {
            val result = api.loadImageUrl(requestJson)
            if (result != null) {
                if (result.code == "0") {
                    if (result.data != null) {
                        val responseObject: ResponseObject? = result.data!!.responseObject
                        val rowSetArray = responseObject?.rowSetArray
                        if (rowSetArray != null) {
                            for (row in rowSetArray) {
                                val dataMap: DataMap? = row.dataMap
                                if (dataMap != null) {
                                    val imageBean = ImageBean()
                                    // Missing fields become empty strings, and isLocal is set to
                                    // false to mark images that came from the server.
                                    imageBean.imageThumbUrl = dataMap.imageThumbUrl ?: ""
                                    imageBean.imageUrl = dataMap.imageUrl ?: ""
                                    imageBean.imageName = dataMap.F_MC ?: ""
                                    imageBean.F_DJGUID = dataMap.F_DJGUID ?: ""
                                    imageBean.F_YXGUID = dataMap.F_YXGUID ?: ""
                                    imageBean.isLocal = false
                                    val list = imageData.getOrCreateListValue()
                                    list.add(imageBean)
                                    // Posts once per row. Because postValue hands the value over
                                    // later, observers may see only the final list rather than
                                    // each step.
                                    imageData.postValue(list)
                                }
                            }
                        }
                    } else {
                        // Only a null data block shows this toast; missing or empty rows end
                        // silently with no change.
                        showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                    }
                } else {
                    showErrorToasty(
                        result.message
                            ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                    )
                }
            } else {
                httpResultNull()
            }
        }
    }
}
