/*
 * Drives a travel application bill through creating, viewing, editing, route change, saving and
 * submitting, with the mode taken from intent extras that are read again on every check. initData
 * calls setupTitle and initViews, which build itinerary cards through ItineraryReceiptBuildFactory
 * and three attach cards (borrow money, images, estimated cost) kept at the bottom of mLlParent. A
 * loaded bill is kept as mBillInfoData and parsed into beans and cards; buildRequestUploadJson
 * turns the current UI state back into the upload JSON. The snapshot mOldUploadData is compared
 * with a fresh build to decide whether submitting must save first. Most network callbacks write
 * straight into the shared fields and lists, so their order of arrival shapes the screen.
 */
package com.landalin.travelmanage.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lky.toucheffectsmodule.factory.TouchEffectsFactory;
import com.landalin.basecode.ex.KClassExKt;
import com.landalin.basecode.ex.NumberExKt;
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation;
import com.landalin.baselibs.base.BaseActivity;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.baselibs.utils.CCSQInitUtils;
import com.landalin.baselibs.utils.UserUtils;
import com.landalin.billcommon.bean.ItemCopyBillData;
import com.landalin.billcommon.dialog.AuditAgentDialog;
import com.landalin.billcommon.event.TaskListRefreshEvent;
import com.landalin.billcommon.flow.OperateFlow;
import com.landalin.billcommon.flow.operate.OptReturn;
import com.landalin.billcommon.flow.param.OptParams;
import com.landalin.billcommon.http.response.AuditAgentResponse;
import com.landalin.billcommon.widget.CopyBillTipsView;
import com.landalin.billcommon.widget.PermissionShadeView;
import com.landalin.commonviews.bean.CityItemBean;
import com.landalin.commonviews.utils.TopInfoPopUtils;
import com.landalin.commonviews.widget.EventDataLayout;
import com.landalin.oldbasemodule.TaskConstant;
import com.landalin.oldbasemodule.bean.ExpenseListBean;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.oldbasemodule.util.HttpUtils;
import com.landalin.oldbasemodule.util.LoadingDataUtilBlack;
import com.landalin.basecode.utils.LogUtils;
import com.landalin.oldbasemodule.util.MoneyUtils;
import com.landalin.oldbasemodule.util.SystemUtils;
import com.landalin.oldbasemodule.util.TimeUtils;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.oldbasemodule.util.ViewEx;
import com.landalin.psailibrary.bean.AIBillResponse;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.BR;
import com.landalin.travelmanage.ItineraryReceiptBuildFactory;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.ImageManageAdapter;
import com.landalin.travelmanage.adapter.ItineraryPersonAdapter;
import com.landalin.travelmanage.bean.BillInfoBean;
import com.landalin.travelmanage.bean.DateSelectCheckBean;
import com.landalin.travelmanage.bean.ImageManageBean;
import com.landalin.travelmanage.bean.InvoiceScanListBean;
import com.landalin.travelmanage.bean.ItineraryApplyRequestBean;
import com.landalin.travelmanage.bean.ItineraryObjectiveBean;
import com.landalin.travelmanage.bean.ItineraryPersonItemBean;
import com.landalin.travelmanage.bean.ItineraryPlanItemBean;
import com.landalin.travelmanage.bean.LoanApplyItemBean;
import com.landalin.travelmanage.bean.SearchPersonItemBean;
import com.landalin.travelmanage.bean.ShareMoneyDetailedBean;
import com.landalin.travelmanage.databinding.ActivityExpenseApplyBinding;
import com.landalin.travelmanage.databinding.IncludeLayoutBudgetAdjustmentCardDetailedBinding;
import com.landalin.travelmanage.databinding.IncludeLayoutBudgetAdjustmentCardItemDetailedBinding;
import com.landalin.travelmanage.http.Api;
import com.landalin.travelmanage.http.PhotoApi;
import com.landalin.travelmanage.http.RequestCallback;
import com.landalin.travelmanage.http.RetrofitFactory;
import com.landalin.travelmanage.http.request.AutoSelectCCMDRequest;
import com.landalin.travelmanage.http.request.ImageBillDeleteRequestBean;
import com.landalin.travelmanage.http.response.AutoCountYGFYResponseBean;
import com.landalin.travelmanage.http.response.AutoSelectCCMDResponse;
import com.landalin.travelmanage.module.BillLoadModule;
import com.landalin.travelmanage.module.RequestModule;
import com.landalin.travelmanage.ui.module.YGFYModule;
import com.landalin.travelmanage.ui.viewmodule.ExpenseApplyViewModule;
import com.landalin.travelmanage.utils.BillCardFactory;
import com.landalin.travelmanage.utils.ImageUploadUtils;
import com.landalin.travelmanage.utils.InvoiceConstant;
import com.landalin.travelmanage.widget.ItineraryObjectiveDialog;
import com.landalin.travelmanage.widget.LoanApplyDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * description : 添加出差费用申请
 */
public class ExpenseApplyActivity extends BaseActivity<ActivityExpenseApplyBinding, ExpenseApplyViewModule> implements AuditAgentDialog.OnItemCallback
{

    /**
     * Request codes checked in onActivityResult: the photo screen returns paths under
     * "image_list", and the budget screen returns ShareMoneyDetailedBean rows under "data".
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 170;
    private static final int REQUEST_CODE_SHARE_MONEY = 171;

    /**
     * Intent extra keys that hold the screen's mode. The getters near the end read them from
     * getIntent() on every call, so a putExtra on this activity's own intent (after a save, or
     * when switching to edit) changes the mode for every later check.
     */
    private static final String EXTRA_TAG_TASK_STATUS = "task_status";
    private static final String EXTRA_TAG_IS_CHANGE = "is_change";
    private static final String EXTRA_TAG_IS_CREATE = "is_create";
    private static final String EXTRA_TAG_TASK_DATA_JSON = "task_data_json";
    private static final String EXTRA_TAG_FROM_SOURCE = "from_source";
    private static final String EXTRA_TAG_DJBH = "djbh";
    private static final String EXTRA_TAG_GUID = "guid";
    private static final String EXTRA_TAG_IS_SUBMIT = "is_submit";
    private static final String EXTRA_TAG_DJZT = "djzt";

    /**
     * Tag used to find the right-hand container in the title bar, so setTitleRightLayout reuses
     * one container instead of adding a new one on each call.
     */
    private static final String RIGHT_TAG = "llRight";

    private EventDataLayout mEdLayoutMudi;
    private EventDataLayout mEdLayoutShiyou;
    private EventDataLayout mEdLayoutBz;
    private RecyclerView mRVImageManage;
    private RecyclerView mRVBorrowMoneyPerson;
    private LinearLayout mLlParent;
    private NestedScrollView mSlView;
    private LinearLayout mLlContentParent;
    private TextView mTvSubmit;
    private PermissionShadeView mPermissionView;
    private TextView mTvTitleHis;
    private TextView mTvSave;

    // 出差目的
    private ItineraryObjectiveDialog mMuDiSelectDialog;
    /**
     * Code of the chosen purpose. updateCCMDData sets it together with the visible text,
     * checkDataCanSave rejects an empty value, and buildRequestUploadJson sends it as F_CCXS.
     */
    private String mMudiBH;

    /**
     * Number used for the next itinerary card title. It starts at 1 for the default card, is
     * raised before addItinerary on each add click, is reset and recounted in
     * parseResponseBillInfo, and drops by one when a card is removed.
     */
    private int mItineraryNum = 1;
    /**
     * Plan beans that buildRequestUploadJson writes into the plan rows and that
     * checkItineraryPlantIsConflict compares by index; the remove callback drops the same index
     * here and from mFactoryList.
     */
    private List<ItineraryPlanItemBean> mItineraryList = new ArrayList<>();
    /**
     * Factories that validate plans, run exceed checks and receive the default vehicle and SFCB
     * setting. createFactory adds to it only in create mode; parseResponseBillInfo adds the
     * read-only factories itself.
     */
    private List<ItineraryReceiptBuildFactory> mFactoryList = new ArrayList<>();

    /**
     * Loan rows from LoanApplyDialog or a loaded bill. Only rows flagged for petty cash or with
     * money above zero count toward the total and go into the upload.
     */
    private List<LoanApplyItemBean> mLoanApplyListData;
    /**
     * When false, parseResponseBillInfo clears loaded loan rows instead of showing them;
     * rebuildCopyBillUI turns it off while rebuilding, so a copied bill starts without loans.
     */
    private boolean isNeedUpdateBorrowMoneyData = true;
    private BigDecimal mToolsBorrowMoney = BigDecimal.ZERO;
    private TextView mTvBorrowMoney;
    private View mBorrowMoneyCardRootView;


    /**
     * Payee names shown under the borrow card; countBorrowToolsMoney empties and refills it on
     * every recount.
     */
    private List<ItineraryPersonItemBean> mBorrowMoneyPersonList = new ArrayList<>();

    private View mImageManageCardRootView;
    private TextView mTvImageCount;
    private ImageManageAdapter mImageManageAdapter;
    private ImageUploadUtils mImageUploadUtils;
    /**
     * GUID for images and for every F_GUID in the upload. It is random for a new bill, replaced by
     * the intent GUID when the image card is first built, replaced by the loaded bill's GUID in an
     * edit build, and regenerated after a copy.
     */
    private String mGuid = UUID.randomUUID().toString();
    /**
     * Cards that must stay at the bottom of mLlParent. Insert positions are computed as the child
     * count minus this list's size, so itinerary cards land above them; entries are unique by view
     * id.
     */
    private List<View> mAttachCardViewList = new ArrayList<>();
    /**
     * Cleared by rebuildUI so that running initViews again does not fetch images from the server;
     * the images already in the adapter are re-added instead.
     */
    private boolean isNeedLoadImage = true;

    /**
     * Formatted total of the estimated cost. It is passed to BudgetAdjustmentActivity, and
     * buildRequestUploadJson strips commas and parses it into F_GSJE, with null or empty sent as
     * 0.
     */
    private String mBudgetAdjustmentMoney;
    private View mBudgetAdjustmentCardView;
    private IncludeLayoutBudgetAdjustmentCardDetailedBinding mBudgetContentLayout;
    /**
     * Grows only in buildShareDetailedItem, so the cost rows sent to the server are exactly the
     * rows on screen.
     */
    private List<ShareMoneyDetailedBean> mShareMoneyDetailedList = new ArrayList<>();

    /**
     * Last image list response; parseResponseImageManage sets it back to null unless the code is
     * "0".
     */
    private InvoiceScanListBean mInvoiceScanListBean;
    /**
     * Default vehicle from the server, pushed to the factories that exist when the query returns
     * and to each factory made later in createFactory.
     */
    private CCSQInitUtils.DefaultVehicleData mDefaultVehicle;

    // 是否首次加载预估费用显示配置
    private boolean isFirstLoadCanShowYGFY = true;
    // 是否需要显示SFCB选项
    private boolean isNeedShowSFCB = false;

    private ExpenseApplyViewModule mViewModule;

    /**
     * Gates the history-copy tips shown after the permission check; cleared once a bill has been
     * copied or the screen switches to editing.
     */
    private boolean isNeedCopyBill = true;

    /**
     * The "data" object from the last successful bill load. The loan dialog, the copy rebuild and
     * edit-mode upload builds all read it, and the save and edit actions refuse to run while it is
     * null.
     */
    private JSONObject mBillInfoData;

    // 单据拷贝的历史单据列表请求
    private Call mBillListCall;

    /**
     * When set by the time initData runs, its purpose, reason, cities, dates and vehicle pre-fill
     * the first itinerary as an outbound and a return leg.
     */
    public AIBillResponse mBillData;

    /**
     * F_SFBG of the loaded bill. "1" marks newly added cards with Sfxcbg "1" and stops extra loan
     * rows from being appended; it is reset to "0" after a copy.
     */
    private String mBillSFBG = "0";

    private CopyBillTipsView mCopyBillTipsView;

    /**
     * F_STR01 from the loaded bill, written back unchanged in edit builds; new bills use the user
     * value "SA_ZW" instead.
     */
    private String mSAZW;
    /**
     * True while an existing bill is edited. Snapshot builds set it to true for a moment so that
     * they carry the loaded bill's identity, and they restore it afterwards.
     */
    private boolean isOpenEdit;
    private JSONObject mTaskData;
    /**
     * Set after a route change or a cloned plan, so onBackPressed asks whether to save before
     * leaving.
     */
    private boolean isExecRouteChange;
    private Context mContext;

    public ExpenseApplyActivity()
    {
        // Turns on keyboard handling in the base activity from the constructor, before any
        // lifecycle callback runs.
        setKeyboardEnable(true);
    }

    public static void actionStart(Context context)
    {
        // Opens a blank bill from the work entry: create mode, not submitted, no route change.
        actionStart(context, null, null,
                "from_work", null, true, false, false);
    }


    // 单据导航
    public static void actionStart(Context context, String djbh, String guid, boolean isSubmit)
    {
        // Opens an existing bill; isSubmit tells a submitted bill from an unsubmitted one, which
        // decides the node loaded and whether the save button appears.
        actionStart(context, djbh, guid, "from_work", null, false, isSubmit, false);
    }

    // 路线变更
    public static void actionStartGoChange(Context context, String djbh, String guid, String djzt, boolean isRouteChange)
    {
        // Route change keeps isCreate true together with isChange true; initViews checks
        // isRouteChange before the new-bill branch, so the bill is still loaded and opened for
        // editing.
        actionStart(context, djbh, guid, "from_work", djzt, true, false, isRouteChange);
    }

    /**
     * Task status and task data JSON are never put here, so getTaskStatus and getTaskDataJson
     * return null for screens opened through these starters.
     */
    public static void actionStart(Context context, String djbh, String guid, String fromSource, String djzt, boolean isCreate, boolean isSubmit, boolean isChange)
    {
        Intent intent = new Intent();
        intent.setClass(context, ExpenseApplyActivity.class);
        intent.putExtra(EXTRA_TAG_IS_CREATE, isCreate);
        intent.putExtra(EXTRA_TAG_DJBH, djbh);
        intent.putExtra(EXTRA_TAG_DJZT, djzt);
        intent.putExtra(EXTRA_TAG_GUID, guid);
        intent.putExtra(EXTRA_TAG_IS_CHANGE, isChange);
        intent.putExtra(EXTRA_TAG_IS_SUBMIT, isSubmit);
        intent.putExtra(EXTRA_TAG_FROM_SOURCE, fromSource);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_expense_apply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModule;
    }

    @Override
    public ExpenseApplyViewModule initViewModel() {
        // Resolves the view model through Koin's lifecycle-owner extension with no qualifier and
        // no parameters.
        return LifecycleOwnerExtKt.getViewModel(this, KClassExKt.getKClass(ExpenseApplyViewModule.class), null, null);
    }

    @Override
    public void callback(AuditAgentResponse response, int position, String name) {
        String nextUser = response.getUSER();
        String nextUserName = response.getNAME();
        if (!TextUtils.isEmpty(nextUser) && !TextUtils.isEmpty(nextUserName)) {
            mViewModule.requestOperate(name, "", null, nextUser, nextUserName, null);
        }
    }

    @Override
    public void initData() {
        // mContext must be set first, because initViews and the dialogs it builds use it.
        // Injection runs before setupTitle and initViews so that mBillData is in place, and
        // setupTitle runs before initViews because initViews binds the permission view to
        // mTvTitleHis, which setupTitle creates.
        mContext = this;
        mViewModule = getMViewModel();
        ARouter.getInstance().inject(this);
        setupTitle();
        initViewIds();

        initViews();

        // This pre-fill relies on initViews having added the default card at index 0, which
        // happens only for a new bill that is not a route change.
        if (mBillData != null)
        {
            // 自动选择出差目的
            updateCCMDData(mBillData.getPurposeId(), mBillData.getPurposeName());
            // 外出事由
            mEdLayoutShiyou.setInputText(mBillData.getReason());
            // 构建默认的行程计划

            ItineraryPlanItemBean itineraryPlanItemBean = mItineraryList.get(0);
            itineraryPlanItemBean.setSfcb(mBillData.isExceed());

            ItineraryReceiptBuildFactory factory = itineraryPlanItemBean.getFactory();
            CityItemBean startCity = buildSimpleCity(mBillData.getStartCity(), mBillData.getStartCityId());
            CityItemBean endCity = buildSimpleCity(mBillData.getEndCity(), mBillData.getEndCityId());
            List<ItineraryPlanItemBean.ItineraryInfoBean> listCity = new ArrayList<>();
            ItineraryPlanItemBean.ItineraryInfoBean itineraryInfoBean = new ItineraryPlanItemBean.ItineraryInfoBean();
            itineraryInfoBean.setStartCity(startCity);
            itineraryInfoBean.setEndCity(endCity);
            itineraryInfoBean.setDateTime(TimeUtils.simpleDateToParse("yyyyMMdd", mBillData.getStartDate()));
            itineraryInfoBean.setVehicleId(mBillData.getVehicleId());
            itineraryInfoBean.setVehicleName(mBillData.getVehicleName());
            listCity.add(itineraryInfoBean);

            // The return leg is a clone of the outbound leg with the cities swapped and the end
            // date. From A to B on the start date, the return runs from B to A on the end date and
            // is flagged as the last leg and as newly created.
            ItineraryPlanItemBean.ItineraryInfoBean returnItineraryInfoBean = itineraryInfoBean.clone();
            returnItineraryInfoBean.setStartCity(endCity);
            returnItineraryInfoBean.setEndCity(startCity);
            returnItineraryInfoBean.setDateTime(TimeUtils.simpleDateToParse("yyyyMMdd", mBillData.getEndDate()));
            returnItineraryInfoBean.setOver(true);
            returnItineraryInfoBean.setNewCreate(true);
            listCity.add(returnItineraryInfoBean);
            // 增加城市数据
            itineraryPlanItemBean.setListCity(listCity);
            // 重新构建UI界面
            factory.setupDefaultLayout(mContext, itineraryPlanItemBean, true);
        }
    }

