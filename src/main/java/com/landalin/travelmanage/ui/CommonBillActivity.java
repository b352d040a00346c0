/*
 * Creates, shows, edits, saves and submits a bill made of a business type picked from a dialog, an
 * amount, a reason, a note and a grid of attached images. initParam runs initViews, which runs
 * initDefaultLayout; that method injects the Intent parameters and then takes one of three paths:
 * a message path that first loads the history flow, a create path that pre-fills organisation and
 * department, or a view path that binds task data and loads the bill. Save and submit first upload
 * any newly added images through ImageUploadUtils, whose completion callback resumes the operation
 * recorded in mOptBtnType. optCommonBill validates the input, builds JSON in
 * buildSubmitRequestJson and posts it; a save then reloads the bill. Editability is always
 * isCreate || isOpenEdit, and buildUIEditStatus applies it to the inputs and the save button text.
 */
package com.landalin.travelmanage.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.landalin.basecode.ex.BindAdapterExKt;
import com.landalin.basecode.ex.KClassExKt;
import com.landalin.baselibs.base.BaseActivity;
import com.landalin.baselibs.dialog.NormalLoadingDialog;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.baselibs.utils.UserUtils;
import com.landalin.billcommon.event.TaskListRefreshEvent;
import com.landalin.billcommon.widget.PermissionShadeView;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.base.SimpleListDialog;
import com.landalin.commonviews.utils.SolveEditTextScrollClash;
import com.landalin.commonviews.widget.EventDataLayout;
import com.landalin.network.utils.ComQueryUtils;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.oldbasemodule.util.HttpUtils;
import com.landalin.oldbasemodule.util.LoadingDataUtilBlack;
import com.landalin.oldbasemodule.util.TimeUtils;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.BR;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.CommonBillImageManageAdapter;
import com.landalin.travelmanage.adapter.ImageManageAdapter;
import com.landalin.travelmanage.bean.CommonBillRequestBean;
import com.landalin.travelmanage.bean.FYMXListBean;
import com.landalin.travelmanage.bean.ImageManageBean;
import com.landalin.travelmanage.bean.InvoiceScanListBean;
import com.landalin.travelmanage.databinding.ActivityCommonBillBinding;
import com.landalin.travelmanage.http.Api;
import com.landalin.travelmanage.http.PhotoApi;
import com.landalin.travelmanage.http.RetrofitFactory;
import com.landalin.travelmanage.http.request.ImageBillDeleteRequestBean;
import com.landalin.travelmanage.module.RequestModule;
import com.landalin.travelmanage.ui.viewmodule.CommonBillViewModule;
import com.landalin.travelmanage.utils.BillCardFactory;
import com.landalin.travelmanage.utils.ImageUploadUtils;
import com.landalin.invoiceocrlib.InvoiceConstant;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * The layout, binding variable and view model are supplied by the three overrides below.
 */
