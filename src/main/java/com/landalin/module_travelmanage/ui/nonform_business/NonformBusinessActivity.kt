/*
 * Drives a bill screen that either creates a new record or shows an existing one, switching its
 * fields between read-only and editable. initData reads the routed intent and then takes one of
 * two paths. A new bill gets default values and the bottom buttons; an existing one has its bill
 * and images loaded through the view model. Text watchers copy each edit into the view model,
 * which the save and submit buttons send through optBillData, and LiveData results come back
 * through initViewObservable. Photos arrive from the photo screen via EventBus, are appended to
 * the view model's shared mImageDataList, and are uploaded when the activity resumes.
 */
package com.landalin.module_travelmanage.ui.nonform_business

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.arouter_navigation.takephoto.ARouterNavigation
import com.landalin.baselibs.arouter_navigation.takephoto.ImagePathEvent
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.imageupload.ImageUploader
import com.landalin.baselibs.imageupload.UploadStatus
import com.landalin.baselibs.imageupload.bean.ImageUploadData
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.commonviews.base.SimpleListDialog
import com.landalin.commonviews.utils.SolveEditTextScrollClash
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.databinding.ActivityNonformBusinessBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutNonformBusinessImageManageBinding
import com.landalin.module_travelmanage.utils.BillCardFactory
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 非格式商务单据
 */
class NonformBusinessActivity : BaseActivity<ActivityNonformBusinessBinding, NonformBusinessViewModule>() {

    /**
     * Enables keyboard handling and EventBus registration in the base class. The registration is
     * what lets onTakePhotoResult receive ImagePathEvent.
     */
    init {
        isKeyboardEnable = true
        isRegisterEventBus = true
    }

    /** 是否是新建单子，由路由参数 "is_create" 注入 */
    @JvmField
    internal var isCreate = true
    /**
     * Matters only when isCreate is false: it becomes true once the save button has switched an
     * existing bill into edit mode. Together with isCreate it decides isCanEdit.
     */
    internal var isOpenEdit = false
    /**
     * Built lazily on first use, which is in initListener. loadData asks the view model for items,
     * and they come back through mYwlxDataResultAction into setupList.
     */
    private val mYwlxSelectDialog by lazy {
        object : SimpleListDialog(this@NonformBusinessActivity) {
            init {
                setTitleText(getString(R.string.text_add_common_application_application_yelx))
            }

            override fun loadData() {
                mViewModel.loadYwlxData()
            }

            override fun getHeightPCT() = 0.85f
        }
    }
    //上传附件列表
    @RVAdapter(
        bindViewHolderNames = ["viewHolder"],
        bindDataIdNames = ["imageManageBean"],
        layoutBindings = [ItemLayoutNonformBusinessImageManageBinding::class]
    )
    /**
     * Assigned by AdapterBind.bindObject(this) in initData, based on this annotation. It must be
     * bound before initImageUploader and initImageList touch it, or lateinit access throws.
     */
    private lateinit var mImageAdapter: BaseRecyclerAdapter<ImageUploadData, ItemLayoutNonformBusinessImageManageBinding>
    /**
     * 拍照页面是否重新回来到该界面
     */
    private var isNeedUploadImage = false

    override fun getLayoutRes(): Int = R.layout.activity_nonform_business

    override fun initVariableId(): Int = BR.viewModule

    override fun initViewModel(): NonformBusinessViewModule =
        getViewModel<NonformBusinessViewModule>()

    /**
     * The order matters: bindObject and the ARouter inject run before isCreate is read, so
     * isCreate already holds the "is_create" extra. initImageUploader and initImageList then rely
     * on the bound adapter.
     */
    override fun initData() {
        mBaseContentLayout.tvTitle.text = getString(R.string.title_commonbill)
        AdapterBind.bindObject(this)
        ARouter.getInstance().inject(this)
        mViewModel.bindIntentData(intent)
        // A new bill gets the permission shade, organisation and department text prefilled from
        // preferences, and visible bottom buttons. An existing bill waits for its loaded data
        // instead.
        if (isCreate) {
            permission()
            mDataBinding.edZzjg.setInputText(EnvironmentPreference.BIZ_ZZJG_MC)
            mDataBinding.edBm.setInputText(EnvironmentPreference.YWBM_MC)
            showBottomOptLayout()
        } else {
            mViewModel.startLoadImageData()
            mViewModel.startLoadBillInfo()
        }
        initImageUploader()
        initViews()
        initListener()
        initImageList()
    }

