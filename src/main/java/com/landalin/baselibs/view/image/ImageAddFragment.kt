/*
 * Shows a grid of images tied to guid, lets the user take new photos, uploads them, and adds the
 * ones that finished uploading back into the grid. A tap on the add button opens the photo screen.
 * The chosen paths come back as an ImagePathEvent, which starts an upload through ImageUploader.
 * The completion callback that initImageLoader registered then appends each successful file to
 * mViewModel.imageData. That LiveData drives both the adapter and the caller's callback, while
 * mViewModel.mImagePreViewDataList feeds the full-screen preview.
 */
package com.landalin.baselibs.view.image

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.basecode.base.BaseFragment
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.utils.LogUtils
import com.landalin.baselibs.BR
import com.landalin.baselibs.R
import com.landalin.baselibs.arouter_navigation.takephoto.ARouterNavigation
import com.landalin.baselibs.arouter_navigation.takephoto.ImagePathEvent
import com.landalin.baselibs.databinding.FragmentImageAddBinding
import com.landalin.baselibs.databinding.ItemRcvUploadImageBinding
import com.landalin.baselibs.imageupload.ImageUploader
import com.landalin.baselibs.imageupload.bean.ImageUploadData
import com.landalin.imagewatcher.DefaultLoader
import com.landalin.imagewatcher.ImageDataBean
import com.landalin.imagewatcher.ImageWatcherBind
import com.landalin.imagewatcher.ImageWatcherHelper
import com.landalin.network.BaseRetrofitClient
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoin
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * @Description: 图片添加 fragment
 * @param guid guid 图片对应的uuid
 * @param loadHistory 是否加载历史的图片
 * @param editable 可编辑
 * @param callback 数据变化回调
 * Every parameter has a default, so the fragment has the no-argument constructor the system uses to
 * recreate it (rotation, process restore); the screens that show it then replace it with their own.
 */
