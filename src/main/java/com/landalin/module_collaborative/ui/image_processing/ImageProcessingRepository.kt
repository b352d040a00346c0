/*
 * Issues the network calls for image handling and finishing an item in the collaborative module.
 * Each suspend method builds a request body, sends it through the RetrofitClient's image or API
 * service, and unwraps the reply with getResult or checkResult. Only ywxtFinish acts beyond the
 * call, with a success toast and two list refresh events that run after checkResult returns.
 */
package com.landalin.module_collaborative.ui.image_processing

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.baselibs.http.response.checkResult
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.view.image.ImageBeanResponse
import com.landalin.billcommon.event.CollaborativeListRefreshEvent
import com.landalin.module_collaborative.http.RetrofitClient
import com.landalin.module_collaborative.http.request.ImageCancelRequest
import com.landalin.module_collaborative.http.request.ImageUpdateNameRequest
import org.greenrobot.eventbus.EventBus

class ImageProcessingRepository constructor(
    private val mRetrofitClient: RetrofitClient
) : BaseRepository() {

    /**
     * 获取图片列表
     */
    suspend fun loadImage(guid: String?): ImageBeanResponse {
        val requestJson = JSONObject()
        requestJson["F_DJGUID"] = guid
        return mRetrofitClient.mImageService
            .loadImageUrl(requestJson)
            .getResult()
    }


    suspend fun ywxtFinish(
        guid: String?,
        djbh: String?,
        clfs: String,
        clyj: String?,
        phoneNum: String,
        extraData: JSONObject? = null
    ) {
        val requestJson = JSONObject()
        val paramsJson = JSONObject()
        // The nested object is attached before it is filled, and the fields put into it afterwards
        // still appear under "params" because the map holds the same instance.
        requestJson["params"] = paramsJson
        paramsJson["F_GUID"] = guid
        paramsJson["F_DJBH"] = djbh
        paramsJson["F_UNITID"] = EnvironmentPreference.getUnitID()
        paramsJson["F_CLFS"] = clfs
        paramsJson["F_CLJG"] = clyj
        paramsJson["F_XTRYLXFS"] = phoneNum
        paramsJson["UserName"] = EnvironmentPreference.getUserID()
        paramsJson["SA_UNIT"] = EnvironmentPreference.getUnitID()

        // This runs after the fixed fields, so any extraData key with the same name, such as
        // F_CLFS, replaces the value set above.
        extraData?.let { paramsJson.putAll(it) }

        mRetrofitClient.mApiService
            .ywxtFinish(requestJson)
            .checkResult()
        showSuccessToasty("办理成功！")
        //发eventBus消息，刷新 “待办理、已办理”
        EventBus.getDefault().post(CollaborativeListRefreshEvent("DCL"))
        // One refresh event is posted per list key, first "DCL" then "YCL", so both lists reload
        // after a successful finish.
        EventBus.getDefault().post(CollaborativeListRefreshEvent("YCL"))
    }

    suspend fun imageCancel(
        djGuid: String?,
        yxGuid: String?
    ) {
        // The second Params field is fixed here; imageResetCancel builds the same request with
        // that field empty.
        val request = ImageCancelRequest(ImageCancelRequest.Params(djGuid, "6", yxGuid))
        mRetrofitClient.mApiService
            .imageCancel(request)
            .checkResult()
    }

    suspend fun imageResetCancel(
        djGuid: String?,
        yxGuid: String?
    ) {
        val request = ImageCancelRequest(ImageCancelRequest.Params(djGuid, "", yxGuid))
        mRetrofitClient.mApiService
            .imageResetCancel(request)
            .checkResult()
    }

    suspend fun imageUpdateName(
        yxGuid: String?,
        newFileName: String
    ) {
        // The request is created empty, and updateName then fills in the image GUID and new file
        // name before sending.
        val request = ImageUpdateNameRequest()
        request.updateName(yxGuid, newFileName)
        mRetrofitClient.mApiService
            .imageUpdateName(request)
            .checkResult()
    }
}
