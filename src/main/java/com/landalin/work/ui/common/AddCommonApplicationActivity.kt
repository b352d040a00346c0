/*
 * Runs the screen for creating or editing one common application record, kept by
 * CommonApplicationViewModel at mAddDatas[0]. A record handed over through the companion field
 * skips the permission gate; otherwise the permission view must report success first, and then a
 * JSON draft saved for the same user may be offered for restore. LiveData observers set the
 * record's showType, which decides whether the bottom save/commit bar is shown and whether commit
 * is active; they also open the type pickers, photo capture and image preview, and pass bill
 * operations to OperateFlow. onPause writes the record back as a draft, and photo paths arrive
 * over EventBus for upload.
 */
package com.landalin.work.ui.common

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.baselibs.arouter_navigation.takephoto.ARouterNavigation
import com.landalin.baselibs.arouter_navigation.takephoto.ImagePathEvent
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.imagewatcher.ViewerHelper
import com.landalin.imagewatcher.data.ImageData
import com.landalin.network.BaseRetrofitClient
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityAddCommonApplicationBinding
import com.landalin.work.response.base.CommonResponse
import com.landalin.work.response.common.CommonApplicationData
import com.landalin.work.response.common.YwlxResponse
import com.landalin.work.ui.base.SaveCommonApllicationHandler
import com.landalin.work.ui.base.showQmuiMessageDialog
import com.landalin.work.widget.CommonBaseDialog
import com.landalin.work.widget.OnItemClickListener
import com.landalin.work.widget.YSLXDialog
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddCommonApplicationActivity :
    BaseActivity<ActivityAddCommonApplicationBinding, CommonApplicationViewModel>() {

    /**
     * Flags read by BaseActivity: the title bar comes from getCustomTitleBar, and registerEventBus
     * must be true for getMessage below to receive ImagePathEvent.
     */
    init {
        needDefaultTitle = false
        registerEventBus = true
    }

    override fun initData() {
        super.initData()
        ARouter.getInstance().inject(this)
        mViewModel.initData(intent)
        mBaseContentLayout.tvTitle.text =
            getString(R.string.title_add_common_application)
        // The static handoff is read once and then cleared, so a later launch without actionStart
        // does not reuse a stale record; its presence marks the screen as opened from a list.
        if (data != null) {
            mViewModel.mAddDatas[0] = data!!
            data = null
            mViewModel.isFromList = true
        }
        if (!mViewModel.isFromList) {
            initRequestPermission()
        } else {
            nextAccess()
        }
    }

    private fun initRequestPermission() {
        mDataBinding.permissionShadowView.bindView(
            mDataBinding.rcCommon,
            mDataBinding.includeTitleBar.tvCommonHistoryList
        )
        // Only the result code "0" grants access and continues to nextAccess; any other code
        // leaves hasPermission false, which also makes onBackPressed skip the close dialog.
        mDataBinding.permissionShadowView.setPermissionParams("SATYSQD")
        mDataBinding.permissionShadowView.setPermissionCallback {
            if ("0" == it) {
                mViewModel.hasPermission = true
                nextAccess()
            } else {
                mViewModel.hasPermission = false
            }
        }
    }

    private fun nextAccess() {
        val data = mViewModel.mAddDatas[0]
        // A draft restore is offered only when history is enabled, a draft string is stored, and
        // the current record still has showType 0.
        if (mViewModel.showHistoryFlag && EnvironmentPreference.commonApplicationData.isNotEmpty() && data.showType == 0) {
            val handler = SaveCommonApllicationHandler(this@AddCommonApplicationActivity)
            val commonApplicationData = EnvironmentPreference.commonApplicationData
            // Offer to restore the locally saved data only when it belongs to the current user
            val response = handler.mGson.fromJson(commonApplicationData, CommonApplicationData::class.java)
            if (response != null) {
                if (response.userName == EnvironmentPreference.userID) {
                    // Confirm swaps in the parsed draft, clears the stored draft and loads the
                    // draft's images by its GUID; cancel only clears the stored draft.
                    showQmuiMessageDialog(
                        handler.mContext,
                        handler.mContext.getString(R.string.text_load_tips),
                        handler.mContext.getString(R.string.text_load_message),
                        handler.mContext.getString(R.string.text_sure),
                        handler.mContext.getString(R.string.text_cancel),
                        {
                            mViewModel.mAddDatas[0] = it as CommonApplicationData
                            EnvironmentPreference.commonApplicationData = ""
                            mViewModel.loadImage(it.GUID)
                        },
                        {
                            EnvironmentPreference.commonApplicationData = ""
                        },
                        response
                    )
                } else {
                    // A draft from another user is left in storage, and the screen is laid out for
                    // the current record.
                    mViewModel.showViewByType(::checkBottomOptStatus)
                }
            }
        } else {
            mViewModel.showViewByType(::checkBottomOptStatus)
        }
    }

    override fun initViewObservable() {
        // showType 5 is set before checkBottomOptStatus so that the commit button is enabled; when
        // the bar is hidden, the type falls back to 1.
        observe(mViewModel.bottomLayoutShowAction) {
            val data = mViewModel.mAddDatas[0]
            data.showType = 5
            if (it) {
                checkBottomOptStatus(data)
                mDataBinding.clBottom.visibility = View.VISIBLE
            } else {
                mDataBinding.clBottom.visibility = View.GONE
                data.showType = 1
            }
        }
        // The uploader is prepared before the photo screen opens, and the chosen path comes back
        // later through getMessage.
        mViewModel.uiObservable.upLoadImage.observe(this) {
            mViewModel.initImageUploader(this)
            ARouterNavigation.toTakePhoto(this)
        }
        mViewModel.uiObservable.previewUploadImage.observe(this) {
            // The preview list is rebuilt on every tap, so its indexes match mImageDatas, and the
            // emitted position picks the first image shown. previewImage routes the next back
            // press to closing the viewer.
            mViewModel.previewImage = true
            mViewModel.mImagePreViewDatas.clear()
            mViewModel.mImageDatas.forEachIndexed { index, bean ->
                val data: ImageData = if (bean.isLocal) {
                    ImageData(index.toLong(), bean.imageUrl)
                } else {
                    // A remote image URL joins the server base, the stored imageUrl and
                    // "&FileName=" plus the image name; for example, name "a.jpg" ends the URL
                    // with "&FileName=a.jpg".
                    ImageData(
                        index.toLong(),
                        BaseRetrofitClient.mOspServerApi + bean.imageUrl + "&FileName=" + bean.imageName
                    )
                }
                mViewModel.mImagePreViewDatas.add(data)
            }
            ViewerHelper.provideImageViewerWithAnimationBuilder(
                this,
                mDataBinding.root.findViewById(R.id.imageRecyclerView),
                R.id.iv_upload_image,
                mViewModel.mImagePreViewDatas[it],
                mViewModel.mImagePreViewDatas
            ).show()
        }
        mViewModel.uiObservable.showYwlxDialog.observe(this) {
            CommonBaseDialog(this, object : OnItemClickListener {
                override fun onItemClick(itemBean: YwlxResponse) {
                    val data = mViewModel.mAddDatas[0]
                    data?.let {
                        // The picked item's F_BH code and F_MC name are written to the record's
                        // YWLX and YWLXMC pair.
                        data.YWLX = itemBean.F_BH
                        data.YWLXMC = itemBean.F_MC
                    }
                }
            }, CommonBaseDialog.TYPE_YWLX).show()
        }
        mViewModel.uiObservable.showBudgetType.observe(this) {
            YSLXDialog(this, object : OnItemClickListener {
                override fun onItemClick(itemBean: YwlxResponse) {
                    val data = mViewModel.mAddDatas[0]
                    data?.let {
                        // STR01 fields are observable, so setting them updates the bound views at
                        // once.
                        data.STR01.set(itemBean.F_BH)
                        data.STR01_MC.set(itemBean.F_MC)
                    }
                }
            }).show()
        }

        mViewModel.operateBill.observe(this) {
            // The activity is attached as context before the flow handles the operation.
            it.mContext = this
            OperateFlow.instance.operateBill(it)
        }

        mViewModel.statusChangeLiveData.observe(this) {
            // Re-lays out the bottom bar for the new status; the false argument is passed through
            // to showViewByType.
            mViewModel.showViewByType(::checkBottomOptStatus, false)
        }

        mViewModel.editStatusChangeLiveData.observe(this) {
            // Edit status 1 gives showType 3 and 2 gives showType 4, and both enable commit; 0
            // gives showType 2 and disables commit by removing its listener and greying it.
            when (it) {
                1 -> {
                    mDataBinding.tvCommit.background =
                        ColorDrawable(ContextCompat.getColor(this, R.color.colorBottomBtn))
                    mDataBinding.tvCommit.setTextColor(ContextCompat.getColor(this, R.color.color_text_enable))
                    mDataBinding.tvSave.text = resources.getString(R.string.text_edit)
                    mViewModel.mAddDatas[0].showType = 3
                    mViewModel.addAdapterDataSetChange()
                    // throttleFirst keeps the first tap in any 500 ms window, so a double tap
                    // submits only once.
                    RxView.clicks(mDataBinding.tvCommit)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe { mViewModel.submitDJ(mViewModel.mAddDatas[0]) }
                }

                0 -> {
                    mDataBinding.tvSave.text = resources.getString(R.string.tv_edit_save)
                    mViewModel.mAddDatas[0].showType = 2
                    mDataBinding.tvCommit.setOnClickListener(null)
                    mDataBinding.tvCommit.background =
                        ColorDrawable(ContextCompat.getColor(this, R.color.color_btn_unenable))
                    mDataBinding.tvCommit.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_text_unenable
                        )
                    )
                }
                2 -> {
                    mDataBinding.tvSave.text = resources.getString(R.string.text_edit)
                    mViewModel.mAddDatas[0].showType = 4
                    mViewModel.addAdapterDataSetChange()
                    RxView.clicks(mDataBinding.tvCommit)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            mViewModel.submitDJ(mViewModel.mAddDatas[0])
                        }
                    mDataBinding.tvCommit.background =
                        ColorDrawable(ContextCompat.getColor(this, R.color.colorBottomBtn))
                    mDataBinding.tvCommit.setTextColor(ContextCompat.getColor(this, R.color.color_text_enable))
                }
            }
        }
        mViewModel.deleteImageLiveData.observe(this) {
            // The emitted value is passed on together with the record's GUID so that the view
            // model can identify which image to delete.
            mViewModel.showDeleteImageDialog(
                this,
                it,
                mViewModel.mAddDatas[0].GUID
            )
        }
    }

    override fun onBackPressed() {
        // While a preview is open, back goes to super and the preview flag is reset.
        if (mViewModel.previewImage) {
            super.onBackPressed()
            mViewModel.previewImage = false
        } else {
            val data = mViewModel.mAddDatas[0]
            if (mViewModel.hasPermission && mViewModel.showHistoryFlag && !mViewModel.isFromList) {
                // showCloseDialog returns false when it shows no dialog, so back proceeds at once;
                // otherwise its callback sets canSave, letting onPause store the draft, and then
                // goes back.
                if (!mViewModel.showCloseDialog(this, data) {
                        mViewModel.canSave = true
                        super.onBackPressed()
                    }
                ) {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // The record is stamped with the current userID so that nextAccess later restores it only
        // for that same user.
        if (mViewModel.canSave && mViewModel.showHistoryFlag) {
            val data = mViewModel.mAddDatas[0]
            data.userName = EnvironmentPreference.userID
            val handler = SaveCommonApllicationHandler(this@AddCommonApplicationActivity)
            handler.saveCommonData(data)
        }
    }


    override fun getLayoutRes(): Int = R.layout.activity_add_common_application

    override fun initViewModel(): CommonApplicationViewModel {
        return getViewModel()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * showType 5 enables a throttled commit and 2 disables it; 1 and 6 hide the bar, and other
     * values leave the bar as it is. The adapter is refreshed in every case so that item views
     * follow the new showType.
     */
    fun checkBottomOptStatus(commonApplicationData: CommonResponse) {
        when (commonApplicationData.showType) {
            5 -> {
                mDataBinding.tvSave.text = resources.getString(R.string.text_edit)
                RxView.clicks(mDataBinding.tvCommit)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        mViewModel.submitDJ(mViewModel.mAddDatas[0])
                    }
                mDataBinding.tvCommit.background =
                    ColorDrawable(ContextCompat.getColor(this, R.color.colorBottomBtn))
                mDataBinding.tvCommit.setTextColor(ContextCompat.getColor(this, R.color.color_text_enable))
            }
            2 -> {
                mDataBinding.tvCommit.setOnClickListener(null)
                mDataBinding.tvCommit.background =
                    ColorDrawable(ContextCompat.getColor(this, R.color.color_btn_unenable))
                mDataBinding.tvCommit.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_text_unenable
                    )
                )
            }
            6 -> {
                mDataBinding.clBottom.visibility = View.GONE
            }
            1 -> {
                mDataBinding.clBottom.visibility = View.GONE
            }
        }

        mViewModel.addAdapterDataSetChange()
    }

    override fun getCustomTitleBar(): Int = R.id.cl_common_titleBar

    override fun onResume() {
        super.onResume()
        val data = mViewModel.mAddDatas[0]
        // showType -1 marks the record as loading while the detail is fetched again.
        if (mViewModel.isNeedLoadDetailOnResume()) {
            data.showType = -1
            mViewModel.loadDJDetail()
        }
    }

    companion object {

        /**
         * Static handoff from actionStart to initData; it keeps the record alive until the next
         * initData clears it.
         */
        var data: CommonApplicationData? = null

        const val TakePhotoRequestCode = 10

        /**
         * The route passes showHistoryFlag=false in its extras, so records opened this way do not
         * take part in draft handling.
         */
        fun actionStart(
            data: CommonApplicationData
        ) {
            Companion.data = data
            ARouter.getInstance().build("/common/addCommonApplication")
                .withBoolean("showHistoryFlag", false).navigation()
        }
    }


    /**
     * Runs on the main thread because the view model starts the upload with this activity as
     * context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(message: ImagePathEvent) {
        mViewModel.uploadImage(this, message)
    }
}
