/*
 * Shows a bill's images and lets the user add local pictures, then cancel or upload them. LiveData
 * events from the ViewModel drive everything: initData loads the server images for guid, and
 * picked paths arrive as an ImagePathEvent on the main thread. Each picked path becomes both a
 * pending ImageUploadData and a local ImageBean at the top of mDatas. needUploadImages and mDatas
 * are shared state kept in step by matching a path's file URI string against imageUrl. After a
 * successful upload, the sent items leave both lists and the server list is reloaded.
 */
package com.landalin.work.ui.imageupload

import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.baselibs.arouter_navigation.takephoto.ARouterNavigation
import com.landalin.baselibs.arouter_navigation.takephoto.ImagePathEvent
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.imageupload.ImageUploader
import com.landalin.baselibs.imageupload.UploadStatus
import com.landalin.baselibs.imageupload.bean.ImageUploadData
import com.landalin.imagewatcher.ViewerHelper
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityInvoiceImageUploadBinding
import com.landalin.work.response.base.ImageBean
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 单据影像上传：查看单据已上传的影像，选择新图片上传，未上传的可取消
 */
@Route(path = "/invoice/activity/uploadImage")
class InvoiceImageUploadActivity :
    BaseActivity<ActivityInvoiceImageUploadBinding, InvoiceImageUploadViewModel>() {

    @JvmField
    @Autowired(name = "GUID")
    var guid: String = ""

    @JvmField
    @Autowired(name = "DJBH")
    var djbh: String = ""

    @JvmField
    @Autowired(name = "toUserId")
    var toUserId: String = ""

    @JvmField
    @Autowired(name = "msgKey")
    var msgKey: String = ""

    init {
        setNeedDefaultTitle(false)
        setRegisterEventBus(true)
    }

    override fun getLayoutRes() = R.layout.activity_invoice_image_upload

    override fun initVariableId() = BR.viewModel

    override fun initViewModel(): InvoiceImageUploadViewModel = getViewModel()

    /**
     * inject fills guid, djbh, toUserId and msgKey from the route's extras; until it runs they
     * keep their empty defaults.
     */
    override fun initParam() {
        super.initParam()
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        super.initData()
        mViewModel.getUploadImage(guid)
    }

    override fun initViewObservable() {
        mViewModel.notifyHasData.observe(this) {
            // The emitted value is ignored; emptiness is read from mDatas itself.
            mDataBinding.layoutUploadImageEmpty.visibility = if (mViewModel.mDatas.isEmpty()) View.VISIBLE else View.GONE
        }
        mViewModel.mPositionLiveData.observe(this) {
            mDataBinding.vpImageUpload.scrollToPosition(it)
        }
        mViewModel.selectImage.observe(this) {
            // The photo picker opens only when the ViewModel reports a guid.
            if (mViewModel.hasGuid()) {
                ARouterNavigation.toTakePhoto(this)
            }
        }
        mViewModel.deleteNeedUploadImage.observe(this) { itemBean ->
            // 取消上传：只移除尚未上传的本地图片
            mViewModel.needUploadImages.removeAll { Uri.fromFile(File(it.url)).toString() == itemBean.imageUrl }
            mViewModel.mDatas.remove(itemBean)
            mViewModel.notifyHasData.value = mViewModel.mDatas.isNotEmpty()
        }
        mViewModel.previewImage.observe(this) { position ->
            val previews = mViewModel.mDatas.mapIndexed { index, bean ->
                com.landalin.imagewatcher.data.ImageData(index.toLong(), if (bean.isLocal) bean.imageUrl else
                    com.landalin.network.BaseRetrofitClient.mOspServerApi + bean.imageUrl + "&FileName=" + bean.imageName)
            }
            // position indexes previews, which has one entry per item of mDatas, so it must lie
            // within mDatas. Remote items build their address from the server base, imageUrl,
            // &FileName= and imageName.
            ViewerHelper.provideImageViewerWithAnimationBuilder(this, mDataBinding.vpImageUpload, R.id.iv_upload_preview,
                previews[position], previews).show()
        }
        mViewModel.uploadImage.observe(this) {
            // The callback is registered before the upload starts. toList hands over a copy, so
            // removals inside the callback do not change the list being uploaded. Items whose
            // status is ERROR stay in needUploadImages and stay visible.
            ImageUploader.imageUploadCallback({ _, _ -> }, { uploaded ->
                // 上传成功的图片从待上传列表移除，再从服务端重新加载单据影像
                mViewModel.needUploadImages.removeAll { data -> uploaded.any { it === data && it.uploadStatus.value !is UploadStatus.ERROR } }
                mViewModel.mDatas.removeAll { it.isLocal && mViewModel.needUploadImages.none { data -> Uri.fromFile(File(data.url)).toString() == it.imageUrl } }
                mViewModel.getUploadImage(guid)
            })
            ImageUploader.startUploadPhotos(this, guid, mViewModel.needUploadImages.toList(), needCheck = toUserId.isNotEmpty(),
                djbh = djbh, toUserId = toUserId, msgKey = msgKey)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(message: ImagePathEvent) {
        // Paths already pending are skipped. Each new path is inserted at index 0, so for paths
        // [a, b] mDatas starts with b, then a.
        message.array.forEach { path ->
            if (mViewModel.needUploadImages.none { it.url == path }) {
                mViewModel.needUploadImages.add(ImageUploadData(url = path))
                mViewModel.mDatas.add(0, ImageBean().apply {
                    imageUrl = Uri.fromFile(File(path)).toString()
                    isLocal = true
                })
            }
        }
        mViewModel.notifyHasData.value = mViewModel.mDatas.isNotEmpty()
    }
}
