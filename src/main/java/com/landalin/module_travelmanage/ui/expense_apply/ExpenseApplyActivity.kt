/*
 * Drives a single expense-application screen through creating, viewing, editing, changing and
 * submitting a bill made of itinerary plans plus loan, image and estimated-cost cards. initData
 * injects router parameters, hands the intent to ExpenseApplyViewModule, registers data observers,
 * attaches the cards to llParentGroup and then loads data according to mFromSource. The view model
 * answers through observable actions handled in initViewObservable, which rebuild the header
 * fields, itinerary views and cards. isCreate and isOpenEdit decide whether children are editable
 * or in preview, and mDJZT with isChange selects the change flow. Itinerary views live only as
 * tagged children of llParentGroup and are found again through itineraryPlanViews.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.collections.observerListOf
import com.landalin.basecode.ex.alter
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.heightChangePost
import com.landalin.basecode.ex.setOnFirstClickListener
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.toJson
import com.landalin.basecode.keyboard_proxy.ActivityKeyBoardProxy
import com.landalin.basecode.keyboard_proxy.ActivityKeyBoardProxyBuild
import com.landalin.basecode.utils.LogUtils
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.baselibs.ARouterAddress
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation
import com.landalin.baselibs.arouter_navigation.takephoto.ARouterNavigation
import com.landalin.baselibs.arouter_navigation.takephoto.ImagePathEvent
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.imageupload.ImageUploader
import com.landalin.baselibs.imageupload.UploadStatus
import com.landalin.baselibs.imageupload.bean.ImageUploadData
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.baselibs.utils.UserUtils
import com.landalin.billcommon.bean.ItemCopyBillData
import com.landalin.billcommon.dialog.ItineraryObjectiveDialog
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.billcommon.flow.operate.OptReturn
import com.landalin.billcommon.http.response.SearchPersonItemBean
import com.landalin.commonviews.CitySelectDialog
import com.landalin.commonviews.utils.TopInfoPopUtils
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ItineraryItemBean
import com.landalin.module_travelmanage.bean.ItineraryListItemBean
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean
import com.landalin.module_travelmanage.bean.LoanApplyItemBean
import com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean
import com.landalin.module_travelmanage.databinding.ActivityExpenseApplyBinding
import com.landalin.module_travelmanage.databinding.IncludeLayoutBudgetAdjustmentCardDetailedBinding
import com.landalin.module_travelmanage.databinding.IncludeLayoutBudgetAdjustmentCardItemDetailedBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutPicturePreviewBinding
import com.landalin.module_travelmanage.dialog.LoanApplyDialog
import com.landalin.module_travelmanage.utils.BillCardFactory
import com.landalin.module_travelmanage.widget.ItineraryPlanView
import com.landalin.psailibrary.bean.AIBillResponse
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.math.BigDecimal
import java.util.UUID
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Implements ItineraryPlanView.OptCallback so each itinerary child view reports remove, clone,
 * date-selection and collapse events back here through mOptCallback, which addItineraryPlanView
 * sets.
 */
@CitySelectDialog.DownloadResTag
@Route(path = ARouterAddress.ExpenseApplyActivity)
class ExpenseApplyActivity : BaseActivity<ActivityExpenseApplyBinding, ExpenseApplyViewModule>(), ItineraryPlanView.OptCallback {

    companion object {
        /**
         * Passed to BudgetAdjustmentActivity navigation and matched again in onActivityResult; it
         * must stay distinct from any other request code used by this activity.
         */
        private const val OPEN_BUDGET_ADJUSTMENT_REQUEST_CODE = 0x001
    }

    /**
     * When non-null at the end of initData, it is handed to setupAIBillData and clears
     * isNeedLoadDefault.
     */
    @JvmField
    var mBillData:AIBillResponse? = null
    /**
     * Taken from the RecyclerView that BillCardFactory builds on the first image load; stays null
     * until then, so the upload and delete callbacks do nothing before any image exists.
     */
    private var mImageAdapter: BaseRecyclerAdapter<ImageUploadData, ItemLayoutPicturePreviewBinding>? = null
    /**
     * Stays null when building the proxy throws in setKeyBoardClickOutDismiss; dispatchTouchEvent
     * then skips it through the safe call.
     */
    private var mActivityKeyBoardProxy: ActivityKeyBoardProxy?=null
    //编辑标志
    var isOpenEdit:Boolean = false
    /**
     * Loan rows shown on the loan card; replaced from the view model's bill info and from the loan
     * dialog on dismiss. While null, countBorrowToolsMoney produces a zero total and an empty name
     * list.
     */
    private var mLoanApplyListData: MutableList<LoanApplyItemBean>? =null
    @JvmField
    var mMudiDialog: ItineraryObjectiveDialog? = null

    //-------------start 是否为创建-------------------------
    @JvmField
    var isCreate:Boolean = true
    //-------------end 是否为创建-------------------------

    //-------------start传参-------------------------
    @JvmField
    //当前单据的状态信息
    var mDJZT:String = ""
    /**
     * Passed with mGUID to every loadBillInfo call for an existing bill.
     */
    @JvmField
    var mDJBH:String = ""
    /**
     * Key for saving, image upload and deletion, and history-flow loading; replaced by a random
     * UUID when loadDefaultData runs for a new bill.
     */
    @JvmField
    var mGUID:String = ""
    /**
     * Only the values "other_app", "from_task", "from_work" and "from_message" are compared
     * anywhere. Any other value makes initData load no bill data at all.
     */
    @Autowired(name = TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_FROM_SOURCE)
    @JvmField
    var mFromSource = "from_work"
    /**
     * Used only on the "from_task" path, where it is passed with mTaskDataJson to bindBillData.
     */
    @Autowired(name = TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_TASK_STATUS)
    @JvmField
    var mTaskStatus:String = ""
    /**
     * Raw JSON for the task; parsed by the view model, not here.
     */
    @Autowired(name = TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_TASK_DATA_JSON)
    @JvmField
    var mTaskDataJson:String = ""
    //是否为变更单据
    @JvmField
    var isChange = false
    //-------------end传参-------------------------

    private val isSubmit: Boolean
        get() = mDJZT.isNotEmpty() && mDJZT != "0"

    /**
     * These base-class flags are set in the constructor so they are already in place when the base
     * lifecycle reads them. The EventBus registration is what lets onTakePhotoResult receive
     * ImagePathEvent.
     */
    init {
        isRegisterEventBus = true
        isKeyboardEnable = true
    }

    /**
     * Order matters: injection, observers and cards must exist before any load is started, because
     * load results arrive through observers and attachViewToLayout positions cards relative to
     * ones already added.
     */
    override fun initData() {
        // Fills the @Autowired fields from the intent extras; mFromSource and the task values keep
        // their defaults until this runs.
        ARouter.getInstance().inject(this)
        // The view model reads its own parameters from the same intent before any load is
        // triggered.
        mViewModel.bindIntentData(intent)
        //观察行程计划及表头数据变化
        observerTravelApplyData()
        //构建头部相关信息
        setupTitle()
        //初始化底部按钮显示
        initBottomLayoutMenu()

        // Wires the header inputs (switch, text watchers, destination picker, retake button)
        // before data fills them.
        initItineraryPlanCardView()
        //借款
        addBorrowMoneyCardView()
        //影像管理
        addImageManageCardView()
        //预算调整
        addBudgetAdjustmentCardView()
        //根据入口加载单据数据
        when (mFromSource) {
            "other_app","from_task","from_work" -> {
                // The task status and JSON are bound before loadDefaultData, which reads
                // mViewModel.mOptBillTaskData for node and flow ids on this path.
                if ("from_task" == mFromSource) {
                    mViewModel.bindBillData(mTaskStatus,mTaskDataJson)
                }
                // Shared by the three entries; it branches internally on isCreate.
                loadDefaultData()
            }
            "from_message" -> {
                //加载单据头部数据
                mViewModel.execLoadDefaultData(false)
                //查询历史流程
                mViewModel.execLoadHisFlow(mGUID)
            }
        }

        // Built after data binding has inflated the two edit fields whose ids it needs.
        setKeyBoardClickOutDismiss()
        // Clearing isNeedLoadDefault changes the permission callback's execLoadDefaultData call
        // only if that callback runs after this point.
        mBillData?.let {
            isNeedLoadDefault = false
            // Applies the AI-produced bill data on top of whatever the entry-specific load above
            // started.
            mViewModel.setupAIBillData(it)
        }
    }

