/*
 * Loads the images already attached to an invoice identified by a guid and keeps them in mDatas,
 * which feeds both the pager adapter and the recycler adapter, so both show the same list.
 * Commands and item callbacks do not pick, upload or delete images themselves; they only set
 * LiveData values for observers to act on. getUploadImage must run first, because it stores the
 * guid that hasGuid checks.
 */
package com.landalin.work.ui.imageupload

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.BaseContext
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.imageupload.bean.ImageUploadData
import com.landalin.imagewatcher.data.ImageData
import com.landalin.network.BaseRetrofitClient
import com.landalin.work.R
import com.landalin.work.databinding.ItemInvoicePreviewBinding
import com.landalin.work.response.base.ImageBean
import com.landalin.work.ui.adapter.ImageUploadAdapter
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class InvoiceImageUploadViewModel(private val mRepository: InvoiceUploadImageRepository) :
    BaseViewModel() {
    /**
     * 已上传的单据图像列表
     */
    val mDatas = ObservableArrayList<ImageBean>()

    /**
     * 已上传的单据原图列表
     */
    val previewDatas = mutableListOf<ImageData>()

    /**
     * 当前需要上传的图片数据集合
     */
    var needUploadImages = mutableListOf<ImageUploadData>()

    /**
     * A LinkedHashMap keeps its entries in insertion order.
     */
    val mImageLinkedHashMap =
        LinkedHashMap<String, ImageUploadData>()
    /**
     * Stays empty until getUploadImage sets it, and hasGuid treats an empty value as missing.
     */
    private var guid: String = ""

    /**
     * Holds the position of the last tapped recycler item.
     */
    val mPositionLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Set to true only when a load produced at least one image, and never set to false here.
     */
    val notifyHasData: MutableLiveData<Boolean> = MutableLiveData()
    val selectImage: MutableLiveData<Boolean> = MutableLiveData()
    val uploadImage: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Carries the item whose cancel was tapped; removing it from any list is left to the observer.
     */
    val deleteNeedUploadImage: MutableLiveData<ImageBean> = MutableLiveData()
    /**
     * Holds the adapter layout position of the tapped pager image.
     */
    val previewImage: MutableLiveData<Int> = MutableLiveData()

    val mVPAdapter =
        object : SimpleAdapter<ImageBean, ItemInvoicePreviewBinding>(
            mDatas,
            R.layout.item_invoice_preview
        ) {
            override fun bindData(
                dataBinding: SimpleViewHolder<ItemInvoicePreviewBinding>,
                itemBean: ImageBean
            ) {
                val mContext = dataBinding.itemView.context
                val binding = dataBinding.binding
                binding?.let {
                    val local = itemBean.isLocal
                    if (local) {
                        // Local images load imageUrl as it stands.
                        Glide.with(mContext).load(itemBean.imageUrl).into((binding.ivUploadPreview))
                    } else if (!local) {
                        // Remote URLs join "&FileName=" onto imageUrl, so imageUrl must already
                        // carry a query string. For example, "get?id=1" with the name "a.jpg"
                        // gives the server base + "get?id=1&FileName=a.jpg".
                        Glide.with(mContext)
                            .load(BaseRetrofitClient.mOspServerApi + itemBean.imageUrl + "&FileName=" + itemBean.imageName)
                            .into((binding.ivUploadPreview))
                    }
                    // throttleFirst drops taps that come within 500 ms of the last accepted one.
                    // The position is read when the tap happens, so it matches the item's current
                    // place.
                    RxView.clicks(binding.ivUploadPreview).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            previewImage.value = dataBinding.layoutPosition
                        }
                }
            }
        }

    /**
     * Shares mDatas with mVPAdapter and sends its item taps to UpLoadImageItemClickCallBack.
     */
    val mRecyclerAdapter = ImageUploadAdapter(
        mDatas,
        R.layout.item_invoice_preview_recycler,
        UpLoadImageItemClickCallBack()
    )

    //关闭界面
    val finishCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            finishActivity()
        }
    })

    //点击上传图片
    val uploadImageCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // With nothing pending, it shows a toast and returns without emitting uploadImage.
            if (needUploadImages.size == 0) {
                showToasty(BaseContext.application.getString(R.string.text_invoice_upload_image_select_image_to_upload))
                return
            }

            uploadImage.value = true
        }
    })

    val selectImageCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            selectImage.value = true
        }
    })


    fun getUploadImage(guid: String) {
        // The guid is stored before hasGuid runs, so an empty argument shows the error and no
        // request is sent.
        this.guid = guid
        if (hasGuid()) {
            startGlobalLoading()
            // finallyCallback stops the loading overlay whether the request succeeds or fails.
            httpLaunch({
                val tempImageBeans: MutableList<ImageBean> = mutableListOf()
                val body = mRepository.loadImageUrl(guid)
                if (body != null) {
                    when (body.code) {
                        "0" //请求成功
                        -> {
                            val data = body.data
                            if (data != null) {
                                // Rows with a null dataMap are skipped, so the index values may
                                // have gaps.
                                data.responseObject?.rowSetArray?.forEachIndexed { index, row ->
                                    row.dataMap?.let {
                                        val imageBean = ImageBean()
                                        imageBean.imageThumbUrl = it.imageThumbUrl ?: ""
                                        imageBean.imageUrl = it.imageUrl ?: ""
                                        imageBean.imageName = it.F_MC ?: ""
                                        imageBean.F_DJGUID = it.F_DJGUID ?: ""
                                        imageBean.F_YXGUID = it.F_YXGUID ?: ""
                                        // Inserting at 0 reverses the order, so rows A, B, C end
                                        // up as C, B, A. previewDatas is reversed the same way,
                                        // with ids 2, 1, 0 taken from the original row index.
                                        tempImageBeans.add(0, imageBean)
                                        previewDatas.add(
                                            0,
                                            ImageData(
                                                index.toLong(),
                                                BaseRetrofitClient.mOspServerApi + imageBean.imageUrl + "&FileName=" + imageBean.imageName
                                            )
                                        )
                                    }
                                }
                            } else {
                                showErrorToasty(
                                    BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                                )
                            }
                        }
                        else //网络请求成功但是服务返回了异常状态码
                        -> {
                            showErrorToasty(
                                body.message ?: BaseContext.application.getString(
                                    com.landalin.baselibs.R.string.text_baselibs_unknow_error
                                )
                            )
                        }
                    }
                } else {
                    httpResultNull()
                }
                // The list is replaced only when at least one image was parsed. An empty, failed
                // or null response leaves the current list and notifyHasData untouched.
                if (tempImageBeans.size != 0) {
                    mDatas.clear()
                    mDatas.addAll(tempImageBeans)
                    notifyHasData.value = true
                }
            }, finallyCallback = { stopGlobalLoading() })
        }
    }

    /**
     * Returns false after a toast when guid is empty, and true otherwise.
     */
    fun hasGuid(): Boolean {
        if (TextUtils.isEmpty(guid)) {
            showErrorToasty(
                BaseContext.application.getString(
                    R.string.text_invoice_upload_image_no_guid
                )
            )
            return false
        }
        return true
    }


    /**
     * Declared inner so it can reach the outer LiveData fields and mRecyclerAdapter.
     */
    inner class UpLoadImageItemClickCallBack : SimpleAdapter.SimleViewHolderCallBack {
        fun click(position: Int) {
            mPositionLiveData.value = position
            // Tells the adapter which position was tapped, in the same step as publishing it.
            mRecyclerAdapter.setClickPosition(position)
        }

        fun cancelUpload(itemBean: ImageBean) {
            deleteNeedUploadImage.value = itemBean
        }
    }

}
