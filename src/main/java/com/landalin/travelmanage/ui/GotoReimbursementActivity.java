/*
 * Shows one travel application bill (amount, reason and target text read from the ApplyBillJson
 * extra) and gathers what the user picks for reimbursement. Invoice groups and attachment images
 * arrive as EventBus events from the add-cost screen, and air/train and hotel orders are toggled
 * through DataMap events. When the preference flag is "1", orders are first pulled to the server
 * and then read back into the order list, while a separate query fetches destinations to choose a
 * default hotel city. startReimburse then routes either to the subsidy screen or, after removing
 * train invoices that duplicate a selected train order, to invoice confirmation, with the
 * selections handed over as sticky events. Payment and subsidy lists come back through
 * onActivityResult, and the payment list is dropped when the selection changes.
 */
package com.landalin.travelmanage.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.landalin.baselibs.dialog.NormalLoadingDialog;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.baselibs.utils.UserUtils;
import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.network.utils.ComQueryUtils;
import com.landalin.oldbasemodule.activity.BaseActivity;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.oldbasemodule.util.ToolsUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.EventBusDataMap;
import com.landalin.travelmanage.bean.EventBusFInvoiceList;
import com.landalin.invoice.bean.FInvoiceBean;
import com.landalin.travelmanage.bean.PaymentDetailBean;
import com.landalin.travelmanage.bean.SLDataMap;
import com.landalin.travelmanage.bean.SubsidyInfoBean;
import com.landalin.travelmanage.bean.TravelParamsBean;
import com.landalin.travelmanage.http.Api;
import com.landalin.module_travelmanage.utils.FInvoiceUtils;
import com.landalin.travelmanage.viewholder.InvoicePictureViewHolder;
import com.landalin.travelmanage.viewholder.InvoiceSLViewHolder;
import com.landalin.travelmanage.viewholder.OtherPictureViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 去报销页面
 *
 */
public class GotoReimbursementActivity extends BaseActivity {

    /**
     * The caller passes the bill as a JSON string; initViews reads F_GUID, F_DJBH, F_GSJE, F_SQSY
     * and F_CCXS_MC from it, and without it both ids stay null.
     */
    public static void start(Context context, String applyBillBeanJson) {
        Intent intent = new Intent(context, GotoReimbursementActivity.class);
        intent.putExtra("ApplyBillJson", applyBillBeanJson);
        context.startActivity(intent);
    }

    /**
     * Bill GUID from the intent JSON; it keys the destination query and is passed on in the
     * reimbursement body and to the confirmation screen.
     */
    private String mGUID;
    /**
     * Bill number from the intent JSON; it keys both order requests and is passed on in the
     * reimbursement body.
     */
    private String mDJBH;

    /**
     * Adapter for the invoice groups that are not attachment images, shown in the vertical list;
     * its rows are removed through listener, which also removes them from mBeans.
     */
    private BaseRecyclerAdapter mAdapter;
    private BaseRecyclerAdapter mSLAdapter;
    /**
     * Adapter for attachment-image groups in the horizontal strip; its rows must stay position for
     * position with listAnnexPic, because removal uses the same index for both.
     */
    private BaseRecyclerAdapter mHorizontalAdapter;
    /**
     * Container of the horizontal strip, hidden whenever listAnnexPic becomes empty.
     */
    private LinearLayout linearYXPicture;
    /**
     * 已选择的全部发票
     */
    private ArrayList<List<FInvoiceBean>> mBeans = new ArrayList<>();
    /**
     * 已选择的图片列表
     */
    private List<List<FInvoiceBean>> listAnnexPic = new ArrayList<>();
    /**
     * 下一步提交的发票副本
     */
    private List<List<FInvoiceBean>> mSubmitBeans;
    /**
     * 商旅机票、火车票和酒店列表
     */
    private final List<SLDataMap> slDataMaps = new ArrayList<>();
    /**
     * 已选择的机票、火车票信息
     */
    private final List<SLDataMap.DataMap> mCheckedAirTrainList = new ArrayList<>();
    /**
     * 已选择的酒店信息
     */
    private final List<SLDataMap.DataMap> mCheckedHotelList = new ArrayList<>();
    /**
     * 酒店默认所在城市
     */
    private JSONObject mHotelDefaultCity;