    /**
     * Two levels of observation: a change to the itinerary list re-walks every plan and attaches
     * observers to its city list, person list and item status. The header status observer
     * separately triggers the auto-calculation check.
     */
    private fun observerTravelApplyData() {
        mViewModel.mBillInfoBean.itineraryList.run {
            //观察单个行程计划数据
            observeSingle(getDataChangeObserver(), { flag ->
                LogUtils.d("AutoCount","-------->>>>>行程计划信息变化，通知自动计算1------->>>>" + flag)
                // Every plan is walked again on each list change, so plans added later also get
                // observers.
                mViewModel.mBillInfoBean.itineraryList.run {
                    for (itemBean in this) {
                        //目的地信息
                        itemBean.listCity?.apply {
                            // getDataChangeObserver may be null; in that case the city list gets
                            // no observer.
                            getDataChangeObserver()?.apply {
                                observeSingle(this,{
                                    // Any city-row change first asks the view model whether the
                                    // estimated costs should be recalculated, then runs the
                                    // per-plan city-list handler with the change value.
                                    mViewModel.checkNeedAutoCountBudgetAdjustment()
                                    //每段行程的城市、日期、出行工具变化
                                    ExpenseApplyActivityBindCityListObserver(itemBean, this@ExpenseApplyActivity)(it)
                                })
                            }
                        }
                        //关联人员信息
                        itemBean.personList?.apply {
                            // Person changes only refresh the loan card, because loan participants
                            // come from the plans' person lists.
                            getDataChangeObserver()?.apply {
                                observeSingle(this, {
                                    // Recomputes the loan total and the borrower names from
                                    // mLoanApplyListData.
                                    updateBorrowMoney()
                                })
                            }
                        }

                        //监听行程计划每个item的状态变化
                        observeSingle(itemBean.getItineraryItemStatus(), {
                            // A status change on a single plan counts as a trigger for
                            // auto-calculation, the same as a city change.
                            mViewModel.checkNeedAutoCountBudgetAdjustment()
                        })
                    }
                }
            })
        }
        //观察表头信息变化
        observe(mViewModel.mBillInfoBean.getTravelApplyDataStatus(),{
            // Header fields such as the reason or the purpose also trigger the auto-calculation
            // check.
            LogUtils.d("AutoCount","-------->>>>>表头信息变化，通知自动计算------->>>>")
            //检查当前的数据是否满足自动计算
            mViewModel.checkNeedAutoCountBudgetAdjustment()
        })
    }

    /**
     * Every touch is shown to the keyboard proxy before normal dispatch, so a tap outside the two
     * edit fields can hide the soft keyboard. The proxy is skipped when it was never built.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        mActivityKeyBoardProxy?.onDispatchTouchEvent(ev!!)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Registers the reason and remark edit fields both as the views whose keyboard is hidden and
     * as views excluded from that outside-tap check.
     */
    private fun setKeyBoardClickOutDismiss() {
        try {
            // Builder chain: the activity, the edit ids whose soft keyboard may be hidden, the
            // views filtered out of the check, then build.
            mActivityKeyBoardProxy = ActivityKeyBoardProxyBuild().withActivity(this).withHideSoftByEditViewIds(intArrayOf(mDataBinding.edLayoutShiyou.editContent.id, mDataBinding.edLayoutBz.editContent.id)).withFilterViewByIds(mDataBinding.edLayoutShiyou.editContent, mDataBinding.edLayoutBz.editContent).build()
        } catch (exception:Exception) {
            // A build failure is only printed; mActivityKeyBoardProxy stays null and the screen
            // works without the outside-tap dismissal.
            exception.printStackTrace()
        }
    }

    /**
     * Passed to execLoadDefaultData from the permission callback; initData sets it to false when
     * AI bill data is present.
     */
    private var isNeedLoadDefault = true

    /**
     * Entry load for "other_app", "from_task" and "from_work". A new bill gets a fresh GUID, the
     * copy-bill permission check and one default plan. An existing bill loads its header, images
     * and detail, then switches to preview.
     */
    private fun loadDefaultData() {
        checkSaveName()
        // Starts the estimated-cost total at zero before any share rows arrive, so the card and
        // the view model both hold a formatted amount.
        updateBudgetAdjustmentToolsMoney("0.00")
        //设置当前单据状态
        mViewModel.mDJZT = mDJZT
        //是否变更
        mViewModel.isChange = isChange
        if (isCreate) {
            // Each new bill gets its own GUID, which becomes the key for image uploads and saving.
            mGUID = UUID.randomUUID().toString()
            //加载单据权限，该单据是否能选择复制单据
            initPermissionView()
            //添加一条默认行程规划
            addDefaultItineraryPlant()
            // The add-plan row is shown only while the bill is being created; changeUIStatus hides
            // it after the first save.
            mDataBinding.llAddItinerary.visibility = View.VISIBLE
        } else {
            //加载单据头部数据
            mViewModel.execLoadDefaultData(false)
            //加载本地影像单据
            mViewModel.loadBillImageData(mGUID)
            //待办入口携带节点信息
            val mNodeKey = if (mFromSource == "from_task") mViewModel.mOptBillTaskData?.NODE_TAG else null
            val mFlowId = if (mFromSource == "from_task") mViewModel.mOptBillTaskData?.FLOW_ID else null
            val mPreviousFlowId = if (mFromSource == "from_task") mViewModel.mOptBillTaskData?.PFLOW_ID else null

            // The detail result arrives later through mBillInfoAction, which rebuilds the
            // itinerary views.
            mViewModel.loadBillInfo(mGUID,mDJBH,nodeId = mNodeKey,flowId = mFlowId,pflowId = mPreviousFlowId)
            // Sets the header fields and any plan views already present to preview; plans added
            // later get their mode in addItineraryPlanView.
            changeUINotEditable()
        }
    }

    /**
     * Binds the permission view to the content area and the title's right view, checks the key
     * "SLFW_YH_CCSQ_LIST", and only on the result "0" sets up the copy-bill list and loads
     * defaults with the list flag set.
     */
    private fun initPermissionView() {
        mDataBinding.permission.run {
            // The permission view needs both the content area and the right title view it may
            // affect.
            bindView(mDataBinding.llContentParent, mTvRightView)
            setPermissionParams("SLFW_YH_CCSQ_LIST")
            setPermissionCallback {
                if ("0" == it) {
                    //加载默认数据列表
                    initCopyBillLayout()
                    // The first argument true requests the default data together with the bill
                    // list used by copy-bill; the second passes isNeedLoadDefault.
                    mViewModel.execLoadDefaultData(true,isNeedLoadDefault)
                }
            }
        }
    }

    /**
     * Builds a plan with the default budget project, the signed-in user as its only person and two
     * empty city rows, then adds it to both the view model and the layout.
     */
    private fun addDefaultItineraryPlant(): ItineraryPlanView {
        val itineraryData = ItineraryItemBean()
        itineraryData.run {
            // mTravelTripNum starts at 1 and grows with each added view; for example the first
            // default plan is named with 1 and the counter then becomes 2.
            titleName = mViewModel.getTripPlanName(sfxcbg,mTravelTripNum)
            //初始化费用承担
            buildDefaultBudgetProject(this)
            // The initial person is filled from EnvironmentPreference and UserUtils, so the plan
            // starts with the current user's department, organization and level.
            personList = observerListOf<ItineraryPersonItemBean>().apply {
                add(ItineraryPersonItemBean().apply {
                    name = EnvironmentPreference.userCaption
                    bmMc = EnvironmentPreference.YWBM_MC
                    bmbh = EnvironmentPreference.YWBM
                    zzjg = EnvironmentPreference.SA_ZZJG
                    zzjgMc = EnvironmentPreference.BIZ_ZZJG_MC
                    bxjb = UserUtils.BXJB
                    unitdId = EnvironmentPreference.unitID
                    bh = UserUtils.HRBH
                })
            }

            listCity = observerListOf<ItineraryListItemBean>().apply {
                // Two rows are the minimum for the conflict check, which takes the first row's
                // dateTime as the start and the last row's as the end.
                add(ItineraryListItemBean())
                add(ItineraryListItemBean())
            }
        }
        // isNeedAddToList is true, so the new bean is also registered in the view model's
        // itinerary list.
        return addItineraryPlanView(itineraryData, true)
    }

    /**
     * The unsaved-changes prompt appears only when all three hold: the bill is being created or
     * edited, at least one plan has data, and the view model reports a change. Otherwise the
     * screen leaves at once.
     */
    override fun onBackPressed() {
        var isItineraryListEmpty = true
        //行程 全部为空
        itineraryPlanViews.run {
            for (itineraryPlanView in this) {
                // Any single non-empty plan is enough to count the itinerary as filled.
                if (!itineraryPlanView.checkPlanDataEmpty()) {
                    isItineraryListEmpty = false
                }
            }
        }
        if ((isCreate || isOpenEdit) && !isItineraryListEmpty && mViewModel.checkBillDataChange()) {
            showSaveDialog()
        } else {
            superOnBackPressed()
        }
    }

    /**
     * "No" only closes the dialog and stays on the screen; "yes" leaves without saving.
     */
    private fun showSaveDialog() {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle(getString(R.string.text_travel_tips))
            .setMessage(getString(R.string.text_travel_unsave_hint))
            .addAction(getString(R.string.text_travel_no)) { dialog, index -> dialog.dismiss() }
            .addAction(getString(R.string.text_travel_yes)) { dialog, index ->
                dialog.dismiss()
                // Skips the check in onBackPressed, so this path never prompts a second time.
                superOnBackPressed()
            }
            .show()
    }

    /**
     * When opened from another app, the main activity route is started before this one finishes,
     * so the user lands in the app instead of returning to the caller.
     */
    private fun superOnBackPressed() {
        if (mFromSource == "other_app") {
            ARouterNavigationUtils.onClickNavigation("/app/activity/mainActivity")
        }
        super.onBackPressed()
    }