class ImageAddFragment(val guid: String = "", private val loadHistory: Boolean = false, private val editable: Boolean = true, private val callback: ((List<ImageBean>) -> Unit)? = null) :
    BaseFragment<FragmentImageAddBinding, ImageAddViewModel>(), ImageWatcherHelper.Provider {

    private lateinit var mImageWatcherHelper: ImageWatcherHelper

    override fun iwHelper(): ImageWatcherHelper {
        return mImageWatcherHelper
    }

    init {
        // onMessageEvent only receives photo paths while this fragment is subscribed to EventBus,
        // so the flag is set at construction, before any base-class lifecycle code runs.
        setRegisterEventBus(true)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_image_add

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {
    }

    override fun initViewModel(): ImageAddViewModel {
        // Resolved from Koin's root scope rather than a scope of this fragment, so how long the
        // instance lives depends on the module declaration.
        return getKoin().rootScope.get(ImageAddViewModel::class, null, null)
    }

    override fun needBlackFont(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run first: it assigns the lateinit helper that iwHelper returns and registers the
        // upload callbacks before any photo can arrive.
        initImageLoader()
        LogUtils.e("ImageAddFragment","guid="+guid)
        if(loadHistory){
            mViewModel.loadImage(guid)
        }
        // The adapter reads this value each time it binds a row, but does not observe it, so a
        // later change only shows on rows bound after it.
        mViewModel.editable.value = editable
        // throttleFirst passes the first tap and drops the rest for 500 ms. For example, taps at
        // 0, 200 and 600 ms open the photo screen twice.
        RxView.clicks(mDataBinding.tvAddImage).throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribe {  // 拍照
                ARouterNavigation.toTakePhoto(activity!!)
            }
        // Fires on every new list, including history loaded by loadImage and rows added after an
        // upload, and stops when the view is destroyed.
        mViewModel.imageData.observe(viewLifecycleOwner){
            callback?.invoke(it)
        }

        mDataBinding.loanRcvImage.adapter = object : CmnRcvAdapter<ImageBean>(this,R.layout.item_rcv_upload_image,mViewModel.imageData){
            override fun convert(holder: CmnViewHolder, t: ImageBean, position: Int) {
                DataBindingUtil.bind<ItemRcvUploadImageBinding>(holder.itemView)?.apply {
                    // Local rows hold a file URI string (see initImageLoader). Remote rows are
                    // built as server base + thumb path + "&FileName=" + name.
                    val mImageUrl = if(t.isLocal){
                        t.imageUrl
                    } else {
                        "${BaseRetrofitClient.mOspServerApi}${t.imageThumbUrl}${"&FileName="}${t.imageName}"
                    }
                    Glide.with(ivImageShow)
                        .load(mImageUrl)
                        .transform(RoundedCorners(5))
                        .into(ivImageShow)
                    ivImageDelete.visibility = if (mViewModel.editable.value == true) View.VISIBLE else View.GONE
                    // The lambda captures this bind's t, so the dialog deletes the row that was
                    // shown when the tap happened.
                    RxView.clicks(ivImageDelete).throttleFirst(500,TimeUnit.MILLISECONDS)
                        .subscribe {  // 删除确认
                            QMUIDialog.MessageDialogBuilder(requireContext())
                                .setTitle("删除图片提示")
                                .setMessage("是否删除该图片?")
                                .addAction(getString(R.string.text_cancel)) { dialog, _ -> dialog.dismiss() }
                                .addAction(getString(R.string.text_sure)) { dialog, _ ->
                                    mViewModel.deleteImage(t)
                                    dialog.dismiss() }
                                .show()
                        }
                    RxView.clicks(ivImageShow).throttleFirst(500,TimeUnit.MILLISECONDS)
                        .subscribe {  // 预览大图
                            // The list is rebuilt from imageData in row order so that position
                            // indexes the same image. Remote previews use imageUrl, not the
                            // thumbnail.
                            mViewModel.mImagePreViewDataList.clear()
                            mViewModel.imageData.value?.forEach {
                                val previewImage = if(it.isLocal){
                                    ImageDataBean(Uri.parse(it.imageUrl))
                                } else {
                                    ImageDataBean(Uri.parse("${BaseRetrofitClient.mOspServerApi}${it.imageUrl}${"&FileName="}${it.imageName}"))
                                }
                                mViewModel.mImagePreViewDataList.add(previewImage)
                            }

                            ImageWatcherBind(this@ImageAddFragment)
                                .show(mDataBinding.loanRcvImage,R.id.ivImageShow,mViewModel.mImagePreViewDataList,position)
                        }
                }

            }

        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: ImagePathEvent) {
        val list = mutableListOf<ImageUploadData>()
        message.array.forEach {
            list.add(ImageUploadData(it))
        }
        // The upload starts 100 ms later on the main thread and calls requireContext() at that
        // moment.
        Handler().postDelayed({
            ImageUploader.startUploadPhotos(requireContext(), guid, list)
        },100)

    }

    private fun initImageLoader() {
        // The first lambda reports each item's index and status. The second receives all items
        // once every upload has ended.
        ImageUploader.imageUploadCallback({index, status ->
            LogUtils.d("当前第${index} 条上传完成 status = $status")
        }
            , {
                LogUtils.d("上传完毕！")
                // 上传完成之后,设置到 本地缓存数据中
                it.forEach { item ->
                    if(!"${item.uploadStatus.value}".contains("Error")){
                        mViewModel.mImagePreViewDataList.add(ImageDataBean(Uri.fromFile(File(item.url))))
                        mViewModel.imageData.getOrCreateListValue().apply {
                            this.add(ImageBean().apply {
                                imageUrl = Uri.fromFile(File(item.url)).toString()
                                F_YXGUID = item.guid ?: ""
                                isLocal = true
                            })
                        }.also {
                            // Assigning the list back to value is what notifies the adapter and
                            // the callback observer. Changing the list alone notifies neither.
                            mViewModel.imageData.value = it
                        }
                    }

                }

            })

        // The loader is given mViewModel.mImagePreViewDataList, the same list the preview click
        // refills, along with the app cache directory.
        mImageWatcherHelper =
            ImageWatcherHelper.with(this, DefaultLoader(mViewModel.mImagePreViewDataList,requireContext().cacheDir))
    }

}
