/*
 * Runs the travel application form screen. It fills in default organization and itinerary data,
 * lets the user copy an existing bill, and uploads and previews attached images. Each plan view in
 * llItineraryPlanParent is kept index-aligned with mViewModel.mBillInfoBean.itineraryPlan2List,
 * and mTravelTripNum counts the plans. Images are picked from the gallery or arrive through
 * ImagePathEvent, are staged in mImageListData, and are uploaded in onResume. Uploaded images are
 * appended to mAlreadyUploadImageList, and the adapter shows only the first MAX_SHOW_IMAGE of them
 * unless the user expands the list.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.PictureSelector
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.OnItemClickListener
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.collections.observerListOf
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.heightChangePost
import com.landalin.basecode.ex.removeAnimation
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.arouter_navigation.takephoto.ImagePathEvent
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.imageupload.ImageUploader
import com.landalin.baselibs.imageupload.UploadStatus
import com.landalin.baselibs.imageupload.bean.ImageUploadData
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.UserUtils
import com.landalin.billcommon.dialog.ItineraryObjective3Dialog
import com.landalin.billcommon.dialog.RequestCallBackToolTipsDialog
import com.landalin.commonviews.CitySelectDialog
import com.landalin.commonviews.utils.TopInfoPopUtils
import com.landalin.imagewatcher.ViewerHelper
import com.landalin.imagewatcher.data.ImageData
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ItineraryItemBean
import com.landalin.module_travelmanage.bean.ItineraryListItemBean
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean
import com.landalin.module_travelmanage.bean.LoanApplyItemBean
import com.landalin.module_travelmanage.databinding.ActivityExpenseApply3Binding
import com.landalin.module_travelmanage.databinding.ItemLayoutItineraryPlanImageBinding
import com.landalin.module_travelmanage.dialog.BorrowReserveDialog
import com.landalin.module_travelmanage.dialog.BudgetAdjustmentDialog
import com.landalin.module_travelmanage.dialog.CopyBillSelectDialog
import com.landalin.module_travelmanage.ui.expense_apply.ExpenseApplyViewModule
import com.landalin.module_travelmanage.widget.ItineraryPlanManage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit
import com.landalin.databindingex.ViewHolderOptCallback

/**
 * Implements ItineraryPlanManage.OnClickOptCallback so each plan view reports its remove and
 * add-plan clicks here, where the view list and the view model's plan list are changed together.
 */