    /**
     * Registers every view-model observer plus the ImageUploader callbacks; initData calls
     * observerTravelApplyData separately.
     */
    override fun initViewObservable() {
        //通知操作按钮显示
        observe(mViewModel.bottomLayoutShowAction,{
            //隐藏流程操作业务视图
            LogUtils.d("BottomOptLayout","通知操作按钮隐藏 ----->>>> $it")
            // When the edit bottom bar is shown, the flow-operation menu is hidden so the two
            // never appear together, and the save button label is refreshed.
            hideOptBillFlowMenu()
            mDataBinding.llBottomOptParent.visibility = View.VISIBLE
            checkSaveName()
        })
        //预计填单状态变化时切换底部操作按钮
        observe(mViewModel.mYJTDStatusAction,{
            // When F_SFTGSP is "1", the processed bar is always hidden for the current handler,
            // whatever value was emitted; otherwise the emitted value decides. Either way, only a
            // user equal to OP_USER is affected.
            if ("1" == mViewModel.mBillInfoBean.billInfoBean?.SASLCCSQDJ?.F_SFTGSP) {
                if (mViewModel.mOptBillTaskData?.OP_USER == EnvironmentPreference.userID) {
                    changeYJTDBottomLayout(false)
                }
            } else {
                //判断当前处理人是不是自己
                if (mViewModel.mOptBillTaskData?.OP_USER == EnvironmentPreference.userID) {
                    changeYJTDBottomLayout(it)
                }
            }

        })

        //更新表头信息
        observe(mViewModel.mBillInfoAction,{ bean ->
            mDataBinding.edLayoutMudi.setInputText(bean.ccmdMC)
            // Reason and remark are set the same way as the destination; editability is controlled
            // separately by changeUINotEditable and changeUICanEdit.
            mDataBinding.edLayoutShiyou.setInputText(bean.sy)
            mDataBinding.edLayoutBz.setInputText(bean.bz)
            //预计填单
            changeYjtdTabVisibility(bean.isShowYjtd == true)
            // Setting the switch here also fires its change listener, which writes F_SFTGSP and
            // shows the tips dialog when checked.
            mDataBinding.edLayoutYjtd.setSwitchCheck("1" == bean.F_SFTGSP)
            //更新行程信息
            removeAllItineraryPlanView(bean.isNeedRemoveAllView)
            for (itineraryItemBean in bean.itineraryList) {
                // The beans already sit in the view model, so they are not added to its list
                // again; each view still increments mTravelTripNum.
                addItineraryPlanView(itineraryItemBean,false)
            }
            //处理分享金额的信息，分摊项目信息
            updateBudgetAdjustmentCardView(bean.shareMoneyList.toMutableList())
            // The card is only ever made visible here; nothing in this observer hides it again.
            if (bean.isShowYgfy) {
                //显示预估费用
                mBudgetAdjustmentCardView?.visibility = View.VISIBLE
            }
            //处理借款信息
            mLoanApplyListData = bean.loanApplyListData.toMutableList()
            // Recomputes the loan total and borrower names from the freshly loaded loan list.
            updateBorrowMoney()
            // The activity's mDJZT follows the view model after each load; a null becomes an empty
            // string, which isSubmit treats as not submitted.
            mDJZT = mViewModel.mDJZT ?: ""
            // In the change flow with mDJZT "3", the loaded plans are made editable even though
            // the header fields stay in preview.
            if (isChange && "3" == mDJZT) {
                itineraryPlanViews.run {
                    for (itineraryPlanView in this) {
                        itineraryPlanView.setCanEdit()
                    }
                }
            }
        })

        //数据加载完成回调，用于处理预算调整
        observe(mViewModel.mShareMoneyDetailedAction,{ list ->
            //处理分享金额的信息，分摊项目信息
            updateBudgetAdjustmentCardView(list)
        })

        //影像数据加载完成回调，或者发生变化
        observe(mViewModel.mImageDataAction,{ bean ->
            //处理影像信息
            buildImageManageList(bean.imageUrlList,bean.guidList,true)
        })

        //是否需要修改保存状态
        observe(mViewModel.mChangeSaveStatusAction,{
            // The emitted integer is the save level; saveBillData passes level 1 to the view model
            // as true. A read-only existing bill switches to edit mode instead of saving.
            if (isCreate) {
                //如果是创建，修改状态
                saveBillData(it)
            } else {
                if (isOpenEdit) {
                    //编辑状态
                    saveBillData(it)
                } else {
                    //由不可编辑状态变为编辑状态
                    changeUIStatus()
                }
            }
        })

        //通知外部添加行程计划
        observe(mViewModel.mOnAddNewItineraryAction,{
            // The view model asks for a new plan; it gets the same defaults as the first one.
            val itineraryPlanView = addDefaultItineraryPlant()
            // Posted so the view has been laid out and top holds its real position before
            // scrolling.
            itineraryPlanView.post {
                scrollToPage(itineraryPlanView.top)
            }
        })

        //提交单据
        observe(mViewModel.mBillOptAction,{ optBean ->
            optBean.mContext = this
            // "breakTask" returns the bill with a fixed opinion text; every other action goes
            // through OperateFlow.
            if (optBean.mOperateAction == "breakTask") {
                //中断任务态
                OptReturn(optBean).approvalOpinion(getString(R.string.text_travel_reimbursement_document_change_return))
            } else {
                // All other operations, such as submit and approve, are handled by the shared flow
                // with the prepared bean.
                OperateFlow.instance.operateBill(optBean)
            }
        })

        observe(mViewModel.mBillSaveSuccessAction,{
            // After a successful save the copy-bill panel is closed and the screen moves to its
            // next state through changeUIStatus.
            if (it) {
                //关闭单据查询弹窗
                mDataBinding.copyBillTips.dismiss()
                changeUIStatus()
            }
        })

        //图片上传或者失败 状态修改回调
        ImageUploader.imageUploadCallback({ index, status ->
            mImageAdapter?.notifyItemChanged(index)
        },{ })

        //图片删除成功回调
        ImageUploader.setOnImageDeleteSuccessCallback { index ->
            //通知界面删除成功
            mImageAdapter?.removeItem(index)
            // Keeps the count badge in step after a deletion; removeItem runs first, so the count
            // reflects the new size.
            countImageNum()
        }

        observe(mViewModel.mHisFlowLoadAction,{
            //按历史流程节点重新加载单据信息
            val data = it
            // Reloads the bill using the nodeId, flowId and pflowId entries of the emitted map; a
            // missing key passes null.
            mViewModel.loadBillInfo(mGUID,mDJBH,nodeId = data["nodeId"],flowId = data["flowId"],pflowId = data["pflowId"])
        })

        //单据状态变化时修改底部菜单
        observe(mViewModel.mBillStatus,{
            // For status 3, the processed bar is shown only for the message and task entries and
            // only when the current user is OP_USER.
            if (it == 3) {
                if (mFromSource == "from_message" || mFromSource == "from_task") {
                    if (mViewModel.mOptBillTaskData?.OP_USER == EnvironmentPreference.userID) {
                        //切换底部操作按钮显示状态
                        changeYJTDBottomLayout(true)
                    }
                }
            }

            //我的单据入口隐藏流程操作菜单
            if (mFromSource == "from_work") {
                // Bills opened from "from_work" never show the flow menu, whatever the status.
                hideOptBillFlowMenu()
            }
        })

        //通知预计填单开关选中
        observe(mViewModel.mChangeYJTDStatusAction,{
            // Checking the switch fires its listener, which sets F_SFTGSP to "1" and shows the
            // tips dialog.
            mDataBinding.edLayoutYjtd.setSwitchCheck(true)
        })
    }

    /**
     * The switch row and its divider are shown or hidden together so no stray divider stays
     * behind.
     */
    private fun changeYjtdTabVisibility(isShowYjtd: Boolean) {
        if (isShowYjtd) {
            mDataBinding.edLayoutYjtd.visibility = View.VISIBLE
            mDataBinding.bzDivider.visibility = View.VISIBLE
        } else {
            mDataBinding.edLayoutYjtd.visibility = View.GONE
            mDataBinding.bzDivider.visibility = View.GONE
        }
    }

    /**
     * true shows the processed bar and hides the flow menu. false hides the processed bar and
     * shows the flow menu only when the edit bottom bar is not showing and the entry is not
     * "from_work".
     */
    private fun changeYJTDBottomLayout(isShowYJTD: Boolean) {
        if (isShowYJTD) {
            hideOptBillFlowMenu()
            mDataBinding.llBottomProcessedOptParent.visibility = View.VISIBLE
        } else {
            //操作按钮未显示且非我的单据入口时显示流程操作
            if (mViewModel.bottomLayoutShowAction.value !=true && mFromSource != "from_work") {
                //显示流程操作业务视图
                showOptBillFlowMenu()
            }
            mDataBinding.llBottomProcessedOptParent.visibility = View.GONE
        }
    }

    /**
     * Flow-operation menu toggles; changeYJTDBottomLayout and the observers decide when each is
     * used.
     */
    private fun showOptBillFlowMenu() {
        mDataBinding.flowOperate.visibility = View.VISIBLE
    }

    private fun hideOptBillFlowMenu() {
        mDataBinding.flowOperate.visibility = View.GONE
    }

