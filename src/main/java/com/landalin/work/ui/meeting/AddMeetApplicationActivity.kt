/*
 * Shows a form for creating or editing one meeting application, kept as `mAddDatas[0]` in
 * `MeetViewModel`, and switches its bottom Save and Commit bar according to that form's
 * `showType`. In `initData` the form is filled from the companion handoff or goes through a
 * permission check, and then `nextAccess` either restores a stored draft or lets the view model
 * lay out the form. View-model events open picker dialogs whose callbacks write the chosen codes
 * and names straight into the form object. Edit-state events set `showType`, which
 * `checkBottomOptStatus` turns into button states. `onPause` and `onBackPressed` handle saving the
 * draft, and picked photos come back through EventBus into `getMessage`.
 */
package com.landalin.work.ui.meeting

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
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
import com.landalin.work.databinding.ActivityAddMeetApplicationBinding
import com.landalin.work.response.base.CommonResponse
import com.landalin.work.response.base.ImageBean
import com.landalin.work.response.common.YwlxResponse
import com.landalin.work.response.meet.MeetApplicationData
import com.landalin.work.ui.base.SaveCommonApllicationHandler
import com.landalin.work.widget.CommonBaseDialog
import com.landalin.work.widget.OnItemClickListener
import com.landalin.work.widget.YSLXDialog
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

@CitySelectDialog.DownloadResTag
class AddMeetApplicationActivity : BaseActivity<ActivityAddMeetApplicationBinding, MeetViewModel>() {

    /**
     * Runs at construction, so both flags are set before any lifecycle callback. The EventBus flag
     * is what lets `getMessage` receive `ImagePathEvent`.
     */
    init {
        setNeedDefaultTitle(false)
        setRegisterEventBus(true)
    }

    override fun getLayoutRes() = R.layout.activity_add_meet_application

    override fun initVariableId() = BR.viewModel

    override fun initViewModel(): MeetViewModel = getViewModel()

    override fun initData() {
        super.initData()
        ARouter.getInstance().inject(this)
        mViewModel.initData(intent)
        // The companion `data` is a one-shot handoff from `actionStart`. It replaces the form and
        // is cleared at once, so a later launch that skips `actionStart` does not reuse it. Its
        // presence also marks the screen as opened from a list.
        data?.let {
            mViewModel.mAddDatas[0] = it
            data = null
            mViewModel.isFromList = true
        }
        // Screens opened from a list go straight to `nextAccess`. Otherwise `nextAccess` and the
        // copy view run only after the permission callback reports access.
        if (!mViewModel.isFromList) {
            initPermissionRequest()
        } else {
            nextAccess()
        }
    }

    private fun initPermissionRequest() {
        // The shadow view covers the form list and the history-list title action until the
        // permission result is known.
        mDataBinding.permissionShadowView.bindView(mDataBinding.rcMeet, mDataBinding.includeTitleBar.tvCommonHistoryList)
        mDataBinding.permissionShadowView.setPermissionParams("SAHYSQD")
        mDataBinding.permissionShadowView.setPermissionCallback {
            // Any result other than "0" leaves the form uninitialised and sets `hasPermission`
            // false, which also disables the close prompt in `onBackPressed`.
            if ("0" == it) {//代表有权限
                mViewModel.hasPermission = true
                initCopyView()
                nextAccess()
            } else {
                mViewModel.hasPermission = false
            }
        }
    }

    /**
     * 在获取到权限之后再进行下一步操作
     */
    private fun nextAccess() {
        val data = mViewModel.mAddDatas[0]
        // A stored draft is offered only when history is enabled, a draft string exists and the
        // form is still in `showType` 0.
        if (mViewModel.showHistoryFlag && EnvironmentPreference.getMeetApplicationData().isNotEmpty() && data.showType == 0) {
            // Both the first and the second callback clear the stored draft, so it is offered once
            // whichever way the user answers. The third callback runs the same `showViewByType` as
            // the else branch.
            SaveCommonApllicationHandler(this).restoreCommonData<MeetApplicationData>(
                EnvironmentPreference.getMeetApplicationData(),
                { historyData ->
                    mViewModel.mAddDatas[0] = historyData as MeetApplicationData
                    EnvironmentPreference.setMeetApplicationData("")
                    // The restored object replaces the form, so its line items and images are
                    // reloaded from it: images by the restored GUID.
                    mViewModel.mAddAdapter.addChargesData(mViewModel.mAddDatas[0].list)
                    mViewModel.loadImage(historyData.GUID)
                }, {
                    EnvironmentPreference.setMeetApplicationData("")
                }, {
                    mViewModel.showViewByType(::checkBottomOptStatus)
                },
            )
        } else {
            mViewModel.showViewByType(::checkBottomOptStatus)
        }
    }

