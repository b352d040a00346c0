/*
 * Runs the training application form screen, with all its state kept in the view model's first
 * element of mAddDatas. A list screen can hand over a bill through the companion before
 * navigating. initData then either shows that bill directly or waits for a permission callback
 * before offering copy-from-history and draft restore. initViewObservable connects view-model
 * events to the pickers, the image preview and upload, and the bottom save/commit bar, whose look
 * follows the bill's showType code. onPause saves a draft when allowed, onResume reloads detail on
 * request, and getMessage passes picked image paths on to upload.
 */
package com.landalin.work.ui.training

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.arouter_navigation.takephoto.ARouterNavigation
import com.landalin.baselibs.arouter_navigation.takephoto.ImagePathEvent
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.commonviews.CalendarDialog
import com.landalin.commonviews.CitySelectDialog
import com.landalin.imagewatcher.ViewerHelper
import com.landalin.imagewatcher.data.ImageData
import com.landalin.network.BaseRetrofitClient
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityAddTrainingApplicationBinding
import com.landalin.work.response.base.CommonResponse
import com.landalin.work.response.base.ImageBean
import com.landalin.work.response.common.YwlxResponse
import com.landalin.work.response.training.TrainingApplicationData
import com.landalin.work.ui.base.SaveCommonApllicationHandler
import com.landalin.work.widget.CommonBaseDialog
import com.landalin.work.widget.OnItemClickListener
import com.landalin.work.widget.YSLXDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * @Description 培训申请单
 */
@CitySelectDialog.DownloadResTag
class AddTrainingApplicationActivity : BaseActivity<ActivityAddTrainingApplicationBinding, TrainingApplicationViewModel>() {

    /**
     * The static data only carries a bill from actionStart to the next initData, which copies it
     * and sets it back to null; the route is opened with showHistoryFlag passed as false.
     */
    companion object {
        var data: TrainingApplicationData? = null
        fun actionStart(data: TrainingApplicationData) {
            this.data = data
            ARouter.getInstance().build("/training/addTrainingApplication")
                .withBoolean("showHistoryFlag", false)
                .navigation()
        }
    }

    /**
     * Set in the initializer so the BaseActivity flags hold before any lifecycle callback runs;
     * getMessage can only receive ImagePathEvent while EventBus registration is on.
     */
    init {
        registerEventBus = true
        needDefaultTitle = false
    }

    override fun initData() {
        super.initData()
        ARouter.getInstance().inject(this)
        mViewModel.initData(intent)
        // This runs after initData(intent), so a handed-over bill replaces whatever the view model
        // put in slot 0. Clearing the static keeps a later plain launch from reusing the bill.
        data?.let {
            mViewModel.mAddDatas[0] = it
            data = null
            mViewModel.isFromList = true
        }
        // List-opened bills skip the permission check. Otherwise nextAccess runs only from the
        // permission callback.
        if (mViewModel.isFromList) {
            nextAccess()
        } else {
            initRequestPermission()
        }
    }

    private fun initRequestPermission() {
        // The callback treats "0" as granted. Any other value leaves hasPermission false and never
        // calls nextAccess, so showViewByType is not run for the form.
        mDataBinding.permissionShadowView.bindView(
            mDataBinding.rcTrain, mDataBinding.includeTitleBar.tvCommonHistoryList
        )
        mDataBinding.permissionShadowView.setPermissionParams("SAPXSQD")
        mDataBinding.permissionShadowView.setPermissionCallback {
            if ("0" == it) {
                mViewModel.hasPermission = true
                initCopyView()
                nextAccess()
            } else {
                mViewModel.hasPermission = false
            }
        }
    }

    private fun nextAccess() {
        val mData = mViewModel.mAddDatas[0]
        //有未保存的草稿时提示是否加载,非本人的草稿则直接显示
        if (mViewModel.showHistoryFlag && EnvironmentPreference.trainingApplicationData.isNotEmpty() && mData.showType == 0) {
            val handler = SaveCommonApllicationHandler(this)
            handler.restoreCommonData<TrainingApplicationData>(EnvironmentPreference.trainingApplicationData,
                sureCallBack = {
                    EnvironmentPreference.trainingApplicationData = ""
                    mViewModel.mAddDatas[0] = it as TrainingApplicationData
                    mViewModel.mAddAdapter.addChargesData(mViewModel.mAddDatas[0].list)
                    mViewModel.loadImage(it.GUID)
                }, cancelCallBack = {
                    EnvironmentPreference.trainingApplicationData = ""
                }
            ) {
                mViewModel.showViewByType(this::checkBottomOptStatus)
            }
        } else {
            mViewModel.showViewByType(this::checkBottomOptStatus)
        }
    }