public class CommonBillActivity extends BaseActivity<ActivityCommonBillBinding, CommonBillViewModule> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_common_bill;
    }

    @Override
    public int initVariableId() {
        return BR.viewModule;
    }

    @Override
    public CommonBillViewModule initViewModel() {
        // The view model is resolved through Koin for this activity as lifecycle owner, with no
        // qualifier and no parameters.
        return LifecycleOwnerExtKt.getViewModel(this, KClassExKt.getKClass(CommonBillViewModule.class), null, null);
    }



    /**
     * 图片和表单正常操作类型
     */
    private static final int OPT_BUTTON_TYPE_SAVE = 1;
    /**
     * These values are stored in mOptBtnType before an image upload starts, so the upload-finished
     * callback knows whether to save or submit afterwards.
     */
    private static final int OPT_BUTTON_TYPE_SUBMIT = 2;

    /**
     * Bundle参数:业务GUID,new出来的时候就有值
     * Bundle参数:单据编号。创建前为空
     * Bundle参数:是否是创建单据
     * Bundle参数:是否是待办流程的首节点自己处理
     * Bundle参数:任务状态
     * Bundle参数:来源
     * Bundle参数:待办、已办、申请的TaskData
     */
    public String mGuid = UUID.randomUUID().toString();
    /**
     * These fields are public so the generated ARouter injector can assign them from Intent
     * extras. mGuid starts as a random UUID, so a new bill already has the ID that image uploads
     * and the save request use.
     */
    public String mDJBH;
    public boolean isCreate = true;
    public boolean isMySelfStartNode = false;
    /**
     * Any value other than "from_message" leads to the create or view path in initDefaultLayout.
     */
    public String mFromSource = "from_task";
    public String mTaskStatus;
    public String mTaskDataJson;

    private static final String TEMP_SAVE_NAME = "CommonTempSave";

    private ConstraintLayout mClContentParent;
    private View mLlBottomOptParent;
    private PermissionShadeView permissionShadeView;
    //组织机构名称
    private EventDataLayout mEDZzjg;

    //申请部门名称
    private EventDataLayout mEDBm;

    //业务类型名称
    private EventDataLayout mEDYwlx;

    //金额
    private EventDataLayout mEDJe;

    //备注
    private EventDataLayout mEDBz;

    //申请事由
    private EventDataLayout mEDSqsy;

    private View mAddImage;
    private RecyclerView mRecyclerView;

    //提交按钮
    private Button mBtnSubmit;

    //保存按钮
    private Button mBtnSave;

    private NestedScrollView nestedScrollView;

    //逻辑运行相关类
    private CommonBillImageManageAdapter mAdapter;
    private ImageUploadUtils mImageUploadUtils;

    /**
     * 是否需要上传图片，添加图片后置为true
     */
    private boolean isNeedUploadImage;
    /**
     * Passed to TakePhotoManageActivity and checked in onActivityResult, so that only results from
     * the photo picker add images.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 15;

    //是否打开了编辑状态，默认是未打开编辑的
    private boolean isOpenEdit = false;
    /**
     * Defaults to save, so an upload that finishes before either button has set a type continues
     * with a save.
     */
    private int mOptBtnType = OPT_BUTTON_TYPE_SAVE;

    //单据详情数据
    private CommonBillRequestBean.DataBean.SAKZSQDTTBean mBillData;

    //业务类型选择对话框
    private YwlxSelectDialog mYwlxSelectDialog;

    //业务类型ID和名称，提交时使用
    private String mYwlxId;
    /**
     * Filled either from the dialog selection or from the loaded bill in buildUIData.
     * optCommonBill rejects the request while mYwlxId is empty.
     */
    private String mYwlxMc;

    //业务类型数据集合
    private List<FYMXListBean.DataBean> mFYMXListData;

    /**
     * initViews must run before setupTitle's callers rely on any view; all view and adapter setup
     * happens inside initViews.
     */
    @Override
    public void initParam() {
        initViews();
        setupTitle();
    }

    private void initViews() {
        // The dialog's list is not loaded here; its loadData override calls requestYwlx, which
        // fills mFYMXListData and the dialog's names.
        mYwlxSelectDialog = new YwlxSelectDialog(this);
        mYwlxSelectDialog.setOnItemClickListener(new BaseClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                mYwlxSelectDialog.dismiss();
                int layoutPosition = holder.getLayoutPosition();
                // The dialog rows are built from mFYMXListData in the same order in requestYwlx,
                // so the clicked row's layout position indexes the matching entry.
                FYMXListBean.DataBean dataBean = mFYMXListData.get(layoutPosition);
                mYwlxId = dataBean.getF_CBYS();
                mYwlxMc = dataBean.getF_CBMC();
                mEDYwlx.setInputText(mYwlxMc);
            }
        });
        // findViews must precede initDefaultLayout, which uses every found view.
        findViews();
        initDefaultLayout();

        // Built after initDefaultLayout because that method both injects mGuid from the Intent and
        // creates mAdapter. Constructing this earlier would pass a null adapter and the random
        // default GUID.
        mImageUploadUtils = new ImageUploadUtils(this, mAdapter, mGuid);
        mImageUploadUtils.setOnUploadImageListener(new ImageUploadUtils.OnUploadImageListener() {
            @Override
            public void onUploadOver() {

                // After a failed upload the pending save or submit is dropped. The grid's retry
                // action calls startUploadPhotos again, which fires this callback once more.
                if (!mImageUploadUtils.isHasError()) {
                    if (mOptBtnType == OPT_BUTTON_TYPE_SAVE) {
                        //保存
                        startSaveCommonBill();
                    } else if(mOptBtnType == OPT_BUTTON_TYPE_SUBMIT) {
                        //提交
                        startSubmitCommonBill();
                    }
                }
            }
        });
    }

    /**
     * Called only on the create path. It binds the shade view over the content area with the
     * "FYWBD" permission parameter.
     */
    private void permission(){
        permissionShadeView.bindView(mClContentParent);
        permissionShadeView.setPermissionParams("FYWBD");
    }

    protected void setupTitle() {
        // Enables the base keyboard handling and sets the screen title.
        setKeyboardEnable(true);
        mBaseContentLayout.tvTitle.setText(R.string.title_commonbill);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void findViews() {
        mEDZzjg = findViewById(R.id.ed_zzjg);
        mEDBm = findViewById(R.id.ed_bm);
        mEDYwlx = findViewById(R.id.ed_ywlx);
        mEDJe = findViewById(R.id.ed_je);
        mEDBz = findViewById(R.id.ed_bz);
        mEDSqsy = findViewById(R.id.ed_sqsy);
        mRecyclerView = findViewById(R.id.rv_image);
        mBtnSubmit = findViewById(R.id.btn_submit);
        mBtnSave = findViewById(R.id.btn_save);
        nestedScrollView = findViewById(R.id.nest_scrollview);
        permissionShadeView = findViewById(R.id.permission_shade_view);
        mClContentParent = findViewById(R.id.cl_content_parent);
        mLlBottomOptParent = findViewById(R.id.ll_bottom_opt_parent);
        mAddImage = findViewById(R.id.ll_add_image_parent);
    }

    /**
     * 界面数据初始化，创建和查看单据共用
     */
    private void initDefaultLayout() {
        // Must run first in this method, since every branch below reads the injected mFromSource,
        // isCreate, mGuid or task fields.
        ARouter.getInstance().inject(this);

        if (mFromSource.equals("from_message")) {
            // The load is started here; its result arrives through the observer registered next,
            // which supplies the node and flow IDs for loadBillData.
            mViewModel.execLoadHisFlow(mGuid);
            mViewModel.getMHisFlowLoadAction().observe(this, new Observer<Map<String, String>>() {
                @Override
                public void onChanged(Map<String, String> stringStringMap) {
                    String flowId = stringStringMap.get("flowId");
                    String nodeId = stringStringMap.get("nodeId");
                    loadBillImageData();
                    // Note the argument order: loadBillData takes the node ID first, then the flow
                    // ID.
                    loadBillData(nodeId, flowId);
                }
            });
        } else if (isCreate) {
            permission();
            // For a new bill the organisation and department names come from
            // EnvironmentPreference. buildSubmitRequestJson itself reads UserUtils, not these
            // fields.
            mEDZzjg.setInputText(EnvironmentPreference.INSTANCE.getBIZ_ZZJG_MC());
            mEDBm.setInputText(EnvironmentPreference.INSTANCE.getYWBM_MC());
            showBottomOptLayout();
        } else {
            String nodeId = "";
            String flowId = "";
            // Empty node and flow IDs are sent unless the user is handling the start node; then
            // "start" and "FYWBD" are used, the same values buildSubmitRequestJson sends as
            // NODE_ID and FLOW_ID.
            if (isMySelfStartNode) {
                nodeId ="start";
                flowId ="FYWBD";
            }

            // The third argument is true when the current user is not handling the start node.
            mViewModel.bindBillData(mTaskStatus,mTaskDataJson, !isMySelfStartNode);
            loadBillImageData();
            loadBillData(nodeId, flowId);
        }

        //+图片按钮添加事件
        Function1<View, Unit> nullFunction = view -> {
            TakePhotoManageActivity.actionStart(this, REQUEST_CODE_TAKE_PHOTO);
            return null;
        };
        BindAdapterExKt.setOnFirstClickListener(mAddImage, nullFunction);

        //组织机构和部门不可编辑
        mEDZzjg.setInputEnable(false);
        mEDBm.setInputEnable(false);

        //整体UI界面编辑相关处理
        buildUIEditStatus();

        //多行输入框，处理与外层滚动的冲突
        mEDSqsy.getEditContent().setOnTouchListener(new SolveEditTextScrollClash(mEDSqsy.getEditContent()));
        // The note field is turned into a top-aligned text area of at most five lines.
        // SolveEditTextScrollClash gets each multi-line field's touch events because these editors
        // sit inside the outer NestedScrollView.
        EditText editText = mEDBz.getEditContent();
        mEDBz.setEmptyNotShowHint();
        mEDBz.getEditContent().setOnTouchListener(new SolveEditTextScrollClash(editText));
        mEDBz.setupVertical();
        editText.setSingleLine(false);
        editText.setGravity(Gravity.START);
        editText.setMaxLines(5);
        mEDSqsy.setupVertical();
        mEDSqsy.getEditContent().setOnTouchListener(new SolveEditTextScrollClash(mEDSqsy.getEditContent()));
        EditText sqsyEditText = mEDSqsy.getEditContent();
        // The reason field is fixed at five visible lines, unlike the note field, which only caps
        // its line count.
        sqsyEditText.setLines(5);
        sqsyEditText.setMaxLines(5);
        sqsyEditText.setGravity(Gravity.START);

        //图片区域，设置4列排版适配器
        final RecyclerView rv = mRecyclerView;
        // Four columns, with vertical scrolling turned off so the grid does not scroll on its own
        // and the NestedScrollView moves the whole page instead.
        rv.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁用滚动免得跟父滚动冲突卡顿！
            }
        });
        //图片删除和重试上传的回调事件
        ImageManageAdapter.ImageManageOptCallback optCallback = new ImageManageAdapter.ImageManageOptCallback() {
            @Override
            public void onClickDel(final int position) {
                ImageManageBean item = mAdapter.getItem(position);
                // An image whose upload failed cannot be deleted from here; the user is shown a
                // message instead of the confirmation dialog.
                if (item.isUploadError()) {
                    ToastyUtils.showError(getString(R.string.text_travel_image_upload_fail));
                    return;
                }
                new QMUIDialog.MessageDialogBuilder(CommonBillActivity.this)
                        .setTitle(getString(R.string.text_travel_tips))
                        .setMessage(getString(R.string.text_travel_delete_image_or_not))
                        .addAction(getString(R.string.text_cancel), new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }).addAction(getString(R.string.text_sure), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // Deletion runs only after the user confirms; the position is the one
                        // captured when the delete icon was clicked.
                        execDelImage(position);
                    }
                }).show();
            }

            @Override
            public void onClickRetryUpload(int position) {
                // The position is not used: startUploadPhotos works on the adapter as a whole.
                mImageUploadUtils.startUploadPhotos();
            }
        };
        // Created here, inside initDefaultLayout, so it exists before initViews passes it to
        // ImageUploadUtils.
        mAdapter = new CommonBillImageManageAdapter(this);
        mAdapter.setViewHolderOptCallback(optCallback);
        mAdapter.setOnItemClickListener(new BaseClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                ImageManageBean imageManageBean = mAdapter.getItem(holder.getLayoutPosition());
                BillCardFactory.onImageItemClick(mRecyclerView, holder, mAdapter, CommonBillActivity.this, optCallback);
            }
        });
        rv.setAdapter(mAdapter);

        BindAdapterExKt.setOnFirstClickListener(mBtnSave, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                //这里有两种可能
                //1.创建单据
                //2.编辑已经发布的单据
                if (isCreate || isOpenEdit) {
                    //有待上传的图片时先上传图片，上传完成后在回调中执行保存
                    mOptBtnType = OPT_BUTTON_TYPE_SAVE;
                    // If new images are pending, they are uploaded first and onUploadOver performs
                    // the save, so the direct call below is skipped.
                    if (checkNeedUploadImage()) return null;
                    startSaveCommonBill();
                } else {
                    //没有打开编辑状态时点击保存，则是打开编辑
                    isOpenEdit = true;
                    buildUIEditStatus();
                }

                return null;
            }
        });

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting is allowed in any mode; unlike save, it does not depend on isCanEdit.
                mOptBtnType = OPT_BUTTON_TYPE_SUBMIT;
                if (checkNeedUploadImage()) {
                    return;
                }

                startSubmitCommonBill();
            }
        });

        //业务类型点击事件
        mEDYwlx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type dialog opens only while the bill is editable, since the field itself
                // never accepts typed input.
                if (isCanEdit()) {
                    mYwlxSelectDialog.show();
                }
            }
        });
    }


    /**
     * 有待上传的图片时开始上传
     * @return true: 已开始上传图片，不需要继续执行；false: 需要继续执行
     */
    private boolean checkNeedUploadImage() {
        // Returns true when an upload was started, telling the caller to stop and leave the rest
        // to onUploadOver. The flag is cleared before uploading, so one batch of added images is
        // uploaded once.
        boolean noNeedExec = isNeedUploadImage;
        if (noNeedExec) {
            isNeedUploadImage = false;
            mImageUploadUtils.startUploadPhotos();
        }
        return noNeedExec;
    }



    /**
     * 对UI的部分控件编辑状态进行更改
     */
    private void buildUIEditStatus() {
        // The save button doubles as the edit toggle. While editable it shows the save text; while
        // read-only it shows the text that opens editing.
        boolean canEdit = isCanEdit();

        //业务类型不可直接输入，通过对话框选择
        mEDYwlx.setInputEnable(false);

        mEDJe.setInputEnable(canEdit);
        mEDSqsy.setInputEnable(canEdit);


        mEDBz.setInputEnable(canEdit);
        mAddImage.setEnabled(canEdit);
        if (canEdit) {
            mBtnSave.setText(getString(R.string.tv_edit_save));
        } else {
            mBtnSave.setText(getString(R.string.invoice_update));
        }
    }

    /**
     * @return 创建单据或已打开编辑时可编辑
     */
    private boolean isCanEdit() {
        return isCreate || isOpenEdit;
    }


    /**
     * 请求查询业务类型数据
     */
    private void requestYwlx() {
        Gson gson = new Gson();
        HashMap<String, String> map = new HashMap<>();
        map.put("TABN", "SAYWLXXYFY");

        // Queries table SAYWLXXYFY for type rows whose F_YWLX matches the value
        // buildSubmitRequestJson sends. Rows must either have no unit or match the current unitId,
        // which is formatted into the '%s'.
        map.put("WHERE", String.format("F_YWLX='2355' AND (NVL(F_UNITID,' ')=' ' OR F_UNITID ='%s')",
                EnvironmentVariable.getProperty("unitId")));
        map.put("COLS", "F_CBYS,F_CBMC");
        map.put("ORDER", "F_CBYS");
        // The query map is passed through ComQueryUtils.rsaRequestChange before being sent as JSON
        // to the comquery endpoint.
        JFCommonRequestManager.getInstance(AppContext.getInstance().getApplicationContext())
                .requestPostByAsyncWithJSON("SAYWLXXYFY", Api.comquery,
                        ComQueryUtils.rsaRequestChange(map).toJSONString(),
                        new JFCommonRequestManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                // finishRefresh is called on both success and failure, so the
                                // dialog's loading state always ends.
                                mYwlxSelectDialog.finishRefresh();
                                FYMXListBean mFYMXListBean = gson.fromJson(result, FYMXListBean.class);
                                // A code of "0" is success. An empty result still replaces
                                // mFYMXListData but leaves the dialog's displayed names unchanged,
                                // since setupList is skipped.
                                if ("0".equals(mFYMXListBean.getCode())) {
                                    mFYMXListData = mFYMXListBean.getData();
                                    if (mFYMXListData != null && !mFYMXListData.isEmpty()) {
                                        List<String> nameList = new ArrayList<>();
                                        for (FYMXListBean.DataBean dataBean : mFYMXListData) {
                                            nameList.add(dataBean.getF_CBMC());
                                        }
                                        mYwlxSelectDialog.setupList(nameList);
                                    }
                                } else {
                                    ToastyUtils.showError(mFYMXListBean.getMessage());
                                }
                            }
                            @Override
                            public void onReqFailed(String errorMsg) {
                                mYwlxSelectDialog.finishRefresh();
                                ToastyUtils.showError(getString(R.string.text_mobile_network_error));
                            }
                        });
    }


    /**
     * 加载单据数据
     */
    private void loadBillData(String mNodeID, String mFlowId) {
        NormalLoadingDialog.show(this);
        // The request combines the model ID, the node and flow IDs passed in, the bill GUID and
        // the bill number. The bill number is null for a bill that was never loaded.
        String needBillJson = RequestModule.buildRequestLoadBillInfoJson(
                "SAFBDYWMODEL", mNodeID, mFlowId, mGuid, mDJBH);
        JFCommonRequestManager.getInstance(this).requestPostByAsyncWithRequsetBody("",
                Api.LOAD_BILL_INFO, HttpUtils.creatBody(needBillJson), new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // The loading dialog is dismissed first in both callbacks, so a parse
                        // error cannot leave it showing.
                        NormalLoadingDialog.dismiss();
                        try {
                            JSONObject jsonObject = JSON.parseObject(result);

                            // Here code is read as an int and compared to 0. A response without
                            // code, or with another value, is ignored without a message.
                            if (jsonObject.containsKey("code") && 0 == jsonObject.getIntValue("code")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                JSONObject JSContent = data.getJSONObject("SAKZSQDTT");
                                // The SAKZSQDTT object is re-serialised with fastjson and parsed
                                // with Gson into the bean. A missing data or SAKZSQDTT object
                                // throws here, and the catch shows the parse-error toast.
                                mBillData = new Gson().fromJson(JSContent.toJSONString(), CommonBillRequestBean.DataBean.SAKZSQDTTBean.class);
                                JSONObject taskDataJson = data.getJSONObject("TaskData");
                                // TaskData may be absent, in which case null is handed to the view
                                // model.
                                String taskDataJsonString = taskDataJson == null ? null : taskDataJson.toJSONString();
                                //解析底部操作区
                                mViewModel.parseTaskDataForBottomOptUI(taskDataJsonString, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        showBottomOptLayout();
                                        return null;
                                    }
                                });
                                //解析数据到UI
                                buildUIData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastyUtils.showError(getString(R.string.text_travel_data_resolution_error) + e.getMessage());
                        }
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        NormalLoadingDialog.dismiss();
                        ToastyUtils.showError(errorMsg);
                    }
                });
    }

    private void loadBillImageData() {

        JSONObject JSImage = new JSONObject();
        // Images are looked up by the bill GUID alone.
        JSImage.put("F_DJGUID", mGuid);
        JFCommonRequestManager.getInstance(this).requestPostByAsyncWithRequsetBody("",
                InvoiceConstant.INVOICE_BILL_IMAGE_URL,
                HttpUtils.creatBody(JSImage.toJSONString()), new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        InvoiceScanListBean mInvoiceScanListBean = new Gson().fromJson(result, InvoiceScanListBean.class);
                        if (mInvoiceScanListBean != null) {
                            if ("0".equals(mInvoiceScanListBean.getCode())) {
                                List<InvoiceScanListBean.DataBean.ResponseObjectBean.RowSetArrayBeanXX> rowSetArray = mInvoiceScanListBean.getData().getResponseObject().getRowSetArray();
                                if (rowSetArray != null) {
                                    List<String> imageUrlList = new ArrayList<>();
                                    List<String> imageGUIDList = new ArrayList<>();
                                    for (int i = 0; i < rowSetArray.size(); i++) {
                                        InvoiceScanListBean.DataBean.ResponseObjectBean.RowSetArrayBeanXX.DataMapBean dataMap = rowSetArray.get(i).getDataMap();
                                        // Each stored image path is joined to the task image base
                                        // with a slash, so base B and path p.jpg become B/p.jpg.
                                        // The row's F_ID becomes the image GUID, which marks the
                                        // item as already uploaded.
                                        imageUrlList.add(InvoiceConstant.getTaskImageUrl() + "/" + dataMap.getImageUrl());
                                        imageGUIDList.add(dataMap.getF_ID());
                                    }
                                    addImageToAdapter(imageUrlList, imageGUIDList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        ToastyUtils.showError(getString(R.string.text_travel_image_load_error));
                    }
                });
    }

    /**
     * 界面显示提交按钮
     */
    private void showBottomOptLayout() {
        mLlBottomOptParent.setVisibility(View.VISIBLE);
    }

    //UI数据展示
    private void buildUIData() {
        // Storing the bill number here makes later save requests carry it. The type ID and name
        // are restored so optCommonBill's type check passes without a new selection.
        mDJBH = mBillData.getF_DJBH();
        mEDZzjg.setInputText(mBillData.getF_ZZJG_MC());
        mEDBm.setInputText(mBillData.getF_BMMC());
        mYwlxId = mBillData.getF_FYYS();
        mYwlxMc = mBillData.getF_FYYSMC();
        mEDYwlx.setInputText(mYwlxMc);
        mEDJe.setInputText(mBillData.getF_JE());
        mEDSqsy.setInputText(mBillData.getF_SQSY());
        String f_NOTE = mBillData.getF_NOTE();
       // An empty note is shown as a single space rather than left blank.
       if (TextUtils.isEmpty(f_NOTE)){
           mEDBz.setInputText(" ");
       } else {
           mEDBz.setInputText(f_NOTE);
       }
    }

    /**
     * 保存申请单
     */
    private void startSaveCommonBill() {
        optCommonBill(false);
    }

    /**
     * 提交申请单
     */
    private void startSubmitCommonBill() {
        optCommonBill(true);
    }

    /**
     * 保存或提交申请单
     * @param isSubmit true: 提交，false: 保存
     */
    private void optCommonBill(boolean isSubmit) {
        //业务类型检测
        if (TextUtils.isEmpty(mYwlxId)) {
            // Validation checks the business type first, then the reason. Each failure shows a
            // toast and returns before the loading dialog appears or any request is sent.
            ToastyUtils.showError(getString(R.string.text_add_common_application_ywlx_hint));
            return;
        }
        //申请事由检测
        String billApplyReason = mEDSqsy.getInputContent();
        if (TextUtils.isEmpty(billApplyReason)) {
            ToastyUtils.showError(getString(R.string.text_travel_application_hint));
            return;
        }
        // The blocking loader is dismissed at the start of both callbacks.
        LoadingDataUtilBlack.show(this, getString(R.string.text_travel_document_submission));
        //参数构造
        String requestJson = buildSubmitRequestJson(isSubmit, billApplyReason);
        //数据提交
        JFCommonRequestManager.getInstance(this).requestPostByAsyncWithJSON("", Api.ITINERARY_APPLAY_UPLOAD, requestJson,
                new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        LoadingDataUtilBlack.dismiss();
                        if (TextUtils.isEmpty(result)) {
                            ToastyUtils.showError(getString(R.string.text_travel_net_data_empty));
                            return;
                        }
                        JSONObject resultJson = JSON.parseObject(result);
                        // resultJson.get returns the raw value, so this branch needs code to be
                        // the string "0". A numeric 0 falls through to the failure messages.
                        if (resultJson.containsKey("code") && "0".equals(resultJson.get("code"))) {
                            //操作成功
                            if (isSubmit) {
                                ToastyUtils.showSuccess(getString(R.string.text_task_submit_success));
                            } else {
                                ToastyUtils.showSuccess(getString(R.string.text_save_success));
                            }

                            if (isSubmit) {
                                // The refresh event is posted sticky, so a task list that
                                // subscribes later still receives it. A null task status is sent
                                // as an empty string.
                                EventBus.getDefault().postSticky(new TaskListRefreshEvent(mTaskStatus == null ? "" : mTaskStatus));
                                finish();
                            } else {
                                // After a save, a new bill becomes an existing one, so later
                                // requests take the edit branch in buildSubmitRequestJson using
                                // the reloaded mBillData. When reached from the save button in
                                // edit mode, isOpenEdit is true, so the toggle closes editing.
                                // Example: create, then save gives isCreate false and isOpenEdit
                                // false, so isCanEdit is false and the button shows the edit text.
                                if (isCreate) {
                                    isCreate = false;
                                } else {
                                    isOpenEdit = !isOpenEdit;
                                }
                                // The reload uses empty node and flow IDs, and it completes
                                // asynchronously after buildUIEditStatus below has already run.
                                loadBillData("", "");
                                buildUIEditStatus();
                            }

                        } else {
                            if (isSubmit) {
                                //提交失败
                                ToastyUtils.showError(getString(R.string.task_list_submit_failed) + "：" + resultJson.getString("message"));
                            } else {
                                //保存失败
                                ToastyUtils.showError(getString(R.string.text_save_fail) + "：" + resultJson.getString("message"));
                            }

                        }
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        LoadingDataUtilBlack.dismiss();
                        ToastyUtils.showError(getString(R.string.text_travel_submit_error) + "：" + errorMsg);
                    }
                });
    }

    /**
     * 构造保存或提交的请求参数
     * @param isSubmit true: 提交，false: 保存
     * @param sqsy 申请事由
     * @return 请求JSON
     */
    private String buildSubmitRequestJson(boolean isSubmit,String sqsy) {
        String F_DATE;
        String F_YSQJ;
        String F_ZDSJ;
        String F_ZZJG;
        String F_ZZJG_MC;
        String F_BMMC;
        String F_BMBH;
        String F_UNITID;
        String F_ZDRMC;
        String F_ZDR;
        //总金额
        String F_JE = mEDJe.getInputContent();
        if (TextUtils.isEmpty(F_JE)) {
            F_JE = "0";
        }
        //创建时动态取值，编辑时取单据数据
        if (isCreate) {
            // Three values are generated from the current time: F_DATE and F_YSQJ as 8-digit
            // yyyyMMdd strings, F_ZDSJ as a 14-digit yyyyMMddHHmmss string. Creator and
            // organisation come from the logged-in user and environment.
            F_DATE = TimeUtils.dateToFormat("yyyyMMdd");
            F_YSQJ = TimeUtils.dateToFormat("yyyyMMdd");
            F_ZDSJ = TimeUtils.dateToFormat("yyyyMMddHHmmss");
            F_ZZJG = UserUtils.getZZJG_ID();
            F_ZZJG_MC = UserUtils.getZZJG_MC();
            F_BMMC = UserUtils.getBMMC();
            F_BMBH =UserUtils.getBMBH();
            F_UNITID = EnvironmentVariable.getProperty("unitId");
            F_ZDRMC = EnvironmentVariable.getProperty("UserCaption");
            F_ZDR = EnvironmentVariable.getUserName();
        } else {
            // For an existing bill the header values are copied unchanged from mBillData. This
            // needs a bill loaded by loadBillData; with mBillData null this branch throws.
            F_DATE = mBillData.getF_DATE();
            F_YSQJ = mBillData.getF_YSQJ();
            F_ZDSJ = mBillData.getF_ZDSJ();
            F_ZZJG = mBillData.getF_ZZJG();
            F_ZZJG_MC = mBillData.getF_ZZJG_MC();
            F_BMMC = mBillData.getF_BMMC();
            F_BMBH = mBillData.getF_BMBH();
            F_UNITID = mBillData.getF_UNITID();
            F_ZDRMC = mBillData.getF_ZDRMC();
            F_ZDR = mBillData.getF_ZDR();
        }

        //备注
        String F_NOTE = mEDBz.getInputContent();


        CommonBillRequestBean requestBean = new CommonBillRequestBean();

        CommonBillRequestBean.ParamBean paramBean = new CommonBillRequestBean.ParamBean();
        // The flow, model and node IDs are fixed. SAVE_TO_SUBMIT is "1" for submit and "0" for
        // save, which is the only difference between the two requests.
        paramBean.setFLOW_ID("FYWBD");
        paramBean.setMDL_ID("SAFBDYWMODEL");
        paramBean.setNODE_ID("start");
        paramBean.setProduct("BusinessService");
        paramBean.setSAVE_TO_SUBMIT(isSubmit ? "1" : "0");
        paramBean.setUserCaption(F_ZDRMC);
        paramBean.setUserName(F_ZDR);
        paramBean.setUNIT_ID(F_UNITID);
        requestBean.setParam(paramBean);

        CommonBillRequestBean.DataBean dataBean = new CommonBillRequestBean.DataBean();

        CommonBillRequestBean.DataBean.SAKZSQDTTBean taibaoDataBean = new CommonBillRequestBean.DataBean.SAKZSQDTTBean();
        taibaoDataBean.setF_ZDR(F_ZDR);
        taibaoDataBean.setF_ZZJG(F_ZZJG);
        // F_YWBM and F_YWBMMC reuse the department code and name. F_YWLX is the same fixed value
        // that requestYwlx filters type rows by.
        taibaoDataBean.setF_YWBM(F_BMBH);
        taibaoDataBean.setF_BMMC(F_BMMC);
        taibaoDataBean.setF_BMBH(F_BMBH);
        taibaoDataBean.setF_YWBMMC(F_BMMC);
        taibaoDataBean.setF_ZZJG_MC(F_ZZJG_MC);
        taibaoDataBean.setF_UNITID(F_UNITID);
        taibaoDataBean.setF_YWLX("2355");
        taibaoDataBean.setF_ZDRMC(F_ZDRMC);
        taibaoDataBean.setF_DJLX("PTP01");
        taibaoDataBean.setF_DJZT("0");
        taibaoDataBean.setF_YWLXMC("非表单业务");
        taibaoDataBean.setF_NOTE(F_NOTE);
        taibaoDataBean.setF_GUID(mGuid);
        // mDJBH stays null for a new bill until a save and reload fill it through buildUIData.
        taibaoDataBean.setF_DJBH(mDJBH);
        taibaoDataBean.setF_SQSY(sqsy);
        taibaoDataBean.setF_FYYS(mYwlxId);
        taibaoDataBean.setF_FYYSMC(mYwlxMc);
        taibaoDataBean.setF_JE(F_JE);

        //表头部分
        if (!isCreate) {
            //创建时间
            taibaoDataBean.setF_CRDATE(mBillData.getF_CRDATE());

            //修改时间
            taibaoDataBean.setF_CHDATE(mBillData.getF_CHDATE());

            // Only existing bills carry the creation and change times from mBillData and a
            // FORMEDITSTATUS of "2".
            dataBean.setFORMEDITSTATUS("2");
        }
        taibaoDataBean.setF_ZDSJ(F_ZDSJ);
        taibaoDataBean.setF_DATE(F_DATE);
        taibaoDataBean.setF_YSQJ(F_YSQJ);

        dataBean.setSAKZSQDTT(taibaoDataBean);

        requestBean.setData(dataBean);

        // Gson omits null fields by default, so on create F_CRDATE, F_CHDATE and FORMEDITSTATUS
        // are absent from the JSON.
        return new Gson().toJson(requestBean);
    }


    private void execDelImage(final int position) {
        ImageManageBean item = mAdapter.getItem(position);
        // An image without a GUID exists only locally, so it is removed from the adapter without
        // any request.
        if (TextUtils.isEmpty(item.getGuid())) {
            mAdapter.removeItem(position);
            ToastyUtils.showSuccess(getString(R.string.text_delete_success) + "！");
        } else {
            LoadingDataUtilBlack.show(this, getString(R.string.text_travel_image_deleting));
            ImageBillDeleteRequestBean requestBean = new ImageBillDeleteRequestBean();

            List<ImageBillDeleteRequestBean.DataBean> paramArray = new ArrayList<>();
            ImageBillDeleteRequestBean.DataBean paramBean = new ImageBillDeleteRequestBean.DataBean();
            paramArray.add(paramBean);
            requestBean.setData(paramArray);

            paramBean.setF_DJGUID(mGuid);
            // The server delete identifies the image by the bill GUID plus the image's own GUID.
            paramBean.setF_YXGUID(item.getGuid());

            RetrofitFactory.create(RetrofitFactory.YXZX_BASE_URL, PhotoApi.class)
                    .imageBillDelete(HttpUtils.creatBody(requestBean.toJson(false)))
                    .compose(RetrofitFactory.applyWorkThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(final String value) throws Exception {
                            LoadingDataUtilBlack.dismiss();
                            ToastyUtils.showSuccess(getString(R.string.text_travel_image_delete_success));
                            // The item is removed only after the server confirms. The failure path
                            // keeps it in the grid and just shows an error.
                            mAdapter.removeItem(position);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(final Throwable throwable) throws Exception {
                            ToastyUtils.showError(getString(R.string.text_travel_image_delete_error));
                            LoadingDataUtilBlack.dismiss();
                        }
                    });
        }
    }


    /**
     * 图片选择页选择后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the photo request adds images. Cancelled and other results change
        // nothing.
        switch (resultCode) {
            case RESULT_OK:
                //拍照选择返回
                if (requestCode != REQUEST_CODE_TAKE_PHOTO) {
                    return;
                }
                // Selected local paths arrive under "image_list". A missing list is ignored, and
                // isNeedUploadImage stays as it was.
                ArrayList<String> resultList = data.getStringArrayListExtra("image_list");
                if (resultList == null) {
                    return;
                }
                addImageToAdapter(resultList, null);
                // Setting the flag makes the next save or submit upload these images before
                // sending the bill.
                isNeedUploadImage = true;
                break;
            case RESULT_CANCELED:
                break;
            default:
                break;
        }
    }

    /**
     * 图片数据放到适配器
     * @param listImage 图片地址
     * @param guidImage 已上传图片的GUID，本地新添加的图片为null
     */
    private void addImageToAdapter(List<String> listImage, List<String> guidImage) {
        // guidImage, when given, is indexed in step with listImage and must be at least as long.
        // loadBillImageData builds both lists in one loop, so their sizes match.
        int listSize = listImage.size();
        List<ImageManageBean> mlDatas = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            String imagePath = listImage.get(i);
            ImageManageBean mlData = new ImageManageBean();
            mlData.setImageUrl(imagePath);
            // Local images get no GUID and are marked not uploading. Images from the server are
            // marked uploaded and carry their GUID, which execDelImage uses to choose local
            // removal or a server delete.
            if (guidImage == null) {
                //本地新添加的图片，尚未上传
                mlData.setUploading(false);
            } else {
                mlData.setUploadSuccess(true);
                mlData.setGuid(guidImage.get(i));
            }
            mlDatas.add(mlData);
        }
        mAdapter.setupData(mlDatas);
    }



    /**
     * 业务类型对话框
     */
    private class YwlxSelectDialog extends SimpleListDialog {

        /**
         * As an inner class it reaches the activity's strings and requestYwlx, and it shares
         * mFYMXListData with the item-click handler in initViews.
         */
        public YwlxSelectDialog(Context context) {
            super(context);
            setTitleText(getString(R.string.text_add_common_application_application_yelx));
        }

        @Override
        protected void loadData() {
            // Each time the dialog asks for data, the type list is queried again from the server.
            requestYwlx();
        }

        @Override
        protected float getHeightPCT() {
            return 0.8f;
        }
    }

}