    /**
     * State step after a save or an edit toggle. A created bill becomes saved (isCreate false,
     * mDJZT "0") and switches to preview. An existing bill flips isOpenEdit, so a first call
     * enters edit mode and a second one returns to preview.
     */
    private fun changeUIStatus() {
        if (isCreate) {
            isCreate = false
            mDJZT = "0"
            changeUINotEditable()
            // After the first save, adding plans is only possible again once edit mode is opened.
            mDataBinding.llAddItinerary.visibility = View.GONE
        } else {
            isOpenEdit = !isOpenEdit
            // The add-plan row follows edit mode, so new plans can only be added while editing.
            mDataBinding.llAddItinerary.visibility = if (isOpenEdit) View.VISIBLE else View.GONE
            if (isOpenEdit) {
                changeUICanEdit()
            } else {
                changeUINotEditable()
            }
        }
        // Refreshes the save button label for the new state.
        checkSaveName()
    }

    /**
     * Calls isItineraryPlantComplete on every plan without stopping early, and returns true only
     * when all of them report complete; with no plans it returns true.
     */
    private fun checkItineraryPlansCanSave() = itineraryPlanViews.run {
        //检查已经添加的行程计划是否保存
        var isCanSave = true
        for (itineraryPlanView in this) {
            if (!itineraryPlanView.isItineraryPlantComplete()) {
                isCanSave = false
            }
        }
        isCanSave
    }

    /**
     * Returns true only when the view model accepts the save. It returns false on an incomplete
     * plan or a time conflict, after showing the missing change-reason dialog, in the change flow
     * (the save then runs from the warning dialog), or when the view model rejects the save.
     */
    private fun saveBillData(saveLevel: Int): Boolean {
        //检查已经添加的行程计划是否保存
        if (!checkItineraryPlansCanSave()) {
            return false
        }
        itineraryPlanViews.run {
            for (itineraryPlanView in this) {
                // A conflict alert stops the save on the first conflicting plan.
                if (checkItineraryPlantIsConflict(itineraryPlanView)) {
                    return false
                }
                //更改保存 检查其中一条行程计划是变更业务
                if (isChange && "3" == mDJZT) {
                    // In the change flow, only plans whose sfxcbg is "1" must carry a bgsy; the
                    // dialog appears for the first such plan that lacks one, and later plans are
                    // not checked.
                    if ("1" == itineraryPlanView.mItineraryItemBean.sfxcbg) {
                        //判断当前行程计划的变更原因不为空
                        if (itineraryPlanView.mItineraryItemBean.bgsy.isNullOrEmpty()) {
                            QMUIDialog.MessageDialogBuilder(this@ExpenseApplyActivity)
                                    .setTitle("温馨提示")
                                    .setMessage("${itineraryPlanView.mItineraryItemBean.titleName}未输入变更原因，是否继续？")
                                    .addAction("取消", { dialog, _ ->
                                        dialog.dismiss()
                                    })
                                    .addAction("确认", { dialog, _ ->
                                        dialog.dismiss()
                                        // Confirming skips the reason check and goes straight to
                                        // the final warning, which saves on a second confirmation.
                                        showSaveWarning(saveLevel)
                                    })
                                    .show()
                            // The dialog is asynchronous, so the method reports failure now; any
                            // save happens later from the dialog.
                            return false
                        }
                    }
                }
            }
        }
        if (isChange && "3" == mDJZT) {
            // The change flow always asks for confirmation first; the actual save runs inside the
            // dialog, so this call returns false.
            showSaveWarning(saveLevel)
            return false
        }
        // saveLevel 1 is passed as true; any other level is passed as false.
        if (!mViewModel.saveBillData(mGUID, isOpenEdit, saveLevel == 1)) {
            return false
        }
        return true
    }

    /**
     * Confirming calls the view model save directly and ignores its result; the outcome then
     * arrives through mBillSaveSuccessAction.
     */
    private fun showSaveWarning(saveLevel: Int) {
        QMUIDialog.MessageDialogBuilder(this@ExpenseApplyActivity)
                .setTitle("温馨提示")
                .setMessage("保存将作废所选择变更的行程计划，是否继续？")
                .addAction("取消", { dialog, _ ->
                    dialog.dismiss()
                })
                .addAction("确认", { dialog, _ ->
                    dialog.dismiss()
                    // Uses the isOpenEdit value current when confirm is tapped, not when the
                    // dialog was built.
                    mViewModel.saveBillData(mGUID, isOpenEdit, saveLevel == 1)
                })
                .show()
    }

    /**
     * Edit mode for every plan plus the reason, remark and switch. The destination field is not
     * changed here.
     */
    private fun changeUICanEdit() {
        itineraryPlanViews.run {
            for (itineraryPlanView in this) {
                itineraryPlanView.setCanEdit()
            }
        }
        mDataBinding.edLayoutShiyou.setInputEnable(true)
        mDataBinding.edLayoutBz.setInputEnable(true)
        mDataBinding.edLayoutYjtd.setSwitchEnable(true)
    }

    /**
     * The opposite of changeUICanEdit for the same views.
     */
    private fun changeUINotEditable() {
        itineraryPlanViews.run {
            for (itineraryPlanView in this) {
                itineraryPlanView.setPreviewModule()
            }
        }
        mDataBinding.edLayoutShiyou.setInputEnable(false)
        mDataBinding.edLayoutBz.setInputEnable(false)
        mDataBinding.edLayoutYjtd.setSwitchEnable(false)
    }

    /**
     * null and the default -1 mean "do not scroll". Otherwise it waits until llParentGroup's
     * height changes before scrolling, so a just-added view is within range.
     */
    private fun scrollToPage(scrollY: Int? = -1) {
        if (scrollY != null && scrollY != -1) {
            mDataBinding.llParentGroup.heightChangePost {
                mDataBinding.scrollView.smoothScrollTo(0, scrollY)
            }
        }
    }

    /**
     * The label is the update text only when viewing a saved bill outside edit mode; creating or
     * editing shows the save text.
     */
    private fun checkSaveName() {
        mDataBinding.tvSave.text =
                if (!isOpenEdit && !isCreate) getString(com.landalin.module_travelmanage.R.string.invoice_update) else getString(com.landalin.module_travelmanage.R.string.tv_edit_save)
    }

    //----------------------------start 预估项目-----------------------------
    //----------------------------预估项目 相关-----------------------------
    private val mShareMoneyDetailedList = mutableListOf<ShareMoneyDetailedBean>()
    // 底部卡片布局
    private val mAttachBottomCardView = mutableListOf<View>()

