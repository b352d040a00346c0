/*
 * Builds an expense claim that has no prior application. The screen collects a budget item, a trip
 * purpose, a note and a list of claimants, and keeps invoice groups that arrive as sticky EventBus
 * events. When the SA_QYSLFY preference is "1", it asks the server to pull the claimants' hotel
 * and air/train orders, then reads them back and shows them as selectable sections. Incoming
 * invoice groups are split: attachment images go to a horizontal list and all other invoices to a
 * vertical list, while mBeans keeps the full set. submitBill validates the form, and
 * startReimburse then opens either the payment screen or the invoice-confirmation screen, passing
 * data through sticky events.
 */
package com.landalin.travelmanage.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.baselibs.utils.UserUtils;
import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.commonviews.widget.EventDataLayout;
import com.landalin.oldbasemodule.activity.BaseActivity;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.TravelPersonAdapter;
import com.landalin.travelmanage.bean.ApplyBillPersonBean;
import com.landalin.travelmanage.bean.EventBusDataMap;
import com.landalin.travelmanage.bean.EventBusFInvoiceList;
import com.landalin.invoice.bean.FInvoiceBean;
import com.landalin.travelmanage.bean.ItineraryObjectiveBean;
import com.landalin.travelmanage.bean.NoApplyBXParams;
import com.landalin.travelmanage.bean.PaymentDetailBean;
import com.landalin.travelmanage.bean.SLDataMap;
import com.landalin.travelmanage.bean.SearchPersonItemBean;
import com.landalin.travelmanage.http.Api;
import com.landalin.module_travelmanage.utils.FInvoiceUtils;
import com.landalin.travelmanage.viewholder.InvoicePictureViewHolder;
import com.landalin.travelmanage.viewholder.InvoiceSLViewHolder;
import com.landalin.travelmanage.viewholder.OtherPictureViewHolder;
import com.landalin.travelmanage.widget.BudgetProjectDialog;
import com.landalin.travelmanage.widget.ItineraryObjectiveDialog;
import com.landalin.travelmanage.widget.PersonSearchDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class NoApplyBXActivity extends BaseActivity {

    /**
     * mAdapter shows non-attachment invoice groups, mHorizontalAdapter shows attachment-image
     * groups and mSLAdapter shows the hotel and air/train order sections.
     */
    private BaseRecyclerAdapter mAdapter, mHorizontalAdapter, mSLAdapter;
    private EventDataLayout txtTravelPurpose, txtZZJG, txtYWBM, txtTravelNote, txtYSXM;
    private TravelPersonAdapter mTravelPersonAdapter;
    /**
     * Set only in onActivityResult when the result code is 1001. Until then it is null and is
     * passed on as it stands to PaymentInfoActivity.
     */
    private ArrayList<PaymentDetailBean> mPaymentInfoBeans;
    private LinearLayout linearYXPicture;
    /**
     * Collects the dialog choices and, at submit time, the note and the claimants. submitBill
     * requires F_YSXM and Ccmdbh to have been set here.
     */
    private NoApplyBXParams mParams = new NoApplyBXParams();

    /**
     * Holds the groups of mBeans whose first invoice is an attachment image, as the same list
     * objects. This lets a removal here also remove the group from mBeans by object.
     */
    private List<List<FInvoiceBean>> listAnnexPic = new ArrayList<>();
    /**
     * Every invoice group received, both attachments and others. Code throughout reads get(0) of
     * each inner list, so every group must hold at least one invoice.
     */
    private List<List<FInvoiceBean>> mBeans = new ArrayList<>();
    /**
     * The copy of mBeans handed to the next step, without the train tickets of the checked orders.
     */
    private List<List<FInvoiceBean>> mSubmitBeans;
    /**
     * Sections appended by dealWithSLBill. Each load adds at most one airTrain section and one
     * hotel section, and skips a section with no orders.
     */
    private List<SLDataMap> slDataMaps = new ArrayList<>();
    /**
     * Orders the user has checked, toggled by onMessageEvent(SLDataMap.DataMap). Whether an order
     * is already present is decided by contains, that is, by DataMap equality.
     */
    private List<SLDataMap.DataMap> mCheckedAirTrainList = new ArrayList<>();
    private List<SLDataMap.DataMap> mCheckedHotelList = new ArrayList<>();

    /**
     * NoApplyPerson is a JSON array of objects with F_FROM_USER_MC and F_FROM_USER fields. It may
     * be null or empty, in which case only the logged-in user is listed.
     */
    public static void startAction(Context context, String NoApplyPerson){
        Intent intent = new Intent(context, NoApplyBXActivity.class);
        intent.putExtra("NoApplyPerson", NoApplyPerson);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        linearYXPicture = findViewById(R.id.linearYXPicture);
        initBaseInfo();//出发说明、预算项目、报销人员等数据初始化
        initRecyclerView();//票据等数据初始化
        // initBaseInfo must run first, because pullTravelTelOrderForApp reads the claimant numbers
        // from mTravelPersonAdapter.
        if ("1".equals(EnvironmentPreference.INSTANCE.getSA_QYSLFY())) {
            pullTravelTelOrderForApp();
        }
    }

    private void initBaseInfo() {
        txtTravelNote = findViewById(R.id.txtTravelNote);
        txtTravelNote.getEditContent().setGravity(Gravity.START);
        txtTravelNote.setupVertical();
        txtTravelNote.setInputEnable(true);

        txtZZJG = findViewById(R.id.txtZZJG);
        txtZZJG.setInputText(UserUtils.getZZJG_MC());

        txtYWBM = findViewById(R.id.txtYWBM);
        txtYWBM.setInputText(UserUtils.getBMMC());

        txtYSXM = findViewById(R.id.txtYSXM);
        txtYSXM.setInputText(getString(R.string.text_travel_daily));
        // The field shows the daily-travel label by default, but F_YSXM stays empty until a budget
        // item is chosen here, so submitBill rejects the form until then.
        txtYSXM.setOnClickListener(v -> new BudgetProjectDialog(mContext)
                .setOnSelectBudgetProjectCallback(budget -> {
                    txtYSXM.setInputText(budget.getF_MC());
                    mParams.setF_YSXM(budget.getF_BH());
                    mParams.setF_YSXM_MC(budget.getF_MC());
                    mParams.setF_YSLB(budget.getF_TYPE());
                }).show()
        );

        RecyclerView recyclerView = findViewById(R.id.recyclerViewPerson);
        TextView txtAddPerson = findViewById(R.id.txtAddPerson);
        mTravelPersonAdapter = new TravelPersonAdapter();
        // The logged-in user always goes in at index 0. pullTravelTelOrderForApp starts its loop
        // at 1 because it adds this user's number separately.
        List<SearchPersonItemBean.ItemBean> list = new ArrayList<>();
        SearchPersonItemBean.ItemBean bean = new SearchPersonItemBean.ItemBean();
        bean.setF_BMBH(UserUtils.getBMBH());
        bean.setF_BH(UserUtils.getHRBH());
        bean.setF_MC(EnvironmentVariable.getProperty("UserCaption", getString(R.string.text_travel_unknown_login)));
        bean.setF_BXJB(UserUtils.getBXJB());
        bean.setF_BMMC(UserUtils.getBMMC());
        bean.setF_ZZJG_MC(UserUtils.getZZJG_MC());
        bean.setF_UNITID(EnvironmentVariable.getProperty("unitId", ""));
        bean.setF_ZZJG(UserUtils.getZZJG_ID());
        list.add(bean);


        // People from the extra get only a name and a number. Their department and organisation
        // fields stay unset, so their BillDataListBean carries no department number.
        String NoApplyPerson = getIntent().getStringExtra("NoApplyPerson");
        if (!TextUtils.isEmpty(NoApplyPerson)) {
            JSONArray jsonArray = JSONArray.parseArray(NoApplyPerson);
            for (int i=0; i<jsonArray.size(); i++){
                SearchPersonItemBean.ItemBean itemBean = new SearchPersonItemBean.ItemBean();
                itemBean.setF_MC(jsonArray.getJSONObject(i).getString("F_FROM_USER_MC"));
                itemBean.setF_BH(jsonArray.getJSONObject(i).getString("F_FROM_USER"));
                list.add(itemBean);
            }
        }

        mTravelPersonAdapter.getData().addAll(list);
        recyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        recyclerView.setAdapter(mTravelPersonAdapter);
        // The duplicate check serialises the current claimant list to JSON and looks for the
        // person's F_BH as a substring of that text. It is not a comparison field by field.
        txtAddPerson.setOnClickListener(view -> new PersonSearchDialog(mContext).setOnPersonSelectCallback(persons -> {
            String jsonString = new Gson().toJson(mTravelPersonAdapter.getData());
            for (SearchPersonItemBean.ItemBean person : persons) {
                if (jsonString.contains(person.getF_BH())) {
                    ToastyUtils.showError(person.getF_MC() + getString(R.string.text_travel_added));
                } else {
                    mTravelPersonAdapter.getData().add(person);
                }
            }
            mTravelPersonAdapter.notifyDataSetChanged();
        }).show());
        // Tapping a claimant removes that entry at its position. This also applies to the
        // logged-in user at index 0.
        mTravelPersonAdapter.addOnClickListener(position -> {
            mTravelPersonAdapter.notifyItemRemoved(position);
            mTravelPersonAdapter.getData().remove(position);
        });

        txtTravelPurpose = findViewById(R.id.txtTravelPurpose);
        // The purpose dialog is of type TYPE_CCMD. Picking an item closes the dialog and stores
        // the item's number and name in mParams as Ccmdbh and Ccmdmc.
        txtTravelPurpose.setOnClickListener(v -> {
            ItineraryObjectiveDialog objectiveDialog = new ItineraryObjectiveDialog(mContext, ItineraryObjectiveDialog.TYPE_CCMD);
            objectiveDialog.setOnItemClickListener(ddHolder -> {
                objectiveDialog.dismiss();
                ItineraryObjectiveBean itemBean = objectiveDialog
                        .getItemBean(ddHolder.getLayoutPosition());
                txtTravelPurpose.setInputText(itemBean.getF_MC());
                mParams.setCcmdbh(itemBean.getF_BH());
                mParams.setCcmdmc(itemBean.getF_MC());
            });
            objectiveDialog.show();
        });
    }

    private void initRecyclerView() {
        //横向滚动
        mHorizontalAdapter = new BaseRecyclerAdapter<List<FInvoiceBean>, OtherPictureViewHolder>() {

            @Override
            public int getLayoutResId(int i) {
                return R.layout.item_invoice_other_picture_list;
            }

            @Override
            public OtherPictureViewHolder createViewHolder(View view, int i) {
                OtherPictureViewHolder holder = new OtherPictureViewHolder(view);
                // The group must be looked up in listAnnexPic before that list loses it, so that
                // the same object can be removed from mBeans. The image row is hidden when the
                // last attachment goes.
                holder.addOnWidgetClickListener(position -> {
                    mBeans.remove(listAnnexPic.get(position));
                    listAnnexPic.remove(position);
                    mHorizontalAdapter.removeItem(position);
                    mHorizontalAdapter.notifyDataSetChanged();
                    if (listAnnexPic.isEmpty()) {
                        linearYXPicture.setVisibility(View.GONE);
                    }
                });
                return holder;
            }

            @Override
            public void bindViewHolder(OtherPictureViewHolder otherPictureViewHolder, List<FInvoiceBean> list) {
                otherPictureViewHolder.bindData(list, otherPictureViewHolder);
            }
        };
        RecyclerView horizonRecyclerView = findViewById(R.id.horizonRecycler);
        horizonRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        horizonRecyclerView.setAdapter(mHorizontalAdapter);

        //酒店和火车机票
        mSLAdapter = new BaseRecyclerAdapter<SLDataMap, InvoiceSLViewHolder>() {
            @Override
            public int getLayoutResId(int i) {
                return R.layout.item_invoice_sl_list;
            }

            @Override
            public InvoiceSLViewHolder createViewHolder(View view, int i) {
                return new InvoiceSLViewHolder(view);
            }

            @Override
            public void bindViewHolder(InvoiceSLViewHolder invoiceSLViewHolder, SLDataMap slDataMap) {
                invoiceSLViewHolder.bindData(slDataMap);
            }
        };
        RecyclerView slRecyclerView = findViewById(R.id.recyclerViewSL);
        //设置布局管理器
        slRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is disabled so that the order list does not scroll on its own.
        slRecyclerView.setNestedScrollingEnabled(false);
        slRecyclerView.setAdapter(mSLAdapter);

        //垂直展示
        mAdapter = new BaseRecyclerAdapter<List<FInvoiceBean>, InvoicePictureViewHolder>() {

            @Override
            public int getLayoutResId(int i) {
                return R.layout.item_invoice_picture_list;
            }

            @Override
            public InvoicePictureViewHolder createViewHolder(View view, int i) {
                InvoicePictureViewHolder invoicePictureViewHolder = new InvoicePictureViewHolder(view);
                // Removal in the vertical list goes through the shared listener field, which
                // updates mBeans as well as the adapter.
                invoicePictureViewHolder.addOnWidgetClickListener(listener);
                return invoicePictureViewHolder;
            }

            @Override
            public void bindViewHolder(InvoicePictureViewHolder invoicePictureViewHolder, List<FInvoiceBean> invoiceInfo) {
                invoicePictureViewHolder.bindData(invoiceInfo, invoicePictureViewHolder);
            }
        };
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 拉取本人及报销人员的机酒订单信息，完成后再加载
     */
    private void pullTravelTelOrderForApp() {
        // Example: the logged-in user plus two people from the extra gives three numbers, with the
        // user's own number first.
        List<String> hrb = new ArrayList<>();
        //添加个人信息
        hrb.add(UserUtils.getHRBH());
        //添加报销人员信息
        for (int i = 1; i < mTravelPersonAdapter.getData().size(); i++) {
            hrb.add(mTravelPersonAdapter.getData().get(i).getF_BH());
        }
        showLoading();
        JSONObject params = new JSONObject();
        params.put("SA_HRBH", hrb);
        params.put("UserName", UserUtils.getHRBH());
        params.put("XTBH", "GXFWMOBILE");
        JSONObject json = new JSONObject();
        json.put("params", params);
        // Success and failure both go on to readTravelTelOrderForApp, so the response body of the
        // pull is never read. The loading indicator stays up until the read completes.
        JFCommonRequestManager.getInstance(AppContext.getInstance())
                .requestPostByAsyncWithJSON(this.getClass().getSimpleName(),
                        Api.pullTravelTelOrderForApp, json.toString(),
                        new JFCommonRequestManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                readTravelTelOrderForApp(hrb);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                readTravelTelOrderForApp(hrb);
                            }
                        });
    }

    /**
     * 加载报销人员酒店、机票信息
     */
    private void readTravelTelOrderForApp(List<String> hrb) {
        // Sends the same claimant numbers, this time under F_HRBH, to the read endpoint.
        JSONObject params = new JSONObject();
        params.put("F_HRBH", hrb);
        params.put("queryType", "WBX");
        params.put("XTBH", "GXFWMOBILE");
        JSONObject json = new JSONObject();
        json.put("params", params);
        JFCommonRequestManager.getInstance(AppContext.getInstance())
                .requestPostByAsyncWithJSON(this.getClass().getSimpleName(),
                        Api.readTravelTelOrderForApp, json.toString(),
                        new JFCommonRequestManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                dealWithSLBill(result);
                                dismissLoading();
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                dismissLoading();
                            }
                        });
    }

    /**
     * 解析机酒订单数据并展示
     */
    private void dealWithSLBill(String result) {
        // The names "airTrain" and "hotel" match the F_DJLX values set in combinationDataMap,
        // which onMessageEvent uses to route checked orders.
        SLDataMap slAirTrain = new SLDataMap("airTrain", new ArrayList<>());
        SLDataMap slHotel = new SLDataMap("hotel", new ArrayList<>());
        JSONObject json = JSONObject.parseObject(result);
        // Orders are parsed only when code is "0". Otherwise both sections stay empty and the
        // adapter is refreshed with the sections it already held.
        if ("0".equals(json.getString("code"))) {
            combinationDataMap(slAirTrain, slHotel, json.getString("data"));
        }
        if (!slAirTrain.getDataMaps().isEmpty()) {
            slDataMaps.add(slAirTrain);
        }
        if (!slHotel.getDataMaps().isEmpty()) {
            slDataMaps.add(slHotel);
        }
        // Sections are appended to slDataMaps, with airTrain before hotel.
        mSLAdapter.setupData(slDataMaps);
    }

    /**
     * data must contain TR_HOTEL and TR_AIRTRAIN objects. A missing rowSetArray inside either one
     * is skipped. Each row's dataMap field is itself a JSON string and is parsed a second time
     * into a DataMap.
     */
    private void combinationDataMap(SLDataMap slAirTrain, SLDataMap slHotel, String data) {
        JSONObject jsonObject = JSONObject.parseObject(data);
        JSONArray jsonArray = jsonObject.getJSONObject("TR_HOTEL").getJSONArray("rowSetArray");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                SLDataMap.DataMap dataMap = JSONObject.parseObject(jsonArray.getJSONObject(i)
                        .getString("dataMap"), SLDataMap.DataMap.class);
                // The type tag tells onMessageEvent which checked list a toggled order belongs to.
                dataMap.setF_DJLX("hotel");
                slHotel.getDataMaps().add(dataMap);
            }
        }

        JSONArray airTrainArray = jsonObject.getJSONObject("TR_AIRTRAIN").getJSONArray("rowSetArray");
        if (airTrainArray != null) {
            for (int j = 0; j < airTrainArray.size(); j++) {
                SLDataMap.DataMap dataMap = JSONObject.parseObject(airTrainArray.getJSONObject(j)
                        .getString("dataMap"), SLDataMap.DataMap.class);
                dataMap.setF_DJLX("airTrain");
                slAirTrain.getDataMaps().add(dataMap);
            }
        }
    }

    /**
     * Sends the current groups to AddCostActivity. The list itself goes as a sticky event, and the
     * first invoice's YXGUID of each group goes as YXGUIDLIST. Because this list object is posted
     * unchanged, its echo back to this screen serialises the same as mBeans and is ignored.
     */
    public void startAddInvoice(View view) {
        List<String> yxGuidList = new ArrayList<>();
        List<List<FInvoiceBean>> mListBean = mBeans;
        for (List<FInvoiceBean> beans : mListBean) {
            yxGuidList.add(beans.get(0).getF_YXGUID());
        }
        EventBus.getDefault().postSticky(new EventBusFInvoiceList(mBeans));
        Intent intent = new Intent(this, AddCostActivity.class);
        intent.putStringArrayListExtra("YXGUIDLIST", (ArrayList<String>) yxGuidList);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_apply_b_x;
    }

    @Override
    protected void setupTitle() {
        setTitleText(getString(R.string.title_add_charges));
        // Registration happens here and unregistration in onDestroy. Sticky events posted before
        // registration are delivered when registering.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SLDataMap.DataMap dataMap) {
        if ("hotel".equals(dataMap.getF_DJLX())) {
            if (mCheckedHotelList.contains(dataMap)) {
                mCheckedHotelList.remove(dataMap);
            } else {
                mCheckedHotelList.add(dataMap);
            }
        } else {
            if (mCheckedAirTrainList.contains(dataMap)) {
                mCheckedAirTrainList.remove(dataMap);
            } else {
                mCheckedAirTrainList.add(dataMap);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusFInvoiceList list) {
        List<List<FInvoiceBean>> beans = list.getBeans();
        // Ignored when the content matches what is held, or is the copy handed to the next step,
        // which stops the sticky events this screen posts itself from rebuilding the lists.
        if (beans == mSubmitBeans || new Gson().toJson(mBeans).equals(new Gson().toJson(beans))) {
            return;
        }
        // mBeans becomes the received list object itself. Each group is sorted by whether its
        // first invoice is an attachment image.
        mBeans = beans;
        listAnnexPic = new ArrayList<>();
        List<List<FInvoiceBean>> mListBean = new ArrayList<>();
        for (List<FInvoiceBean> infos : beans) {
            if (FInvoiceUtils.isAttachmentImage(infos.get(0))) {
                listAnnexPic.add(infos);
            } else {
                mListBean.add(infos);
            }
        }
        // Both adapters are cleared and filled again, so any earlier removals are replaced by the
        // new set.
        mAdapter.cleanData();
        mAdapter.setupData(mListBean);
        mHorizontalAdapter.cleanData();
        mHorizontalAdapter.setupData(listAnnexPic);
        linearYXPicture.setVisibility(listAnnexPic.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Removes a non-attachment group from mBeans and from the vertical list. listAnnexPic is left
     * alone because it never holds these groups.
     */
    private InvoicePictureViewHolder.OnWidgetClickListener listener = new InvoicePictureViewHolder.OnWidgetClickListener() {

        @Override
        public void onRemove(int position) {
            List<FInvoiceBean> beans = (List<FInvoiceBean>) mAdapter.getListData().get(position);
            mBeans.remove(beans);
            mAdapter.removeItem(position);
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Checks run in order: budget item, trip purpose, note, then a non-empty claimant list. The
     * first failure shows its message and stops the submit.
     */
    public void submitBill(View view) {
        if (TextUtils.isEmpty(mParams.getF_YSXM())) {
            ToastyUtils
                    .showError(getString(R.string.text_travel_select_budget_item_hint));
            return;
        }

        if (TextUtils.isEmpty(mParams.getCcmdbh())) {
            ToastyUtils.showError(getString(R.string.text_travel_travel_desc2));
            return;
        }

        if (TextUtils.isEmpty(txtTravelNote.getInputContent())) {
            ToastyUtils.showError(getString(R.string.text_travel_travel_cause_hint));
            return;
        }


        if (mTravelPersonAdapter.getData().isEmpty()) {
            ToastyUtils.showError(getString(R.string.text_travel_select_reimbursement_person_hint));
            return;
        }

        startReimburse();
    }

    /**
     * Fills in the note and claimants on mParams, then picks one of three paths, depending on the
     * invoice groups and the checked orders.
     */
    public void startReimburse() {
        List<SLDataMap> maps = new ArrayList<>();
        mParams.setSqsy(txtTravelNote.getInputContent());
        ArrayList<ApplyBillPersonBean.BillDataListBean> mPersonBeans = new ArrayList<ApplyBillPersonBean.BillDataListBean>();
        for (SearchPersonItemBean.ItemBean bean : mTravelPersonAdapter.getData()) {
            mPersonBeans.add(new ApplyBillPersonBean.BillDataListBean(bean.getF_MC(),
                    bean.getF_BH(), bean.getF_BMBH()));
        }
        mParams.setPersonBean(mPersonBeans);

        /*********************************************没有票据信息也没有机旅*************************************/
        if (mBeans.isEmpty() && mCheckedAirTrainList.isEmpty() && mCheckedHotelList.isEmpty()) {
            PaymentInfoActivity.start(this, mPaymentInfoBeans, mParams);
            return;
        }

        /*********************************************没有机旅，只有附件图片*************************************/
        if (mBeans.size() == listAnnexPic.size() && mCheckedAirTrainList.isEmpty() && mCheckedHotelList.isEmpty()) {
            ArrayList<String> annexYxGuidList = new ArrayList<>();
            for (List<FInvoiceBean> annex : listAnnexPic) {
                annexYxGuidList.add(annex.get(0).getF_YXGUID());
            }
            PaymentInfoActivity.start(this, annexYxGuidList, mPaymentInfoBeans, mParams);
            return;
        }

        /*********************************************机旅数据*************************************/
        if (!mCheckedAirTrainList.isEmpty()) {
            maps.add(new SLDataMap("airTrain", mCheckedAirTrainList));
        }
        /*********************************************去除与已选火车订单重复的火车票*************************************/
        List<List<FInvoiceBean>> submitBeans = new ArrayList<>();
        for (List<FInvoiceBean> group : mBeans) {
            submitBeans.add(new ArrayList<>(group));
        }
        mSubmitBeans = submitBeans;
        // Only train orders are matched. A train invoice is dropped when F_STR04 equals the
        // order's F_HBH, F_STR01 equals F_BXR and F_KPRQ equals the formatted departure date. A
        // group emptied this way stays in the list.
        for (SLDataMap.DataMap dataMap : mCheckedAirTrainList) {
            if (!dataMap.isTrain()) continue;
            for (List<FInvoiceBean> fInvoiceBeans : submitBeans) {
                Iterator<FInvoiceBean> iterator = fInvoiceBeans.iterator();
                while (iterator.hasNext()) {
                    FInvoiceBean fInvoiceBean = iterator.next();
                    if (FInvoiceUtils.isTrain(fInvoiceBean)
                            && fInvoiceBean.getF_STR04().equals(dataMap.getF_HBH())
                            && fInvoiceBean.getF_STR01().equals(dataMap.getF_BXR())
                            && fInvoiceBean.getF_KPRQ().equals(dataMap.formatCFRQ())) {
                        iterator.remove();
                    }
                }
            }
        }
        // The hotel section goes after airTrain, mirroring dealWithSLBill.
        if (!mCheckedHotelList.isEmpty()) {
            maps.add(new SLDataMap("hotel", mCheckedHotelList));
        }

        /*********************************************确认发票数据*************************************/
        ConfirmInvoiceInfoActivity.start(this, mPersonBeans, mParams);
        // These posts also reach this screen while it is registered. The invoice list is ignored
        // there because it is mSubmitBeans. The DataMap list event has no handler here.
        EventBus.getDefault().postSticky(new EventBusFInvoiceList(submitBeans));
        EventBus.getDefault().postSticky(new EventBusDataMap(maps));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1001 carries the payment info cached by PaymentInfoActivity, which is reused
        // the next time that screen is opened.
        if (resultCode == 1001 && data != null) {
            mPaymentInfoBeans = data.getParcelableArrayListExtra(PaymentInfoActivity.PAYMENT_INFO_CACHE_TAG);
        }
    }
}