    private fun initImageUploader() {
        // Upload progress refreshes only the row at the reported index. A successful delete
        // removes the adapter item at the position that deleteImage was given.
        ImageUploader.imageUploadCallback({ index, uploadStatus ->
            mImageAdapter.notifyItemChanged(index)
        }, {})
        ImageUploader.setOnImageDeleteSuccessCallback {
            mImageAdapter.removeItem(it)
        }
    }

    /**
     * 初始化 图片列表
     */
    private fun initImageList() {
        // Uses four columns with vertical scrolling turned off, so the grid lays out fully inside
        // nestScrollview instead of scrolling on its own.
        mDataBinding.rvImage.layoutManager = object : GridLayoutManager(
            this@NonformBusinessActivity, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mDataBinding.rvImage.adapter = mImageAdapter
        mImageAdapter.addViewHolderOptCallback(
            BR.imageOptCallback,
            BillCardFactory.ImageOptCallbackIml(
                this,
                BillCardFactory,
                mDataBinding.rvImage,
                mImageAdapter, {
                    // Here it is the clicked position in the shared list. An item whose upload
                    // failed only shows a toast. Any other item is deleted by its guid under the
                    // bill's mGuid, and the position comes back to the delete callback above.
                    val item = mViewModel.mImageDataList[it]
                    if (item.uploadStatus.value is UploadStatus.ERROR) {
                        showErrorToasty(getString(R.string.text_travel_image_upload_fail))
                    } else {
                        ImageUploader.deleteImage(this, item.guid, mViewModel.mGuid, it)
                    }
                }, {
                    //重复上传回调
                    startUploadImage()
                })
        )
    }

    private fun initListener() {
        //添加图片点击
        RxView.clicks(mDataBinding.llAddImageParent).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (isCanEdit()) ARouterNavigation.toTakePhoto(this)
            }

        RxView.clicks(mDataBinding.btnSave).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // The save button has two roles. When creating, or when edit mode is already open, it
            // saves with the submit flag false. Otherwise the first press only opens edit mode and
            // relabels the button.
            if (isCreate || isOpenEdit) {
                //保存操作
                mViewModel.optBillData(isCreate, false)
            } else {
                //更新操作
                isOpenEdit = true
                buildUIEditStatus()
            }
        }

        RxView.clicks(mDataBinding.btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // Submit always sends with the submit flag true, whatever the edit state.
            mViewModel.optBillData(isCreate, true)
        }

