/*
 * Shows a WebView page's images as a five-column grid of thumbnails in the hosting activity's
 * RecyclerView, and lets page script preview or delete them. loadImage fetches an image list from
 * the server and appends it to the imageData LiveData, which the grid adapter renders.
 * imageWatcher and imageDelete read that same list by index. Deletion asks for confirmation, calls
 * the server, and removes the bean from imageData on success. Methods marked JavascriptInterface
 * are called off the UI thread, so their UI work is posted with runOnUiThread.
 */
package com.landalin.baselibs.web.api

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.landalin.basecode.BaseContext
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.databinding.ItemRcvUploadImageBinding
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.view.image.ImageApi
import com.landalin.baselibs.view.image.ImageBean
import com.landalin.baselibs.web.CommonWebActivity
import com.landalin.imagewatcher.DefaultLoader
import com.landalin.imagewatcher.ImageDataBean
import com.landalin.imagewatcher.ImageWatcherBind
import com.landalin.imagewatcher.ImageWatcherHelper
import com.landalin.network.BaseRetrofitClient
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * 描述：webView 调用原生
 */
class JsImageApi (var context:CommonWebActivity) {
    private val api = BaseRetrofitClient().getService(ImageApi::class.java,BaseRetrofitClient.mOspServerApi)
    var recyclerView: RecyclerView = context.rcvView
    /**
     * Preview entries, in the same order as imageData after imageWatcher runs. The same list
     * object is handed to DefaultLoader in init, so it is refilled in place and never reassigned.
     */
    var mImagePreViewDataList: ArrayList<ImageDataBean> = ArrayList()
    /**
     * Starts as an empty list, so the adapter and index lookups see an empty list rather than null
     * before loadImage returns.
     */
    val imageData = MutableLiveData<List<ImageBean>>(arrayListOf())

    companion object {
        // Held in the companion, so all instances share one helper, and each new JsImageApi
        // overwrites it in init.
        lateinit var imageWatcherHelper: ImageWatcherHelper
    }

    init {
        imageWatcherHelper = ImageWatcherHelper.with(context, DefaultLoader(mImagePreViewDataList, context.cacheDir))
        // Five thumbnails per row.
        recyclerView.layoutManager = GridLayoutManager(context,5)
        recyclerView.adapter = object : CmnRcvAdapter<ImageBean>(context, R.layout.item_rcv_upload_image, imageData) {
            override fun convert(holder: CmnViewHolder, t: ImageBean, position: Int) {
                val binding = DataBindingUtil.bind<ItemRcvUploadImageBinding>(holder.itemView)
                if (binding != null) {
                    // Local images load their own path directly. Server images use a thumbnail
                    // address made of the server base, a slash, imageThumbUrl, then the name as a
                    // FileName parameter. For example, base B, thumb "T?id=1" and name "a.jpg"
                    // give "B/T?id=1&FileName=a.jpg".
                    val imageUrl = if (t.isLocal) {
                        t.imageUrl
                    } else {
                        BaseRetrofitClient.mOspServerApi + "/" + t.imageThumbUrl + "&FileName=" + t.imageName
                    }
                    Glide.with(binding.ivImageShow)
                        .load(imageUrl)
                        .transform(RoundedCorners(5))
                        .into(binding.ivImageShow)
                }
            }
        }
    }
    /**
     * 删除图片时的二次确认弹窗
     */
    @JavascriptInterface
    fun imageDelete(position: Any?) {
        // Script calls this on a WebView background thread, and the dialog must be built on the UI
        // thread. position must arrive as an Int index into imageData; confirming looks up that
        // bean and hands it to deleteImage.
        context.runOnUiThread(Runnable {
        QMUIDialog.MessageDialogBuilder(context)
            .setTitle("删除图片提示")
            .setMessage("是否删除该图片?")
            .addAction(
                context.getString(R.string.text_cancel)
            ) { dialog, _ -> dialog.dismiss() }
            .addAction(
                context.getString(R.string.text_sure)
            ) { dialog, _ ->
                this.imageData.value?.get(position as Int)?.let { deleteImage(it) }
                dialog.dismiss()
            }
            .show()
        })
    }