    /**
     * Payment details returned with result code 1001; reset to null whenever the invoice or order
     * selection changes, so a list built for an older selection is not sent again.
     */
    private ArrayList<PaymentDetailBean> mPaymentInfoBeans;
    /**
     * Subsidy details returned with result code 1001; unlike the payment list, it is not reset
     * when the selection changes.
     */
    private ArrayList<SubsidyInfoBean> mSubsidyInfoBeans;

    /**
     * 拉取商旅订单信息
     */
    private void pullTravelOrderForApp() {
        // The dialog opened here is closed only in readTravelOrderForApp's callbacks, because that
        // read always follows this request.
        NormalLoadingDialog.INSTANCE.show(this);
        JSONObject params = new JSONObject();
        params.put("F_CCSQDBH", mDJBH);
        params.put("UserName", UserUtils.getHRBH());
        params.put("XTBH", "GXFWMOBILE");
        JSONObject paramSubmit = new JSONObject();
        paramSubmit.put("params", params);
        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON(
                getClass().getSimpleName(),
                Api.pullTravelOrderForApp,
                paramSubmit.toString(),
                new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String s) {
                        // The read runs whether the pull succeeds or fails, so orders already
                        // known to the server can still be listed.
                        readTravelOrderForApp();
                    }

                    @Override
                    public void onReqFailed(String s) {
                        readTravelOrderForApp();
                    }
                }
        );
    }

    /**
     * 获取商旅订单信息
     */
    private void readTravelOrderForApp() {
        JSONObject params = new JSONObject();
        params.put("F_CCSQDBH", mDJBH);
        params.put("queryType", "WBX");
        params.put("XTBH", "GXFWMOBILE");
        params.put("UserName", UserUtils.getHRBH());
        JSONObject paramSubmit = new JSONObject();
        paramSubmit.put("params", params);
        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON(
                getClass().getSimpleName(),
                Api.readTravelOrderForApp,
                paramSubmit.toString(),
                new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String s) {
                        // Fills the order list from the response, then closes the dialog opened by
                        // pullTravelOrderForApp.
                        dealWithSLBill(s);
                        NormalLoadingDialog.INSTANCE.dismiss();
                    }

                    @Override
                    public void onReqFailed(String s) {
                        // On failure the order list is left as it is and no message is shown.
                        NormalLoadingDialog.INSTANCE.dismiss();
                    }
                }
        );
    }

    /**
     * Builds one group per order type, keeps only the non-empty groups and appends them to
     * slDataMaps, air/train first and then hotel; a code other than "0" yields no groups and shows
     * the empty-orders error.
     */
    private void dealWithSLBill(String response) {
        SLDataMap mAirTrainSLBean = new SLDataMap("airTrain", new ArrayList<>());
        SLDataMap mHotelSLBean = new SLDataMap("hotel", new ArrayList<>());

        JSONObject jsonObject = JSONObject.parseObject(response);
        String code = jsonObject.getString("code");
        if ("0".equals(code)) {
            combinationDataMap(mAirTrainSLBean, mHotelSLBean, jsonObject.getString("data"));
        }
        if (!mAirTrainSLBean.getDataMaps().isEmpty()) {
            slDataMaps.add(mAirTrainSLBean);
        }
        if (!mHotelSLBean.getDataMaps().isEmpty()) {
            slDataMaps.add(mHotelSLBean);
        }
        if (slDataMaps.isEmpty()) {
            ToastyUtils.showError(getString(R.string.text_travel_business_travel_orders_empty));
        }
        mSLAdapter.setupData(slDataMaps);
    }

    /**
     * Reads TR_HOTEL and TR_AIRTRAIN, each holding a rowSetArray whose items carry a dataMap JSON
     * string; each item is parsed into a DataMap and tagged with F_DJLX, so that onMessageEvent
     * can later tell hotel from air/train when the order is toggled.
     */
    private void combinationDataMap(SLDataMap mAirTrainSLBean, SLDataMap mHotelSLBean, String data) {
        JSONObject object = JSONObject.parseObject(data);
        JSONObject hotelData = object.getJSONObject("TR_HOTEL");
        JSONArray hotelArray = hotelData.getJSONArray("rowSetArray");
        // A missing rowSetArray leaves that group empty, and dealWithSLBill then drops it.
        if (hotelArray != null) {
            for (int index = 0; index < hotelArray.size(); index++) {
                SLDataMap.DataMap model = JSONObject.parseObject(
                        hotelArray.getJSONObject(index).getString("dataMap"),
                        SLDataMap.DataMap.class);
                // "hotel" is the tag onMessageEvent checks; every other value is handled as
                // air/train.
                model.setF_DJLX("hotel");
                mHotelSLBean.getDataMaps().add(model);
            }
        }
        JSONObject airTrainData = object.getJSONObject("TR_AIRTRAIN");
        JSONArray airTrainArray = airTrainData.getJSONArray("rowSetArray");
        if (airTrainArray != null) {
            for (int index = 0; index < airTrainArray.size(); index++) {
                SLDataMap.DataMap model = JSONObject.parseObject(
                        airTrainArray.getJSONObject(index).getString("dataMap"),
                        SLDataMap.DataMap.class);
                model.setF_DJLX("airTrain");
                mAirTrainSLBean.getDataMaps().add(model);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the invoice-list events and the DataMap toggles reach this screen;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_goto_reimbursement;
    }

    @Override
    protected void initViews() {
        TextView annotationAmountText = findViewById(R.id.txtAmount);
        TextView annotationReasonText = findViewById(R.id.txtSY);
        TextView annotationTargetText = findViewById(R.id.txtTarget);
        linearYXPicture = findViewById(R.id.linearYXPicture);

        // Without the extra the labels stay unset, the ids stay null and no order pull happens,
        // but the lists are still built.
        String billDataStr = getIntent().getStringExtra("ApplyBillJson");
        if (!TextUtils.isEmpty(billDataStr)) {
            JSONObject billData = JSONObject.parseObject(billDataStr);
            mGUID = billData.getString("F_GUID");
            mDJBH = billData.getString("F_DJBH");
            // Orders are pulled only when this preference equals "1".
            if ("1".equals(EnvironmentPreference.INSTANCE.getSA_QYSLFY())) {
                pullTravelOrderForApp();
            }

            annotationAmountText.setText(ToolsUtils.formatAmount(billData.getString("F_GSJE")));
            annotationReasonText.setText(billData.getString("F_SQSY"));
            annotationTargetText.setText(billData.getString("F_CCXS_MC"));
        }

        // The order request started above completes asynchronously, so mSLAdapter is created here
        // before dealWithSLBill can use it.
        initRecyclerView();
        getTravelAddress();
    }

    private void initRecyclerView() {
        mHorizontalAdapter = new BaseRecyclerAdapter<List<FInvoiceBean>, OtherPictureViewHolder>() {

            @Override
            public int getLayoutResId(int viewType) {
                return R.layout.item_invoice_other_picture_list;
            }

            @Override
            public OtherPictureViewHolder createViewHolder(View convertView, int viewType) {
                OtherPictureViewHolder viewHolder = new OtherPictureViewHolder(convertView);
                viewHolder.addOnWidgetClickListener(index -> {
                    // Removes the same list object from mBeans by equality and from listAnnexPic
                    // by position, keeping mBeans, listAnnexPic and the strip aligned.
                    mBeans.remove(listAnnexPic.get(index));
                    listAnnexPic.remove(index);

                    mHorizontalAdapter.removeItem(index);
                    mHorizontalAdapter.notifyDataSetChanged();
                    // Hides the strip once the last attachment has been removed.
                    if (listAnnexPic.isEmpty()) {
                        linearYXPicture.setVisibility(View.GONE);
                    }

                });
                return viewHolder;
            }

            @Override
            public void bindViewHolder(OtherPictureViewHolder holder, List<FInvoiceBean> item) {
                holder.bindData(item,holder);
            }
        };

        RecyclerView horizon = findViewById(R.id.horizonRecycler);
        horizon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        horizon.setNestedScrollingEnabled(false);
        horizon.setAdapter(mHorizontalAdapter);

        mSLAdapter = new BaseRecyclerAdapter<SLDataMap, InvoiceSLViewHolder>() {
            @Override
            public int getLayoutResId(int viewType) {
                return R.layout.item_invoice_sl_list;
            }

            @Override
            public InvoiceSLViewHolder createViewHolder(View convertView, int viewType) {
                return new InvoiceSLViewHolder(convertView);
            }

            @Override
            public void bindViewHolder(InvoiceSLViewHolder holder, SLDataMap item) {
                holder.bindData(item);
            }
        };
        RecyclerView slRecyclerView = findViewById(R.id.recyclerViewSL);
        slRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        slRecyclerView.setNestedScrollingEnabled(false);
        slRecyclerView.setAdapter(mSLAdapter);

        mAdapter = new BaseRecyclerAdapter<List<FInvoiceBean>, InvoicePictureViewHolder>() {
            @Override
            public int getLayoutResId(int viewType) {
                return R.layout.item_invoice_picture_list;
            }

            @Override
            public InvoicePictureViewHolder createViewHolder(View convertView, int viewType) {
                InvoicePictureViewHolder holder = new InvoicePictureViewHolder(convertView);
                holder.addOnWidgetClickListener(listener);
                return holder;
            }

            @Override
            public void bindViewHolder(InvoicePictureViewHolder holder, List<FInvoiceBean> item) {
                holder.bindData(item,holder);
            }

        };
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setupTitle() {
        setTitleText(getString(R.string.title_add_charges));
    }

    /**
     * 处理商旅订单选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SLDataMap.DataMap message) {
        // Any order toggle invalidates the cached payment list.
        mPaymentInfoBeans = null;
        if ("hotel".equals(message.getF_DJLX())) {
            // Toggles the order: a second event for an order that is already selected deselects
            // it, and membership is decided by DataMap's equals.
            if (mCheckedHotelList.contains(message)) {
                mCheckedHotelList.remove(message);
            } else {
                mCheckedHotelList.add(message);
            }
            return;
        }
        if (mCheckedAirTrainList.contains(message)) {
            mCheckedAirTrainList.remove(message);
        } else {
            mCheckedAirTrainList.add(message);
        }
    }

    /**
     * 处理FInvoice选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusFInvoiceList bus) {
        List<List<FInvoiceBean>> beans = bus.getBeans();
        // Two cases are ignored. The first is the submit copy this screen itself posts in
        // startReimburse, caught by the identity check. The second is a list whose Gson JSON
        // equals the current mBeans, such as the copy reposted by startAddInvoice when nothing has
        // changed.
        if (beans == mSubmitBeans || new Gson().toJson(mBeans).equals(new Gson().toJson(beans))) {
            return;
        }
        mPaymentInfoBeans = null;
        // The posted list must be an ArrayList for this cast to succeed.
        mBeans = (ArrayList<List<FInvoiceBean>>) beans;
        listAnnexPic = new ArrayList<>();
        List<List<FInvoiceBean>> listBussiness = new ArrayList<>();
        // Each group is classified by its first bean, so every group needs at least one bean.
        // Example: groups [image, train, image] give listAnnexPic 2 entries and listBussiness 1.
        for (List<FInvoiceBean> list : beans) {
            if(FInvoiceUtils.isAttachmentImage(list.get(0))) {
                listAnnexPic.add(list);
            }else {
                listBussiness.add(list);
            }
        }
        // Both adapters are cleared first because each is handed its full new share of the
        // selection.
        mAdapter.cleanData();
        mAdapter.setupData(listBussiness);

        mHorizontalAdapter.cleanData();
        mHorizontalAdapter.setupData(listAnnexPic);
        linearYXPicture.setVisibility(listAnnexPic.isEmpty()?View.GONE:View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 添加票据信息
     *
     * @param v v
     */
    public void startAddInvoice(View v) {
        // Each group is identified by the F_YXGUID of its first bean; the add-cost screen receives
        // these ids as YXGUIDLIST.
        ArrayList<String> checkedInvoice = new ArrayList<>();
        for (List<FInvoiceBean> invoiceBeans : mBeans) {
            checkedInvoice.add(invoiceBeans.get(0).getF_YXGUID());
        }
        // Posted sticky so AddCostActivity can read the current selection after it registers. This
        // screen receives it too, and onMessageEvent ignores it because it serializes equal to
        // mBeans.
        EventBus.getDefault().postSticky(new EventBusFInvoiceList(mBeans));

        Intent intent = new Intent(this, AddCostActivity.class);
        intent.putStringArrayListExtra("YXGUIDLIST", checkedInvoice);
        startActivity(intent);
    }

    /**
     * 下一步，显示补贴信息或确认发票信息
     *
     * @param v v
     */
    public void startReimburse(View v) {
        // Local list that shadows the field; it holds only the selected orders handed to the
        // confirmation screen.
        List<SLDataMap> slDataMaps = new ArrayList<>();
        TravelParamsBean body = new TravelParamsBean();
        body.setGUID(mGUID);
        body.setF_DJBH(mDJBH);
        body.setSlTraffic(new ArrayList<>());
        body.setSlHotel(new ArrayList<>());
        body.setAllAmount("0");
        // Carries whatever payment and subsidy lists onActivityResult cached; the payment list is
        // null when none came back or after a selection change.
        body.setPaymentInfos(mPaymentInfoBeans);
        body.setSubsidyInfoBeans(mSubsidyInfoBeans);

        boolean mBeansIsEmpty = mBeans.isEmpty();
        boolean mCheckedAirTrainListIsEmpty = mCheckedAirTrainList.isEmpty();
        boolean mCheckedHotelListIsEmpty = mCheckedHotelList.isEmpty();
        // Nothing selected at all: go straight to subsidy info with an empty image list.
        if (mBeansIsEmpty && mCheckedAirTrainListIsEmpty && mCheckedHotelListIsEmpty) {//无票据
            body.setImgList(new ArrayList<>());
            SubsidyInfoActivity.start(this, body);
            return;
        } else if (mBeans.size() == listAnnexPic.size() && mCheckedAirTrainListIsEmpty && mCheckedHotelListIsEmpty) {//全部是附件图片发票
            ArrayList<String> imgList = new ArrayList<>();
            for (List<FInvoiceBean> invoiceBeans : this.listAnnexPic) {
                imgList.add(invoiceBeans.get(0).getF_YXGUID());
            }
            body.setImgList(imgList);
            SubsidyInfoActivity.start(this, body);
            return;
        }

        if(!mCheckedAirTrainList.isEmpty()) {
            slDataMaps.add(new SLDataMap("airTrain", mCheckedAirTrainList));
        }
        // The inner lists are copied so that removing train beans below changes only what is
        // submitted, and not mBeans or the adapters.
        ArrayList<List<FInvoiceBean>> submitBeans = new ArrayList<>();
        for (List<FInvoiceBean> invoiceBeans : mBeans) {
            submitBeans.add(new ArrayList<>(invoiceBeans));
        }
        // Remembered so that onMessageEvent recognises the sticky post of this copy by identity
        // and ignores it.
        mSubmitBeans = submitBeans;
        // Only train orders are matched against invoices; flights and hotels are passed on without
        // touching the invoices.
        for (SLDataMap.DataMap dataMap : mCheckedAirTrainList) {
            if (!dataMap.isTrain()) {
                continue;
            }
            //一个已选商旅<对应>多个可能选择的FInvoice
            for (List<FInvoiceBean> invoiceBeans : submitBeans) {
                //一个FInvoice<对应>多个已识别的Bean映射对象
                Iterator<FInvoiceBean> iterator = invoiceBeans.iterator();
                while (iterator.hasNext()) {
                    FInvoiceBean bean = iterator.next();
                    //已识别为火车票，且车次、姓名、日期与已选商旅相同的，从发票中移除
                    if (FInvoiceUtils.isTrain(bean)
                            && bean.getF_STR04().equals(dataMap.getF_HBH())
                            && bean.getF_STR01().equals(dataMap.getF_BXR())
                            && bean.getF_KPRQ().equals(dataMap.formatCFRQ())) {
                        // A train invoice whose F_STR04, F_STR01 and F_KPRQ equal the order's
                        // F_HBH, F_BXR and formatCFRQ is dropped from the copy, which can leave a
                        // group empty.
                        iterator.remove();
                    }
                }
            }
        }
        if(!mCheckedHotelList.isEmpty()) {
            slDataMaps.add(new SLDataMap("hotel", mCheckedHotelList));
        }
        // The screen is started before the sticky posts, and this order still works because sticky
        // events are kept and delivered when the new screen registers.
        ConfirmInvoiceInfoActivity.start(this, mGUID, mDJBH,mHotelDefaultCity);
        EventBus.getDefault().postSticky(new EventBusFInvoiceList(submitBeans));
        EventBus.getDefault().postSticky(new EventBusDataMap(slDataMaps));
    }

    /**
     * 获取当前申请出差地点
     */
    private void getTravelAddress() {
        JSONObject param = new JSONObject();
        param.put("TABN", "SASLCCSQ_XCJHFZ A ,SYS_CITY B");
        // Single quotes in the GUID are doubled by escapeSqlLiteral before it is placed inside the
        // quoted literal.
        param.put("WHERE", "A.F_MDD=B.F_ID AND A.F_GUID='" + escapeSqlLiteral(mGUID) + "' ");
        param.put("COLS", "A.F_MDD,B.F_NAME");
        param.put("ORDER", "A.F_FZBH");
        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON(
                "",
                Api.comquery,
                ComQueryUtils.rsaRequestChange(param).toJSONString(),
                new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String s) {
                        try {
                            Log.d("landalin", "onReqSuccess: " + s);
                            JSONObject rspObj = JSONObject.parseObject(s);
                            if ("0".equals(rspObj.getString("code"))) {
                                JSONArray data = rspObj.getJSONArray("data");
                                //目的地只有一个或两个时才给出默认地址
                                if (data != null && data.size() <= 2) {
                                    // Only the first row is kept as the default city, and with
                                    // more than two destinations none is set; any exception in
                                    // this handler is caught and only printed.
                                    GotoReimbursementActivity.this.mHotelDefaultCity = data.getJSONObject(0);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReqFailed(String s) {

                    }
                });
    }

    /**
     * Doubles each single quote, so a'b becomes a''b; null is returned as null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Row removal for the vertical list: the group is looked up in the adapter's data by position
     * and removed from mBeans by equality.
     */
    private final InvoicePictureViewHolder.OnWidgetClickListener listener = new InvoicePictureViewHolder.OnWidgetClickListener() {
        @Override
        public void onRemove(int index) {
            List<FInvoiceBean> listItem = (List<FInvoiceBean>) mAdapter.getListData().get(index);
            mBeans.remove(listItem);
            mAdapter.removeItem(index);
            mAdapter.notifyDataSetChanged();
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 with data updates the cached lists; requestCode is not checked.
        if (resultCode != 1001 || data == null) {
            return;
        }
        // Either extra may be absent, which leaves that field null.
        mPaymentInfoBeans = data.getParcelableArrayListExtra(PaymentInfoActivity.PAYMENT_INFO_CACHE_TAG);
        mSubsidyInfoBeans = data.getParcelableArrayListExtra(SubsidyInfoActivity.SUBSIDY_INFO_CACHE_TAG);
    }


}
