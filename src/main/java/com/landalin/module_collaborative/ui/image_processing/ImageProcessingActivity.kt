/*
 * Shows the images attached to one record held by the view model, and lets the user void or
 * un-void a row from its swipe menu, open a row or its image, and add new images. initData wires
 * the list, menus and upload callback. New images arrive in one of three ways: an EventBus event
 * from the camera screen, an EventBus event with selected invoices, or the gallery's
 * onActivityResult. Each path refills mImageListData and sets isNeedUploadImage, and onResume
 * starts one upload from that. The upload-finish callback reloads the list. mCurrentPosition links
 * a swipe-menu click to the void-status observer that patches that row.
 */
package com.landalin.module_collaborative.ui.image_processing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lcodecore.tkrefreshlayout.utils.DensityUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.OnItemClickListener
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.addBottomMargin
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.utils.GlideEngine
import com.landalin.basecode.widget.CustomItemDecoration
import com.landalin.baselibs.arouter_navigation.CollaborativeNavigation
import com.landalin.baselibs.arouter_navigation.takephoto.ARouterNavigation
import com.landalin.baselibs.arouter_navigation.takephoto.ImagePathEvent
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.imageupload.ImageUploader
import com.landalin.baselibs.imageupload.SealedSourceType
import com.landalin.baselibs.imageupload.UploadStatus
import com.landalin.baselibs.imageupload.bean.ImageUploadData
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.billcommon.dialog.RequestCallBackToolTipsDialog
import com.landalin.billcommon.event.MsgFInvoiceList
import com.landalin.commonviews.widget.BottomMenuDialog
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.imagewatcher.ViewerHelper
import com.landalin.imagewatcher.data.ImageData
import com.landalin.module_collaborative.BR
import com.landalin.module_collaborative.R
import com.landalin.module_collaborative.bean.ImageProcessingBean
import com.landalin.module_collaborative.databinding.ActivityImageProcessingBinding
import com.landalin.module_collaborative.databinding.ItemLayoutImageProcessingBinding
import com.landalin.module_collaborative.event.ImageProcessingListRefreshEvent
import com.yanzhenjie.recyclerview.SwipeMenuItem
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 影像处理
 */
class ImageProcessingActivity : BaseActivity<ActivityImageProcessingBinding, ImageProcessingViewModel>() {

    init {
        setRegisterEventBus(true)
        setNeedRequestPermission(true)
    }