    override fun initViewObservable() {
        // showType is set to 5 before the branch. true applies the showType 5 commit styling and
        // then shows the bar; false hides the bar and drops showType to 1.
        observe(mViewModel.bottomLayoutShowAction) {
            val billData = mViewModel.mAddDatas[0]
            billData.showType = 5
            if (it) {
                checkBottomOptStatus(billData)
                mDataBinding.clBottom.visibility = View.VISIBLE
            } else {
                mDataBinding.clBottom.visibility = View.GONE
                billData.showType = 1
            }
        }
        //图片上传
        mViewModel.uiObservable.upLoadImage.observe(this, {
            // The uploader is set up before the photo screen opens, because the chosen path comes
            // back later as an ImagePathEvent to getMessage.
            mViewModel.initImageUploader(this)
            ARouterNavigation.toTakePhoto(this)
        })
        //图片预览
        mViewModel.uiObservable.previewUploadImage.observe(this, {
            // previewImage makes the next back press skip the close-dialog logic. The preview list
            // is rebuilt in the same order as mImageDatas, so the tapped index it points at the
            // matching entry. Local images use their path as given. Remote ones append
            // "&FileName=" plus the name to mOspServerApi + imageUrl, so imageUrl is expected to
            // already carry a query string.
            mViewModel.previewImage = true
            mViewModel.mImagePreViewDatas.clear()
            mViewModel.mImageDatas.forEachIndexed { index, imageBean ->
                val data = imageBean
                var imageData: ImageData
                if (data.isLocal) {
                    imageData = ImageData(index.toLong(), data.imageUrl)
                } else {
                    imageData = ImageData(
                        index.toLong(),
                        BaseRetrofitClient.mOspServerApi + data.imageUrl + "&FileName=" + data.imageName
                    )
                }
                mViewModel.mImagePreViewDatas.add(imageData)
            }
            ViewerHelper.provideImageViewerWithAnimationBuilder(
                this,
                mDataBinding.root.findViewById(R.id.imageRecyclerView),
                R.id.iv_upload_image,
                (mViewModel.mImagePreViewDatas[it]),
                mViewModel.mImagePreViewDatas
            ).show()
        })
        //弹窗-事由类型
        mViewModel.uiObservable.yslxDialog.observe(this, {
            // The picked item's code and name go into the observable fields STR01 and STR01_MC; a
            // null code or name is stored as an empty string.
            YSLXDialog(
                this,
                object : OnItemClickListener {
                    override fun onItemClick(itemBean: YwlxResponse) {
                        val mData = mViewModel.mAddDatas[0]
                        if (mData != null) {
                            mData.STR01.set(itemBean.F_BH ?:"")
                            mData.STR01_MC.set(itemBean.F_MC ?:"")
                        }
                    }

                })
                .show()
        })
        //弹窗-培训形式
        mViewModel.uiObservable.pxxsDialog.observe(this, {
            // Same pattern for training form: TYPE_PXXS chooses the list, and the result lands in
            // the plain fields F_PXXS and F_PXXS_MC with null turned into empty strings.
            CommonBaseDialog(
                this,
                object : OnItemClickListener {
                    override fun onItemClick(itemBean: YwlxResponse) {
                        val mData = mViewModel.mAddDatas[0]
                        if (mData != null) {
                            mData.F_PXXS = itemBean.F_BH ?:""
                            mData.F_PXXS_MC = itemBean.F_MC?:""
                        }
                    }

                },CommonBaseDialog.TYPE_PXXS)
                .show()
        })
        //弹窗-培训机构性质
        mViewModel.uiObservable.pxxzDialog.observe(this, {
            // TYPE_PXXZ chooses the institution-nature list; the code and name go into F_PXJGXZ
            // and F_PXJGXZ_MC.
            CommonBaseDialog(
                this,
                object : OnItemClickListener {
                    override fun onItemClick(itemBean: YwlxResponse) {
                        val mData = mViewModel.mAddDatas[0]
                        if (mData != null) {
                            mData.F_PXJGXZ = itemBean.F_BH?:""
                            mData.F_PXJGXZ_MC = itemBean.F_MC?:""
                        }
                    }

                },CommonBaseDialog.TYPE_PXXZ)
                .show()
        })
        //弹窗-培训地点
        mViewModel.uiObservable.pxddDialog.observe(this, {
            // The selected city's id and name are written straight into F_HYDD and F_HYDD_MC of
            // slot 0.
            val dialog = CitySelectDialog(this)
            dialog.setTitleText(getString(R.string.text_add_training_application_training_location_hint))
            dialog.setOnCitySelectClickListener {
                val mData = mViewModel.mAddDatas[0]
                mData.F_HYDD = it.id
                mData.F_HYDD_MC = it.name
            }
            dialog.show()
        })
        //弹窗-培训时间
        var startTime: Calendar = Calendar.getInstance()
        var entTime: Calendar = Calendar.getInstance()
        mViewModel.uiObservable.pxsjDialog.observe(this, {
            val mData = mViewModel.mAddDatas[0]
            val dialog = CalendarDialog(this)
            dialog.setDefaultDate(startTime, entTime)
            dialog.setDateSelectCallback(object : CalendarDialog.DateSelectCallback {
                override fun onDataSingleSelect(dialog: CalendarDialog?, dataSelect: Calendar?) {

                }

                // Only range selection is handled; a single-date pick changes nothing. Both ends
                // are stored in KSRQ and JSRQ as yyyyMMdd text: a four-digit year followed by a
                // two-digit month and a two-digit day, with no separators.
                override fun onDateRangeSelect(
                    dialog: CalendarDialog,
                    startDate: Calendar,
                    endDate: Calendar,
                    rangeCount: Int
                ) {
                    startTime = startDate
                    entTime = endDate
                    mData.KSRQ = TimeUtils.dateToFormat(
                        "yyyyMMdd",
                        startDate.timeInMillis
                    )
                    mData.JSRQ = TimeUtils.dateToFormat(
                        "yyyyMMdd",
                        endDate.timeInMillis
                    )
                }

            })
            dialog.show()
        })
        //处理业务
        mViewModel.operateBill.observe(this, {
            // The activity is attached as context before the operation request is handed to
            // OperateFlow.
            it.mContext = this
            OperateFlow.instance.operateBill(it)
        })
        //状态变化
        mViewModel.statusChangeLiveData.observe(this, {
            // On a status change the form layout and bottom bar are rebuilt through the same
            // checkBottomOptStatus callback, with false as the second argument.
            mViewModel.showViewByType(this::checkBottomOptStatus, false)
        })
        //编辑状态变化
        mViewModel.editStatusChangeLiveData.observe(this, {
            // 0 means editing. The button reads save, showType becomes 2, and commit is greyed out
            // with its click listener cleared, which also drops any RxView subscription's
            // listener. 1 and 2 show edit, set showType 3 or 4, refresh the adapter and re-enable
            // commit. Only clicks at least 500 ms after the last accepted one reach submitDJ. Only
            // case 1 hides the copy-bill tip.
            val mData = mViewModel.mAddDatas[0]
            when (it) {
                0 -> {
                    mDataBinding.tvSave.text = resources.getString(R.string.tv_edit_save)
                    mData.showType = 2
                    mDataBinding.tvCommit.setOnClickListener(null)
                    mDataBinding.tvCommit.background =
                        ColorDrawable(ContextCompat.getColor(this, R.color.color_btn_unenable))
                    mDataBinding.tvCommit.setTextColor(
                        ContextCompat.getColor(this, R.color.color_text_unenable)
                    )
                }
                1 -> {
                    mDataBinding.tvSave.text = resources.getString(R.string.text_edit)
                    mData.showType = 3
                    mViewModel.addAdapterDataSetChange()
                    //防重复点击
                    RxView.clicks(mDataBinding.tvCommit)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe { mViewModel.submitDJ(mViewModel.mAddDatas[0]) }
                    mDataBinding.tvCommit.background =
                        ColorDrawable(ContextCompat.getColor(this, R.color.colorBottomBtn))
                    mDataBinding.tvCommit.setTextColor(
                        ContextCompat.getColor(this, R.color.color_text_enable)
                    )
                    if (mDataBinding.copyBillTipsView.visibility == View.VISIBLE) {
                        mDataBinding.copyBillTipsView.visibility = View.GONE
                    }
                }
                2 -> {
                    mDataBinding.tvCommit.background =
                        ColorDrawable(ContextCompat.getColor(this, R.color.colorBottomBtn))
                    mDataBinding.tvCommit.setTextColor(
                        ContextCompat.getColor(this, R.color.color_text_enable)
                    )
                    mDataBinding.tvSave.text = resources.getString(R.string.text_edit)
                    mData.showType = 4
                    mViewModel.addAdapterDataSetChange()
                    //防重复点击
                    RxView.clicks(mDataBinding.tvCommit)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe { mViewModel.submitDJ(mViewModel.mAddDatas[0]) }
                }
            }
        })
        //删除照片
        mViewModel.deleteImageLiveData.observe(
            this,
            {
                // The delete dialog gets the tapped image and the bill GUID so the removal can be
                // tied to this bill.
                mViewModel.showDeleteImageDialog(
                    this,
                    it,
                    mViewModel.mAddDatas[0].GUID
                )
            })
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_training_application
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): TrainingApplicationViewModel {
        return getViewModel()
    }