        // edYwlx is never typeable (see buildUIEditStatus), so this dialog is the only way to set
        // its value.
        RxView.clicks(mDataBinding.edYwlx).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            if (isCanEdit()) mYwlxSelectDialog.show()
        }

        mYwlxSelectDialog.setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                if (viewHolder == null) {
                    return
                }
                mYwlxSelectDialog.dismiss()
                // layoutPosition indexes both the view model's data and the dialog's list, so the
                // two must stay in the same order.
                val itemPosition = viewHolder.layoutPosition
                mViewModel.onYwlxItemSelect(itemPosition)
                val itemData = mYwlxSelectDialog.getSelectData(itemPosition)
                mDataBinding.edYwlx.setInputText(itemData)
            }

        })
    }

    private fun permission(){
        mDataBinding.permissionShadeView.bindView(mDataBinding.clContentParent)
        // Only called for a new bill. It covers clContentParent with the shade view under the
        // "FYWBD" permission code.
        mDataBinding.permissionShadeView.setPermissionParams("FYWBD")
    }

    private fun initViews() {
        buildUIEditStatus()
        mDataBinding.edBz.setEmptyNotShowHint()
        mDataBinding.edSqsy.getEditContent().setOnTouchListener(
            SolveEditTextScrollClash(mDataBinding.edSqsy.getEditContent())
        )
        val bzEdit = mDataBinding.edBz.getEditContent()
        bzEdit.setOnTouchListener(
            SolveEditTextScrollClash(bzEdit)
        )
        //限制最大输入行数为5行
        mDataBinding.edBz.setupVertical()
        bzEdit.isSingleLine = false
        bzEdit.maxLines = 5
        bzEdit.setLines(5)
        //限制最大输入行数为5行
        mDataBinding.edSqsy.setupVertical()
        mDataBinding.edSqsy.getEditContent().setOnTouchListener(
            SolveEditTextScrollClash(mDataBinding.edSqsy.getEditContent())
        )
        mDataBinding.edSqsy.getEditContent().setLines(5)
        mDataBinding.edSqsy.getEditContent().maxLines = 5

        //备注编辑绑定
        val bindEdit = mDataBinding.edBz.getEditContent()
        // The previous watcher is kept in a view tag. Removing it before adding a new one keeps
        // watchers from stacking if initViews runs again on the same view.
        val oldTextWatcher = bindEdit.getTag(com.landalin.basecode.R.id.bindTextChange)
        if (oldTextWatcher != null) {
            bindEdit.removeTextChangedListener(oldTextWatcher as TextWatcher)
        }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every change, including setInputText from mResultAction, so the view
                // model mirrors loaded data too. Null text stores null.
                mViewModel.mBz = s?.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        bindEdit.addTextChangedListener(textWatcher)
        bindEdit.setTag(com.landalin.basecode.R.id.bindTextChange, textWatcher)

        //事由编辑绑定
        val sqsyEdit = mDataBinding.edSqsy.getEditContent()
        val oldSqsyTextWatcher = sqsyEdit.getTag(com.landalin.basecode.R.id.bindTextChange)
        if (oldSqsyTextWatcher != null) {
            sqsyEdit.removeTextChangedListener(oldSqsyTextWatcher as TextWatcher)
        }
        val sqsyEditTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewModel.mSy = s?.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        sqsyEdit.addTextChangedListener(sqsyEditTextWatcher)
        sqsyEdit.setTag(com.landalin.basecode.R.id.bindTextChange, sqsyEditTextWatcher)

        //金额编辑绑定
        val jeEdit = mDataBinding.edJe.getEditContent()
        val oldJeTextWatcher = jeEdit.getTag(com.landalin.basecode.R.id.bindTextChange)
        if (oldJeTextWatcher != null) {
            jeEdit.removeTextChangedListener(oldJeTextWatcher as TextWatcher)
        }
        val jeEditTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewModel.mJe = s?.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        jeEdit.addTextChangedListener(jeEditTextWatcher)
        jeEdit.setTag(com.landalin.basecode.R.id.bindTextChange, jeEditTextWatcher)
    }

    /**
     * 根据创建、编辑、显示这三种情况来构建编辑框是否可编辑
     */
    fun buildUIEditStatus() {
        // edYwlx stays non-typeable in every state, while the other inputs and the add-image area
        // follow isCanEdit.
        val isCanEdit = isCanEdit()
        mDataBinding.edYwlx.setInputEnable(false)
        mDataBinding.edJe.setInputEnable(isCanEdit)
        mDataBinding.edSqsy.setInputEnable(isCanEdit)
        mDataBinding.edBz.setInputEnable(isCanEdit)
        mDataBinding.llAddImageParent.isEnabled = isCanEdit
        // An editable form shows the save label; a read-only one shows the update label, which
        // matches the save button's two roles.
        if (isCanEdit) mDataBinding.btnSave.text = getString(R.string.tv_edit_save)
        else mDataBinding.btnSave.text = getString(R.string.invoice_update)
    }

    /**
     * 是否可以编辑
     */
    fun isCanEdit(): Boolean {
        // New bills are always editable. Existing ones become editable only after the save button
        // opens edit mode.
        return if (isCreate) true else isOpenEdit
    }

    /**
     * 数据观察
     */
    override fun initViewObservable() {
        /**
         * 保存成功的动作
         */
        observe(mViewModel.mSaveSuccessAction) {
            // After a new bill is saved, isCreate becomes false while isOpenEdit stays false, so
            // the form turns read-only with the update label. After an existing bill is saved in
            // edit mode, isOpenEdit flips back to false.
            if (isCreate) isCreate = false
            else isOpenEdit = !isOpenEdit
            mViewModel.execLoadBillInfo("", "", "")
            buildUIEditStatus()
        }
        /**
         * 结果数据返回值
         */
        observe(mViewModel.mResultAction) {
            // Setting these texts also triggers the watchers from initViews, which copy the
            // remark, reason and amount values into the view model.
            mDataBinding.edZzjg.setInputText(it.F_ZZJG_MC)
            mDataBinding.edBm.setInputText(it.F_BMMC)
            mDataBinding.edYwlx.setInputText(it.F_FYYSMC)
            mDataBinding.edJe.setInputText(it.F_JE)
            mDataBinding.edSqsy.setInputText(it.F_SQSY)
            mDataBinding.edBz.setInputText(it.F_NOTE)
        }
        /**
         * 底部布局是否显示
         */
        observe(mViewModel.bottomLayoutShowAction) {
            showBottomOptLayout()
        }
        /** 业务类型回调 */
        observe(mViewModel.mYwlxDataResultAction) {
            mYwlxSelectDialog.finishRefresh()
            mYwlxSelectDialog.setupList(it)
        }
        /** 图片数据回调 */
        observe(mViewModel.mImageDataAction) {
            // Server images come with guids, so buildImageManageList marks them SUCCESS.
            buildImageManageList(it.imageUrlList, it.guidList)
        }
    }

    private fun showBottomOptLayout() {
        mDataBinding.llBottomOptParent.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTakePhotoResult(event: ImagePathEvent) {
        // Only sets a flag; the upload starts in onResume, when this screen is back in front after
        // the photo screen.
        isNeedUploadImage = true
        buildImageManageList(event.array)
        // The 200 ms delay gives the grid time to lay out the new rows before the view scrolls to
        // the bottom.
        mDataBinding.nestScrollview.postDelayed({
            mDataBinding.nestScrollview.fullScroll(View.FOCUS_DOWN)
        }, 200)
    }

    /**
     * Appends and never replaces: new items go onto mViewModel.mImageDataList, which the uploader
     * and the delete callback also index, and then the whole list goes to the adapter. When
     * guidList is given, it must be at least as long as imageUrlList. For example, 2 loaded images
     * plus 3 new photos give 5 items, and the last 3 have no guid or status.
     */
    private fun buildImageManageList(imageUrlList: List<String>, guidList: List<String>? = null) {
        val currentImageList = mViewModel.mImageDataList
        val imageListData = arrayListOf<ImageUploadData>()
        for (index in imageUrlList.indices) {
            val imageGuid = guidList?.get(index)
            val imageItem = ImageUploadData(imageUrlList[index], imageGuid)
            if (imageGuid != null) imageItem.uploadStatus.value = UploadStatus.SUCCESS
            imageListData.add(imageItem)
        }
        currentImageList.addAll(imageListData)
        mImageAdapter.setupData(currentImageList)
    }

    override fun onResume() {
        super.onResume()
        if (isNeedUploadImage) {
            // The flag is cleared first so later resumes do not start the upload again.
            isNeedUploadImage = false
            startUploadImage()
        }
    }

    private fun startUploadImage() {
        val currentGuid = mViewModel.mGuid
        val imageList = mViewModel.mImageDataList
        // Hands the uploader the whole shared list along with the bill's guid.
        ImageUploader.startUploadPhotos(this, currentGuid, imageList)
    }
}