    /**
     * 初始化复制单据View
     */
    private fun initCopyView() {
        val view = mDataBinding.copyBillTipsView
        // The copy tip is shown only for a new bill, when history is enabled and the screen was
        // not opened from a list.
        if (mViewModel.showHistoryFlag && !mViewModel.isFromList) {
            view.show()
        }
        // Pages are requested 10 items at a time, with the page index supplied by the view.
        view.bindBillListLoader { page -> mViewModel.queryMeetApplicationDataByCopyBillDialog(page, 10, view) }
        // Picking a bill copies only its GUID and DJBH into the current form, as empty strings
        // when the item is null. `loadDJDetail(true)` then fills the rest.
        view.setOnItemClickListener { _, position ->
            val itemData = mDataBinding.copyBillTipsView.getItemData(position)
            val meetApplicationData = mViewModel.mAddDatas[0]
            meetApplicationData.GUID = itemData?.guid ?: ""
            meetApplicationData.DJBH = itemData?.djbh ?: ""
            mViewModel.loadDJDetail(true)
            true
        }
    }

    override fun initParam() {
        super.initParam()
        ARouter.getInstance().inject(this)
    }

    override fun initViewObservable() {
        // `showType` is set to 5 before the check, so `checkBottomOptStatus` takes the editable
        // branch. That branch does not touch visibility, which is why the bar is shown explicitly
        // afterwards. Hiding the bar sets `showType` back to 1.
        observe(mViewModel.bottomLayoutShowAction, {
            val data = mViewModel.mAddDatas[0]
            data.showType = 5
            if (it) {
                checkBottomOptStatus(data)
                mDataBinding.clBottom.visibility = View.VISIBLE
            } else {
                mDataBinding.clBottom.visibility = View.GONE
                data.showType = 1
            }
        })
        // The uploader is prepared before the photo screen opens. The chosen path returns later
        // through `getMessage`.
        mViewModel.uiObservable.upLoadImage.observe(this) {
            mViewModel.initImageUploader(this)
            ARouterNavigation.toTakePhoto(this)
        }

        // `previewImage` stays true while the viewer is open, so the next back press only closes
        // the viewer.
        mViewModel.uiObservable.previewUploadImage.observe(this) {
            mViewModel.previewImage = true
            mViewModel.mImagePreViewDatas.clear()
            for ((index, item) in mViewModel.mImageDatas.withIndex()) {
                val imageData = item.let {
                    // Local images keep their path. Remote ones become `mOspServerApi` +
                    // `imageUrl` + "&FileName=" + `imageName`. Each entry's id is its list
                    // position, and the event value `it` selects the tapped entry.
                    when (it.isLocal) {
                        true -> {
                            ImageData(index.toLong(), it.imageUrl)
                        }
                        false -> {
                            ImageData(
                                index.toLong(),
                                BaseRetrofitClient.mOspServerApi + it.imageUrl + "&FileName=" + it.imageName
                            )
                        }
                    }
                }
                mViewModel.mImagePreViewDatas.add(imageData)
            }
            val ivImage = mDataBinding.root.findViewById<RecyclerView>(R.id.imageRecyclerView)
            ViewerHelper.provideImageViewerWithAnimationBuilder(this, ivImage, R.id.iv_upload_image, mViewModel.mImagePreViewDatas[it], mViewModel.mImagePreViewDatas).show()
        }
        mViewModel.uiObservable.yslxDialog.observe(this) {
            // The chosen item's `F_BH` goes into `STR01` and its `F_MC` into `STR01_MC`, with null
            // written as "".
            YSLXDialog(this, object : OnItemClickListener {
                override fun onItemClick(itemBean: YwlxResponse) {
                    val data = mViewModel.mAddDatas[0] as MeetApplicationData?
                    if (data != null) {
                        data.STR01.set(itemBean.F_BH ?: "")
                        data.STR01_MC.set(itemBean.F_MC ?: "")
                    }
                }
            }).show()
        }

        mViewModel.uiObservable.hylxDialog.observe(this) {
            // Writes the picked `F_BH` and `F_MC` into `F_HYLX` and `F_HYLX_MC`, with null written
            // as "".
            CommonBaseDialog(
                this,
                object : OnItemClickListener {
                    override fun onItemClick(itemBean: YwlxResponse) {
                        val meetApplicationData = mViewModel.mAddDatas[0] as MeetApplicationData?
                        meetApplicationData?.apply {
                            F_HYLX = itemBean.F_BH ?: ""
                            F_HYLX_MC = itemBean.F_MC ?: ""
                        }
                    }
                },
                CommonBaseDialog.TYPE_HYLX,
            ).show()
        }
        // 所选日期范围在多次打开日历时保留
        var startTime: Calendar? = null
        var entTime: Calendar? = null
        // The form is captured when the dialog opens. A picked range is stored both in the form
        // and in the locals above, which preset the next opening.
        mViewModel.uiObservable.hysjDialog.observe(this) {
            val meetApplicationData = mViewModel.mAddDatas[0]
            val dialog = CalendarDialog(this)
            dialog.setDefaultDate(startTime, entTime)
            dialog.setDateSelectCallback(object : CalendarDialog.DateSelectCallback {
                override fun onDateRangeSelect(
                    dialog: CalendarDialog,
                    startDate: Calendar,
                    endDate: Calendar,
                    rangeCount: Int
                ) {
                    startTime = startDate
                    entTime = endDate
                    meetApplicationData.apply {
                        // Both ends are stored as eight-digit yyyyMMdd strings built from each
                        // Calendar's millisecond time.
                        KSRQ = TimeUtils.dateToFormat("yyyyMMdd", startDate.timeInMillis)
                        JSRQ = TimeUtils.dateToFormat("yyyyMMdd", endDate.timeInMillis)
                    }
                }

                // Single-day selection is ignored, so only a full range changes `KSRQ` and `JSRQ`.
                override fun onDataSingleSelect(dialog: CalendarDialog, dataSelect: Calendar) {}
            })
            dialog.show()
        }
        mViewModel.uiObservable.hyddDialog.observe(this) {
            // The picked place's id and name go into `F_HYDD` and `F_HYDD_MC`.
            val dialog = CitySelectDialog(this)
            dialog.setTitleText(getString(R.string.text_meet_place_hint))
            dialog.setOnCitySelectClickListener { item ->
                val meetApplicationData = mViewModel.mAddDatas[0]
                meetApplicationData.F_HYDD = item.id
                meetApplicationData.F_HYDD_MC = item.name
            }
            dialog.show()
        }
        mViewModel.uiObservable.hyjbDialog.observe(this) {
            // Writes the picked `F_BH` and `F_MC` into `F_HYJB` and `F_HYJB_MC`, with null written
            // as "".
            CommonBaseDialog(
                this,
                object : OnItemClickListener {
                    override fun onItemClick(itemBean: YwlxResponse) {
                        val quickApplicationData = mViewModel.mAddDatas[0] as MeetApplicationData?
                        quickApplicationData?.apply {
                            F_HYJB = itemBean.F_BH ?: ""
                            F_HYJB_MC = itemBean.F_MC ?: ""
                        }
                    }
                },
                CommonBaseDialog.TYPE_HYJB,
            ).show()
        }

        mViewModel.operateBill.observe(this) {
            // The request is given this Activity as its context before `OperateFlow` processes it.
            it.mContext = this
            OperateFlow.instance.operateBill(it)
        }

        mViewModel.statusChangeLiveData.observe(this) {
            // Re-lays the form after a status change, passing false as the second argument.
            mViewModel.showViewByType(::checkBottomOptStatus, false)
        }

        mViewModel.editStatusChangeLiveData.observe(this) {
            // State 0 sets `showType` 2 and disables Commit by removing its listener and greying
            // it. States 1 and 2 set `showType` 3 and 4 and enable Commit, and only state 1 hides
            // the copy tip.
            when (it) {
                0 -> {
                    mDataBinding.tvSave.text = resources.getString(R.string.tv_edit_save)
                    val data = mViewModel.mAddDatas[0]
                    data.showType = 2
                    mDataBinding.tvCommit.setOnClickListener(null)
                    //移除监听并设置背景颜色
                    mDataBinding.tvCommit.background = ColorDrawable(ContextCompat.getColor(this, R.color.color_btn_unenable))
                    mDataBinding.tvCommit.setTextColor(ContextCompat.getColor(this, R.color.color_text_unenable))

                }
                1 -> {
                    //按钮可点击
                    mDataBinding.tvCommit.background = ColorDrawable(ContextCompat.getColor(this, R.color.colorBottomBtn))
                    mDataBinding.tvCommit.setTextColor(ContextCompat.getColor(this, R.color.color_text_enable))
                    mDataBinding.tvSave.text = resources.getString(R.string.text_edit)
                    val data = mViewModel.mAddDatas[0]
                    data.showType = 3
                    mViewModel.addAdapterDataSetChange()
                    // Only the first click in any 500 ms window submits. The form is read at click
                    // time, so a form replaced later is still the one submitted.
                    RxView.clicks(mDataBinding.tvCommit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                        mViewModel.submitDJ(mViewModel.mAddDatas[0])
                    }
                    val view = mDataBinding.copyBillTipsView
                    if (view.visibility == View.VISIBLE) {
                        view.visibility = View.GONE
                    }
                }
                2 -> {
                    mDataBinding.tvSave.text = resources.getString(R.string.text_edit)
                    val data = mViewModel.mAddDatas[0]
                    data.showType = 4
                    mViewModel.addAdapterDataSetChange()
                    RxView.clicks(mDataBinding.tvCommit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                        mViewModel.submitDJ(mViewModel.mAddDatas[0])
                    }
                    mDataBinding.tvCommit.background = ColorDrawable(ContextCompat.getColor(this, R.color.colorBottomBtn))
                    mDataBinding.tvCommit.setTextColor(ContextCompat.getColor(this, R.color.color_text_enable))
                }
            }
        }

        mViewModel.deleteImageLiveData.observe(this) {
            // The dialog receives the event value together with the current form's GUID.
            mViewModel.showDeleteImageDialog(this, it, mViewModel.mAddDatas[0].GUID)
        }
    }