    /**
     * While a preview is flagged, back runs the default handling and clears the flag without any
     * close dialog. The close dialog applies only to permitted, history-enabled, non-list bills.
     * If showCloseDialog returns false, no dialog is shown and back proceeds at once. The close
     * callback sets canSave before leaving, so the following onPause writes a draft.
     */
    override fun onBackPressed() {
        if (mViewModel.previewImage) {
            super.onBackPressed()
            mViewModel.previewImage = false
            return
        }
        val mData = mViewModel.mAddDatas[0]
        if (mViewModel.hasPermission && mViewModel.showHistoryFlag && !mViewModel.isFromList) {
            if (!mViewModel.showCloseDialog(this, mData, closeCallback = {
                    mViewModel.canSave = true
                    super.onBackPressed()
                })) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun initCopyView() {
        val copyBillTipView = mDataBinding.copyBillTipsView
        // The tip shows only for a new form, but the loader and click handler are always attached.
        // Pages load 10 rows each. Choosing a row copies its guid and djbh into slot 0, falling
        // back to empty strings, and reloads detail with true; returning true reports the click as
        // handled.
        if (mViewModel.showHistoryFlag && !mViewModel.isFromList) {
            copyBillTipView.show()
        }
        copyBillTipView.bindBillListLoader {
            mViewModel.queryTrainingDataByDialog(
                it, pageCount = 10, copyBillTipView
            )
        }
        copyBillTipView.setOnItemClickListener { _, position ->
            val itemData = mDataBinding.copyBillTipsView.getItemData(position)
            val mData = mViewModel.mAddDatas[0]
            mData.GUID = itemData?.guid ?: ""
            mData.DJBH = itemData?.djbh ?: ""
            mViewModel.loadDJDetail(true)
            true
        }
    }

    /**
     * 草稿保存
     */
    override fun onPause() {
        super.onPause()
        // Drafts are written only while the history flag and canSave both hold. The current user
        // ID is stamped onto the bill before saving.
        if (mViewModel.showHistoryFlag && mViewModel.canSave) {
            val mData = mViewModel.mAddDatas[0]
            mData.userName = EnvironmentPreference.getUserID()
            SaveCommonApllicationHandler(this).saveCommonData(mData)
        }
    }

    fun checkBottomOptStatus(billData: CommonResponse) {
        // 1 and 6 hide the bar, 5 enables commit with a throttled submit, and 2 disables it. Any
        // other code leaves the bar as it is. Case 5 does not make the bar visible itself; the
        // bottomLayoutShowAction observer does that. The adapter is refreshed for every code.
        when (billData.showType) {
            1 -> {
                mDataBinding.clBottom.visibility = View.GONE
            }
            5 -> {
                mDataBinding.tvSave.text = resources.getString(R.string.text_edit)
                //防重复点击
                RxView.clicks(mDataBinding.tvCommit)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe { mViewModel.submitDJ(mViewModel.mAddDatas[0]) }
                mDataBinding.tvCommit.background =
                    ColorDrawable(ContextCompat.getColor(this, R.color.colorBottomBtn))
                mDataBinding.tvCommit.setTextColor(
                    ContextCompat.getColor(this, R.color.color_text_enable)
                )
            }
            6 -> {
                mDataBinding.clBottom.visibility = View.GONE
            }
            2 -> {
                mDataBinding.tvCommit.setOnClickListener(null)
                mDataBinding.tvCommit.background =
                    ColorDrawable(ContextCompat.getColor(this, R.color.color_btn_unenable))
                mDataBinding.tvCommit.setTextColor(
                    ContextCompat.getColor(this, R.color.color_text_unenable)
                )
            }
        }
        mViewModel.addAdapterDataSetChange()
    }

    /**
     * 再次进入到详情页时刷新新的状态
     */
    override fun onResume() {
        super.onResume()
        val mData = mViewModel.mAddDatas[0]
        // showType is reset to -1 before the reload so the bar and fields are rebuilt from the
        // fresh detail.
        if (mViewModel.isNeedLoadDetailOnResume()) {
            mData.showType = -1
            mViewModel.loadDJDetail()
        }
    }

    /**
     * MAIN thread mode delivers the picked path on the UI thread, where uploadImage receives it
     * together with this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(message: ImagePathEvent) {
        mViewModel.uploadImage(this, message)
    }
}