    private CityItemBean buildSimpleCity(String cityName, String cityId) {
        // Builds a city holding only its name and id, which is all the upload reads (getId for
        // F_CFD and F_MDD).
        CityItemBean cityItemBean = new CityItemBean();
        cityItemBean.setName(cityName, false);
        cityItemBean.setId(cityId);
        return cityItemBean;
    }

    private void initViewIds() {
        // Binds the fixed layout views; initViews and the edit listeners expect these fields to be
        // set.
        mEdLayoutMudi = findViewById(R.id.ed_layout_mudi);
        mEdLayoutShiyou = findViewById(R.id.ed_layout_shiyou);
        mLlParent = findViewById(R.id.ll_parent_group);
        mSlView = findViewById(R.id.scroll_view);
        mTvSubmit = findViewById(R.id.tv_submit);
        mLlContentParent = findViewById(R.id.ll_content_parent);
        mPermissionView = findViewById(R.id.permission);
        mCopyBillTipsView = findViewById(R.id.copy_bill_parent);
        mEdLayoutBz = findViewById(R.id.ed_layout_bz);
    }

    private void initViews()
    {
        // Runs on first load and again from rebuildUI, so every branch below must be safe to
        // repeat: the image and budget cards reattach their existing views, while the borrow card
        // is built anew each time.
        mDataBinding.setViewModule(mViewModule);
        mDataBinding.setLifecycleOwner(this);
        mDataBinding.executePendingBindings();

        // Screens opened from a task hand the task status and JSON to the view model; every other
        // source marks the bill status -1.
        if ("from_task".equals(getFromSourceType()))
        {
            String taskStatus = getTaskStatus();
            String taskDataJson = getTaskDataJson();

            mViewModule.bindBillData(taskStatus, taskDataJson, true);

        } else
        {
            mViewModule.getMBillStatus().setValue(-1);
        }
        mTvSubmit.setOnClickListener(v -> submitBill());

        // The copy-tips view asks for pages through this loader; each page is fetched by
        // execLoadBillHis.
        mCopyBillTipsView.bindBillListLoader(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer pageNo) {
                execLoadBillHis(pageNo);
                return null;
            }
        });

        // Tapping a history bill loads it with isNeedRebuildUI true, so the response goes to
        // rebuildCopyBillUI instead of parseResponseBillInfo.
        mCopyBillTipsView.setOnItemClickListener(new Function2<View, Integer, Boolean>() {
            @Override
            public Boolean invoke(View view, Integer position) {
                ItemCopyBillData itemData = mCopyBillTipsView.getItemData(position);
                String guid = itemData.getGuid();
                String djbh = itemData.getDjbh();
                execLoadBillInfo(guid, djbh, null, null, true);
                return true;
            }
        });

        // 默认添加借款信息
        addBorrowMoneyCardView(mToolsBorrowMoney);
        addImageManageCardView();
        addBudgetAdjustmentCardView();

        // Asks once for the server flags that show the estimated cost card and the SFCB choice;
        // execLoadCanShowYGFY skips the call after a non-null answer.
        execLoadCanShowYGFY();

        // Message entries show the bill read-only: flow history is loaded unless editing, and
        // server images only on the first build.
        if ("from_message".equals(getFromSourceType()))
        {
            if (!isOpenEdit)
            {
                // 拉取流程历史信息
                execLoadHisFlow();
            }

            if (isNeedLoadImage)
            {
                // 单据详情页 先加载出影像中心的数据
                execLoadImageManage();
            }
        } else
        {

            // Only a new bill that is not a route change gets the permission shade. Permission
            // result "0" starts the automatic purpose pick and the default vehicle load with its
            // loading tip, and shows the copy tips while isNeedCopyBill is true.
            if (isCreateNewBill() // 当前为新增界面
                    && !isRouteChange() // 非路线变更界面
            )
            {
                // 当前是否为编辑状态
                if (!isOpenEdit)
                {
                    // 设置标题
                    mPermissionView.bindView(mLlContentParent, mTvTitleHis);
                    // 设置权限
                    mPermissionView.setPermissionParams("SLFW_YH_CCSQ_LIST");
                    // 设置权限回调监听
                    mPermissionView.setPermissionCallback(permissionResult -> {
                        if ("0".equals(permissionResult))
                        {
                            execLoadAutoSelectCCMD();
                            loadDefaultVehicle();

                            if (isNeedCopyBill)
                            {
                                // 单据拷贝
                                mCopyBillTipsView.show();
                            }
                        }
                        return null;
                    });
                    // 添加默认规划行程数据
                    addItinerary();
                }


                // New bills get the purpose picker and the add button whether or not isOpenEdit is
                // set.
                openEditStatus();

            } else
            {
                // A route change switches to editing before the bill is loaded, so
                // parseResponseBillInfo builds editable cards and the edit listeners are already
                // set.
                if (isRouteChange())
                {
                    isOpenEdit = true;
                    // 进入编辑状态
                    openEditStatus();
                }
                // The default vehicle is loaded quietly here, without a loading tip, because
                // execLoadBillInfo shows its own.
                loadDefaultVehicle(false);
                execLoadBillInfo();

                if (isNeedLoadImage)
                {
                    execLoadImageManage();
                }
            }

        }
        mEdLayoutShiyou.setupVertical();
        mEdLayoutBz.setupVertical();
        mEdLayoutBz.setEmptyNotShowHint();

        // The reason and note fields accept input only for a new bill or while editing.
        boolean isEdit = isCreateNewBill() || isOpenEdit;
        mEdLayoutShiyou.setInputEnable(isEdit);
        mEdLayoutBz.setInputEnable(isEdit);

        EditText editContent = mEdLayoutShiyou.getEditContent();
        if (editContent != null)
        {
            // The reason field shows 3 to 5 lines and the note field 3 to 4 lines.
            editContent.setMinLines(3);
            editContent.setMaxLines(5);
        }

        editContent = mEdLayoutBz.getEditContent();
        if (editContent != null)
        {
            editContent.setMinLines(3);
            editContent.setMaxLines(4);
        }
    }

    /**
     * 拉取流程历史信息
     */
    private void execLoadHisFlow() {
        // Asks the view model for this bill's flow history; the answer comes back through
        // mHisFlowLoadAction.
        mViewModule.execLoadHisFlow(getGUID());

        // The observer is added only once. Every flow-history result reloads the bill with
        // that node and flow.
        if (mViewModule.getMHisFlowLoadAction().hasObservers()) {
            return;
        }
        mViewModule.getMHisFlowLoadAction().observe(this, action -> {
            // The action carries "nodeId" and "flowId"; the bill is loaded again for that node and
            // flow with isNeedRebuildUI false, so the response is parsed normally.
            String nodeId = action.get("nodeId");
            String flowId = action.get("flowId");

            execLoadBillInfo(getGUID(), getDJBH(), nodeId, flowId, false);
        });
    }

    // 打开编辑状态
    private void openEditStatus()
    {
        // The purpose dialog is built on the first tap and reused; choosing an item closes it and
        // sets both the code and the visible name.
        mEdLayoutMudi.setOnClickListener(v -> {
            if (mMuDiSelectDialog == null)
            {
                mMuDiSelectDialog = new ItineraryObjectiveDialog(mContext, 1);
                mMuDiSelectDialog.setOnItemClickListener(holder -> {
                    mMuDiSelectDialog.dismiss();
                    ItineraryObjectiveBean data = mMuDiSelectDialog.getItemBean(holder.getLayoutPosition());
                    updateCCMDData(data.getF_BH(), data.getF_MC());
                });
            }
            if (!mMuDiSelectDialog.isShowing())
            {
                mMuDiSelectDialog.show();
            }
        });

        // The add row is shown only here. A tap raises the counter before addItinerary so the new
        // card gets the next number, and the scroll waits 200 ms so the new view has been laid out
        // and getTop is valid.
        LinearLayout llAdd = findViewById(R.id.ll_add_itinerary);
        llAdd.setVisibility(View.VISIBLE);
        llAdd.setOnClickListener(v -> {

            mItineraryNum++;
            // 添加行程安排
            View itinerary = addItinerary();
            // 滚动到增加数据的位置
            itinerary.postDelayed(() -> mSlView.smoothScrollTo(0, itinerary.getTop()), 200);
        });
    }


    // 加载单据拷贝弹窗数据
    private void execLoadBillHis(int page)
    {
        // Loads a page of the "slhistory" bill list. notifyLoadFinish runs before parsing so the
        // view leaves its loading state even when the response turns out to be bad.
        mBillListCall = BillLoadModule.loadBillList(mContext, "slhistory", page, new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mCopyBillTipsView.notifyLoadFinish();
                try {
                    JSONObject responseJSON = new JSONObject(result);
                    int code = responseJSON.optInt("code", -1);
                    if (code == 0) {

                        if (responseJSON.has("data")) {
                            String respData = responseJSON.getJSONObject("data").toString();
                            ExpenseListBean expenseListBean = JSON.parseObject(respData, ExpenseListBean.class);
                            List<ExpenseListBean.BillDataBean> dataBeanList = expenseListBean.getBillData();
                            int totalCount = expenseListBean.getALLCOUNT();

                            List<ItemCopyBillData> listData = new ArrayList<>();
                            for (ExpenseListBean.BillDataBean dataBean :
                                    dataBeanList) {
                                String date = dataBean.getF_ZDSJ();
                                // A value starting with eight digits in YYYYMMDD order becomes
                                // YYYY-MM-DD; shorter or empty values are shown as an empty date.
                                if (!TextUtils.isEmpty(date) && date.length() >= 8) {
                                    date = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
                                } else {
                                    date = "";
                                }

                                String f_SQSY = dataBean.getF_SQSY();

                                // A null reason is turned into an empty string so the tips item
                                // never holds null text.
                                listData.add(new ItemCopyBillData(dataBean.getF_DJBH(), f_SQSY != null ? f_SQSY : "", date, dataBean.getF_GUID()));
                            }

                            LogUtils.d("第" + page + "页加载完成");

                            // The early return skips the error toasts below; only missing "data"
                            // or a non-zero code reaches them.
                            mCopyBillTipsView.setupListData(totalCount, listData);
                            return;
                        } else {
                            ToastyUtils.showError(getString(R.string.text_travel_net_data_empty));
                        }
                    } else {
                        ToastyUtils.showError(responseJSON.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                // A failed request still ends the tips view's loading state and shows the error.
                LogUtils.d("请求失败 = " + errorMsg);
                mCopyBillTipsView.notifyLoadFinish();
                ToastyUtils.showError(errorMsg);
            }
        });
    }

    private void loadDefaultVehicle() {
        loadDefaultVehicle(true);
    }

    // 获取全局默认的车辆信息
    private void loadDefaultVehicle(boolean isNeedTips) {
        if (isNeedTips) {
            LoadingDataUtilBlack.show(mContext, getString(R.string.text_task_default_vehicle_loading));
        }

        CCSQInitUtils.queryDefaultVehicleForResult(UserUtils.getBXJB(), new Function1<CCSQInitUtils.DefaultVehicleData, Unit>() {
            @Override
            public Unit invoke(CCSQInitUtils.DefaultVehicleData defaultVehicleData) {
                if (defaultVehicleData == null) {
                    return null;
                }

                mDefaultVehicle = defaultVehicleData;

                if (mFactoryList.isEmpty()) {
                    return null;
                }

                for (ItineraryReceiptBuildFactory factory : mFactoryList) {
                    factory.setupDefaultVehicleData(defaultVehicleData);
                }

                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (isNeedTips) {
                    LoadingDataUtilBlack.dismiss();
                }

                return null;
            }
        });
    }

    private void updateCCMDData(String bh, String mc)
    {
        // Keeps the purpose code and the shown name together; callers pass server or dialog values
        // as they are.
        mMudiBH = bh;

        mEdLayoutMudi.setInputText(mc);
    }

    // 打开借款申请弹窗
    private void onClickLoanApply()
    {
        // sfbg comes from the loaded bill, and a route change forces "1" only when the bill header
        // exists. With no loaded bill it stays empty, which allows editing.
        String sfbg = "";

        if (mBillInfoData != null)
        {
            BillInfoBean billInfoBean = new Gson().fromJson(mBillInfoData.toString(), BillInfoBean.class);
            BillInfoBean.SASLCCSQDJBean sasaslccsqdjBean = billInfoBean.getSASLCCSQDJ();

            if (sasaslccsqdjBean != null)
            {
                sfbg = sasaslccsqdjBean.getF_SFBG();

                if (isRouteChange())
                {
                    sfbg = "1";
                }
            }
        }

        List<SearchPersonItemBean.ItemBean> selectList = new ArrayList<>();
        // While editing or creating, and unless the bill is flagged changed, every non-empty
        // person on every itinerary is offered once, pre-selected. A person listed on two cards
        // appears only once, matched by bh.
        if ((isOpenEdit || isCreateNewBill()) && !"1".equals(sfbg)) {
            for (ItineraryPlanItemBean bean : mItineraryList) {
                List<ItineraryPersonItemBean> personList = bean.getPersonList();
                for (ItineraryPersonItemBean personItemBean : personList) {

                    if (personItemBean.isEmpty()) {
                        continue;
                    }

                    boolean isAdd = true;

                    if (!selectList.isEmpty()) {
                        for (SearchPersonItemBean.ItemBean itemBean : selectList) {
                            if (personItemBean.getBh().equals(itemBean.getF_BH())) {
                                isAdd = false;
                                break;
                            }
                        }
                    }

                    if (isAdd) {
                        SearchPersonItemBean.ItemBean itemBean = new SearchPersonItemBean.ItemBean();
                        itemBean.setSelect(true);
                        itemBean.setF_BH(personItemBean.getBh());
                        itemBean.setF_MC(personItemBean.getName());
                        itemBean.setF_BMBH(personItemBean.getBmbh());
                        itemBean.setF_BMMC(personItemBean.getBmMc());
                        itemBean.setF_ZZJG_MC(personItemBean.getZzjgMc());
                        selectList.add(itemBean);
                    }

                }
            }
        }


        // The first flag lets a new bill that is not a route change or flagged changed add loans;
        // the second lets an edited bill under the same conditions change them. On dismiss the
        // dialog's list replaces mLoanApplyListData and the totals are recounted.
        LoanApplyDialog loanApplyDialog = new LoanApplyDialog(mContext, isCreateNewBill() && !isRouteChange() && !"1".equals(sfbg), isOpenEdit&&!isRouteChange()&&!"1".equals(sfbg))
                .setPersonList(selectList)
                .buildDefaultListData(mLoanApplyListData);
        loanApplyDialog.setOnDismissListener(dialog -> {
            mLoanApplyListData = loanApplyDialog.getListData();
            updateBorrowMoney();
        });
        loanApplyDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photos come back as paths, shown as uploading, and the upload itself starts in onResume
        // through isNeedUploadImage. Budget rows replace the current cost rows only when at least
        // one row is returned.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                List<String> photos = data.getStringArrayListExtra("image_list");
                buildImageManageList(photos, null, false);
                isNeedUploadImage = true;
            } else if (requestCode == REQUEST_CODE_SHARE_MONEY) {
                ArrayList<ShareMoneyDetailedBean> parcelableArrayListExtra = data.getParcelableArrayListExtra("data");
                if (parcelableArrayListExtra != null && !parcelableArrayListExtra.isEmpty()) {
                    mShareMoneyDetailedList.clear();
                    updateBudgetAdjustmentCardView(parcelableArrayListExtra);
                }
            }
        }
    }

    /**
     * Adds image entries to the image card. imageGuids, when given, must match imagePaths by
     * index. uploadSuccess false marks the entries as still uploading; true marks server images as
     * done. An empty or null path list only shows a hint.
     */
    private void buildImageManageList(List<String> imagePaths, List<String> imageGuids, boolean uploadSuccess) {
        if (imagePaths == null || imagePaths.isEmpty()) {
            ToastyUtils.showError(getString(R.string.text_travel_add_image_hint));
            return;
        }

        List<ImageManageBean> list = new ArrayList<>();

        for (int i = 0, size = imagePaths.size(); i < size; i++) {
            String url = imagePaths.get(i);
            ImageManageBean imageManageBean = new ImageManageBean();
            if (imageGuids != null) {
                imageManageBean.setGuid(imageGuids.get(i));
            }
            imageManageBean.setImageUrl(url);
            imageManageBean.setUploading(!uploadSuccess);
            imageManageBean.setUploadSuccess(uploadSuccess);
            list.add(imageManageBean);
        }
        // The first call builds the card content, the adapter and ImageUploadUtils bound to the
        // bill GUID; later calls pass the new items to the existing adapter through setupData.
        if (mRVImageManage == null) {
            mImageManageCardRootView.setVisibility(View.VISIBLE);
            View view = BillCardFactory.buildImageMangeLayout(mContext, new ImageManageAdapter.ImageManageOptCallback() {
                @Override
                public void onClickDel(final int position) {
                    // Items whose upload failed cannot be deleted from the server, so the tap only
                    // shows an error.
                    if (mImageManageAdapter.getItem(position).isUploadError())
                    {
                        ToastyUtils.showError(getString(R.string.text_travel_image_upload_fail));
                        return;
                    }
                    new QMUIDialog.MessageDialogBuilder(mContext)
                            .setTitle(getString(R.string.text_travel_tips))
                            .setMessage(getString(R.string.text_travel_delete_image_or_not))
                            .addAction(getString(R.string.text_cancel), (dialog1, index) -> dialog1.dismiss())
                            .addAction(getString(R.string.text_travel_confirm), (dialog1, index) -> {
                                dialog1.dismiss();
                                execDelImage(position);
                            }).show();
                }

                @Override
                public void onClickRetryUpload(int index) {
                    mImageUploadUtils.startUploadPhotos();
                }
            }, list);


            mRVImageManage = view.findViewById(R.id.rv_yx);
            mImageManageAdapter = (ImageManageAdapter) mRVImageManage.getAdapter();

            // An existing bill's GUID replaces the random one, so uploads attach to that bill.
            String guid = getGUID();
            if (!TextUtils.isEmpty(guid)) {
                mGuid = guid;
            }

            mImageUploadUtils = new ImageUploadUtils(mContext, (ImageManageAdapter) mRVImageManage.getAdapter(), mGuid);

            View content = BillCardFactory.buildContentLayout(mContext, view);
            BillCardFactory.addContentLayout(mImageManageCardRootView, content);
        } else {
            mImageManageAdapter.setupData(list);
        }
        // The count label always shows the adapter's item count after the change.
        mTvImageCount.setText(String.valueOf(mImageManageAdapter.getItemCount()));
    }

    // 删除
    private void execDelImage(int position) {
        LoadingDataUtilBlack.show(mContext, getString(R.string.text_travel_image_deleting));
        ImageManageBean item = mImageManageAdapter.getItem(position);
        ImageBillDeleteRequestBean bean = new ImageBillDeleteRequestBean();
        List<ImageBillDeleteRequestBean.DataBean> dataBeanList = new ArrayList<>();
        ImageBillDeleteRequestBean.DataBean dataBean = new ImageBillDeleteRequestBean.DataBean();
        dataBeanList.add(dataBean);
        bean.setData(dataBeanList);

        String guid = getGUID();
        dataBean.setF_DJGUID(TextUtils.isEmpty(guid) ? mGuid : guid);
        dataBean.setF_YXGUID(item.getGuid());


        RetrofitFactory.create(RetrofitFactory.YXZX_BASE_URL, PhotoApi.class).imageBillDelete(HttpUtils.creatBody(bean.toJson(false)))
                .compose(RetrofitFactory.applyWorkThread()).subscribe(s -> {

            LoadingDataUtilBlack.dismiss();

            ToastyUtils.showSuccess(getString(R.string.text_travel_image_delete_success));

            mImageManageAdapter.removeItem(position);
            mTvImageCount.setText(String.valueOf(mImageManageAdapter.getItemCount()));

        }, throwable -> {

            ToastyUtils.showError(getString(R.string.text_travel_image_delete_error));

            LoadingDataUtilBlack.dismiss();
        });
    }

    protected void updateBorrowMoney()
    {
        // Recounts first, so the label and the payee list match mLoanApplyListData.
        countBorrowToolsMoney();
        if (mTvBorrowMoney != null)
        {
            mTvBorrowMoney.setText(MoneyUtils.formatMoney(mToolsBorrowMoney.toString()));
        }

        // The payee list is created on the first non-empty count and refilled afterwards;
        // rebuildUI sets mRVBorrowMoneyPerson to null because it throws away the old borrow card.
        if (!mBorrowMoneyPersonList.isEmpty())
        {
            if (mRVBorrowMoneyPerson == null)
            {
                mRVBorrowMoneyPerson = BillCardFactory.buildPersonGroupLayout(mContext, mBorrowMoneyPersonList);
                View view = BillCardFactory.buildContentLayout(mContext, mRVBorrowMoneyPerson);
                BillCardFactory.addContentLayout(mBorrowMoneyCardRootView, view);

            } else
            {
                RecyclerView.Adapter adapter = mRVBorrowMoneyPerson.getAdapter();
                if (adapter instanceof ItineraryPersonAdapter)
                {
                    ItineraryPersonAdapter itineraryPersonAdapter = (ItineraryPersonAdapter) adapter;
                    itineraryPersonAdapter.cleanData();
                    itineraryPersonAdapter.setupData(mBorrowMoneyPersonList);
                }
            }
        }
    }

    // 更新借款金额
    private void countBorrowToolsMoney()
    {
        BigDecimal money = BigDecimal.ZERO;
        mBorrowMoneyPersonList.clear();
        if (mLoanApplyListData != null && !mLoanApplyListData.isEmpty())
        {
            for (LoanApplyItemBean applyItemBean : mLoanApplyListData)
            {

                if (applyItemBean.isCheckPettyCash() || (!TextUtils.isEmpty(applyItemBean.getMoney()) && new BigDecimal(applyItemBean.getMoney()).compareTo(BigDecimal.ZERO) > 0))
                {
                    try
                    {
                        ItineraryPersonItemBean itineraryPersonItemBean = new ItineraryPersonItemBean();
                        itineraryPersonItemBean.setName(applyItemBean.getBackPersonName());
                        mBorrowMoneyPersonList.add(itineraryPersonItemBean);
                        money = money.add(new BigDecimal(applyItemBean.getMoney()));
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }

            }
        }

        mToolsBorrowMoney = money;
    }

    // 判断是否有权限显示预估费用
    private void execLoadCanShowYGFY() {
        // Runs only until one non-null config arrives; a null config leaves the flag set so a
        // later initViews asks again.
        if (!isFirstLoadCanShowYGFY) {
            return;
        }

        CCSQInitUtils.queryCanShowYGFYAndZSFCB(ccsqInitConfigData -> {
            if (ccsqInitConfigData != null) {
                // 标识已请求过一次
                isFirstLoadCanShowYGFY = false;

                // 预估费用
                if (ccsqInitConfigData.getF_CCSQ_SFKZYS() != null && "1".equals(ccsqInitConfigData.getF_CCSQ_SFKZYS())) {
                    // When SFKZYS is "1" the estimated cost card is shown with a total of 0.00
                    // until rows arrive.
                    updateBudgetAdjustmentToolsMoney("0.00");
                    mBudgetAdjustmentCardView.setVisibility(View.VISIBLE);
                }

                // Any SFYCZSFCB value other than "1" turns the SFCB choice on. Factories built so
                // far are told here, and later ones get the flag in createFactory.
                if (ccsqInitConfigData.getF_SFYCZSFCB() != null) {
                    // 只要不等于1都需要显示
                    if (!"1".equals(ccsqInitConfigData.getF_SFYCZSFCB())) {
                        isNeedShowSFCB = true;
                    }

                    // 通知已生成的工厂类是否显示SFCB选项
                    if (mFactoryList != null && !mFactoryList.isEmpty()) {
                        for (ItineraryReceiptBuildFactory factory : mFactoryList) {
                            factory.notifyCanShowSFCB(isNeedShowSFCB);
                        }
                    }
                }
            }
            return null;
        });
    }

    // 加载单据信息进行初始化
    private void execLoadBillInfo() {
        // Loads the bill named by the intent's GUID and DJBH with the default node and flow.
        execLoadBillInfo(getGUID(), getDJBH(), null, null, false);
    }

    /**
     * Loads one bill's data. The node is chosen as follows: an explicit nodeId wins; otherwise an
     * unsubmitted bill uses "start" and a submitted one uses "". A route change then overrides
     * this with "start" for DJZT "0" or "SLYD" for DJZT "3". The flow defaults to "CCSQSL".
     */
    private void execLoadBillInfo(String guid, String djbh, String nodeId, String filterFlowId, final boolean isNeedRebuildUI) {
        // 展示数据加载提示
        LoadingDataUtilBlack.show(mContext, getString(R.string.text_travel_data_loading));

        String loadNodeId = "";

        if (nodeId == null) {
            if (!isSubmit()) {
                loadNodeId = "start";
            }
            if (isRouteChange()) {
                if ("0".equals(getDJZT())) {
                    loadNodeId = "start";
                } else if ("3".equals(getDJZT())) {
                    loadNodeId = "SLYD";
                }
            }
        } else {
            loadNodeId = nodeId;
        }


        String content = RequestModule.buildRequestLoadBillInfoJson("SASLCCSQMODEL", loadNodeId, filterFlowId != null ? filterFlowId : "CCSQSL", guid, djbh);

        JFCommonRequestManager.getInstance(mContext).requestPostByAsyncWithRequsetBody("",
                Api.LOAD_BILL_INFO, HttpUtils.creatBody(content), new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // 关闭加载提示
                        LoadingDataUtilBlack.dismiss();
                        try {
                            JSONObject responseJSONObject = new JSONObject(result);
                            if (responseJSONObject.has("code")) {
                                int code = responseJSONObject.optInt("code");
                                if (code == 0) {
                                    JSONObject jsonObject = responseJSONObject.optJSONObject("data");
                                    if (jsonObject != null) {
                                        // Stored before branching, so that startBreakTask,
                                        // rebuildCopyBillUI and later saves all read this
                                        // response.
                                        mBillInfoData = jsonObject;

                                        JSONObject taskDataJSONObject = jsonObject.optJSONObject("TaskData");


                                        // The view model updates the bottom actions from the task
                                        // data and calls back to make the bottom area visible.
                                        mViewModule.parseTaskDataForBottomOptUI(taskDataJSONObject == null ? null : taskDataJSONObject.toString(), () -> {
                                            showBottomLayout();
                                            return null;
                                        });

                                        // A route change on a DJZT "3" bill runs the return
                                        // operation instead of filling the screen; execSetSFBGTag
                                        // parses the bill afterwards.
                                        if (isRouteChange() && "3".equals(getDJZT())) {
                                            startBreakTask();
                                            return;
                                        }
                                        if (isNeedRebuildUI) {
                                            rebuildCopyBillUI();
                                        } else {
                                            parseResponseBillInfo(jsonObject);
                                        }
                                    } else {
                                        ToastyUtils.showError(getString(R.string.text_travel_data_error_desc));
                                    }
                                } else {
                                    ToastyUtils.showError(responseJSONObject.optString("message"));
                                }
                            } else {
                                ToastyUtils.showError(getString(R.string.text_travel_net_data_error));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastyUtils.showError(getString(R.string.text_travel_data_resolution_error) + e.getMessage());
                        }

                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        final String finalMsg = errorMsg;
                        LoadingDataUtilBlack.dismiss();
                        ToastyUtils.show(finalMsg);
                    }
                });
    }


    // 重新构建拷贝单据的界面
    private void rebuildCopyBillUI() {
        isOpenEdit = true;
        isNeedCopyBill = false;
        isNeedUpdateBorrowMoneyData = false;
        // 隐藏单据拷贝弹窗
        dismissCopyBillTips();
        // 按照配置移除多余的任务
        removeItineraryPlanBySFBG();
        // 重新构建界面
        rebuildUI();
        mGuid = UUID.randomUUID().toString();
        mOldUploadData = null;
        isNeedUpdateBorrowMoneyData = true;
        isOpenEdit = false;
        mBillSFBG = "0";
        mBudgetAdjustmentMoney = null;
    }

    // 复制的单据按照配置移除行程
    private void removeItineraryPlanBySFBG() {
        // Removes plans whose F_SFBBG is "1" and clears the change fields on the rest, then writes
        // the result back into mBillInfoData. The i-- after a removal keeps the next element: with
        // [a(1), b(0)], a is removed at 0 and b is then read at 0. If parsing fails, the previous
        // data stays.
        try {
            Gson gson = new Gson();

            BillInfoBean billInfoBean = gson.fromJson(mBillInfoData.toString(), BillInfoBean.class);
            BillInfoBean.SASLCCSQDJBean saslccsqdjBean = billInfoBean.getSASLCCSQDJ();
            if (saslccsqdjBean != null) {
                BillInfoBean.ITEM_DATA_SETBean item_data_setBean = saslccsqdjBean.getITEM_DATA_SET();
                if (item_data_setBean != null) {
                    List<BillInfoBean.ITEM_DATA_SETBean.SASLCCSQXCJHFLBean> xcjhList = item_data_setBean.getSASLCCSQ_XCJHFL();
                    if (xcjhList != null && !xcjhList.isEmpty()) {
                        for (int i = 0; i < xcjhList.size(); i++) {
                            BillInfoBean.ITEM_DATA_SETBean.SASLCCSQXCJHFLBean bean = xcjhList.get(i);

                            if ("1".equals(bean.getF_SFBBG())) {
                                xcjhList.remove(bean);
                                i--;
                            } else {
                                bean.setF_SFXCBG(null);
                                bean.setF_SFBG(null);
                                bean.setF_BGYY(null);
                            }

                        }
                    }
                }
            }

            mBillInfoData = new JSONObject(gson.toJson(billInfoBean));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 隐藏单据拷贝弹窗
    private void dismissCopyBillTips() {
        mCopyBillTipsView.dismiss();
    }

    // 拉取服务端保存的影像中心数据
    private void execLoadImageManage() {
        // Asks the image service for every image stored under the intent GUID; the parsed response
        // is cached and then shown.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();

        jsonObject.put("F_DJGUID", getGUID());

        JFCommonRequestManager.getInstance(mContext).requestPostByAsyncWithRequsetBody("",
                InvoiceConstant.INVOICE_BILL_IMAGE_URL, HttpUtils.creatBody(jsonObject.toJSONString()), new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        mInvoiceScanListBean = new Gson().fromJson(result, InvoiceScanListBean.class);

                        parseResponseImageManage();
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        ToastyUtils.showError(getString(R.string.text_travel_image_load_error));
                    }
                });
    }


    // 解析远见影像中心的返回数据并展示
    protected void parseResponseImageManage() {

        // Only a response with code "0" is kept; anything else clears the cache and shows nothing.
        if (mInvoiceScanListBean == null || !"0".equals(mInvoiceScanListBean.getCode()))
        {
            mInvoiceScanListBean = null;
            // 此处只缓存有数据的情况
            return;
        }

        List<InvoiceScanListBean.DataBean.ResponseObjectBean.RowSetArrayBeanXX> rowSetArray =
                mInvoiceScanListBean.getData().getResponseObject().getRowSetArray();

        if (rowSetArray != null) {
            List<String> list = new ArrayList<>();
            List<String> guidList = new ArrayList<>();
            for (int i = 0; i < rowSetArray.size(); i++) {
                InvoiceScanListBean.DataBean.ResponseObjectBean.RowSetArrayBeanXX rowSetArrayBean = rowSetArray.get(i);
                InvoiceScanListBean.DataBean.ResponseObjectBean.RowSetArrayBeanXX.DataMapBean dataMap =
                        rowSetArrayBean.getDataMap();
                // Each row becomes the base image URL plus "/" plus its relative path, and its
                // F_ID becomes the item GUID, so later deletes can find it.
                list.add(InvoiceConstant.getTaskImageUrl() + "/" + dataMap.getImageUrl());
                guidList.add(dataMap.getF_ID());
            }

            // Server images are marked as already uploaded, so they are not sent again and can be
            // deleted.
            buildImageManageList(list, guidList, true);
        }
    }

    // 解析单据详情数据并构建界面
    private void parseResponseBillInfo(JSONObject responseJSONObject) {

        // Turns the loaded JSON into beans and builds the cards. Cards are editable only when
        // isOpenEdit is set. The method ends by recording the snapshot used to detect changes.
        BillInfoBean billInfoBean = new Gson().fromJson(responseJSONObject.toString(), BillInfoBean.class);

        // 预估费用明细数据
        List<ShareMoneyDetailedBean> shareMoneyDetailedBeanList = new ArrayList<>();

        if (billInfoBean != null) {
            BillInfoBean.SASLCCSQDJBean baseData = billInfoBean.getSASLCCSQDJ();

            if (baseData == null) {
                ToastyUtils.showError(getString(R.string.text_travel_data_error_desc));
                return;
            }
            // Kept for addItinerary and the loan row handling below; a null value behaves like
            // anything other than "1".
            mBillSFBG = baseData.getF_SFBG();

            updateCCMDData(baseData.getF_CCXS(), baseData.getF_CCXS_MC());

            mEdLayoutShiyou.setInputText(baseData.getF_SQSY());
            mEdLayoutBz.setInputText(baseData.getF_NOTE());

            // F_GSJE is a number; it is formatted for display only in read-only mode, so the edit
            // screen keeps a plain value that BudgetAdjustmentActivity can take.
            String money = String.valueOf(baseData.getF_GSJE());
            if (!isOpenEdit) {
                money = MoneyUtils.formatMoney(money);
            }

            this.mSAZW = baseData.getF_STR01();

            mBudgetAdjustmentMoney = money;

            // 重新构建明细数据
            BillInfoBean.ITEM_DATA_SETBean item_data_setBean = baseData.getITEM_DATA_SET();
            List<ItineraryPlanItemBean> lastList = new ArrayList<>();
            if (item_data_setBean != null) {
                // Loaded loans are marked as not new and not changed, so an edit build keeps their
                // FLBH and dates.
                List<BillInfoBean.ITEM_DATA_SETBean.SATYBXZFFLBean> satybxzffl = item_data_setBean.getSATYBX_ZFFL();
                if (satybxzffl != null && !satybxzffl.isEmpty()) {
                    mLoanApplyListData = new ArrayList<>();
                    for (BillInfoBean.ITEM_DATA_SETBean.SATYBXZFFLBean bean : satybxzffl) {


                        LoanApplyItemBean loanApplyItemBean = new LoanApplyItemBean();
                        loanApplyItemBean.setBankNo(bean.getF_SK_YHBH());
                        loanApplyItemBean.setBankName(bean.getF_SK_YHMC());
                        loanApplyItemBean.setYwbm(bean.getF_YWBM());
                        loanApplyItemBean.setMoney(MoneyUtils.parseMoney(bean.getF_JKJE()));
                        loanApplyItemBean.setCheckPettyCash("1".equals(bean.getF_SFHXBYJ()));
                        loanApplyItemBean.setNewCreate(false);
                        loanApplyItemBean.setHrbh(bean.getF_SKFBH());
                        loanApplyItemBean.setBackPersonName(bean.getF_SKFMC());
                        loanApplyItemBean.setCardNo(bean.getF_SKZH());
                        loanApplyItemBean.setFlbh(bean.getF_FLBH());
                        loanApplyItemBean.setF_SK_KHH(bean.getF_SK_KHH());
                        loanApplyItemBean.setF_SK_KHHHH(bean.getF_SK_KHHHH());
                        loanApplyItemBean.setF_SK_KHHSZD(bean.getF_SK_KHHSZD());
                        loanApplyItemBean.setF_SK_KHHSZDMC(bean.getF_SK_KHHSZDMC());
                        loanApplyItemBean.setF_SK_KHMC(bean.getF_SK_KHMC());
                        loanApplyItemBean.setF_JHXM(bean.getF_JHXM());
                        loanApplyItemBean.setF_JHXM_MC(bean.getF_JHXM_MC());
                        loanApplyItemBean.setCreateDate(bean.getF_CRDATE());
                        loanApplyItemBean.setUpdateDate(bean.getF_CHDATE());
                        loanApplyItemBean.setChange(false);
                        mLoanApplyListData.add(loanApplyItemBean);
                    }

                    // Editing a bill that is not flagged changed appends one more item built with
                    // the true constructor argument after the loaded loans.
                    if (isOpenEdit && !"1".equals(mBillSFBG)) {
                        mLoanApplyListData.add(new LoanApplyItemBean(true));
                    }
                }

                // Cost rows are collected here and displayed after the loop; displaying them
                // recomputes the total from the rows, which replaces the value set from F_GSJE.
                List<BillInfoBean.ITEM_DATA_SETBean.SASLCCSQYSFYFTFLBean> saslccsqYsfyftflBeanList = item_data_setBean.getSASLCCSQ_YSFYFTFL();
                if (saslccsqYsfyftflBeanList != null && !saslccsqYsfyftflBeanList.isEmpty()) {
                    ShareMoneyDetailedBean shareMoneyDetailedBean;
                    for (BillInfoBean.ITEM_DATA_SETBean.SASLCCSQYSFYFTFLBean bean :
                            saslccsqYsfyftflBeanList) {
                        shareMoneyDetailedBean = new ShareMoneyDetailedBean();
                        shareMoneyDetailedBean.setNewCreate(false);
                        shareMoneyDetailedBean.setMoney(bean.getF_FYJE());
                        shareMoneyDetailedBean.setFlbh(bean.getF_FLBH());
                        shareMoneyDetailedBean.setName(bean.getF_FYXM_MC());
                        shareMoneyDetailedBean.setId(bean.getF_FYXM());
                        shareMoneyDetailedBean.setYwbm(bean.getF_FYSSBM());
                        shareMoneyDetailedBean.setYwbmMc(bean.getSABMZD_F_FYSSBM());
                        shareMoneyDetailedBean.setProjectCategory(bean.getF_YSLB());
                        shareMoneyDetailedBean.setProjectCategoryName(bean.getF_YSLB_MC());
                        shareMoneyDetailedBean.setProjectId(bean.getF_YSXM());
                        shareMoneyDetailedBean.setProjectName(bean.getF_YSXM_MC());
                        shareMoneyDetailedBeanList.add(shareMoneyDetailedBean);
                    }

                }
                List<BillInfoBean.ITEM_DATA_SETBean.SASLCCSQXCJHFLBean> saslccsqxcjhflBeanList = item_data_setBean.getSASLCCSQ_XCJHFL();
                if (saslccsqxcjhflBeanList != null && !saslccsqxcjhflBeanList.isEmpty()) {
                    // Plan titles are numbered from 1 in server order.
                    int index = 1;
                    for (BillInfoBean.ITEM_DATA_SETBean.SASLCCSQXCJHFLBean bean : saslccsqxcjhflBeanList) {
                        ItineraryPlanItemBean itineraryPlanItemBean = new ItineraryPlanItemBean();
                        itineraryPlanItemBean.setSfcb(bean.getF_SFCB());
                        itineraryPlanItemBean.setNewCreate(false);
                        itineraryPlanItemBean.setZsfcb("1".equals(bean.getF_ZSFCB()));
                        itineraryPlanItemBean.setFlbh(bean.getF_FLBH());
                        itineraryPlanItemBean.setSfzf(bean.getF_XCZT());
                        itineraryPlanItemBean.setSfbg(bean.getF_SFBG());
                        itineraryPlanItemBean.setSfxcbg(bean.getF_SFXCBG());
                        itineraryPlanItemBean.setSfbbg(bean.getF_SFBBG());
                        itineraryPlanItemBean.setBgsy(bean.getF_BGYY());
                        itineraryPlanItemBean.setProjectName(bean.getF_YSXM_MC());
                        itineraryPlanItemBean.setProjectId(bean.getF_YSXM());
                        itineraryPlanItemBean.setProjectCategory(bean.getF_YSLB());
                        itineraryPlanItemBean.setTitleName(getTripPlanName(index, itineraryPlanItemBean));

                        List<ItineraryPersonItemBean> personItemBeanList = new ArrayList<>();
                        BillInfoBean.ITEM_DATA_SETBean.SASLCCSQXCJHFLBean.PART_DATA_SETBean part_data_setBean = bean.getPART_DATA_SET();
                        List<BillInfoBean.ITEM_DATA_SETBean.SASLCCSQXCJHFLBean.SASLCCSQRYAPFZBean.SASLCCSQXCJHFZBean> saslccsqxcjhfzBeanList = part_data_setBean.getSASLCCSQ_XCJHFZ();
                        List<ItineraryPlanItemBean.ItineraryInfoBean> cityList = new ArrayList<>();
                        if (saslccsqxcjhfzBeanList != null && !saslccsqxcjhfzBeanList.isEmpty()) {

                            for (int i = 0, size = saslccsqxcjhfzBeanList.size(); i < size; i++) {
                                BillInfoBean.ITEM_DATA_SETBean.SASLCCSQXCJHFLBean.SASLCCSQRYAPFZBean.SASLCCSQXCJHFZBean saslccsqxcjhfzBean =
                                        saslccsqxcjhfzBeanList.get(i);

                                String startName = saslccsqxcjhfzBean.getSYS_CITY_F_CFD();
                                String endName = saslccsqxcjhfzBean.getSYS_CITY_F_MDD();
                                String vehicleName = saslccsqxcjhfzBean.getSAJTGJ_F_JTGJ();
                                String dateTime = saslccsqxcjhfzBean.getF_XCRQ();
                                String vehicleId = saslccsqxcjhfzBean.getF_JTGJ();

                                ItineraryPlanItemBean.ItineraryInfoBean itineraryInfoBean = new ItineraryPlanItemBean.ItineraryInfoBean();
                                itineraryInfoBean.setNewCreate(false);
                                itineraryInfoBean.setFzbh(saslccsqxcjhfzBean.getF_FZBH());
                                itineraryInfoBean.setVehicleName(vehicleName);
                                itineraryInfoBean.setVehicleId(vehicleId);

                                // Only an eight-character YYYYMMDD string is read: the middle two
                                // digits give the month, minus 1 for Calendar, so "03" becomes
                                // index 2. The time of day stays at the current time taken from
                                // Calendar.getInstance; if parsing fails, the leg has no date set.
                                if (!TextUtils.isEmpty(dateTime) && dateTime.length() == 8) {
                                    String y = dateTime.substring(0, 4);
                                    String m = dateTime.substring(4, 6);
                                    String d = dateTime.substring(6);

                                    Calendar calendar = Calendar.getInstance();
                                    try {
                                        calendar.set(Integer.parseInt(y), Integer.parseInt(m) - 1, Integer.parseInt(d));
                                        itineraryInfoBean.setDateTime(calendar.getTimeInMillis());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                itineraryInfoBean.setStartCity(buildSimpleCity(startName, saslccsqxcjhfzBean.getF_CFD()));
                                itineraryInfoBean.setEndCity(buildSimpleCity(endName, saslccsqxcjhfzBean.getF_MDD()));

                                itineraryInfoBean.setCreateDate(saslccsqxcjhfzBean.getF_CRDATE());
                                itineraryInfoBean.setUpdateDate(saslccsqxcjhfzBean.getF_CHDATE());
                                itineraryInfoBean.setChange(false);
                                cityList.add(itineraryInfoBean);
                            }
                        }

                        itineraryPlanItemBean.setListCity(cityList);

                        List<BillInfoBean.ITEM_DATA_SETBean.SASLCCSQXCJHFLBean.SASLCCSQRYAPFZBean> ryapfzBeanList = part_data_setBean.getSASLCCSQ_RYAPFZ();
                        if (ryapfzBeanList != null) {
                            for (BillInfoBean.ITEM_DATA_SETBean.SASLCCSQXCJHFLBean.SASLCCSQRYAPFZBean ryapfzBean : ryapfzBeanList) {
                                String personName = ryapfzBean.getSAZGZD_F_RYBH();
                                String sfcb = ryapfzBean.getF_SFCB();
                                ItineraryPersonItemBean itineraryPersonItemBean = new ItineraryPersonItemBean();
                                itineraryPersonItemBean.setName(personName);
                                itineraryPersonItemBean.setSfcb(sfcb);
                                itineraryPersonItemBean.setSfzf(ryapfzBean.getF_RYZT());
                                itineraryPersonItemBean.setBxjb(ryapfzBean.getF_BXJB());
                                itineraryPersonItemBean.setNewCreate(false);
                                itineraryPersonItemBean.setFzbh(ryapfzBean.getF_FZBH());
                                itineraryPersonItemBean.setBmbh(ryapfzBean.getF_RYBM());
                                itineraryPersonItemBean.setBh(ryapfzBean.getF_RYBH());
                                itineraryPersonItemBean.setBmMc(ryapfzBean.getF_RYBM_MC());
                                itineraryPersonItemBean.setJtbz(ryapfzBean.getF_JTGJ_MAX_MC());
                                itineraryPersonItemBean.setZsbz(ryapfzBean.getF_ZSFBZ());
                                itineraryPersonItemBean.setLoadCcbz(true);
                                itineraryPersonItemBean.setZzjg(baseData.getF_ZZJG());
                                itineraryPersonItemBean.setZzjgMc(baseData.getSAZZJG_F_ZZJG());
                                itineraryPersonItemBean.setUnitdId(ryapfzBean.getF_UNITID());
                                itineraryPersonItemBean.setCreateDate(ryapfzBean.getF_CRDATE());
                                itineraryPersonItemBean.setUpdateDate(ryapfzBean.getF_CHDATE());
                                // Passes the plan's city legs to each person so the vehicle data
                                // follows the loaded trips.
                                itineraryPersonItemBean.attachVehiclToUser(itineraryPlanItemBean.getListCity());


                                personItemBeanList.add(itineraryPersonItemBean);
                            }
                        }

                        itineraryPlanItemBean.setPersonList(personItemBeanList);
                        lastList.add(itineraryPlanItemBean);
                        index++;
                    }
                }
            }

            // The counter is recounted from zero. Edit and route change modes add the bean to
            // mItineraryList and place the card above the add row; read-only mode keeps only the
            // factory and places the card just above the attach cards.
            mItineraryNum = 0;
            for (ItineraryPlanItemBean bean : lastList) {
                ItineraryReceiptBuildFactory factory = createFactory();
                View view = factory.setupDefaultLayout(mContext, bean, isOpenEdit);
                if (isOpenEdit || isRouteChange()) {
                    mItineraryList.add(bean);
                    addItineraryReceiptView(view);

                    mItineraryNum++;
                } else {
                    mFactoryList.add(factory);
                    mLlParent.addView(view, mLlParent.getChildCount() - mAttachCardViewList.size());
                }
            }
        }
        // Only a non-empty cost list replaces what the card shows.
        if (!shareMoneyDetailedBeanList.isEmpty()) {
            updateBudgetAdjustmentCardView(shareMoneyDetailedBeanList);
        }

        // When loans are turned off, as during a copy rebuild, the loaded rows are dropped so they
        // are neither shown nor uploaded.
        if (isNeedUpdateBorrowMoneyData) {
            updateBorrowMoney();
        } else {
            if (mLoanApplyListData != null) {
                mLoanApplyListData.clear();
            }
        }

        // The snapshot is built with isOpenEdit forced true, the same way submitBill builds its
        // comparison, so unchanged data gives equal strings.
        boolean flag = isOpenEdit;
        isOpenEdit = true;
        mOldUploadData = buildRequestUploadJson(false);
        isOpenEdit = flag;
    }

    private String getTripPlanName(int index, ItineraryPlanItemBean bean) {

        // A plan with Sfxcbg "1" uses the change title formatted with the index; any other plan
        // gets the base title followed by the number, so index 2 gives the base title plus "2".
        return "1".equals(bean.getSfxcbg()) ? getString(R.string.text_travel_trip_plan_change, index) : getString(R.string.text_travel_trip_plan) + index;
    }

    protected void onClickOpenTakePhoto()
    {
        // Opens the photo screen; the result comes back in onActivityResult under
        // REQUEST_CODE_TAKE_PHOTO.
        TakePhotoManageActivity.actionStart(this, REQUEST_CODE_TAKE_PHOTO);
    }

    // 构建图片管理显示层
    private void addImageManageCardView()
    {
        // The card is built once with a count of "0"; on later calls the same view is detached
        // from its old parent and added again, so its images stay in place across rebuildUI.
        if (mImageManageCardRootView == null)
        {

            View view = BillCardFactory.buildDetailedUI(
                    mContext,
                    R.id.cv_expense_apply_image,
                    getString(R.string.text_travel_image_manage),
                    R.drawable.ic_vector_image_manage,
                    null, getString(R.string.text_travel_add_image),
                    null, view1 -> {
                        // Adding photos is possible only for a new bill or while editing.
                        if (isCreateNewBill() || isOpenEdit) {
                            onClickOpenTakePhoto();
                        }
                    });

            mTvImageCount = view.findViewById(R.id.tv_money);

            TextView tvSign = view.findViewById(R.id.tv_money_sign);
            TextView tvModule = view.findViewById(R.id.tv_money_tools);

            tvSign.setVisibility(View.VISIBLE);
            tvModule.setVisibility(View.VISIBLE);
            tvModule.setText(getString(R.string.text_travel_total_images));
            mTvImageCount.setVisibility(View.VISIBLE);
            mTvImageCount.setText("0");
            tvSign.setText(getString(R.string.text_invoiceocrlib_zhang));

            mImageManageCardRootView = view;
        } else
        {
            ViewParent parent = mImageManageCardRootView.getParent();
            if (parent != null)
            {
                ((ViewGroup) parent).removeView(mImageManageCardRootView);
            }
        }

        addAttachCardToUI(mImageManageCardRootView);
    }

    // 构建借款卡片信息
    private void addBorrowMoneyCardView(BigDecimal money) {
        // Built anew on each call with the given amount; rebuildUI removes the old card, and
        // updateBorrowMoney refreshes the amount later.
        View view = BillCardFactory.buildDetailedUI(
                mContext,
                R.id.cv_expense_apply_borrow_money,
                getString(R.string.text_travel_borrowing_information),
                R.drawable.ic_vector_borrow_money,
                money.toString(), getString(R.string.text_travel_borrowing), false, null, view1 -> onClickLoanApply());
        mBorrowMoneyCardRootView = view;
        mTvBorrowMoney = view.findViewById(R.id.tv_money);

        addAttachCardToUI(view);
    }

    // 构建预估费用明细显示
    private void updateBudgetAdjustmentCardView(List<ShareMoneyDetailedBean> beans) {
        // Rebuilds the cost rows and total from the given beans. buildShareDetailedItem adds each
        // bean back into mShareMoneyDetailedList. Two rows of 100.5 and 20 give a total of 120.5,
        // which is formatted before display.
        mShareMoneyDetailedList.clear();
        int size = beans.size();
        View[] views = new View[size];
        BigDecimal init = BigDecimal.ZERO;
        for (int i = 0; i < size; i++) {
            ShareMoneyDetailedBean bean = beans.get(i);
            views[i] = buildShareDetailedItem(bean);
            init = init.add(new BigDecimal(bean.getMoney().get()));
        }

        updateBudgetAdjustmentToolsMoney(init.toPlainString());

        updateBudgetAdjustmentCardView(views);
    }

    // 显示预估费用明细子项
    private void updateBudgetAdjustmentCardView(View... views) {
        // An empty array leaves the current rows as they are; otherwise every old row is replaced.
        if (views == null || views.length <= 0) {
            return;
        }
        LinearLayout llYgfyDetail = mBudgetContentLayout.llYgfyDetail;
        llYgfyDetail.setVisibility(View.VISIBLE);
        llYgfyDetail.removeAllViews();
        for (View view : views) {
            llYgfyDetail.addView(view);
        }

        llYgfyDetail.requestLayout();
    }

    // 构建预估费用卡片
    private void addBudgetAdjustmentCardView() {
        // Built once and hidden until the config turns it on; later calls only reattach it.
        if (mBudgetAdjustmentCardView == null) {
            mBudgetContentLayout = IncludeLayoutBudgetAdjustmentCardDetailedBinding.inflate(getLayoutInflater());
            mBudgetContentLayout.llYgfyDetail.setVisibility(View.GONE);

            mBudgetAdjustmentCardView = BillCardFactory.buildDetailedUI(mContext,
                    R.id.cv_expense_apply_budget_adjustment,
                    getString(R.string.text_travel_estimated_costs),
                    R.drawable.ic_vector_budget_adjustment, null,
                    getString(R.string.text_budget_adjustment_title), false, mBudgetContentLayout.getRoot(), view -> {
                        if (isCreateNewBill() || isOpenEdit) {
                            // The cost editor opens only for a new bill or while editing, with the
                            // current total and rows; its result arrives under
                            // REQUEST_CODE_SHARE_MONEY.
                            BudgetAdjustmentActivity.actionStart(ExpenseApplyActivity.this, mBudgetAdjustmentMoney, (ArrayList<ShareMoneyDetailedBean>) mShareMoneyDetailedList, REQUEST_CODE_SHARE_MONEY);
                        }
                    });

            mBudgetAdjustmentCardView.setVisibility(View.GONE);

            FrameLayout frameLayout = mBudgetAdjustmentCardView.findViewById(R.id.fl_right_attach_view);


            ImageView ivFlag = new ImageView(mContext);
            ivFlag.setImageResource(R.drawable.ic_vector_auto_count_ygfy);

            TextView tvFlag = new TextView(mContext);
            tvFlag.setText(getString(R.string.text_travel_auto_count));
            tvFlag.setTextSize(13F);
            tvFlag.setTextColor(Color.parseColor("#FF118EEA"));

            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            LinearLayout.LayoutParams flagParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flagParams.rightMargin = (int) NumberExKt.dpToPx(8);
            linearLayout.addView(ivFlag, flagParams);
            linearLayout.addView(tvFlag);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int padding = (int) NumberExKt.dpToPx(13);

            layoutParams.topMargin = padding;

            linearLayout.setPadding(padding, 0, padding, 0);
            frameLayout.addView(linearLayout, layoutParams);

            // The auto-count label first runs the same checks as a save, because the server
            // request needs the purpose and complete itineraries.
            View.OnClickListener clickListener = view -> {
                if (isCreateNewBill() || isOpenEdit) {
                    if (!checkDataCanSave()) {
                        return;
                    }
                    execLoadAutoCountBudgetAdjustment();
                }
            };

            frameLayout.setOnClickListener(clickListener);
        } else {
            ViewParent parent = mBudgetAdjustmentCardView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mBudgetAdjustmentCardView);
            }
        }
        addAttachCardToUI(mBudgetAdjustmentCardView);
    }

    /**
     * 外出事由
     * 自动获取出差目的/出差事由
     */
    private void execLoadAutoSelectCCMD() {

        // Asks the server for a suggested purpose using the user's stored department,
        // organization, unit and account plus this bill's GUID; the first suggestion is applied.
        LoadingDataUtilBlack.show(mContext, getString(R.string.text_travel_data_loading));
        AutoSelectCCMDRequest requestBean = new AutoSelectCCMDRequest();
        AutoSelectCCMDRequest.ParamsBean paramsBean = requestBean.getParams();
        // 预定部门编号
        paramsBean.setBmbh(EnvironmentPreference.INSTANCE.getYWBM());
        // 预定指纹
        paramsBean.setGuid(mGuid);
        // 预定组织机构ID
        paramsBean.setZzjg(EnvironmentPreference.INSTANCE.getSA_ZZJG());
        // 预订人单位ID
        paramsBean.setUnitid(EnvironmentPreference.INSTANCE.getUnitID());
        // 预定人账号
        paramsBean.setUser(EnvironmentPreference.INSTANCE.getUserID());


        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON("", Api.autoSelectCCMD, JSON.toJSONString(requestBean), new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (result == null) {
                    ToastyUtils.showError(getString(R.string.text_travel_data_error_desc));
                    return;
                }
                AutoSelectCCMDResponse response = JSON.parseObject(result, AutoSelectCCMDResponse.class);

                // Only code "0" with at least one item changes the purpose; any other answer
                // leaves the field as it was.
                if ("0".equals(response.getCode())) {
                    List<AutoSelectCCMDResponse.DataBean> data = response.getData();
                    if (data != null && !data.isEmpty()) {
                        AutoSelectCCMDResponse.DataBean dataBean = data.get(0);
                        // 设置选项
                        updateCCMDData(dataBean.getBh(), dataBean.getName());
                    }
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                ToastyUtils.showError(errorMsg);
            }
        });
    }

    // 拉取自动统计的预估费用预算
    private void execLoadAutoCountBudgetAdjustment()
    {
        // Requests an automatic cost estimate for the chosen purpose and current itineraries, and
        // groups the detail lines into cost rows.
        LoadingDataUtilBlack.show(mContext, getString(R.string.text_travel_data_loading));
        YGFYModule ygfyModule = new YGFYModule();
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put("params", ygfyModule.buildAutoCountYGFYRequestBean(mMudiBH, mItineraryList));

        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON("", Api.predictExpense, JSON.toJSONString(param), new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                LoadingDataUtilBlack.dismiss();

                AutoCountYGFYResponseBean responseBean = JSON.parseObject(result, AutoCountYGFYResponseBean.class);

                if ("0".equals(responseBean.getCode())) {
                    AutoCountYGFYResponseBean.DataBean dataBean = responseBean.getData();
                    List<AutoCountYGFYResponseBean.DataBean.DetailBean> detailBeanList = dataBean.getDetail();

                    List<ShareMoneyDetailedBean> shareMoneyDetailedBeanList = new ArrayList<>();
                    Map<String, ShareMoneyDetailedBean> arrayMap = new HashMap<>();

                    ShareMoneyDetailedBean normallyBean = null;
                    for (AutoCountYGFYResponseBean.DataBean.DetailBean detailBean : detailBeanList) {
                        ShareMoneyDetailedBean bean = null;

                        // costId为空的话只归集
                        if (TextUtils.isEmpty(detailBean.getCostId())) {
                            if (normallyBean == null) {
                                normallyBean = new ShareMoneyDetailedBean();
                                shareMoneyDetailedBeanList.add(normallyBean);
                                // 常规费用则增加默认的名称
                                normallyBean.setName("差旅费");
                                normallyBean.setId("1103300100");
                                normallyBean.setMoney("0");
                            }

                            bean = normallyBean;
                            // 计算金额
                            countShareMoney(bean, detailBean);
                        } else {
                            // 使用预算项目+预算类型+部门+费用类型作为key
                            String key = detailBean.getBudgetItem() + detailBean.getBudgetType() + detailBean.getDepartmentId() + detailBean.getCostId();
                            if (arrayMap.containsKey(key) && arrayMap.get(key) != null) {
                                bean = arrayMap.get(key);
                                // 计算金额
                                countShareMoney(bean, detailBean);
                            } else {
                                bean = new ShareMoneyDetailedBean();
                                bean.setName(detailBean.getCostName());
                                bean.setId(detailBean.getCostId());
                                bean.setMoney(detailBean.getMoney());

                                shareMoneyDetailedBeanList.add(bean);

                                // 缓存
                                arrayMap.put(key, bean);
                            }
                        }


                        // The department and budget fields are overwritten by each detail, so a
                        // merged row shows the values of the last detail merged into it.
                        bean.setYwbm(detailBean.getDepartmentId());
                        bean.setYwbmMc(detailBean.getDepartmentName());
                        bean.setProjectName(detailBean.getBudgetName());
                        bean.setProjectId(detailBean.getBudgetItem());
                        bean.setProjectCategory(detailBean.getBudgetType());
                    }

                    updateBudgetAdjustmentCardView(shareMoneyDetailedBeanList);
                } else {
                    ToastyUtils.showError(responseBean.getMessage());
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                LoadingDataUtilBlack.dismiss();

                ToastyUtils.showError(errorMsg);
            }
        });
    }

    private void countShareMoney(ShareMoneyDetailedBean bean, AutoCountYGFYResponseBean.DataBean.DetailBean detailBean) {
        // 更新预估费用值
        bean.setMoney(new BigDecimal(bean.getMoney().get()).add(new BigDecimal(detailBean.getMoney())).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    // 更新预估费用总额显示
    private void updateBudgetAdjustmentToolsMoney(String money) {
        // Formats the total once and keeps the formatted string, which buildRequestUploadJson
        // later strips of commas.
        money = MoneyUtils.formatMoney(money);
        mBudgetAdjustmentMoney = money;
        mBudgetContentLayout.tvTotalMoney.setText(String.format("%s:%s", getString(R.string.text_task_amount_flag),
                money));
    }

    // 构建预估费用明细子项显示
    private View buildShareDetailedItem(ShareMoneyDetailedBean bean) {
        // Adding the bean here keeps the uploaded cost rows the same as the rows displayed. The
        // row title is the department name, a space and the cost name.
        mShareMoneyDetailedList.add(bean);
        String group = (String) bean.getYwbmMc().get();
        String project = (String) bean.getName().get();
        String money = (String) bean.getMoney().get();
        group += " " + project;

        IncludeLayoutBudgetAdjustmentCardItemDetailedBinding itemLayout = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.include_layout_budget_adjustment_card_item_detailed, null, false);
        itemLayout.tvBudgetAdjustmentName.setText(group);
        updateShareDetailedMoney(itemLayout, money);

        View view = itemLayout.getRoot();
        view.setOnClickListener(v -> {
                }
        );

        // A long press shows the full department and cost name in a popup.
        view.setOnLongClickListener(v -> {
            TopInfoPopUtils.showTopInfoPop(v, getString(R.string.text_travel_department) + ":" + bean.getYwbmMc().get() + "\n" + getString(R.string.text_travel_expense_details) + ":" + bean.getName().get());
            return true;
        });


        return view;
    }

    private void updateShareDetailedMoney(IncludeLayoutBudgetAdjustmentCardItemDetailedBinding bind, String money) {
        // Shows the row amount through MoneyUtils.formatMoney after the amount label.
        bind.tvBudgetAdjustmentMoney.setText(String.format("%s:%s", getString(R.string.text_task_amount_flag),
                MoneyUtils.formatMoney(money)));
    }


    // 添加附加卡片到整体界面中
    private void addAttachCardToUI(View view) {
        // Inserts the card just above the cards already tracked, then tracks it. A card whose id
        // is already tracked is still added to the layout but not tracked again.
        mLlParent.addView(view, mLlParent.getChildCount() - mAttachCardViewList.size());
        addAttachCardViewToList(view);
    }

    // 添加附加卡片View到集合中
    private void addAttachCardViewToList(View view) {
        if (!mAttachCardViewList.isEmpty()) {
            for (View child : mAttachCardViewList) {
                if (child.getId() == view.getId()) {
                    return;
                }
            }
        }

        mAttachCardViewList.add(view);
    }

    private void addItineraryReceiptView(View view) {
        // The +1 keeps itinerary cards above the attach cards and the add row. With children
        // [header, add row, budget, images, borrow], 5 - (3 + 1) = 1, so the card goes right after
        // the header.
        mLlParent.addView(view, mLlParent.getChildCount() - (mAttachCardViewList.size() + 1));
    }

    // 上次同步的单据数据，用于判断是否有修改
    private String mOldUploadData;


    private void startBreakTask() {
        // Runs the return operation for a route change on a DJZT "3" bill. Success posts
        // "refresh_list" and marks the bill changed on the server; failure shows an error and
        // closes the screen.
        String optVerbName = getString(R.string.text_travel_reimbursement_document_change_return);
        OptParams optParams = new OptParams();
        optParams.mOperateAction = "breakTask";
        optParams.setRequestSuccess(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                EventBus.getDefault().post("refresh_list");
                execSetSFBGTag();
                return null;
            }
        });
        optParams.setRequestFail(new Function2<String, String, Unit>() {
            @Override
            public Unit invoke(String s, String s2) {
                ToastyUtils.showError(getString(R.string.text_travel_net_error_desc5));
                finish();
                return null;
            }
        });
        startOptBill(optParams, optVerbName);
    }

    /**
     * 自动更新一次是否变更的标识
     */
    private void execSetSFBGTag() {
        // Asks the server to set the change mark (TYPE "BG") on this bill, then mirrors the change
        // locally and redraws. Any failure closes the screen.
        LoadingDataUtilBlack.show(mContext, getString(R.string.text_travel_document_status_update));

        Map<String, String> map = new HashMap<>();
        map.put("UNITID", EnvironmentVariable.getProperty("unitId", ""));
        map.put("Product", "BusinessService");
        map.put("GUID", getGUID());
        map.put("TYPE", "BG");

        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("params", map);

        // 更新变更标识请求
        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON("", Api.SUBMIT_PAYMENT_INFO, new Gson().toJson(params), new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                LoadingDataUtilBlack.dismiss();
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject != null) {
                    String code = jsonObject.getString("code");
                    // After success the local JSON is marked changed and parsed again, and the
                    // snapshot is cleared so the next submit saves first.
                    if ("0".equals(code)) {
                        // 更新标签已变更

                        updateBgStatus();

                        // 重新更新一次当前信息
                        parseResponseBillInfo(mBillInfoData);

                        mOldUploadData = null;
                        // 标记已执行路线变更
                        isExecRouteChange = true;

                        ToastyUtils.show(getString(R.string.text_travel_change_success));
                    } else {
                        finish();
                        ToastyUtils.showError(jsonObject.getString("message"));
                    }
                } else {
                    finish();
                    ToastyUtils.showError(getString(R.string.text_travel_net_error_desc2));
                }
            }


            private void updateBgStatus() {
                // Sets F_SFBG to "1" on the header and on every plan in mBillInfoData. If parsing
                // fails, the old data stays.
                try {
                    Gson gson = new Gson();

                    BillInfoBean billInfoBean = gson.fromJson(mBillInfoData.toString(), BillInfoBean.class);
                    BillInfoBean.SASLCCSQDJBean saslccsqdjBean = billInfoBean.getSASLCCSQDJ();
                    saslccsqdjBean.setF_SFBG("1");

                    List<BillInfoBean.ITEM_DATA_SETBean.SASLCCSQXCJHFLBean> xcjhList = saslccsqdjBean.getITEM_DATA_SET().getSASLCCSQ_XCJHFL();


                    if (xcjhList != null && !xcjhList.isEmpty()) {
                        for (BillInfoBean.ITEM_DATA_SETBean.SASLCCSQXCJHFLBean bean : xcjhList) {
                            bean.setF_SFBG("1");
                        }
                    }

                    mBillInfoData = new JSONObject(gson.toJson(billInfoBean));


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                finish();
                ToastyUtils.showError(errorMsg);
                LoadingDataUtilBlack.dismiss();
            }
        });
    }

    protected void submitBill()
    {
        // With no snapshot or no loaded bill, submit saves first and then submits. Otherwise the
        // current state is built the same way as the snapshot, with isOpenEdit forced true: a
        // difference means save then submit, and equal data submits directly.
        if (mOldUploadData == null || mBillInfoData == null)
        {
            autoSubmitBillData();
        } else
        {
            boolean flag = isOpenEdit;
            isOpenEdit = true;
            String nowUploadData = buildRequestUploadJson(false);
            isOpenEdit = flag;

            if (!mOldUploadData.equals(nowUploadData))
            {
                autoSubmitBillData();
            } else
            {
                // 提交单据
                startSubmitBill();
            }
        }
    }

    /**
     * 单据提交
     */
    private void startSubmitBill() {
        // Submits the saved bill through the flow. On success it shows a message, posts
        // "SubmitSuccess" (which onMessageEvent in this activity also receives), posts a sticky
        // refresh with the task status or "", and closes.
        OptParams optParams = new OptParams();
        optParams.mOperateAction = "submitTask";
        optParams.setRequestSuccess(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ToastyUtils.showSuccess(TaskConstant.getSuccessMsg(mContext, "agree"));

                EventBus.getDefault().post("SubmitSuccess");
                String v  = getTaskStatus();
                if(v == null )
                    v = "";
                EventBus.getDefault().postSticky(new TaskListRefreshEvent(v));
                finish();
                return null;
            }
        });
        startOptBill(optParams, null);
    }

    private void startOptBill(OptParams optParams, String title) {
        // Adds the approver list, the task data and the global loading hooks. breakTask goes
        // through OptReturn with the given title; every other action goes through OperateFlow.
        optParams.setMAuditPersonArray(mViewModule.getSysFlowTaskN2N());
        optParams.mTaskData = mViewModule.getMOptBillTaskData();
        optParams.setRequestStart(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mViewModule.startGlobalLoading();
                return null;
            }
        });
        optParams.setRequestFinish(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mViewModule.stopGlobalLoading();
                return null;
            }
        });

        optParams.mContext = mContext;
        if (optParams.mOperateAction.equals("breakTask")) {
            new OptReturn(optParams).approvalOpinion(title);
        } else {
            OperateFlow.INSTANCE.getInstance().operateBill(optParams);
        }
    }

    //<editor-fold desc="标题相关">
    protected void setupTitle() {
        // The history entry is added only for a new bill from the work entry. The bottom actions
        // are shown unless this is an existing submitted bill.
        setTitleText(getString(R.string.text_travel_travel_application));
        mTvSave = findViewById(R.id.tv_save);

        if ("from_work".equals(getFromSourceType())) {
            if (isCreateNewBill()) {
                mTvTitleHis = new TextView(mContext);
                mTvTitleHis.setText(R.string.text_history_bill);
                mTvTitleHis.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                mTvTitleHis.setMaxEms(6);
                mTvTitleHis.setSingleLine();
                mTvTitleHis.setTextColor(Color.parseColor("#108EE9"));
                mTvTitleHis.setGravity(Gravity.CENTER);
                ViewEx.setSelecttableItemBg(mTvTitleHis);
                // 标题右侧显示历史单据入口
                setTitleRightLayout(mTvTitleHis);
                mTvTitleHis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TravelManageNavigation.ApproveSummaryActivity.navigation(getString(R.string.text_title_list_his_documents), null);
                    }
                });
            }

            if (!isSubmit() || isCreateNewBill() || isRouteChange()) {
                // 非历史单据界面显示
                showBottomLayout();
            }
        }
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a new, submitted or edited bill the button saves; editing requires loaded
                // data. Otherwise it switches to editing: the intent is marked as create, the
                // button text changes, and rebuildUI parses the loaded bill into editable cards.
                if (isCreateNewBill() || isSubmit() || isOpenEdit) {
                    if (isOpenEdit && mBillInfoData == null) {
                        ToastyUtils.showError(getString(R.string.text_travel_document_information4));
                        return;
                    }
                    saveBillData();
                } else {
                    if (mBillInfoData == null) {
                        ToastyUtils.showError(getString(R.string.text_travel_document_information3));
                        return;
                    }
                    isNeedCopyBill = false;
                    isOpenEdit = true;
                    getIntent().putExtra(EXTRA_TAG_IS_CREATE, true);
                    mTvSave.setText(getString(R.string.bankcard_add_save));
                    rebuildUI();
                }

            }
        });

        checkTitleRightViewName();
    }

    // 显示底部操作按钮区
    private void showBottomLayout()
    {
        findViewById(R.id.ll_bottom_opt_parent).setVisibility(View.VISIBLE);
    }


    private void setTitleText(String title) {
        mBaseContentLayout.tvTitle.setText(title);
    }

    private void setTitleRightLayout(View view) {
        // The title container is found by tag or created once. Each new view is inserted at index
        // 0, so the last one added sits furthest to the left.
        LinearLayout linearLayout = (LinearLayout) mBaseContentLayout.flTitleParent.findViewWithTag(RIGHT_TAG);
        if (linearLayout == null) {
            linearLayout = new LinearLayout(mContext);
            linearLayout.setTag(RIGHT_TAG);
            mBaseContentLayout.flTitleParent.addView(linearLayout);
        }

        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int padding = SystemUtils.getDip(mContext, 10F);
        view.setPadding(padding, 0, padding, 0);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.END;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.addView(view, 0);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
    }


    private void rebuildUI() {
        // Clears the in-memory lists and keeps child 0, hides the add row and removes every other
        // child. After each removal i becomes 0 and the loop's i++ restarts the scan at 1. [h,
        // card, add, img] ends as [h, add].
        mItineraryList.clear();
        mFactoryList.clear();
        mAttachCardViewList.clear();

        for (int i = 1; i < mLlParent.getChildCount(); i++) {
            View view = mLlParent.getChildAt(i);

            if (view != null && view.getId() == R.id.ll_add_itinerary) {
                view.setVisibility(View.GONE);
            } else {
                mLlParent.removeViewAt(i);
                i = 0;
            }
        }

        mRVBorrowMoneyPerson = null;

        // 设置不需要拉取影像中心的数据
        isNeedLoadImage = false;
        // initViews runs again in the current mode; with isNeedLoadImage false it does not fetch
        // images again.
        initViews();

        if (isOpenEdit) {
            parseResponseBillInfo(mBillInfoData);
        }

        // Current images are read out, cleared and added again as uploaded, so the reattached
        // image card shows them after the rebuild.
        if (mImageManageAdapter != null) {
            List<ImageManageBean> currentList = mImageManageAdapter.getListData();
            if (!currentList.isEmpty()) {
                List<String> imageList = new ArrayList<>();
                List<String> guidList = new ArrayList<>();
                for (ImageManageBean bean : currentList) {
                    imageList.add(bean.getImageUrl());
                    guidList.add(bean.getGuid());
                }

                mImageManageAdapter.cleanData();
                buildImageManageList(imageList, guidList, true);
            }
        }
    }

    private void checkTitleRightViewName() {
        // A new bill shows the save text and an unsubmitted bill shows the edit text; for a
        // submitted bill the button is left as the layout defines it.
        if (isCreateNewBill()) {
            mTvSave.setVisibility(View.VISIBLE);
            mTvSave.setText(getString(R.string.tv_edit_save));
        } else if (!isSubmit()) {
            //预览点击编辑
            mTvSave.setVisibility(View.VISIBLE);
            mTvSave.setText(getString(R.string.invoice_update));
        }
    }
    //</editor-fold>

    /**
     * 暂存单据
     */
    private void saveBillData()
    {
        // Saves without submitting; execUploadApply shows the saving text and changes the screen
        // to read-only on success.
        saveAndSubmit(false, false);
    }

    /**
     * 自动化申请提交
     */
    private void autoSubmitBillData()
    {
        // Saves and then submits right away from the upload callback.
        saveAndSubmit(false, true);
    }

    private void saveAndSubmit(boolean save, boolean autoSubmit)
    {
        // A route change always uploads as an edit, so the bill keeps its number and row ids.
        if (isRouteChange())
        {
            isOpenEdit = true;
        }

        // The checks run in order: pending failed uploads, then an empty reason, then
        // checkDataCanSave, then exceed checks.
        if (checkImageNeedUpload())
        {
            return;
        }

        if (TextUtils.isEmpty(mEdLayoutShiyou.getInputContent()))
        {
            ToastyUtils.showError(getString(R.string.text_travel_travel_desc1));
            return;
        }

        // 检查数据是否可用于保存
        if (!checkDataCanSave())
        {
            return;
        }

        // 存在任一行程未通过超标检查时，需要进行超标校验
        boolean check = false;
        // If any factory fails its local exceed check, every factory runs the server check. The
        // upload starts when the success count reaches the factory count. An error shows a message
        // and closes the loading tip, and the count then never reaches the total, so nothing is
        // uploaded.
        for (ItineraryReceiptBuildFactory factory : mFactoryList)
        {
            if (!factory.checkExceedOver() && !check)
            {
                check = true;
            }
        }
        if (check)
        {
            // 准备上传，需要校验超标状态
            LoadingDataUtilBlack.show(mContext, getString(R.string.text_travel_saving));
            mResponseCount = 0;
            mRequestCount = mFactoryList.size();
            for (ItineraryReceiptBuildFactory factory : mFactoryList)
            {
                // 发起超标校验的请求
                factory.execCheckVehicleExceedStatus(new RequestCallback<Boolean>()
                {
                    @Override
                    public void onSuccess(Boolean result)
                    {
                        mResponseCount++;

                        if (mResponseCount == mRequestCount)
                        {
                            // 全部校验完毕
                            execUploadApply(save, autoSubmit);
                        }
                    }

                    @Override
                    public void onError(String errorMsg)
                    {
                        ToastyUtils.show(getString(R.string.text_travel_submit_error_desc2));
                        LoadingDataUtilBlack.dismiss();
                    }
                });
            }
        } else
        {
            // 不需要校验超标，直接保存数据
            execUploadApply(save, autoSubmit);
        }
    }

    /**
     * 保存行程规划，检查数据是否完整
     */
    private boolean checkDataCanSave()
    {
        // Requires a purpose, at least one itinerary, and each factory to pass its own validity
        // check and the overlap check; the first failure stops the checks.
        if (TextUtils.isEmpty(mMudiBH))
        {
            ToastyUtils.showError(getString(R.string.text_travel_travel_desc2));
            return false;
        }

        if (mItineraryList.isEmpty())
        {
            ToastyUtils.showError(getString(R.string.text_travel_travel_desc3));
            return false;
        }

        for (ItineraryReceiptBuildFactory factory : mFactoryList)
        {
            if (!factory.checkDataValidity())
            {
                return false;
            }

            if (checkItineraryPlantIsConflict(factory))
            {
                return false;
            }

        }

        return true;
    }

    // 提示是否所有影像均被上传
    private boolean checkImageNeedUpload() {
        // Returns true only when some image has a failed upload, after showing a dialog; callers
        // must stop. Cancel marks every image as uploaded so the next check passes, and reload
        // starts the upload again.
        if (mImageManageAdapter != null) {
            List<ImageManageBean> list = mImageManageAdapter.getListData();
            if (list == null || list.isEmpty()) {
                return false;
            }

            ImageManageBean errorBean = null;

            for (ImageManageBean bean : list) {
                if (bean.isUploadError()) {
                    errorBean = bean;
                    break;
                }
            }

            if (errorBean != null) {
                new QMUIDialog.MessageDialogBuilder(mContext).setTitle(getString(R.string.text_travel_tips))
                        .setMessage(getString(R.string.text_travel_image_upload_error))
                        .addAction(getString(R.string.text_cancel), new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                for (ImageManageBean bean :
                                        list) {
                                    bean.setUploadSuccess(true);
                                }
                                dialog.dismiss();
                            }
                        }).addAction(getString(R.string.text_travel_reload), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // 重新拉起一次上传
                        mImageUploadUtils.startUploadPhotos();
                    }
                }).show();

                return true;
            }
        }

        return false;
    }

    /**
     * 上传申请单据
     *
     * @param isSubmit     是否点击提交
     * @param isAutoSubmit 是否自动提交
     */
    private void execUploadApply(final boolean isSubmit, final boolean isAutoSubmit) {
        // 展示正在整合数据
        if (isSubmit) {
            // The loading text follows the isSubmit flag passed down from saveAndSubmit.
            LoadingDataUtilBlack.show(mContext, getString(R.string.text_travel_application_submit));
        } else {
            LoadingDataUtilBlack.show(mContext, getString(R.string.text_travel_application_saving));
        }

        // Built with isSubmit true so that edited rows get the current time as their change time.
        String content = buildRequestUploadJson(true);

        JFCommonRequestManager.getInstance(mContext).requestPostByAsyncWithRequsetBody("", Api.ITINERARY_APPLAY_UPLOAD, HttpUtils.creatBody(content), new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // 关闭加载提示
                 LoadingDataUtilBlack.dismiss();

                try {
                    if (TextUtils.isEmpty(result)) {
                        // 单据提交，网络数据异常
                        ToastyUtils.showError(getString(R.string.text_travel_net_error_desc2));
                        return;
                    }

                    JSONObject responseJSONObject = new JSONObject(result);
                    if (responseJSONObject.has("code")) {
                        int code = responseJSONObject.optInt("code");
                        if (code == 0) {
                            // 隐藏单据拷贝弹窗
                            dismissCopyBillTips();

                            // The first TASK_LIST item holds the saved bill's GUID and DJBH.
                            JSONObject data = responseJSONObject.getJSONObject("data");
                            JSONArray taskList = data.getJSONArray("TASK_LIST");
                            JSONObject taskData = taskList.getJSONObject(0);

                            mViewModule.parseTaskDataForBottomOptUI(data.toString(), null);

                            // Auto submit records the snapshot before submitting, so a later
                            // submit with no changes goes straight to startSubmitBill.
                            if (isAutoSubmit) {
                                mOldUploadData = buildRequestUploadJson(false);
                                startSubmitBill();
                                return;
                            }

                            if (isSubmit) {
                                // 显示单据提交提示
                                ToastyUtils.showSuccess(getString(R.string.text_travle_application_success));

                            } else {
                                ToastyUtils.showSuccess(getString(R.string.text_travel_application_save_success));
                            }

                            String guid = taskData.getString("OBJ_GUID");
                            String djbh = taskData.getString("BIZ_DJBH");

                            // The returned GUID and DJBH are written into the intent, so the
                            // read-only reload in changeUIToInit loads the bill just saved.
                            getIntent().putExtra(EXTRA_TAG_DJBH, djbh);
                            getIntent().putExtra(EXTRA_TAG_GUID, guid);

                            EventBus.getDefault().post("refresh_list");

                            changeUIToInit();
                            return;
                        }
                        ToastyUtils.showError(responseJSONObject.optString("message"));
                    } else {
                        ToastyUtils.showError(getString(R.string.text_travel_net_data_error));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastyUtils.showError(getString(R.string.text_travel_data_resolution_error) + e.getMessage());
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                LoadingDataUtilBlack.dismiss();
                ToastyUtils.showError(errorMsg);
            }
        });

    }

    // 将界面更新为完成状态
    private void changeUIToInit() {
        // Marks the intent as an existing, unsubmitted bill with no route change, so the rebuild
        // takes initViews' load branch and shows the saved bill read-only.
        isOpenEdit = false;
        isExecRouteChange = false;
        getIntent().putExtra(EXTRA_TAG_IS_CREATE, false);
        getIntent().putExtra(EXTRA_TAG_DJZT, (String) null);
        getIntent().putExtra(EXTRA_TAG_IS_CHANGE, false);

        checkTitleRightViewName();

        rebuildUI();
    }

    /**
     * 构建同步至服务端的数据内容
     */
    private String buildRequestUploadJson(boolean isSubmit) {
        // 构建行程申请数据内容
        String zzjgID = EnvironmentVariable.getProperty("DefaultZZJGID", "");
        String zzjgName = EnvironmentVariable.getProperty("DefaultTZZJGMC", "");
        String unitID = EnvironmentVariable.getProperty("unitId", "");
        String groupID = EnvironmentVariable.getProperty("DefaultBMID", "");
        String groupName = EnvironmentVariable.getProperty("DefaultBMMC", "");
        String currentPerson = EnvironmentVariable.getProperty("UserCaption", "");
        String userID = EnvironmentVariable.getUserName();
        // 当前时间标识，在编辑提交时使用
        String time = "";

        ItineraryApplyRequestBean bean = new ItineraryApplyRequestBean();
        ItineraryApplyRequestBean.DataBean dataBean = new ItineraryApplyRequestBean.DataBean();
        ItineraryApplyRequestBean.ParamBean paramBean = new ItineraryApplyRequestBean.ParamBean();

        if (isSubmit) {
            time = String.valueOf(System.currentTimeMillis());
        }


        // 单据日期
        String f_date;
        // 制单时间
        String f_zdsj;
        // 是否为移动端单据
        String f_is_mobel;
        // 单据编号
        String f_djbh;
        // 创建日期
        String f_crdate;
        // 是否变更标识
        String f_sfbg;
        // Edit mode needs mBillInfoData to be non-null; a missing header leaves the number and
        // dates null and marks the bill as mobile.
        if (isOpenEdit) {
            dataBean.setFORMEDITSTATUS("2");
            BillInfoBean loadedBillInfo = new Gson().fromJson(mBillInfoData.toString(), BillInfoBean.class);
            BillInfoBean.SASLCCSQDJBean sasaslccsqdjBean = loadedBillInfo.getSASLCCSQDJ();
            if (sasaslccsqdjBean != null) {
                f_djbh = sasaslccsqdjBean.getF_DJBH();
                mGuid = sasaslccsqdjBean.getF_GUID();
                f_crdate = sasaslccsqdjBean.getF_CRDATE();
                f_date = sasaslccsqdjBean.getF_DATE();
                f_zdsj = sasaslccsqdjBean.getF_ZDSJ();

                f_is_mobel = sasaslccsqdjBean.getF_ISMOBEL();
                f_sfbg = sasaslccsqdjBean.getF_SFBG();
            } else {
                f_djbh = null;
                f_crdate = null;
                f_date = null;
                f_zdsj = null;

                f_is_mobel = "1";

                f_sfbg = null;
            }

        } else {
            f_date = TimeUtils.dateToFormat("yyyyMMdd");
            f_zdsj = TimeUtils.dateToFormat("yyyyMMddHHmmss");
            f_crdate = null;
            f_djbh = null;

            f_is_mobel = "1";

            f_sfbg = "0";
        }

        // A route change always uploads with the change mark "1".
        if (isRouteChange()) {
            f_sfbg = "1";
        }


        bean.setData(dataBean);
        bean.setParam(paramBean);

        paramBean.setProduct("BusinessService");
        paramBean.setMDL_ID("SASLCCSQMODEL");
        // 工作流标识
        paramBean.setFLOW_ID("CCSQSL");
        // The upload always targets the "start" node with SAVE_TO_SUBMIT "0"; submitting is a
        // separate operation.
        paramBean.setNODE_ID("start");
        // 当前用户
        paramBean.setUserName(userID);
        // 制单单位
        paramBean.setUNIT_ID(EnvironmentPreference.INSTANCE.getUnitID());
        paramBean.setUserCaption(currentPerson);
        paramBean.setSAVE_TO_SUBMIT("0");

        ItineraryApplyRequestBean.DataBean.SASLCCSQDJBean saslccsqdjBean = new ItineraryApplyRequestBean.DataBean.SASLCCSQDJBean();
        dataBean.setSASLCCSQDJ(saslccsqdjBean);

        saslccsqdjBean.setF_GUID(mGuid);
        // 出差申请基础数据
        saslccsqdjBean.setF_UNITID(unitID);
        saslccsqdjBean.setF_ZZJG(zzjgID);
        saslccsqdjBean.setF_ZZJG_MC(zzjgName);
        saslccsqdjBean.setF_BMBH(groupID);
        saslccsqdjBean.setF_BMMC(groupName);
        // 申请事由
        saslccsqdjBean.setF_SQSY(mEdLayoutShiyou.getInputContent());
        saslccsqdjBean.setF_NOTE(mEdLayoutBz.getInputContent());


        // 出差类型
        saslccsqdjBean.setF_CCXS(mMudiBH);
        // 出差事由
        saslccsqdjBean.setF_CCXS_MC(mEdLayoutMudi.getInputContent());

        // 预估费用 如果存在预估费用则传值，没有就传0
        if (TextUtils.isEmpty(mBudgetAdjustmentMoney)) {
            saslccsqdjBean.setF_GSJE(0D);
        } else {
            saslccsqdjBean.setF_GSJE(MoneyUtils.moneyParseDouble(MoneyUtils.commafyback(mBudgetAdjustmentMoney)));
        }

        // 单据类型写死
        saslccsqdjBean.setF_DJLX("SL001");
        saslccsqdjBean.setF_ZDR(userID);
        // 制单日期
        saslccsqdjBean.setF_DATE(f_date);
        // 制单时间
        saslccsqdjBean.setF_ZDSJ(f_zdsj);
        // 业务类型
        saslccsqdjBean.setF_YWLX("3001");
        saslccsqdjBean.setF_ZDRMC(currentPerson);
        saslccsqdjBean.setF_YWBM(groupID);
        saslccsqdjBean.setF_YWBMMC(groupName);

        saslccsqdjBean.setF_SFBG(f_sfbg);
        // 是否为移动端单据
        saslccsqdjBean.setF_ISMOBEL(f_is_mobel);
        // 是否预算超标单据
        saslccsqdjBean.setF_ISYSCBXD("0");
        // 单据状态
        // 0未提交
        saslccsqdjBean.setF_DJZT("0");

        // Edit mode keeps the bill number, the creation time and the loaded F_STR01; the change
        // time is the stamp, which is empty for snapshots.
        if (isOpenEdit) {
            // 更新单据编号
            saslccsqdjBean.setF_DJBH(f_djbh);
            // 创建时间
            saslccsqdjBean.setF_CRDATE(f_crdate);
            // 修改时间
            saslccsqdjBean.setF_CHDATE(time);

            saslccsqdjBean.setF_STR01(mSAZW);
        } else {
            saslccsqdjBean.setF_STR01(UserUtils.getUserValue("SA_ZW"));
        }

        ItineraryApplyRequestBean.DataBean.SASLCCSQDJBean.ITEMDATASETBean item_data_setBean = new ItineraryApplyRequestBean.DataBean.SASLCCSQDJBean.ITEMDATASETBean();
        saslccsqdjBean.setITEM_DATA_SET(item_data_setBean);

        List<ItineraryApplyRequestBean.DataBean.SASLCCSQDJBean.ITEMDATASETBean.SATYBX_ZFFLBean> satybxZffl = new ArrayList<>();
        item_data_setBean.setSATYBX_ZFFL(satybxZffl);


        if (mLoanApplyListData != null && !mLoanApplyListData.isEmpty()) {
            for (LoanApplyItemBean loanItem : mLoanApplyListData) {
                // Uses the same inclusion rule as countBorrowToolsMoney, so the uploaded loans
                // match the total shown on the card.
                if (loanItem.isCheckPettyCash() || (!TextUtils.isEmpty(loanItem.getMoney()) && new BigDecimal(loanItem.getMoney()).compareTo(BigDecimal.ZERO) > 0)) {

                    ItineraryApplyRequestBean.DataBean.SASLCCSQDJBean.ITEMDATASETBean.SATYBX_ZFFLBean loanBean = new ItineraryApplyRequestBean.DataBean.SASLCCSQDJBean.ITEMDATASETBean.SATYBX_ZFFLBean();

                    if (isOpenEdit) {
                        // 单据编号
                        loanBean.setF_DJBH(f_djbh);
                        // Rows already on the server keep their FLBH and creation time; their
                        // change time is the new stamp only if the row was changed.
                        if (!loanItem.isNewCreate()) {
                            // 分录编号
                            loanBean.setF_FLBH(loanItem.getFlbh());

                            // 创建时间
                            loanBean.setF_CRDATE(loanItem.getCreateDate());
                            if (loanItem.isChange()) {
                                loanBean.setF_CHDATE(time);
                            } else {
                                loanBean.setF_CHDATE(loanItem.getUpdateDate());
                            }
                        }
                    }

                    loanBean.setF_GUID(mGuid);
                    // 业务编码
                    loanBean.setF_YWBM(loanItem.getYwbm());
                    // 收款方编号
                    loanBean.setF_SK_BH(loanItem.getHrbh());
                    // 收款方名称
                    loanBean.setF_SK_MC(loanItem.getBackPersonName());
                    // 收款账号
                    loanBean.setF_SK_ZH(loanItem.getCardNo());
                    // 组织机构
                    loanBean.setF_ZZJG(zzjgID);
                    // 是否借款
                    if (!"1".equals(saslccsqdjBean.getF_SFJK())) {
                        if (!TextUtils.isEmpty(loanItem.getMoney()) && new BigDecimal(loanItem.getMoney()).compareTo(BigDecimal.ZERO) > 0) {
                            saslccsqdjBean.setF_SFJK("1");
                        }
                    }

                    // 支付金额
                    loanBean.setF_ZFJE(loanItem.getMoney());
                    // 是否核销备用金
                    loanBean.setF_SFHXBYJ(loanItem.isCheckPettyCash() ? "1" : "0");

                    // 收款银行名称
                    loanBean.setF_SK_YHMC(loanItem.getBankName());
                    // 收款银行编号
                    loanBean.setF_SK_YHBH(loanItem.getBankNo());
                    loanBean.setF_SK_KHH(loanItem.getF_SK_KHH());
                    loanBean.setF_SK_KHHHH(loanItem.getF_SK_KHHHH());
                    loanBean.setF_SK_KHHSZD(loanItem.getF_SK_KHHSZD());
                    loanBean.setF_SK_KHHSZDMC(loanItem.getF_SK_KHHSZDMC());
                    loanBean.setF_SK_KHMC(loanItem.getF_SK_KHMC());
                    loanBean.setF_JHXM(loanItem.getF_JHXM());
                    loanBean.setF_JHXM_MC(loanItem.getF_JHXM_MC());

                    satybxZffl.add(loanBean);
                }

            }

        }

        List<ItineraryApplyRequestBean.DataBean.SASLCCSQDJBean.ITEMDATASETBean.SASLCCSQ_YSFYFTFLBean> saslccsqYsfyftflBeanList
                = new ArrayList<>();
        item_data_setBean.setSASLCCSQ_YSFYFTFL(saslccsqYsfyftflBeanList);
        // 预算费用
        for (ShareMoneyDetailedBean shareDetail : mShareMoneyDetailedList) {
            ItineraryApplyRequestBean.DataBean.SASLCCSQDJBean.ITEMDATASETBean.SASLCCSQ_YSFYFTFLBean saslccsqYsfyftflBean = new ItineraryApplyRequestBean.DataBean.SASLCCSQDJBean.ITEMDATASETBean.SASLCCSQ_YSFYFTFLBean();
            saslccsqYsfyftflBeanList.add(saslccsqYsfyftflBean);
            saslccsqYsfyftflBean.setF_GUID(mGuid);

            if (isOpenEdit) {
                saslccsqYsfyftflBean.setF_DJBH(f_djbh);
                if (!shareDetail.isNewCreate()) {
                    saslccsqYsfyftflBean.setF_FLBH(shareDetail.getFlbh());
                }

            }

            // 预算类别
            saslccsqYsfyftflBean.setF_YSLB(shareDetail.getProjectCategory());
            saslccsqYsfyftflBean.setF_YSLB_MC(shareDetail.getProjectCategoryName());
            // 预算项目
            saslccsqYsfyftflBean.setF_YSXM(shareDetail.getProjectId());
            saslccsqYsfyftflBean.setF_YSXM_MC(shareDetail.getProjectName());
            // 费用所属部门
            saslccsqYsfyftflBean.setF_FYSSBM(shareDetail.getYwbm());
            // 费用金额
            saslccsqYsfyftflBean.setF_FYJE(shareDetail.getMoney().get());
            saslccsqYsfyftflBean.setF_UNITID(unitID);
            saslccsqYsfyftflBean.setF_FYXM(shareDetail.getId());
            saslccsqYsfyftflBean.setF_FYXM_MC(shareDetail.getName().get());
        }

        List<ItineraryApplyRequestBean.DataBean.SASLCCSQDJBean.ITEMDATASETBean.SASLCCSQ_XCJHFLBean>
                xcjhflBeanList = new ArrayList<>();
        item_data_setBean.setSASLCCSQ_XCJHFL(xcjhflBeanList);

        for (ItineraryPlanItemBean planItem : mItineraryList) {
            ItineraryApplyRequestBean.DataBean.SASLCCSQDJBean.ITEMDATASETBean.SASLCCSQ_XCJHFLBean xcjhflBean = new ItineraryApplyRequestBean.DataBean.SASLCCSQDJBean.ITEMDATASETBean.SASLCCSQ_XCJHFLBean();
            xcjhflBeanList.add(xcjhflBean);

            xcjhflBean.setF_GUID(mGuid);
            // The plan's FLBH is reused for its city and person rows, so child rows of an existing
            // plan point to the same entry.
            String fLbh = null;
            if (isOpenEdit) {
                // 行程状态
                xcjhflBean.setF_XCZT(planItem.getSfzf());
                // 单据编号
                xcjhflBean.setF_DJBH(f_djbh);
                if (!planItem.isNewCreate()) {
                    fLbh = planItem.getFlbh();
                    xcjhflBean.setF_FLBH(fLbh);
                }

            }

            xcjhflBean.setF_ZSFCB(planItem.isZsfcb() ? "1" : "0");
            xcjhflBean.setF_SFBBG(planItem.getSfbbg());
            xcjhflBean.setF_SFBG(planItem.getSfbg());
            xcjhflBean.setF_SFXCBG(planItem.getSfxcbg());
            xcjhflBean.setF_BGYY(planItem.getBgsy());
            xcjhflBean.setF_UNITID(unitID);
            xcjhflBean.setF_DATE(f_date);

            xcjhflBean.setF_YSLB(planItem.getProjectCategory());
            xcjhflBean.setF_YSLB_MC(planItem.getProjectCategoryName());
            xcjhflBean.setF_YSXM(planItem.getProjectId());
            xcjhflBean.setF_YSXM_MC(planItem.getProjectName());

            // 是否超标
            xcjhflBean.setF_SFCB(planItem.getSfcb());

            // The header is marked as exceeding once any plan has SFCB "1".
            if (!"1".equals(saslccsqdjBean.getF_SFCB())) {
                if ("1".equals(planItem.getSfcb())) {
                    saslccsqdjBean.setF_SFCB("1");
                }
            }

            xcjhflBean.setF_FTFY(0);
            // 费用部门
            xcjhflBean.setF_FYBM("");
            // 业务部门
            xcjhflBean.setF_YWBM(groupID);
            xcjhflBean.setF_ZZJG(zzjgID);

            ItineraryApplyRequestBean.PARTDATASETBean partDataSet = new ItineraryApplyRequestBean.PARTDATASETBean();
            xcjhflBean.setPART_DATA_SET(partDataSet);

            List<ItineraryApplyRequestBean.PARTDATASETBean.SASLCCSQXCJHFZBean> xcjhfzBeanList = new ArrayList<>();
            List<ItineraryApplyRequestBean.PARTDATASETBean.SASLCCSQRYAPFZBean> ryapfzBeanList = new ArrayList<>();

            partDataSet.setSASLCCSQ_RYAPFZ(ryapfzBeanList);
            partDataSet.setSASLCCSQ_XCJHFZ(xcjhfzBeanList);


            List<ItineraryPersonItemBean> personList = planItem.getPersonList();

            List<ItineraryPlanItemBean.ItineraryInfoBean> listCity = planItem.getListCity();

            // Each city leg becomes one row with its date formatted as YYYYMMDD and the start and
            // end city ids.
            for (int i = 0, size = listCity.size(); i < size; i++) {
                ItineraryPlanItemBean.ItineraryInfoBean itineraryInfoBean = listCity.get(i);

                CityItemBean startCityItemBean = itineraryInfoBean.getStartCity();
                CityItemBean endCityItemBean = itineraryInfoBean.getEndCity();


                ItineraryApplyRequestBean.PARTDATASETBean.SASLCCSQXCJHFZBean xcjhfzBean
                        = new ItineraryApplyRequestBean.PARTDATASETBean.SASLCCSQXCJHFZBean();
                xcjhfzBean.setF_GUID(mGuid);
                xcjhfzBean.setF_UNITID(unitID);
                xcjhfzBean.setF_YWBM(groupID);
                // 行程日期
                xcjhfzBean.setF_XCRQ(TimeUtils.dateToFormat("yyyyMMdd", itineraryInfoBean.getDateTime()));
                // 出发地
                xcjhfzBean.setF_CFD(startCityItemBean.getId());
                // 目的地
                xcjhfzBean.setF_MDD(endCityItemBean.getId());

                xcjhfzBean.setF_ZZJG(zzjgID);
                // 交通工具
                xcjhfzBean.setF_JTGJ(itineraryInfoBean.getVehicleId());

                if (isOpenEdit) {
                    xcjhfzBean.setF_DJBH(f_djbh);
                    // Existing legs keep their FZBH and creation time; their change time is the
                    // stamp only when the leg changed.
                    if (!itineraryInfoBean.isNewCreate()) {
                        xcjhfzBean.setF_FLBH(fLbh);
                        xcjhfzBean.setF_FZBH(itineraryInfoBean.getFzbh());
                        xcjhfzBean.setF_CRDATE(itineraryInfoBean.getCreateDate());
                        if (itineraryInfoBean.isChange()) {
                            xcjhfzBean.setF_CHDATE(time);
                        } else {
                            xcjhfzBean.setF_CHDATE(itineraryInfoBean.getUpdateDate());
                        }
                    }
                }


                xcjhfzBeanList.add(xcjhfzBean);
            }


            // Empty person slots are skipped. Existing persons keep their stored change time,
            // unlike legs and loans.
            for (ItineraryPersonItemBean person : personList) {
                if (person.isEmpty()) {
                    continue;
                }


                ItineraryApplyRequestBean.PARTDATASETBean.SASLCCSQRYAPFZBean ryapfzBean
                        = new ItineraryApplyRequestBean.PARTDATASETBean.SASLCCSQRYAPFZBean();
                ryapfzBean.setF_GUID(mGuid);
                ryapfzBean.setF_UNITID(unitID);
                ryapfzBean.setF_YWBM(groupID);
                // 人员姓名
                ryapfzBean.setF_RYXM(person.getName());
                // 人员编号
                ryapfzBean.setF_RYBH(person.getBh());
                // 人员部门编号
                ryapfzBean.setF_RYBM(person.getBmbh());
                // 组织机构
                ryapfzBean.setF_ZZJG(person.getZzjg());
                // 人员报销级别
                ryapfzBean.setF_BXJB(person.getBxjb());

                ryapfzBean.setF_SFCB(person.getSfcb());

                ryapfzBean.setF_BXJB_MC(getBxjbMc(person.getBxjb()));
                // 人员部门名称
                ryapfzBean.setF_RYBM_MC(person.getBmMc());
                // 交通工具
                ryapfzBean.setF_JTGJ_MAX_MC(person.getJtbz());
                ryapfzBean.setF_ZSFBZ(person.getZsbz());

                if (isOpenEdit) {
                    ryapfzBean.setF_RYZT(person.getSfzf());
                    ryapfzBean.setF_DJBH(f_djbh);
                    if (!person.isNewCreate()) {
                        ryapfzBean.setF_FLBH(fLbh);
                        ryapfzBean.setF_FZBH(person.getFzbh());
                        ryapfzBean.setF_CRDATE(person.getCreateDate());
                        ryapfzBean.setF_CHDATE(person.getUpdateDate());
                    }

                }
                ryapfzBeanList.add(ryapfzBean);
            }


        }

        // Gson writes the nested request beans in one pass; the same string is used for uploads
        // and snapshot comparisons.
        return new Gson().toJson(bean);
    }

    private String getBxjbMc(String bxjb) {
        // Maps the four known level codes to their string resources; an empty or unknown code
        // gives "".
        if (TextUtils.isEmpty(bxjb)) {
            return "";
        }

        switch (bxjb) {
            case "0001":
                return getString(R.string.text_travel_leadership);
            case "0002":
                return getString(R.string.text_travel_senior_management);
            case "0003":
                return getString(R.string.text_travel_regular_deputy_personnel);
            case "0004":
                return getString(R.string.text_travel_section_below);
            default:
                return "";
        }
    }

    // 来源于服务端的审批状态
    private String getTaskStatus() {
        return getIntent().getStringExtra(EXTRA_TAG_TASK_STATUS);
    }

    // 是否申请变更路线
    private boolean isRouteChange() {
        return getIntent().getBooleanExtra(EXTRA_TAG_IS_CHANGE, false);
    }

    // 是否 新增
    private boolean isCreateNewBill() {
        // Defaults to true when the extra is absent, so an intent without it opens a new bill.
        return getIntent().getBooleanExtra(EXTRA_TAG_IS_CREATE, true);
    }

    // 获取任务待办单据数据
    private String getTaskDataJson() {
        return getIntent().getStringExtra(EXTRA_TAG_TASK_DATA_JSON);
    }

    // 获取跳转来源类型
    private String getFromSourceType() {
        String str = getIntent().getStringExtra(EXTRA_TAG_FROM_SOURCE);
        // A missing source counts as "from_work".
        return str == null ? "from_work" : str;
    }

    // 获取单据编号
    private String getDJBH() {
        return getIntent().getStringExtra(EXTRA_TAG_DJBH);
    }

    // 获取单据状态
    private String getDJZT() {
        return getIntent().getStringExtra(EXTRA_TAG_DJZT);
    }

    // 获取单据指纹
    private String getGUID() {
        return getIntent().getStringExtra(EXTRA_TAG_GUID);
    }

    // 是否提交单据
    private boolean isSubmit() {
        return getIntent().getBooleanExtra(EXTRA_TAG_IS_SUBMIT, false);
    }

    /**
     * Totals for the exceed checks started in saveAndSubmit: requests sent and successes received.
     */
    private int mRequestCount;
    private int mResponseCount;

    private View addItinerary() {
        // Adds one empty itinerary card at the next number. When the loaded bill is flagged
        // changed, the new plan is marked Sfxcbg "1" so it gets the change title.
        ItineraryReceiptBuildFactory factory = createFactory();
        ItineraryPlanItemBean itineraryPlanItemBean = factory.getItineraryBean();

        if ("1".equals(mBillSFBG)) {
            itineraryPlanItemBean.setSfxcbg("1");
        }

        mItineraryList.add(itineraryPlanItemBean);
        View view = factory.build(mContext, getTripPlanName(mItineraryNum, itineraryPlanItemBean));
        addItineraryReceiptView(view);
        return view;
    }

    private ItineraryReceiptBuildFactory createFactory() {
        // Every factory gets the current SFCB flag and default vehicle, plus callbacks that reject
        // a date or person choice that would overlap another plan.
        ItineraryReceiptBuildFactory factory = new ItineraryReceiptBuildFactory();
        factory.notifyCanShowSFCB(isNeedShowSFCB);
        factory.setupDefaultVehicleData(mDefaultVehicle);
        factory.setOnProcessDateSelectCallback(new ItineraryReceiptBuildFactory.OnPlantItemSelectCallback() {
            @Override
            public boolean onDateSelect(Calendar calendar) {
                return !checkItineraryPlantIsConflict(factory);
            }

            @Override
            public boolean onPersonSelect(ItineraryPersonItemBean personItemBean) {
                return !checkItineraryPlantIsConflict(factory);
            }
        });

        factory.setFoldStatusChangeCallback(new ItineraryReceiptBuildFactory.FoldStatusChangeCallback() {
            @Override
            public void onOpen(View view) {
                scrollToTop(view);
            }

            @Override
            public void onFold(View view) {
                scrollToTop(view);
            }

            private void scrollToTop(final View view) {
                // The scroll waits 200 ms so the folded or unfolded card has been laid out before
                // its top is read.
                mLlParent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSlView.smoothScrollTo(0, view.getTop());
                    }
                }, 200);
            }
        });

        factory.setOnOptCallback(new ItineraryReceiptBuildFactory.OnItineraryReceiptOptCallback() {
            @Override
            public void onRemoveCallback(View view) {
                // The list index is the child index minus one, because one child sits before the
                // first card; child 3 maps to index 2. Later cards are renamed to their new
                // numbers, so removing card 2 of 4 turns 3 and 4 into 2 and 3.
                int index = mLlParent.indexOfChild(view);
                mLlParent.removeViewAt(index);
                // 移除行程相关的内存数据
                index--;
                mFactoryList.remove(index);
                mItineraryList.remove(index);

                while (index < mFactoryList.size()) {
                    ItineraryReceiptBuildFactory factory = mFactoryList.get(index);
                    ItineraryPlanItemBean itineraryPlanItemBean = mItineraryList.get(index);
                    factory.setupTitleName(getTripPlanName(index + 1, itineraryPlanItemBean));
                    index++;
                }

                // 更新行程数据
                mItineraryNum--;
            }

            @Override
            public void onExecCloneCallback(View view, ItineraryPlanItemBean bean) {
                // A clone counts as a route change for the back-press prompt. The bean from the
                // callback is added to mItineraryList and laid out in a new card at the bottom,
                // which is scrolled to after 300 ms.
                isExecRouteChange = true;
                // 复制事件，将当前索引位置的数据复制一份放到单据底部，作为新增数据
                ItineraryReceiptBuildFactory factory = createFactory();
                factory.setCloneStatus();
                View receiptView = factory.setupDefaultLayout(mContext, bean, true);
                addItineraryReceiptView(receiptView);
                mItineraryList.add(bean);

                mLlParent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSlView.smoothScrollTo(0, receiptView.getBottom());
                    }
                }, 300);
            }
        });

        // Factories are tracked here only in create mode; parseResponseBillInfo adds the read-only
        // factories itself.
        if (isCreateNewBill()) {
            mFactoryList.add(factory);
        }

        return factory;
    }

    private boolean checkItineraryPlantIsConflict(ItineraryReceiptBuildFactory factory) {
        // Finds a person shared by the given plan and another complete plan, skipping empty
        // persons and those with Sfzf "1", and checks whether the date ranges overlap. With a
        // single plan there is no conflict.
        int who = mFactoryList.indexOf(factory);
        if (mItineraryList.size() <= 1) {
            return false;
        }
        ItineraryPlanItemBean waitCompareBean;
        List<ItineraryPlanItemBean.ItineraryInfoBean> cityList;
        Calendar lastCalendar = null;
        DateSelectCheckBean checkBean = null;
        for (int i = 0, size = mFactoryList.size(); i < size; i++) {
            if (i == who) {
                continue;
            }

            ItineraryReceiptBuildFactory compareFactory = mFactoryList.get(i);

            ItineraryPlanItemBean isCompare = mItineraryList.get(who);

            cityList = isCompare.getListCity();

            if (cityList.isEmpty()) {
                return false;
            }

            int firstIndex = 0;
            int lastIndex = cityList.size() - 1;

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(cityList.get(firstIndex).getDateTime());
            if (cityList.size() >= 1) {
                lastCalendar = Calendar.getInstance();
                lastCalendar.setTimeInMillis(cityList.get(lastIndex).getDateTime());
            }

            // 待比较的bean
            waitCompareBean = mItineraryList.get(i);

            if (!compareFactory.checkPlanIsComplete()) {
                continue;
            }
            List<ItineraryPersonItemBean> comparePersonList = isCompare.getPersonList();
            List<ItineraryPersonItemBean> waitComparePersonList = waitCompareBean.getPersonList();
            for (ItineraryPersonItemBean itineraryPersonItemBean : comparePersonList) {

                if (itineraryPersonItemBean.isEmpty()) {
                    continue;
                }

                boolean isChecked = false;


                for (ItineraryPersonItemBean waitComparePerson : waitComparePersonList) {

                    if (waitComparePerson.isEmpty()) {
                        continue;
                    }

                    if ("1".equals(waitComparePerson.getSfzf())) {
                        continue;
                    }

                    if ("1".equals(itineraryPersonItemBean.getSfzf())) {
                        continue;
                    }

                    if (itineraryPersonItemBean.getBh().equals(waitComparePerson.getBh())) {
                        checkBean = new DateSelectCheckBean();
                        checkBean.setName(waitCompareBean.getTitleName());
                        checkBean.setPersonName(waitComparePerson.getName());
                        checkBean.setPersonId(waitComparePerson.getBh());


                        List<ItineraryPlanItemBean.ItineraryInfoBean> waitCompareCities = waitCompareBean.getListCity();
                        // The other plan's range runs from its first leg's date to its last leg's
                        // date.
                        checkBean.setStartDate(waitCompareCities.get(0).getDateTime());
                        checkBean.setEndDate(waitCompareCities.get(waitCompareCities.size() - 1).getDateTime());
                        isChecked = true;
                        break;
                    }
                }

                if (isChecked) {
                    break;
                }
            }

            if (checkBean != null) {
                long lowStart = checkBean.getStartDate();
                long highEnd = checkBean.getEndDate();
                long startDate = startCalendar.getTimeInMillis();
                long endDate;
                if (lastCalendar == null) {
                    endDate = -1;
                } else {
                    endDate = lastCalendar.getTimeInMillis();
                }
                // There is a conflict if this plan's start falls in [low, high) or its end falls
                // in (low, high]. Against days 1 to 5, a plan from day 5 to day 7 passes, while
                // one from day 4 to day 6 fails and the error names the person and both plans.
                if (!(lowStart <= startDate && highEnd > startDate || endDate != -1 && lowStart < endDate && highEnd >= endDate)) {
                    continue;
                }

                ToastyUtils.showError(getString(R.string.text_travel_time_repeat, checkBean.getPersonName(), isCompare.getTitleName(), waitCompareBean.getTitleName()));
                return true;
            }
        }


        return false;
    }

    @Override
    public void onBackPressed() {
        // The unsaved-changes prompt is built once and shown by whichever check below needs it.
        QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(mContext).setTitle(getString(R.string.text_travel_tips))
                .setMessage(getString(R.string.text_travel_unsave_hint)).addAction(getString(R.string.text_travel_no),
                        new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                .addAction(getString(R.string.text_travel_yes), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // 关闭界面
                        ExpenseApplyActivity.super.onBackPressed();
                    }
                });

        // While editing, any difference from the snapshot asks for confirmation before leaving.
        if (isOpenEdit) {
            String uploadData = buildRequestUploadJson(false);

            // 编辑界面
            if (mOldUploadData != null && !mOldUploadData.equals(uploadData)) {
                messageDialogBuilder.show();
                return;
            }
        }

        // A new bill asks for confirmation once the image card exists or the first plan has data;
        // route change screens skip this prompt.
        if (mImageManageAdapter != null && isCreateNewBill() && !isOpenEdit && !isRouteChange() ||
                isCreateNewBill() && !isOpenEdit && !mFactoryList.isEmpty() && mFactoryList.get(0) != null && !mFactoryList.get(0).checkPlanDataEmpty() && !isRouteChange()) {
            messageDialogBuilder.show();
            return;
        }

        if (checkImageNeedUpload()) {
            return;
        }

        // After a route change or clone, "no" leaves without saving and "yes" saves instead of
        // leaving.
        if (isExecRouteChange) {
            new QMUIDialog.MessageDialogBuilder(mContext).setTitle(getString(R.string.text_travel_tips))
                    .setMessage(getString(R.string.text_travel_changed_hint)).addAction(getString(R.string.text_travel_no),
                            new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    // 关闭界面
                                    ExpenseApplyActivity.super.onBackPressed();
                                }
                            })
                    .addAction(getString(R.string.text_travel_yes), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            saveBillData();
                        }
                    }).show();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Touch effects are installed before super.onCreate, so they are in place before anything
        // the base class does during creation.
        TouchEffectsFactory.initTouchEffects(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The upload waits until onResume because onActivityResult runs before the activity
        // resumes; the flag is cleared first so the upload runs once per photo result.
        if (isNeedUploadImage) {
            isNeedUploadImage = false;
            // 重新拉起一次上传
            mImageUploadUtils.startUploadPhotos();
        }
    }

    /**
     * Set by a photo result and consumed by the next onResume.
     */
    private boolean isNeedUploadImage;

    @Override
    public void initParam() {
        // Registers with EventBus so onMessageEvent receives string events.
        setRegisterEventBus(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // "SubmitSuccess", from this screen or another one, closes the screen with needRefresh
        // true under RESULT_CANCELED.
        if ("SubmitSuccess".equals(message)) {
            // 单据提交成功，返回上一个界面
            Intent intent = new Intent();
            intent.putExtra("needRefresh", true);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }
}