    /**
     * Declared lateinit and never assigned in this class; initData calls
     * AdapterBind.bindObject(this) first, before any use of it.
     */
    @RVAdapter(bindDataIdNames = ["itemData"], layoutBindings = [ItemLayoutImageProcessingBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter2<ImageProcessingBean, ItemLayoutImageProcessingBinding>

    /**
     * 当前作废/取消作废的位置
     */
    private var mCurrentPosition = 0

    /**
     * 是否需要上传图片
     */
    private var isNeedUploadImage = false

    /**
     * 来源发票夹
     */
    private var isFromFPJ = false

    /**
     * 需要上传的图片信息
     */
    private var mImageListData = mutableListOf<ImageUploadData>()

    override fun getLayoutRes() = R.layout.activity_image_processing

    override fun initVariableId() = BR.viewModel

    override fun initViewModel(): ImageProcessingViewModel = getViewModel()

    /**
     * bindIntent runs before startLoadImage so the view model has the intent before its first
     * load; the adapter is attached only after the swipe creator and menu listener are set.
     */
    override fun initData() {
        AdapterBind.bindObject(this)
        ARouter.getInstance().inject(this)
        mViewModel.bindIntent(intent)
        mBaseContentLayout.tvTitle.text = getString(R.string.text_collaborative_image_processing)
        startLoadImage()
        mDataBinding.rvImageProcessing.addBottomMargin(MARGIN)
        mDataBinding.rvImageProcessing.layoutManager = LinearLayoutManager(this)
        // Each row gets exactly one full-size menu item (-1 is MATCH_PARENT); its label and
        // background follow isZF, and a row whose item is null gets no menu.
        mDataBinding.rvImageProcessing.setSwipeMenuCreator { _, rightMenu, position ->
            val data = mAdapter.getItem(position)
            data?.apply {
                val invalidateItem = SwipeMenuItem(this@ImageProcessingActivity).apply {
                    height = -1
                    width = -1
                    text = if (isZF) getString(R.string.text_invalidate_cancel) else getString(R.string.text_invalidate)
                    textSize = 13
                    setTextColorResource(R.color.white)
                    setBackground(if (isZF) R.drawable.shape_invalid_cancel else R.drawable.shape_invalid)
                }
                rightMenu.addMenuItem(invalidateItem)
            }
        }
        // Remembers the row for the mZFStatusLiveData observer and requests the opposite of its
        // current void flag; a null item reads as not voided, so null is sent with true.
        mDataBinding.rvImageProcessing.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            mCurrentPosition = adapterPosition
            mAdapter.getItem(mCurrentPosition).apply {
                mViewModel.changeZFZT(this, !(this?.isZF ?: false))
            }
        }
        mDataBinding.rvImageProcessing.adapter = mAdapter
        // MARGIN is treated as dp here and converted to pixels for the item spacing.
        val margin = DensityUtil.dp2px(this, MARGIN.toFloat())
        mDataBinding.rvImageProcessing.addItemDecoration(CustomItemDecoration(margin))
        // Counts results by status; statuses other than SUCCESS and ERROR count as neither. Any
        // success reloads the list, and any failure shows a dialog with both counts.
        ImageUploader.setOnImageUploadFinish { list ->
            var successCount = 0
            var failCount = 0
            val errorList = mutableListOf<String>()
            list.forEach {
                when (val status = it.uploadStatus.value) {
                    is UploadStatus.SUCCESS -> successCount++
                    is UploadStatus.ERROR -> {
                        errorList.add(status.errorMessage)
                        failCount++
                    }
                    else -> {}
                }
            }
            if (successCount > 0) mViewModel.loadImage()
            if (failCount > 0) {
                // Errors "a" and "b" build "1、a;\n2、b;\n", and the two deleteLastChar calls then
                // trim the ";\n" left after the last entry.
                val errorMessage = buildString {
                    errorList.forEachIndexed { index, s ->
                        append("${index + 1}、")
                        append(s)
                        append(";\n")
                    }
                    deleteLastChar()
                    deleteLastChar()
                }
                val dialog = RequestCallBackToolTipsDialog(this, successCount, failCount, errorMessage)
                dialog.show()
            }
        }
        // Makes OnItemViewClickOpt reachable from the item layout under the itemViewClickOpt
        // binding id, so the image inside a row can have its own click handler.
        mAdapter.bindOtherData(BR.itemViewClickOpt, OnItemViewClickOpt())
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            // The whole current list goes to the info screen as a JSON string, together with the
            // clicked position, so that screen gets every row without reloading.
            override fun onItemClick(view: View?, position: Int?) {
                val mguid = mViewModel.mGUID
                val mdjbh = mViewModel.mDJBH
                val listStr = Gson().toJson(mAdapter.listData)
                CollaborativeNavigation.ImageInfoActivity.navigation(mguid, mdjbh, listStr, position)
            }
        })
        val addNewPhotoView = mDataBinding.flAddNewPhont
        // throttleFirst drops further taps for 500 ms after one is handled, so a fast double tap
        // opens only one menu.
        RxView.clicks(addNewPhotoView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            val menu = BottomMenuDialog(addNewPhotoView.context)
            menu.setMenuRes(R.menu.select_upload_image)
            menu.setOnMenuItemClickListener { dialog, item ->
                dialog.dismiss()
                when (item) {
                    //相机拍照
                    R.id.menu_id_from_camera -> ARouterNavigation.toTakePhoto(this)
                    R.id.menu_id_from_album -> requestPermission(true, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), {
                        // Request code 0 and isCompress(true) match onActivityResult, which checks
                        // for 0 and reads compressPath.
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .isWeChatStyle(true)// 是否使用微信样式
                            .maxSelectNum(9)// 最大图片选择数量
                            .isCamera(false)//是否显示拍照按钮
                            .isPageStrategy(true, 60, true)//是否开启分页模式
                            .imageEngine(GlideEngine)// 外部传入图片加载引擎，必传项
                            .showCropGrid(false)//裁剪是否显示网格
                            .isCompress(true)
                            .compressQuality(100)
                            .forResult(0)
                    })
                    // Opens the route with an empty GuidList.
                    R.id.menu_id_from_ticket_holder -> ARouterNavigationUtils.onClickNavigation("/collaborative/activity/ImageSelectActivity/", mapOf("GuidList" to arrayListOf<String>()))
                }
            }
            menu.show()
        }
        // Pull-to-refresh reloads; the spinner is cleared by the mRefreshStatusLiveData observer,
        // not here.
        mDataBinding.srlImageProcessing.setOnRefreshListener { mViewModel.loadImage() }
    }

    /**
     * Setting isRefreshing in code shows the spinner but does not call the refresh listener, so
     * the load is started directly.
     */
    private fun startLoadImage() {
        mDataBinding.srlImageProcessing.isRefreshing = true
        mViewModel.loadImage()
    }

    override fun initViewObservable() {
        // Each emission replaces the whole adapter content rather than merging into it.
        observe(mViewModel.mImageListLiveData) {
            mAdapter.removeAll()
            mAdapter.addAll(it)
        }
        // Patches only the toggled row instead of reloading. true sets status "5" on the item and
        // on each invoice in it. false restores sourceStatusCode on both. getOrNull makes a stale
        // position a no-op.
        observe(mViewModel.mZFStatusLiveData) {
            val currentItem = mViewModel.mImageListLiveData.value?.getOrNull(mCurrentPosition)
            if (it) {
                currentItem?.F_StatusCode = "5"
                currentItem?.invoiceData?.forEach { invoice -> invoice.F_STATUS = "5" }
            } else {
                currentItem?.F_StatusCode = currentItem?.sourceStatusCode
                currentItem?.invoiceData?.forEach { invoice -> invoice.F_STATUS = currentItem.sourceStatusCode }
            }
            mAdapter.notifyItemChanged(mCurrentPosition)
        }
        // Any emission ends the spinner, whatever its value.
        observe(mViewModel.mRefreshStatusLiveData) {
            mDataBinding.srlImageProcessing.isRefreshing = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInfoDataChangeResult(event: ImageProcessingListRefreshEvent) {
        // Another screen posts this event when the data changes, and the list is fully reloaded.
        mViewModel.loadImage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFPJResult(invoiceList: MsgFInvoiceList) {
        isNeedUploadImage = true
        isFromFPJ = true
        mImageListData.clear()
        invoiceList.beans.forEach {
            mImageListData.add(ImageUploadData(
                guid = it.initialData?.dataMap?.F_ID,
                F_CCFS = it.initialData?.dataMap?.F_CCFS,
                F_MC = it.initialData?.dataMap?.F_MC,
                GROUP_ID = it.initialData?.dataMap?.F_GROUPID,
                F_OBJECTID = it.initialData?.dataMap?.F_OBJECTID,
                F_THUMB = it.initialData?.dataMap?.F_THUMB,
            ))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTakePhotoResult(event: ImagePathEvent) {
        // Camera paths go through the same staging as gallery picks and upload as the Local source
        // type.
        isFromFPJ = false
        isNeedUploadImage = true
        buildImageManageList(event.array)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or other result leaves the flags and the staged list unchanged.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            val list = PictureSelector.obtainMultipleResult(data)
            isNeedUploadImage = true
            isFromFPJ = false
            buildImageManageList(list.map { it.compressPath })
        }
    }

    /**
     * 图片管理列表数据
     */
    private fun buildImageManageList(imageList: List<String>?) {
        // A null or empty result shows a hint, drops the staged list and clears the flag set by
        // the caller, so nothing is uploaded on the next resume.
        if (imageList.isNullOrEmpty()) {
            isNeedUploadImage = false
            mImageListData.clear()
            showErrorToasty(getString(R.string.text_travel_add_image_hint))
            return
        }
        // Replaces the staged list rather than appending to it; each path becomes an entry whose
        // status starts at START.
        run {
            mImageListData.clear()
            mImageListData.addAll(imageList.map {
                ImageUploadData(it).apply { uploadStatus.value = UploadStatus.START }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs when the user returns from the camera, gallery or selection screen. The flag is
        // cleared first so a later resume does not upload the same list again. A null GUID or DJBH
        // is sent as an empty string.
        if (isNeedUploadImage) {
            isNeedUploadImage = false
            ImageUploader.startUploadPhotos(
                context = this,
                uploadGUID = mViewModel.mGUID ?: "",
                imageList = mImageListData,
                isUploadVoucher = true,
                sourceType = if (isFromFPJ) SealedSourceType.Cloud else SealedSourceType.Local,
                isOnlyUpload = true,
                belongUID = mViewModel.mDJBH ?: "",
                isShowLoading = false)
        }
    }

    companion object {
        /**
         * Used both as raw units for addBottomMargin and as dp for the item decoration.
         */
        private const val MARGIN = 8
    }

    inner class OnItemViewClickOpt : ViewHolderOptCallback {
        /**
         * Finds the clicked row by indexOf, so the lookup relies on the item's equals. Every row
         * becomes an ImageData whose id is its index; a null url becomes "" and fpType "PDF" marks
         * a PDF. The viewer then opens on the clicked entry, animating from that row's iv_invoice
         * view.
         */
        fun onClickImage(itemData: ImageProcessingBean) {
            val currentIndex = mAdapter.listData.indexOf(itemData)
            val list = mAdapter.listData.mapIndexed { index, item ->
                ImageData(index.toLong(), item.url ?: "", isPdf = item.fpType == "PDF")
            }
            val clickData = list[currentIndex]
            ViewerHelper.provideImageViewerWithAnimationBuilder(this@ImageProcessingActivity, mDataBinding.rvImageProcessing, R.id.iv_invoice, clickData, list).show()
        }
    }

}