    /**
     * 图片预览
     */
    @JavascriptInterface
    fun imageWatcher(position: Any?) {
        // Rebuilt from imageData on every call, so preview order matches grid order and the
        // position from script picks the same image.
        this.mImagePreViewDataList.clear()
        this.imageData.value?.forEach {
            val imageDataBean = if (it.isLocal) {
                ImageDataBean(Uri.parse(it.imageUrl))
            } else {
                // Unlike the grid thumbnail, the full-size address uses imageUrl and joins it to
                // the server base with no slash in between.
                ImageDataBean(Uri.parse(BaseRetrofitClient.mOspServerApi + it.imageUrl + "&FileName=" + it.imageName))
            }
            this.mImagePreViewDataList.add(imageDataBean)
        }
        context.runOnUiThread(Runnable {
            val imageWatcherBind = ImageWatcherBind(context)
            // The RecyclerView and the ivImageShow id let the viewer locate the grid thumbnails.
            // position is the index of the image to open first.
            imageWatcherBind.show(
                recyclerView, R.id.ivImageShow,
                this.mImagePreViewDataList, position as Int
            )
        })

    }

    /**
     * 删除图片
     */
    fun deleteImage(bean: ImageBean) {
        httpLaunch {
            // 请求参数
            val jsonArray = JSONArray()
            val json = JSONObject()
            // The request body is {data:[{F_YXGUID, F_DJGUID}], params:{CCLX:"FILENET",
            // SA_QYFP:"00"}}, built from the bean being removed.
            json["F_YXGUID"] = bean.F_YXGUID
            json["F_DJGUID"] = bean.F_DJGUID
            jsonArray.add(json)
            val jsonParams = JSONObject()
            jsonParams["CCLX"] = "FILENET"
            jsonParams["SA_QYFP"] = "00"
            val jsonObject = JSONObject()
            jsonObject["data"] = jsonArray
            jsonObject["params"] = jsonParams
            val responses = api.deleteImage(jsonObject)
            if (responses != null) {
                // A code of "0" means success. Any other code shows the server message, or a
                // generic error string when that message is null.
                if ("0" == responses.code) {
                    val value = imageData.getOrCreateListValue()
                    // remove matches the bean through ImageBean equality. postValue may be called
                    // from any thread, and the grid refreshes when the new value is delivered.
                    value.remove(bean)
                    imageData.postValue(value)
                    showSuccessToasty(BaseContext.application.getString(R.string.text_delete_success))
                } else {
                    showErrorToasty(responses.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error))
                }
            } else {
                httpResultNull()
            }
        }
    }

    /**
     * 加载图片列表
     */
    fun loadImage(guid: String) {
        val json = JSONObject()
        // The only request field is F_DJGUID, set to guid.
        json["F_DJGUID"] = guid
        httpLaunch {
            val imageBeanResponse = api.loadImageUrl(json)
            if (imageBeanResponse != null) {
                if ("0" == imageBeanResponse.code) {
                    val details = imageBeanResponse.data
                    // A null data shows the empty-data toast, while a null responseObject or
                    // rowSetArray ends quietly with no message.
                    if (details != null) {
                        val detail = details.responseObject
                        if (detail != null) {
                            val detailData = detail.rowSetArray
                            if (detailData != null) {
                                for (item in detailData) {
                                    val data = item.dataMap
                                    if (data != null) {
                                        val imageBean = ImageBean()
                                        // Missing fields become empty strings. The bean is marked
                                        // non-local, so the grid and preview build server
                                        // addresses for it.
                                        imageBean.imageThumbUrl = data.imageThumbUrl ?: ""
                                        imageBean.imageUrl = data.imageUrl ?: ""
                                        imageBean.imageName = data.F_MC ?: ""
                                        imageBean.F_DJGUID = data.F_DJGUID ?: ""
                                        imageBean.F_YXGUID = data.F_YXGUID ?: ""
                                        imageBean.isLocal = false
                                        // Each row is appended to the current list, which is not
                                        // cleared first, so a second call adds to the images
                                        // already shown. A new value is posted once per row.
                                        val value = imageData.getOrCreateListValue()
                                        value.add(imageBean)
                                        imageData.postValue(value)
                                    }
                                }
                            }
                        }
                    } else {
                        showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                    }
                } else {
                    showErrorToasty(imageBeanResponse.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error))
                }
            } else {
                httpResultNull()
            }
        }
    }
}