    override fun onBackPressed() {
        // While the image viewer is open, back only closes it and clears the flag.
        if (mViewModel.previewImage) {
            super.onBackPressed()
            mViewModel.previewImage = false
        } else {
            val data = mViewModel.mAddDatas[0]
            // For a new bill with permission and history enabled, `showCloseDialog` decides. If it
            // returns false, the screen closes at once. If it shows a prompt, its callback sets
            // `canSave` before finishing, so `onPause` stores the draft.
            if (mViewModel.hasPermission && mViewModel.showHistoryFlag && !mViewModel.isFromList) {
                if (!mViewModel.showCloseDialog(this, data) {
                        mViewModel.canSave = true
                        super.onBackPressed()
                    }) {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves only after `canSave` was set by the close prompt, and only when history is
        // enabled. The current user's ID is stamped on the form first.
        if (mViewModel.canSave && mViewModel.showHistoryFlag) {
            val meetApplicationData = mViewModel.mAddDatas[0]
            meetApplicationData.userName = EnvironmentPreference.getUserID()
            SaveCommonApllicationHandler(this).saveCommonData(meetApplicationData)
        }
    }

    /**
     * 检查底部保存，提交按钮显示状态
     */
    private fun checkBottomOptStatus(data: CommonResponse) {
        // `showType` 1 and 6 hide the bar. 2 shows it with Commit disabled. 5 enables Commit with
        // throttled submit and the edit label, leaving visibility as it was. Other values only
        // refresh the adapter, which every case ends with.
        when (data.showType) {
            1 -> mDataBinding.clBottom.visibility = View.GONE
            2 -> {
                mDataBinding.clBottom.visibility = View.VISIBLE
                mDataBinding.tvCommit.setOnClickListener(null)
                //移除监听并设置背景颜色
                mDataBinding.tvCommit.background = ColorDrawable(ContextCompat.getColor(this, R.color.color_btn_unenable))
                mDataBinding.tvCommit.setTextColor(ContextCompat.getColor(this, R.color.color_text_unenable))
            }
            5 -> {
                mDataBinding.tvSave.text = resources.getString(R.string.text_edit)
                //按钮可点击
                mDataBinding.tvCommit.background = ColorDrawable(ContextCompat.getColor(this, R.color.colorBottomBtn))
                mDataBinding.tvCommit.setTextColor(ContextCompat.getColor(this, R.color.color_text_enable))
                RxView.clicks(mDataBinding.tvCommit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    mViewModel.submitDJ(mViewModel.mAddDatas[0])
                }
            }
            6 -> {
                mDataBinding.clBottom.visibility = View.GONE
            }
        }
        mViewModel.addAdapterDataSetChange()
    }

    override fun onResume() {
        super.onResume()
        val meetApplicationData = mViewModel.mAddDatas[0]
        // `showType` is set to -1 before the detail reload, so the form reads as loading until
        // `loadDJDetail` lays it out again.
        if (mViewModel.isNeedLoadDetailOnResume()) {
            meetApplicationData.showType = -1
            mViewModel.loadDJDetail()
        }
    }

    companion object {
        /**
         * Holds the form between `actionStart` and the next `initData`, which clears it.
         */
        var data: MeetApplicationData? = null

        /**
         * The form is stored before navigation, and `showHistoryFlag` false disables the draft
         * restore, the copy tip, the close prompt and the draft save for that screen.
         */
        fun actionStart(data: MeetApplicationData) {
            this.data = data
            ARouter.getInstance().build("/meeting/addMeetApplication").withBoolean("showHistoryFlag", false)
                .navigation()
        }
    }

    /**
     * Runs on the main thread for each photo path posted after the photo screen, and uploads it
     * through the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(message: ImagePathEvent) {
        mViewModel.uploadImage(this, message)
    }
}