@CitySelectDialog.DownloadResTag
class ExpenseApplyActivity : BaseActivity<ActivityExpenseApply3Binding, ExpenseApplyViewModule>(),
    ItineraryPlanManage.OnClickOptCallback {

    /**
     * Reset to false by both image entry points before a batch is staged.
     */
    private var isFromFPJ = false
    /**
     * When true, the image adapter holds every uploaded image; when false, it holds at most
     * MAX_SHOW_IMAGE. It is toggled by the show/hide row and read when new uploads finish.
     */
    public var isNeedShowAll = false
    /**
     * Set when a new image batch is staged. onResume clears it and starts the upload, so each
     * batch is sent once after returning from the picker or camera.
     */
    private var isNeedUploadImage: Boolean = false

    companion object {
        /**
         * Number of images shown while collapsed. The show/hide row appears once more than this
         * many images have uploaded, e.g. at the 16th.
         */
        private const val MAX_SHOW_IMAGE = 15
    }

    /**
     * Assigned by AdapterBind.bindObject in init. The adapter always shows a prefix of
     * mAlreadyUploadImageList, so adapter positions are valid indexes into that list.
     */
    @RVAdapter(
        bindDataIdNames = ["imageItem"],
        bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemLayoutItineraryPlanImageBinding::class]
    )
    lateinit var mImageAdapter: BaseRecyclerAdapter2<ImageUploadData, ItemLayoutItineraryPlanImageBinding>

    /**
     * Number of plan views currently added. It is incremented in createNewItineraryPlan,
     * decremented in onClickRemove, and used as the default number in buildTripName.
     */
    private var mTravelTripNum = 0

    init {
        // Runs at construction so the annotated adapter exists before initData touches it.
        AdapterBind.bindObject(this)
        isNeedRequestPermission = true
    }

    var mLoanApplyListData: List<LoanApplyItemBean> = mutableListOf()
    /**
     * Every successfully uploaded image in upload order, whether shown or hidden. Preview and
     * delete both index into it by adapter position.
     */
    val mAlreadyUploadImageList = mutableListOf<ImageUploadData>()

    /**
     * Created on first use; shown when edLayoutMd is clicked.
     */
    internal val mCCMDDialog: ItineraryObjective3Dialog by lazy {
        ItineraryObjective3Dialog(this, 1)
    }

    /**
     * Created on the first click of llYgfyParent. On dismiss it re-initializes the activity's
     * immersion bar with a dark status-bar font.
     */
    private val mBudgetAdjustmentDialog: BudgetAdjustmentDialog by lazy {
        BudgetAdjustmentDialog(
            this,
            mViewModel.mBudgetAdjustmentRepository
        ).apply {
            setOnDismissListener {
                ImmersionBar.with(this@ExpenseApplyActivity, false)
                    .apply {
                        statusBarDarkFont(true)
                    }.init()
            }
        }
    }

    /**
     * Created on the first click of llByjParent, with the same status-bar restore on dismiss as
     * the budget dialog.
     */
    private val mBorrowReserveDialog: BorrowReserveDialog by lazy {
        BorrowReserveDialog(this).apply {
            setOnDismissListener {
                ImmersionBar.with(this@ExpenseApplyActivity, false)
                    .apply {
                        statusBarDarkFont(true)
                    }.init()
            }
        }
    }

    /**
     * Each page the dialog asks for is loaded through mViewModel.loadCopyBillInfo. Item clicks are
     * wired in initListener.
     */
    private val mCopyBillSelectDialog: CopyBillSelectDialog by lazy {
        CopyBillSelectDialog(this).run {
            setOnLoadDataCallback { pageIndex, pageSize ->
                mViewModel.loadCopyBillInfo(pageIndex, pageSize)
            }
        }
    }

    /**
     * The first plan is added here, so the form opens with one plan and mTravelTripNum at 1. The
     * image adapter is configured last, after listeners.
     */
    override fun initData() {
        initTitleLayout()
        mViewModel.execLoadDefaultData()
        addDefaultItineraryPlant()
        initListener()
        initDefaultLayout()
        initImageLayout()
    }

    /**
     * Fills the inputs from the loaded bill; the checkbox is checked only when F_SFTGSP is "1".
     * Existing plans are cleared first, then one plan view is added per itineraryList entry. Those
     * entries skip addNewItineraryPlanData but are still appended to itineraryPlan2List by
     * createNewItineraryPlan.
     */
    override fun initViewObservable() {
        observe(mViewModel.mBillInfoAction) {
            mDataBinding.edLayoutMd.setInputText(it.ccmdMC)
            mDataBinding.edLayoutSy.setInputText(it.sy)
            mDataBinding.edLayoutBz.setInputText(it.bz)
            mDataBinding.llYjtdParent.isVisible = it.isShowYjtd == true
            mDataBinding.switchCheckYjtd.isChecked = it.F_SFTGSP == "1"
            removeAllItineraryPlanView(it.isNeedRemoveAllView)
            it.itineraryList.forEach { itemBean ->
                addNewItineraryPlan(itemBean)
            }
        }
    }

    /**
     * Each view is removed through onClickRemove, so the matching itineraryPlan2List entry and
     * mTravelTripNum are updated with it.
     */
    private fun removeAllItineraryPlanView(isRemoveAll: Boolean) {
        // Snapshot the children first: removing while iterating the live view group would skip views
        mDataBinding.llItineraryPlanParent.children.toList().forEach {
            onClickRemove(it)
        }
    }

    private fun initImageLayout() {
        // The list does not scroll on its own; it moves with the page.
        mDataBinding.imageRecyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        mDataBinding.imageRecyclerView.removeAnimation(mImageAdapter)
        mDataBinding.imageRecyclerView.adapter = mImageAdapter
        mImageAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int?) {
                val index = position ?: -1
                // The preview list covers all uploaded images, with ids equal to their positions.
                // Because the adapter shows a prefix of this list, the clicked position picks the
                // same image.
                val imageData = mAlreadyUploadImageList.mapIndexed { index, imageUploadData ->
                    ImageData(id = index.toLong(), url = imageUploadData.url)
                }
                ViewerHelper.provideImageViewerWithAnimationBuilder(
                    this@ExpenseApplyActivity,
                    recyclerView = mDataBinding.imageRecyclerView,
                    imageViewId = R.id.iv_image,
                    clickedData = imageData[index],
                    listData = imageData
                ).show()
            }
        })
        mImageAdapter.addViewHolderOptCallback(BR.imageOptCallback, ImageOptCallback())
        // Receives the deleted position and removes it from both the adapter and the full list. If
        // hidden images remain, the next one is pulled into view. Example: 17 uploaded, 15 shown;
        // deleting position 3 leaves 16 and 14, getOrNull(14) adds one, and 15 are shown again.
        ImageUploader.setOnImageDeleteSuccessCallback(doOnSuccess = {
            mImageAdapter.removeItem(it)
            mAlreadyUploadImageList.removeAt(it)
            if (mAlreadyUploadImageList.size != mImageAdapter.itemCount) {
                mAlreadyUploadImageList.getOrNull(mImageAdapter.itemCount)?.let {
                    mImageAdapter.addItem(
                        it
                    )
                }
            }
            if (mAlreadyUploadImageList.size <= MAX_SHOW_IMAGE) {
                mDataBinding.llShowOrHideAllImage.isGone = true
            }
        })
        // Called with the finished batch. SUCCESS items join the full list and are shown only when
        // expanded or when fewer than 15 are visible. ERROR items are counted with their messages,
        // and any other status is ignored.
        ImageUploader.setOnImageUploadFinish(onFinish = {
            var errorCount = 0
            val errorStringList = arrayListOf<String>()
            var successCount = 0
            it.forEach { imageUploadData ->
                when (val result = imageUploadData.uploadStatus.value) {
                    is UploadStatus.SUCCESS -> {
                        successCount++
                        mAlreadyUploadImageList.add(imageUploadData)
                        if (isNeedShowAll || mImageAdapter.itemCount < MAX_SHOW_IMAGE) {
                            mImageAdapter.addItem(imageUploadData)
                        }
                    }
                    is UploadStatus.ERROR -> {
                        errorCount++
                        errorStringList.add(result.errorMessage)
                    }
                    else -> {

                    }
                }
            }
            if (mAlreadyUploadImageList.size > MAX_SHOW_IMAGE) {
                mDataBinding.llShowOrHideAllImage.isVisible = true
            }
            if (errorCount > 0) {
                // Each error is numbered, e.g. two errors give "1、a;\n2、b;\n" before the two
                // deleteLastChar calls trim its end.
                val stringBuilder = StringBuilder()
                errorStringList.forEachIndexed { index, error ->
                    stringBuilder.append("${index + 1}、")
                    stringBuilder.append(error)
                    stringBuilder.append(";\n")
                }
                stringBuilder.deleteLastChar()
                stringBuilder.deleteLastChar()
                // Reports success and failure counts together, shown only when at least one image
                // failed.
                RequestCallBackToolTipsDialog(
                    this,
                    successNum = successCount,
                    failNum = errorCount,
                    failMessage = stringBuilder.toString()
                ).show()
            }
        })
        ImageUploader.isOpenDebug(false)
    }

    private fun initDefaultLayout() {
        // Values come from the current environment preferences at the time the screen opens.
        val unitName = EnvironmentPreference.unitMC
        val zzjgName = EnvironmentPreference.BIZ_ZZJG_MC
        val ywbmName = EnvironmentPreference.YWBM_MC
        updateZZJGInfo(unitName, zzjgName, ywbmName)
        mDataBinding.edLayoutSy.editContent?.apply {
            minLines = 3
            maxLines = 5
            gravity = Gravity.START
        }
        mDataBinding.edLayoutBz.setEmptyNotShowHint()
        mDataBinding.edLayoutBz.editContent?.apply {
            minLines = 3
            maxLines = 4
        }
    }

    /**
     * Joins the unit name with "-" plus the organization name and "-" plus the department name,
     * leaving out each empty part. Example: unit "A", organization "", department "D" gives "A-D".
     */
    private fun updateZZJGInfo(unitName: String, zzjgName: String, ywbmName: String) {
        mDataBinding.tvZzjgName.text =
            "${unitName}${if (zzjgName.isEmpty()) "" else "-" + EnvironmentPreference.BIZ_ZZJG_MC}${if (ywbmName.isEmpty()) "" else "-" + EnvironmentPreference.YWBM_MC}"
    }

    private fun initListener() {
        // Each click source goes through throttleFirst(500 ms), so a quick double tap opens one
        // dialog or picker.
        RxView.clicks(mDataBinding.tvZzjgChange)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                ZzjgHandoffClickConsumer<Any>(mDataBinding.tvZzjgChange, this).accept(it)
            }
        RxView.clicks(mDataBinding.edLayoutMd)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                mCCMDDialog.show()
            }
        // Returning true consumes the long press after showing the full name in a pop-up.
        mDataBinding.tvZzjgName.setOnLongClickListener {
            TopInfoPopUtils.showTopInfoPop(it, mDataBinding.tvZzjgName.text)
            true
        }
        RxView.clicks(mDataBinding.llYgfyParent)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                mBudgetAdjustmentDialog.show()
            }
        RxView.clicks(mDataBinding.llByjParent)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                mBorrowReserveDialog.show()
            }
        RxView.clicks(mDataBinding.ivAddNewImage)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                PhotoSourceClickConsumer<Any>(mDataBinding.ivAddNewImage, this).accept(it)
            }
        RxView.clicks(mDataBinding.llShowOrHideAllImage)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Expanding appends every image after the current adapter count; collapsing
                // removes from the end until 15 remain. Example: 20 uploaded and 15 shown; expand
                // adds positions 15 to 19, and collapse removes them again.
                isNeedShowAll = !isNeedShowAll
                if (isNeedShowAll) {
                    mAlreadyUploadImageList.drop(mImageAdapter.itemCount).forEach { imageUploadData ->
                        mImageAdapter.addItem(imageUploadData)
                    }
                } else {
                    while (mImageAdapter.itemCount > MAX_SHOW_IMAGE) {
                        mImageAdapter.removeItem(mImageAdapter.itemCount - 1)
                    }
                }
            }
        RxView.clicks(mDataBinding.tvYgfyTag)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                TopInfoPopUtils.showTopInfoPop(mDataBinding.tvYgfyTag, mDataBinding.tvYgfyTag.text)
            }
        RxView.clicks(mDataBinding.tvYjtdTag)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                TopInfoPopUtils.showTopInfoPop(mDataBinding.tvYjtdTag, mDataBinding.tvYjtdTag.text)
            }
        // Reloads the chosen bill by guid and djbh. The result comes back through mBillInfoAction,
        // which replaces all plans.
        mCopyBillSelectDialog.setOnItemClickListener {
            mViewModel.loadBillInfo(
                guid = it.guid,
                djbh = it.djbh,
                isSubmit = true
            )
        }
    }

    /**
     * Copies the person's bh, bmbh and name into a new loan item's hrbh, ywbm and personName.
     */
    fun addDefaultLoanApplyBean(personItemBean: ItineraryPersonItemBean): LoanApplyItemBean =
        LoanApplyItemBean().apply {
            hrbh = personItemBean.bh
            ywbm = personItemBean.bmbh
            personName = personItemBean.name
        }

    private fun initTitleLayout() {
        mBaseContentLayout.tvTitle.text = "出差申请"
        val mTitleCopyView = createTitleRightView("复制")
        val mTitleHistoryView = createTitleRightView("历史")
        // Right-side views are passed history first, then copy.
        setTitleRightLayout(
            *arrayOf(mTitleHistoryView, mTitleCopyView),
            paddingLeftAndRight = 7f.dpToPx().toInt()
        )
        val mTitleCopyViewLp =
            mTitleHistoryView.layoutParams as ViewGroup.MarginLayoutParams
        mTitleCopyViewLp.marginEnd = 9f.dpToPx().toInt()
        // Only the copy view gets a click handler here; it opens the copy-bill dialog.
        RxView.clicks(mTitleCopyView).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                mCopyBillSelectDialog.show()
            }
    }

    override fun getLayoutRes(): Int = R.layout.activity_expense_apply3

    override fun initViewModel(): ExpenseApplyViewModule = getViewModel()

    /**
     * The index must be read before removeView, because the view is no longer a child afterwards.
     * Views and plan data share order, so the same index drops the matching data. A single
     * remaining plan loses its delete button, the last plan regains the add button, and titles are
     * renumbered, e.g. removing the 2nd of 3 leaves (1) and (2).
     */
    override fun onClickRemove(rootView: View) {
        mTravelTripNum--
        val itineraryPlan2List = mViewModel.mBillInfoBean.itineraryPlan2List
        val index = mDataBinding.llItineraryPlanParent.indexOfChild(rootView)
        mDataBinding.llItineraryPlanParent.removeView(rootView)
        itineraryPlan2List.removeAt(index)
        if (itineraryPlan2List.size == 1) {
            itineraryPlan2List[0].isNeedsShowDelPlanObs.set(false)
        }
        itineraryPlan2List.lastOrNull()?.isNeedShowAddNewPlanBtnObs?.set(true)
        rebuildTravelTitle()
    }

    override fun onClickNewItineraryPlan() {
        addNewItineraryPlan()
    }

    private fun addNewItineraryPlan(itemData: ItineraryItemBean? = null) {
        // Hides the add button on the current last plan before appending, so only the newest plan
        // shows it.
        mViewModel.mBillInfoBean.itineraryPlan2List.lastOrNull()?.isNeedShowAddNewPlanBtnObs?.set(false)
        val newItineraryPlanView = addDefaultItineraryPlant(itemData)
        // Posted so the new view has been laid out. Its top plus the parent's top gives the scroll
        // offset within slParent.
        newItineraryPlanView.post {
            scrollToPage(newItineraryPlanView.top + mDataBinding.llItineraryPlanParent.top)
        }
        // With at least two plans, every plan may show its delete button again. A single plan
        // keeps it hidden so at least one plan always remains.
        val isShowDelPlan = mViewModel.mBillInfoBean.itineraryPlan2List.size > 1
        for (item in mViewModel.mBillInfoBean.itineraryPlan2List) {
            if (item.isNeedsShowDelPlanObs.get() != isShowDelPlan) {
                item.isNeedsShowDelPlanObs.set(isShowDelPlan)
            }
        }
    }

    /**
     * Camera paths arrive on the main thread and are only staged; the upload starts in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTakePhotoResult(event: ImagePathEvent) {
        isFromFPJ = false
        isNeedUploadImage = true
        buildImageManageList(event.array)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the gallery picker; the compressed paths are the ones staged for
        // upload.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            isNeedUploadImage = true
            isFromFPJ = false
            buildImageManageList(selectList.map { it.compressPath })
        }
    }

    /**
     * Replaces the staged batch, marking each image START. A null or empty list shows an error
     * toast and leaves the staged list unchanged.
     */
    private fun buildImageManageList(imageList: List<String>?) {
        if (!imageList.isNullOrEmpty()) {
            mImageListData.clear()
            mImageListData.addAll(buildList {
                for (imagePath in imageList) {
                    add(ImageUploadData(imagePath).apply {
                        uploadStatus.value = UploadStatus.START
                    })
                }
            })
        } else {
            getString(R.string.text_travel_add_image_hint).showErrorToasty()
        }
    }

    /**
     * Batch waiting for the next onResume upload; rebuilt by buildImageManageList.
     */
    private var mImageListData: MutableList<ImageUploadData> = mutableListOf()

    override fun onResume() {
        super.onResume()
        // The flag is cleared before uploading so a later resume does not resend the batch.
        // Results come back through setOnImageUploadFinish.
        if (isNeedUploadImage) {
            isNeedUploadImage = false
            ImageUploader.startUploadPhotos(this, mViewModel.mGuid, mImageListData)
        }
    }

    /**
     * Numbers plans by position starting at 1, so titles stay consecutive after a removal.
     */
    private fun rebuildTravelTitle() {
        mViewModel.mBillInfoBean.itineraryPlan2List.forEachIndexed { index, itineraryPlanItemBean ->
            itineraryPlanItemBean.tripNameObs.set(buildTripName(index + 1))
        }
    }

    /**
     * With no bean given, it builds a default plan. Its title uses mTravelTripNum before the
     * increment. It gets the default project, one person taken from the current user's
     * preferences, and one empty city row, and it is registered with addNewItineraryPlanData. A
     * given bean is not registered here. In both cases createNewItineraryPlan appends the plan
     * data and the view.
     */
    private fun addDefaultItineraryPlant(itemData: ItineraryItemBean? = null): View {
        val itemBean = itemData ?: ItineraryItemBean().apply {
            titleName = mViewModel.getTripPlanName(sfxcbg, mTravelTripNum)
            buildDefaultBudgetProject(this)
            personList = observerListOf<ItineraryPersonItemBean>().apply {
                add(
                    ItineraryPersonItemBean().apply {
                        name = EnvironmentPreference.userCaption
                        bmMc = EnvironmentPreference.YWBM_MC
                        bmbh = EnvironmentPreference.YWBM
                        zzjg = EnvironmentPreference.SA_ZZJG
                        zzjgMc = EnvironmentPreference.BIZ_ZZJG_MC
                        bxjb = UserUtils.BXJB
                        unitdId = EnvironmentPreference.unitID
                        bh = UserUtils.HRBH
                    }
                )
            }
            listCity = observerListOf<ItineraryListItemBean>().apply {
                add(ItineraryListItemBean())
            }
        }
        if (itemData == null) {
            mViewModel.addNewItineraryPlanData(itemBean)
        }
        return createNewItineraryPlan(itemBean)
    }

    /**
     * Category and id are set to the same code, and the name comes from a string resource.
     */
    private fun buildDefaultBudgetProject(itemBean: ItineraryItemBean) {
        itemBean.projectCategory = "RC"
        itemBean.projectId = "RC"
        itemBean.projectName = getString(R.string.text_travel_daily)
    }

    /**
     * The counter is incremented first, so buildTripName() numbers the new plan with the new
     * count, e.g. the third plan becomes "(3)". The plan data and the view are appended in the
     * same call, keeping their indexes aligned.
     */
    private fun createNewItineraryPlan(itemBean: ItineraryItemBean): View {
        mTravelTripNum++
        return ItineraryPlanManage(this).apply {
            this.bindTipPlanData(itemBean)
            this.bindOnClickOptCallback(this@ExpenseApplyActivity)
            this.itineraryPlanData.tripNameObs.set(buildTripName())
            mViewModel.mBillInfoBean.itineraryPlan2List.add(this.itineraryPlanData)
        }.create().apply {
            mDataBinding.llItineraryPlanParent.addView(this)
        }
    }

    /**
     * Passes an empty first argument and the number in parentheses to getTripPlanName.
     */
    private fun buildTripName(num: Int = mTravelTripNum): String {
        return mViewModel.getTripPlanName("", "($num)")
    }

    /**
     * Null or -1 means no scroll. Otherwise the scroll waits for the plan container's height
     * change, so the target position exists.
     */
    private fun scrollToPage(scrollY: Int? = -1) {
        if (scrollY != null && scrollY != -1) {
            mDataBinding.llItineraryPlanParent.heightChangePost {
                mDataBinding.slParent.smoothScrollTo(0, scrollY)
            }
        }
    }

    /**
     * Builds a plain 13sp centered text view used as a title-bar action.
     */
    private fun createTitleRightView(name: String): View = TextView(this).apply {
        textSize = 13f
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#26333F"))
        text = name
    }

    override fun initVariableId(): Int = 0

    inner class ImageOptCallback: ViewHolderOptCallback {
        fun onClickRemoveImage(position: Int) {
            ImageUploader.deleteImage(
                context = this@ExpenseApplyActivity,
                imageGuid = mImageAdapter.getItem(position)?.guid,
                djGuid = mViewModel.mGuid,
                position = position
            )
        }
    }
}