    /**
     * Binding of the card's inner content; null until addBudgetAdjustmentCardView has run, so
     * updates before that change nothing on screen.
     */
    private var mBudgetContentLayout: IncludeLayoutBudgetAdjustmentCardDetailedBinding? = null
    /**
     * 构建预估项目的整个布局
     */
    private var mBudgetAdjustmentCardView: View? = null
    /**
     * 预估项目
     */
    private fun updateBudgetAdjustmentCardView(shareMoneyDetailedList: List<ShareMoneyDetailedBean>) {
        //添加到view_model中
        mViewModel.addShareMoneyList(shareMoneyDetailedList)
        // Cleared here because buildShareDetailedItem adds each bean back, so after the loop this
        // list mirrors the argument; it is the list sent to the budget screen as JSON.
        mShareMoneyDetailedList.clear()
        val viewSize = shareMoneyDetailedList.size
        // Summed with BigDecimal to avoid floating-point error; for example money "100.50" and
        // "20" give 120.50. A money string that is not a decimal number makes the constructor
        // throw NumberFormatException.
        var totalMoney = BigDecimal(0)
        val childList =
            mutableListOf<View>()
        for (position in 0 until viewSize) {
            val dataItem = shareMoneyDetailedList[position]
            //构建重复子项
            val budgetItemView: View = buildShareDetailedItem(dataItem)
            childList.add(budgetItemView)
            totalMoney = totalMoney.add(BigDecimal(dataItem.money))
        }

        //更新工具栏总金额
        updateBudgetAdjustmentToolsMoney(totalMoney.toPlainString())

        //将重复子项添加到UI中
        mBudgetContentLayout?.apply {
            llYgfyDetail.run {
                // An empty list hides the detail area but leaves any old row views attached, since
                // removeAllViews runs only in the non-empty branch.
                if (childList.isNotEmpty()) {
                    visibility = View.VISIBLE
                    removeAllViews()
                    for (budgetItemView in childList) {
                        addView(budgetItemView)
                    }
                    requestLayout()
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Inflates one row, records the bean in mShareMoneyDetailedList, shows the department and name
     * with a formatted amount, and shows a top popup with both on long press.
     */
    private fun buildShareDetailedItem(detailedBean: ShareMoneyDetailedBean): View {
        //添加映射
        mShareMoneyDetailedList.add(detailedBean)
        // Department and name are read from observable fields, joined by a single space.
        val shareNameStr = "${detailedBean.ywbmMc.get()} ${detailedBean.name.get()}"
        val shareMoneyStr = detailedBean.money
        // Inflated with no parent, since updateBudgetAdjustmentCardView adds it to llYgfyDetail
        // later.
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater,R.layout.include_layout_budget_adjustment_card_item_detailed,null,false)
        val budgetLayout = dataBinding as IncludeLayoutBudgetAdjustmentCardItemDetailedBinding
        //设置部门名称和姓名
        budgetLayout.tvBudgetAdjustmentName.text = shareNameStr
        //设置金额
        budgetLayout.tvBudgetAdjustmentMoney.text = String.format("%s:%s",getString(R.string.text_task_amount_flag),MoneyUtils.formatMoney(shareMoneyStr))
        budgetLayout.root.run {
            setOnFirstClickListener {
            }
            setOnLongClickListener {
                // The long press returns true so the press is consumed and no click follows.
                TopInfoPopUtils.showTopInfoPop(it,getString(R.string.text_travel_department) + ":" + detailedBean.ywbmMc.get()+"\n"+getString(R.string.text_travel_expense_details)+":"+detailedBean.name.get())
                true
            }
        }
        return budgetLayout.root
    }

    /**
     * 更新预算调整工具栏的总金额
     */
    private fun updateBudgetAdjustmentToolsMoney(totalMoney: String) {
        //1.格式化价钱
        val totalMoneyStr = MoneyUtils.formatMoney(totalMoney)
        //更新ViewModel中的数据
        mViewModel.updateBudgetAdjustmentToolsMoney(totalMoney)
        //2.更新界面显示
        mBudgetContentLayout?.tvTotalMoney?.text = String.format("%s:%s",getString(R.string.text_task_amount_flag),totalMoneyStr)
    }
    //----------------------------预估项目 相关结束-----------------------------
    //---------------------------

    //----------------------------start 添加行程-----------------------------
    //----------------------------行程相关-----------------------------
    private var mTravelTripNum = 1

    /**
     * 构建一条行程计划
     */
    private fun addItineraryPlanView(itemBean: ItineraryItemBean, isNeedAddToList: Boolean = true, isNeedAddNum: Boolean = true): ItineraryPlanView {
        // A new view is created for each bean; it gets its edit or preview mode, the view model's
        // unit and organization suppliers, and this activity as callback, then is inserted just
        // above the add-plan row.
        val itineraryPlanView = ItineraryPlanView(this)
        // Lambdas rather than values, so the view reads the view model's current mLoadUnitId when
        // it needs it.
        itineraryPlanView.bindDefaultUnitIdLoad {
            mViewModel.mLoadUnitId
        }
        // Same for the organization value, mLoadZZJG.
        itineraryPlanView.bindDefaultZZJGLoad {
            mViewModel.mLoadZZJG
        }
        // Plans added during creation or editing are editable; the rest are preview only.
        if (isCreate || isOpenEdit) {
            itineraryPlanView.setCanEdit()
        } else {
            itineraryPlanView.setPreviewModule()
        }
        // Copies the view model's display flag onto the bean before the view receives it.
        itemBean.isNeedShowZSFCB = mViewModel.mBillInfoBean.isNeedShowSFCB
        //添加
        if (isNeedAddToList) {
            // false when the bean already belongs to the view model, such as when the list is
            // rebuilt from loaded bill info.
            mViewModel.addNewItineraryPlanData(itemBean)
        }
        itineraryPlanView.mItineraryItemBean = itemBean
        itineraryPlanView.mOptCallback = this
        // The counter feeds new plan names; removeItineraryPlanView decrements it.
        if (isNeedAddNum) {
            mTravelTripNum++
        }
        // true places the plan just before llAddItinerary, keeping the plans above the add row and
        // the bottom cards.
        attachViewToLayout(itineraryPlanView, true)
        return itineraryPlanView
    }

    /**
     * 获得布局中所有行程计划视图
     */
    val itineraryPlanViews: List<ItineraryPlanView>
        get() {
            // Two passes: first collect the child indexes that carry the plan tag and are
            // ItineraryPlanView, then cast them. A new list in layout order is built on every
            // read.
            val indexList = mutableListOf<Int>()
            for (position in 0 until mDataBinding.llParentGroup.childCount) {
                val childView = mDataBinding.llParentGroup.getChildAt(position)
                if (ItineraryPlanView.ITINERARY_PLAN_VIEW_TAG == childView.tag && childView is ItineraryPlanView) {
                    indexList.add(position)
                }
            }
            val planViewList = mutableListOf<ItineraryPlanView>()
            for (index in indexList) {
                val childView = mDataBinding.llParentGroup.getChildAt(index)
                planViewList.add(childView as ItineraryPlanView)
            }
            return planViewList
        }
    //----------------------------行程相关结束-----------------------------
    //---------------------------

    //----------------------------start 复制单据-----------------------------
    //----------------------------复制单据 相关-----------------------------
    private fun initCopyBillLayout() {
        // The observer is registered only after the permission result "0". Each page result ends
        // the loading state and converts rows into copy items.
        observe(mViewModel.mBillListAction,{
            //通知列表加载数据完毕
            mDataBinding.copyBillTips.notifyLoadFinish()
            if (it != null) {
                mDataBinding.copyBillTips.setupListData(it.ALLCOUNT, it.BillData?.let { originList ->
                    val copyDataList =
                        mutableListOf<ItemCopyBillData>()
                    for (billListDataItem in originList) {
                        // F_ZDSJ shorter than 8 characters shows no time. Otherwise characters
                        // 1–4, 5–6 and 7–8 are joined by hyphens; for example "abcdefgh" becomes
                        // "abcd-ef-gh", and anything past the eighth character is dropped.
                        val timeBillStr = if (TextUtils.isEmpty(billListDataItem.F_ZDSJ) || (billListDataItem.F_ZDSJ?.length ?: 0) < 8) "" else
                            "${billListDataItem.F_ZDSJ?.substring(0, 4)}-${billListDataItem.F_ZDSJ?.substring(4, 6)}-${billListDataItem.F_ZDSJ?.substring(6, 8)}"
                        // Null number, reason or GUID become empty strings so ItemCopyBillData
                        // gets non-null values.
                        copyDataList.add(ItemCopyBillData(billListDataItem.F_DJBH ?: "", billListDataItem.F_SQSY ?: "", timeBillStr, billListDataItem.F_GUID ?: ""))
                    }
                    copyDataList.toMutableList()
                } ?: listOf())
            }
        })
        mDataBinding.copyBillTips.run {
            //显示
            show()
            //分页请求
            bindBillListLoader {
                // The panel asks for further pages through this loader; the view model's result
                // returns through mBillListAction.
                mViewModel.loadBillList(it)
            }

            //子项点击了
            setOnItemClickListener { _, position ->
                val itemData = getItemData(position) ?: run {
                    showErrorToasty("数据为空")
                    return@setOnItemClickListener false
                }
                // Loads the selected bill's detail into this screen with isSubmit true.
                mViewModel.loadBillInfo(itemData.guid,itemData.djbh,isSubmit = true)
                true
            }
        }
    }
    //----------------------------复制单据 相关结束-----------------------------
    //---------------------------

    //----------------------------start 预算调整-----------------------------
    //----------------------------预算调整 相关-----------------------------
    private fun addBudgetAdjustmentCardView() {
        // The card is built only once. Later calls take it out of its parent and attach it again,
        // which moves it back into the bottom slot.
        if (mBudgetAdjustmentCardView == null) {
            val budgetLayout = IncludeLayoutBudgetAdjustmentCardDetailedBinding.inflate(layoutInflater)
            budgetLayout.llYgfyDetail.visibility = View.GONE
            mBudgetContentLayout = budgetLayout
            // The card's action runs only while creating or editing. It gathers the people of
            // every plan and opens the budget screen for a result.
            mBudgetAdjustmentCardView = BillCardFactory.buildDetailedUI(
                this,
                R.id.cv_expense_apply_budget_adjustment,
                getString(R.string.text_travel_estimated_costs),
                null,
                null,
                getString(R.string.text_budget_adjustment_title),
                false,
                mBudgetContentLayout!!.root
            ) {
                if (isCreate || isOpenEdit) {
                    //跳转到预算调整单项
                    val participants = mutableListOf<ItineraryPersonItemBean>()
                    for (itineraryPlanView in itineraryPlanViews) {
                        participants.addAll(itineraryPlanView.getPersonList() ?: mutableListOf())
                    }
                    // The current share rows and the participants are sent as JSON, each falling
                    // back to "{}" when toJson returns null.
                    TravelManageNavigation.BudgetAdjustmentActivity.navigation(this@ExpenseApplyActivity,mShareMoneyDetailedList.toJson()?:"{}",mViewModel.mBillInfoBean.isShowSQDYSDJPZ,participants.toJson()?:"{}",mViewModel.mLoadUnitId,mViewModel.mLoadZZJG,OPEN_BUDGET_ADJUSTMENT_REQUEST_CODE)
                }
            }
            // Hidden until a bill-info result sets isShowYgfy.
            mBudgetAdjustmentCardView?.visibility = View.GONE
            //添加自动计算布局
            val attachRightLayout = mBudgetAdjustmentCardView!!.findViewById<View>(R.id.fl_right_attach_view) as FrameLayout
            val autoCountIcon = ImageView(this)
            autoCountIcon.setImageResource(R.drawable.ic_vector_auto_count_ygfy)
            val autoCountText = TextView(this)
            autoCountText.text = getString(R.string.text_travel_auto_count)
            autoCountText.textSize = 13f
            autoCountText.setTextColor(Color.parseColor("#FF118EEA"))
            //---
            val countLinearLayout = LinearLayout(this)
            countLinearLayout.gravity = Gravity.CENTER_VERTICAL
            val iconParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
            iconParams.rightMargin = 8.dpToPx().toInt()
            countLinearLayout.addView(autoCountIcon,iconParams)
            countLinearLayout.addView(autoCountText)
            //---
            val countContentParams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
            val sidePadding = 13.dpToPx().toInt()
            countContentParams.topMargin = sidePadding
            countLinearLayout.setPadding(sidePadding,0,sidePadding,0)
            attachRightLayout.addView(countLinearLayout,countContentParams)
            //点击自动计算
            attachRightLayout.setOnFirstClickListener {
                mViewModel.checkNeedAutoCountBudgetAdjustment()
            }

        } else {
            mBudgetAdjustmentCardView?.run {
                (parent as? ViewGroup)?.removeView(mBudgetAdjustmentCardView)
            }
        }
        // false places the card among the bottom cards, below the plans and the add-plan row.
        attachViewToLayout(mBudgetAdjustmentCardView!!,false)
    }

    //处理回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK for the budget request is handled; a cancelled result or a missing or
        // empty "data" extra leaves the card as it was.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                OPEN_BUDGET_ADJUSTMENT_REQUEST_CODE -> {
                    data?.apply {
                        val listJsonData = getStringExtra("data")
                        listJsonData?.run {
                            if (isNotEmpty()) {
                                // The TypeToken keeps the generic element type so Gson builds
                                // ShareMoneyDetailedBean items rather than maps.
                                val shareMoneyDetailedList = Gson().fromJson<List<ShareMoneyDetailedBean>>(this, object : TypeToken<List<ShareMoneyDetailedBean>>() {}.type)
                                //清空之前数据
                                mShareMoneyDetailedList.clear()
                                updateBudgetAdjustmentCardView(shareMoneyDetailedList)
                            }
                        }
                    }
                }
            }
        }
    }
    //----------------------------预算调整 相关结束-----------------------------
    //---------------------------

    //----------------------------start 影像管理-----------------------------
    //----------------------------影像管理 相关-----------------------------
    //影像管理卡片
    private var mTvImageCount: TextView? = null
    /**
     * Image card root, built once and reattached on later calls, the same way as the
     * estimated-cost card.
     */
    private var mImageManageCardRootView: View? = null
    /**
     * Created on the first non-empty image list; its presence marks that the preview area is
     * already attached.
     */
    private var mRVImageManage: RecyclerView? = null

    /**
     * Builds the image card with a count badge (reusing the card's money text views) and an action
     * that opens the camera only while creating or editing.
     */
    private fun addImageManageCardView() {
        if (mImageManageCardRootView == null) {
            val imageCardView =
                BillCardFactory.buildDetailedUI(
                    this,
                    R.id.cv_expense_apply_image,
                    getString(R.string.text_travel_image_manage),
                    null,
                    null,
                    getString(R.string.text_travel_add_image),
                    null
                ) {
                    if (isCreate || isOpenEdit) {
                        //点击添加影像
                        ARouterNavigation.toTakePhoto(this@ExpenseApplyActivity)
                    }
                }
            // The card's money field shows the image count instead; it starts at "0".
            mTvImageCount = imageCardView.findViewById<TextView>(R.id.tv_money)?.apply {
                visibility = View.VISIBLE
                text = "0"
            }
            val tvMoneySign = imageCardView.findViewById<TextView>(R.id.tv_money_sign)
            val tvMoneyTools = imageCardView.findViewById<TextView>(R.id.tv_money_tools)
            tvMoneySign.visibility = View.VISIBLE
            tvMoneyTools.visibility = View.VISIBLE
            tvMoneyTools.text = getString(R.string.text_travel_total_images)
            // The sign and tools text views are reused to show the unit and the total-images
            // label.
            tvMoneySign.text = getString(R.string.text_invoiceocrlib_zhang)
            mImageManageCardRootView = imageCardView
        } else {
            mImageManageCardRootView?.run {
                (parent as? ViewGroup)?.removeView(mImageManageCardRootView)
            }
        }
        //将影像管理卡片添加到主布局中
        attachViewToLayout(mImageManageCardRootView!!,false)
    }

    /**
     * 拍摄完成后的回调，更新影像管理列表
     * @param event ImagePathEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTakePhotoResult(event: ImagePathEvent) {
        // Upload is delayed until onResume, after the capture screen has closed.
        isNeedUploadImage = true
        buildImageManageList(event.array,null,false)
    }

    /**
     * Appends the paths to mImageListData, marking net-loaded images SUCCESS and new photos START.
     * A null or empty list only shows a hint toast and changes nothing.
     */
    private fun buildImageManageList(imageList:List<String>?,guidList:List<String>?,isSourceFormNet:Boolean) {
        val imageNumList:MutableList<ImageUploadData> = mutableListOf()
        if (imageList.isNullOrEmpty()) {
            showErrorToasty(getString(R.string.text_travel_add_image_hint))
            return
        }
        val imageSize = imageList.size
        for (position in 0 until imageSize) {
            val path = imageList[position]
            val imageUploadData = ImageUploadData(path)
            guidList?.apply {
                // guidList must be at least as long as imageList; get throws for a missing
                // position.
                val guid = get(position)
                imageUploadData.guid = guid
            }
            imageUploadData.uploadStatus.value =
                if (isSourceFormNet) UploadStatus.SUCCESS else UploadStatus.START
            imageNumList.add(imageUploadData)
        }
        // Images are appended, never replacing existing entries, so mImageListData grows with each
        // capture.
        mImageListData.addAll(imageNumList)
        // First call: show the card and build the preview list bound directly to mImageListData.
        // The delete action refuses failed uploads and otherwise asks ImageUploader to delete by
        // guid and index; the retry action uploads the whole list again.
        if (mRVImageManage == null) {
            mImageManageCardRootView!!.visibility = View.VISIBLE
            val picturePreviewContentLayout = BillCardFactory.buildImageMangeLayout(this,{index ->
                if (mImageListData[index].uploadStatus.value is UploadStatus.ERROR) {
                    showErrorToasty(getString(R.string.text_travel_image_upload_fail))
                } else {
                    //移除影像
                    val uploadImageBean = mImageListData[index]
                    // The index is handed back through the delete-success callback, which removes
                    // that adapter row.
                    ImageUploader.deleteImage(this,uploadImageBean.guid,mGUID,index)
                }
            },
                {
                    //重新上传图片
                    ImageUploader.startUploadPhotos(this,mGUID,mImageListData)
                },mImageListData)
            mRVImageManage = picturePreviewContentLayout.rvYx
            mImageAdapter = mRVImageManage?.adapter as BaseRecyclerAdapter<ImageUploadData, ItemLayoutPicturePreviewBinding>
            val contentLayout = BillCardFactory.buildContentLayout(this, picturePreviewContentLayout.root)
            BillCardFactory.addContentLayout(mImageManageCardRootView!!,contentLayout)
        } else {
            // Later calls push the whole list into the adapter again.
            mImageAdapter?.setupData(mImageListData)
        }
        //统计显示数据
        countImageNum()
    }

    /**
     * 统计图片数量显示
     */
    private fun countImageNum() {
        // The badge always shows the full list size, including failed or pending uploads.
        mTvImageCount?.text = mImageListData.size.toString()
    }

    /**
     * Shared between the adapter, the uploader calls and the delete callback; order matters
     * because indexes are positions in this list.
     */
    private var mImageListData = mutableListOf<ImageUploadData>()
    //拍摄完成后需要上传影像
    private  var isNeedUploadImage = false

    /**
     * Starts the upload of the whole list with this bill's GUID once the screen is back in front
     * after a capture, and clears the flag so it runs once.
     */
    override fun onResume() {
        super.onResume()
        //上传影像
        if (isNeedUploadImage) {
            isNeedUploadImage = false
            ImageUploader.startUploadPhotos(this,mGUID,mImageListData)
        }
    }

    //----------------------------影像管理 相关结束-----------------------------
    //---------------------------

    //----------------------------start 借款-----------------------------
    //----------------------------借款相关-----------------------------
    private var mRVBorrowMoneyPerson: RecyclerView? = null
    private var mTvBorrowMoney: TextView? = null
    private var mBorrowMoneyCardRootView: View? = null

    /**
     * Builds the loan card with a zero amount. Its action collects the people of all plans, with
     * duplicates on bh removed and each preselected, and opens the loan dialog with the current
     * loan list.
     */
    private fun addBorrowMoneyCardView() {
        //添加借款卡片
        mBorrowMoneyCardRootView =
            BillCardFactory.buildDetailedUI(
                this@ExpenseApplyActivity,
                R.id.cv_expense_apply_borrow_money,
                getString(R.string.text_travel_borrowing_information),
                null,
                BigDecimal.ZERO.toPlainString(),
                getString(R.string.text_travel_borrowing),
                false,
                null
            ) {
                // Repeated taps while the dialog is open do nothing.
                if (mLoanApplyDialog.isShowing) {
                    return@buildDetailedUI
                }
                //借款
                val itineraryParticipants = mutableListOf<SearchPersonItemBean>()
                itineraryPlanViews.run {
                    for (itineraryPlanView in this) {
                        itineraryPlanView.mItineraryItemBean.personList?.run {
                            for (itineraryPersonItemBean in this) {
                                //同行人去重
                                val existingParticipant = itineraryParticipants.firstOrNull { searchPersonItemBean ->
                                    searchPersonItemBean.F_BH == itineraryPersonItemBean.bh
                                }
                                // Only the first person with a given bh is kept; for example the
                                // same person in two plans appears once.
                                if (existingParticipant == null) {
                                    itineraryParticipants.add(SearchPersonItemBean().apply {
                                        //默认选中
                                        isSelect = true
                                        F_BH = itineraryPersonItemBean.bh
                                        F_MC = itineraryPersonItemBean.name
                                        F_BMBH = itineraryPersonItemBean.bmbh
                                        F_BMMC = itineraryPersonItemBean.bmMc
                                        F_ZZJG_MC = itineraryPersonItemBean.zzjgMc
                                    })
                                }
                            }
                        }
                    }
                }
                mLoanApplyDialog.setPersonList(itineraryParticipants)
                //默认借款列表加载
                mLoanApplyDialog.buildDefaultListData(mLoanApplyListData)
                //设置单位ID
                mLoanApplyDialog.bindUnitId(mViewModel.mLoadUnitId)
                // The result is read back only on dismiss, then the card total and borrower names
                // are recomputed.
                mLoanApplyDialog.setOnDismissListener {
                    mLoanApplyListData = mLoanApplyDialog.getListData()
                    updateBorrowMoney()
                }
                // Edit permission is passed at each opening, so it reflects the current state.
                mLoanApplyDialog.isOpenEdit = isOpenEdit || isCreate
                mLoanApplyDialog.show()
            }
        // The card's money view is kept to show the loan total.
        mTvBorrowMoney = mBorrowMoneyCardRootView?.findViewById(R.id.tv_money)
        // Attached among the bottom cards; initData adds it before the image and estimated-cost
        // cards.
        attachViewToLayout(mBorrowMoneyCardRootView!!,false)

    }

    /**
     * Names of borrowers counted in the total, rebuilt by countBorrowToolsMoney on every update.
     */
    private var mBorrowMoneyPersonList = mutableListOf<String>()
    /**
     * Created lazily on the first access, which happens in the card's action or its dismiss
     * listener.
     */
    private val mLoanApplyDialog:LoanApplyDialog by lazy { LoanApplyDialog(this) }
    /**
     * 借款信息变化时调用
     */
    private fun updateBorrowMoney() {
        // Recomputes the total and names, shows the total, passes the loan list to the view model,
        // then shows, creates or hides the borrower list.
        countBorrowToolsMoney()
        mTvBorrowMoney?.text = MoneyUtils.formatMoney(mToolsBorrowMoney.toString())
        //构建借款列表
        mViewModel.addBorrowMoneyList(mLoanApplyListData)
        if (mBorrowMoneyPersonList.isNotEmpty()) {
            // The borrower list view is created and attached on first use; later updates reuse it
            // through its adapter.
            if (mRVBorrowMoneyPerson == null) {
                //如果为空，那么父布局未创建，需要创建并添加
                val contetnLayout = BillCardFactory.buildPersonGroupLayout(this, mBorrowMoneyPersonList)
                mRVBorrowMoneyPerson = contetnLayout
                val commonContentLayout = BillCardFactory.buildContentLayout(this, contetnLayout)
                BillCardFactory.addContentLayout(mBorrowMoneyCardRootView!!,commonContentLayout)

            } else {
                mRVBorrowMoneyPerson?.visibility = View.VISIBLE
                (mRVBorrowMoneyPerson?.adapter as? BaseRecyclerAdapter<String, *>)?.setupData(mBorrowMoneyPersonList)
            }
        } else {
            // With no counted loans, the list is hidden but kept for reuse.
            mRVBorrowMoneyPerson?.visibility = View.GONE
        }
    }

    /**
     * A row counts when it is petty cash or has a positive amount. For example ("200", not petty)
     * adds 200, while ("0", not petty) and ("", not petty) are skipped.
     */
    private fun countBorrowToolsMoney() {
        var totalMoney = BigDecimal.ZERO
        mBorrowMoneyPersonList.clear()
        mLoanApplyListData?.apply {
            for (item in this) {
                // For a petty-cash row the amount is parsed even when empty; the parse throws, is
                // caught, and the borrower name stays listed without an amount.
                if (!item.isCheckPettyCash &&(TextUtils.isEmpty(item.money) || BigDecimal(item.money) <= BigDecimal.ZERO)) {
                    continue
                }
                try {
                    mBorrowMoneyPersonList.add(item.backPersonName?:"")
                    totalMoney = totalMoney.add(BigDecimal(item.money))
                } catch (exception:Exception) {
                    exception.printStackTrace()
                }

            }
        }
        // Stored for updateBorrowMoney to format and display.
        mToolsBorrowMoney = totalMoney
    }

    /**
     * Starts at zero, so the card shows a zero amount before any loan data.
     */
    private var mToolsBorrowMoney = BigDecimal.ZERO
    //----------------------------借款 相关结束-----------------------------
    //---------------------------

    /**
     * 移除所有已添加的行程计划规划
     */
    private fun removeAllItineraryPlanView(isNeedUpdateRemove: Boolean = true) {
        // Removing a child shifts the later ones left, so the index is decremented after each
        // removal to check the same position again.
        var index = 0
        while (index < mDataBinding.llParentGroup.childCount) {
            val childView = mDataBinding.llParentGroup.getChildAt(index)
            if (ItineraryPlanView.ITINERARY_PLAN_VIEW_TAG == childView.tag && childView is ItineraryPlanView) {
                removeItineraryPlanView(childView, isNeedUpdateRemove)
                index--
            }
            index++
        }
    }

    /**
     * 移除行程计划
     */
    private fun removeItineraryPlanView(itineraryPlanView: ItineraryPlanView, isNeedUpdateRemove: Boolean = true) {
        // false keeps the bean in the view model, as when the list is rebuilt from bill info.
        if (isNeedUpdateRemove) {
            //在集合中删除
            mViewModel.removeItineraryPlanData(itineraryPlanView.mItineraryItemBean)
        }
        //在视图中删除
        mDataBinding.llParentGroup.removeView(itineraryPlanView)
        // Keeps the name counter in step with the remaining plans before the titles are rebuilt.
        mTravelTripNum--
        //重新赋值行程标题
        rebuildTravelTitle()
    }

    /**
     * 重新构建行程计划标题
     */
    private fun rebuildTravelTitle() {
        // The number passed to getTripPlanName is the child index inside llParentGroup, so any
        // non-plan children before a plan also count.
        for (position in 0 until mDataBinding.llParentGroup.childCount) {
            val childView = mDataBinding.llParentGroup.getChildAt(position)
            if (ItineraryPlanView.ITINERARY_PLAN_VIEW_TAG == childView.tag && childView is ItineraryPlanView) {
                childView.setPlanName(mViewModel.getTripPlanName(childView.mSfxcbg,position))
            }
        }
    }

    //----------------------------start 行程计划-----------------------------
    //----------------------------行程计划 相关-----------------------------
    private fun initItineraryPlanCardView() {
        // 设置Switch选中状态变化时的监听器
        mDataBinding.edLayoutYjtd.setOnSwitchCheckedChangeListener { _, isChecked ->
            mViewModel.mBillInfoBean.F_SFTGSP = if (isChecked) "1" else "0"
            // The switch listener writes F_SFTGSP "1" or "0" on every change and shows the tips
            // dialog only when checked.
            if (isChecked) {
                //弹框提示
                showYjtdDialog()
            }
        }
        //设置事由限制行数
        mDataBinding.edLayoutShiyou.editContent?.apply {
            // The reason field shows 3 to 5 lines, aligned to the start.
            minLines = 3
            maxLines = 5
            gravity = Gravity.START
        }
        // The remark field is set up to show no hint when empty.
        mDataBinding.edLayoutBz.setEmptyNotShowHint()
        //设置备注限制行数
        mDataBinding.edLayoutBz.editContent?.apply {
            // The remark field shows 3 to 4 lines.
            minLines = 3
            maxLines = 4
        }
        //目的点击选择
        mDataBinding.edLayoutMudi.setOnFirstClickListener {
            // the picker with its unit and the row's choice handed back (Click1)
            ExpenseApplyActivityInitItineraryPlanCardViewClick1<Unit>(it, this).accept(Unit)
        }
        // Every change in the reason text goes to the view model as it happens, so it holds the
        // text without reading the view.
        mDataBinding.edLayoutShiyou.editContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                mViewModel.updateCCSY(text?.toString())
            }

            override fun afterTextChanged(text: Editable?) {
            }
        })

        // The watcher is kept in a view tag and any earlier one is removed first, so running this
        // setup again never stacks two remark watchers.
        mDataBinding.edLayoutBz.editContent?.run {
            getTag(com.landalin.basecode.R.id.bindTextChange)?.let {
                removeTextChangedListener(it as TextWatcher)
            }
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    mViewModel.updateBz(text?.toString())
                }

                override fun afterTextChanged(text: Editable?) {
                }
            }
            addTextChangedListener(textWatcher)
            setTag(com.landalin.basecode.R.id.bindTextChange,textWatcher)
        }

        //预计填单的点击
        mDataBinding.tvYjtd.setOnFirstClickListener {
            // The label opens the same tips dialog as checking the switch.
            showYjtdDialog()
        }
        //重取的点击
        mDataBinding.tvRetake.setOnFirstClickListener {
            // Reloads the history flow; the result reloads the bill through mHisFlowLoadAction.
            mViewModel.execLoadHisFlow(mGUID)
        }
    }

    /**
     * Information only: its single action just closes the dialog and leaves the switch state as it
     * is.
     */
    fun showYjtdDialog() {
        QMUIDialog.MessageDialogBuilder(this)
                .setTitle(getString(R.string.text_travel_tips))
                .setMessage(getString(R.string.text_travel_emergency_channel_tips))
                .addAction(getString(R.string.text_travel_confirm)) { dialog, index ->
                    dialog.dismiss()
                }
                .show()
    }
    //----------------------------行程计划 相关结束-----------------------------
    //---------------------------

    /**
     * 向LinearLayout中添加卡片
     * @param isAddToAddNewTravelTop 加在添加新行程上面
     */
    private fun attachViewToLayout(attachCardView: View, isAddToAddNewTravelTop: Boolean = true) {
        // Top placement inserts just before llAddItinerary. Bottom placement inserts before the
        // registered bottom cards; for example 10 children with 2 registered cards gives index 8.
        val addIndex = if (isAddToAddNewTravelTop) mDataBinding.llParentGroup.indexOfChild(mDataBinding.llAddItinerary) else mDataBinding.llParentGroup.childCount - mAttachBottomCardView.size
        mDataBinding.llParentGroup.addView(attachCardView, addIndex)
        // Bottom cards are registered by id; a card already registered is not added to the list a
        // second time.
        if (!isAddToAddNewTravelTop) {
            //验证是否已经添加过
            for (targetView in mAttachBottomCardView) {
                if (targetView.id == attachCardView.id) {
                    return
                }
            }
            mAttachBottomCardView.add(attachCardView)
        }
    }

    private fun initBottomLayoutMenu() {
        // For "from_work" and "other_app", the edit bottom bar is shown while the bill is
        // unsubmitted (mDJZT empty or "0") or newly created.
        if ("from_work" == mFromSource || "other_app" == mFromSource) {
            if (!isSubmit || isCreate) {
                mViewModel.changeBottomLayoutShowStatus(true)
            }
        }
    }

    private fun setupTitle() {
        // The copy-bill history entry in the title bar exists only for new bills from "from_work"
        // and reopens the copy panel.
        mBaseContentLayout.tvTitle.text = getString(R.string.text_travel_travel_application)
        if ("from_work" == mFromSource && isCreate) {
            //构建历史单据
            attachTitleRightTextView(R.string.text_history_bill, Color.parseColor("#108EE9"))
            mTvRightView.setOnFirstClickListener {
                mDataBinding.copyBillTips.show()
            }
        }
    }

    /**
     * 设置默认预算项目
     */
    private fun buildDefaultBudgetProject(itemBean: ItineraryItemBean) {
        // Every new default plan starts with the fixed category and id "RC" and the daily project
        // name.
        itemBean.projectCategory = "RC"
        itemBean.projectId = "RC"
        itemBean.projectName = getString(R.string.text_travel_daily)
    }

    /**
     * A plan's remove action also removes it from the view model and renumbers the other plans.
     */
    override fun onRemoveItem(view: ItineraryPlanView) {
        removeItineraryPlanView(view)
    }

    /**
     * Only in the first change state is the user asked to confirm before cloning; the choice goes
     * back through resultCallback. Otherwise cloning goes ahead at once.
     */
    override fun beforeExecCloneCallback(resultCallback: (Boolean) -> Unit) {
        //克隆行程前的回调
        if (checkFirstChangeStatus()) {
            //如果是开始变更流程 再改之前需要弹框提示是否正在变更
            QMUIDialog.MessageDialogBuilder(this@ExpenseApplyActivity)
                .setTitle(getString(R.string.text_travel_tips))
                .setMessage("确认要变更行程吗？")
                .addAction("取消", { dialog, _ ->
                    dialog.dismiss()
                    resultCallback(false)
                })
                .addAction("确认", { dialog, _ ->
                    dialog.dismiss()
                    resultCallback(true)
                })
                .show()
        } else {
            resultCallback(true)
        }
    }

    override fun onExecCloneCallback(view: ItineraryPlanView, itemBean: ItineraryItemBean) {
        // The first clone during a change shows the edit bottom bar and switches to edit mode.
        if (checkFirstChangeStatus()) {
            mViewModel.changeBottomLayoutShowStatus(true)
            changeUIStatus()
        }
        // The cloned bean is added to the view model and placed above the add row, then scrolled
        // into view after layout.
        val itineraryPlanView = addItineraryPlanView(itemBean)
        itineraryPlanView.post {
            scrollToPage(itineraryPlanView.top)
        }
    }

    /**
     * Only shows an alert when the dates overlap; the result is ignored here.
     */
    override fun onDateSelectOver(view: ItineraryPlanView) {
        //日期选择弹框确定后触发
        checkItineraryPlantIsConflict(view)
    }

    override fun onCollapseStateChange(view: ItineraryPlanView, isFold: Boolean) {
        // The 30 ms delay lets the fold or unfold settle first. Folding scrolls to the plan's top;
        // unfolding scrolls so its bottom lines up with the bottom of the scroll view.
        view.postDelayed({
            if (isFold) {
                //收起
                scrollToPage(view.top)
            } else {
                //展开
                scrollToPage(view.bottom - mDataBinding.scrollView.height)
            }
        },30)

    }

    /**
     * True while a change of a bill with mDJZT "3" has not yet entered edit mode.
     */
    private fun checkFirstChangeStatus(): Boolean {
        return isChange && "3" == mDJZT && !isOpenEdit
    }

    /**
     * 检查行程计划与其他行程计划的同行人时间是否重叠，view为空时检查第一条行程计划
     */
    private fun checkItineraryPlantIsConflict(view: ItineraryPlanView? = null):Boolean {
        //检查行程规划时间重叠的状态
        val itemView = view ?: run {
            // Without a view, the first plan is checked; with no plans there is nothing to
            // compare.
            itineraryPlanViews.getOrNull(0)
        } ?: return false
        // The first city row's dateTime is the start and the last row's is the end; missing rows
        // or dates skip the check.
        val currentItemData = itemView.mItineraryItemBean
        val cityList = currentItemData.listCity
        if (cityList.isNullOrEmpty()) {
            return false
        }
        val currentStartDate = cityList[0].dateTime
        val currentEndDate = cityList[cityList.size-1].dateTime
        if (currentStartDate == null || currentEndDate == null) return false
        //行程时间
        itineraryPlanViews.run {
            for (itineraryPlanView in this) {
                // The plan is never compared with itself.
                if (itineraryPlanView == itemView) {
                    continue
                }
                //如果行程规划人员有重合，判断行程规划的时间是否有重合
                val itineraryItemBean = itineraryPlanView.mItineraryItemBean
                // A copy, so removing matched people does not change the other plan's bean.
                val personRepeatList = itineraryItemBean.personList?.toMutableList()
                if (personRepeatList.isNullOrEmpty()) {
                    continue
                }
                val personIsExceedList = mutableListOf<ItineraryPersonItemBean>()
                itemView.mItineraryItemBean.personList?.run {
                    for (personItem in this) {
                        // A person whose sfzf is "1" in the checked plan is left out of the
                        // comparison.
                        if ("1" == personItem.sfzf) {
                            //sfzf为1的人员不参与重合检查
                            continue
                        }
                        // Only the first match in the other plan is examined per person: entries
                        // with sfzf "1" are skipped. Each matched entry is removed, so one
                        // person is counted at most once.
                        for (objectiveDuplicationIndex in 0 until personRepeatList.size) {
                            val data = personRepeatList[objectiveDuplicationIndex]
                            if ("1" == data.sfzf) {
                                continue
                            } else if (data.bh == personItem.bh) {
                                personIsExceedList.add(personRepeatList.removeAt(objectiveDuplicationIndex))
                                break
                            }
                        }
                    }
                }

                //重复的行程姓名
                if (personIsExceedList.isNotEmpty()) {
                    //选择重合人员组合成字符串
                    val repeatNameStr = StringBuilder()
                    // Matched names are joined with "、", and deleteLastChar removes the trailing
                    // separator.
                    for (person in personIsExceedList) {
                        repeatNameStr.append(person.name)
                        repeatNameStr.append("、")
                    }
                    repeatNameStr.deleteLastChar()
                    val targetCityList = itineraryItemBean.listCity
                    if (targetCityList.isNullOrEmpty()) {
                        continue
                    }
                    val targetListStartDate = targetCityList[0].dateTime
                    val targetListEndDate = targetCityList[targetCityList.size-1].dateTime
                    if (targetListStartDate == null || targetListEndDate == null)continue
                    // Strict comparisons: the plans overlap only when each starts before the other
                    // ends. Plans that only touch, such as one ending at the same value the other
                    // starts, do not conflict.
                    val crossDate = currentStartDate < targetListEndDate && currentEndDate > targetListStartDate
                    if (crossDate) {
                        //提示行程时间重叠
                        alter(message = getString(R.string.text_travel_time_repeat,repeatNameStr.toString(),currentItemData.titleName,itineraryItemBean.titleName)) { }
                        // The first conflicting plan ends the check, so only one alert is shown.
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Layout inflated by the base class into mDataBinding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_expense_apply
    }

    /**
     * The binding variable that receives the view model.
     */
    override fun initVariableId(): Int {
        return BR.viewModule
    }

    /**
     * The view model comes from Koin's Android view-model support.
     */
    override fun initViewModel(): ExpenseApplyViewModule {
        return getViewModel<ExpenseApplyViewModule>()
    }
}
