/*
 * Drives an expense confirmation screen. initDefaultValues takes the selected orders and invoice
 * groups handed over as sticky EventBus events, then sorts the invoices into groups by business
 * type code. initViews and initSLInfoDisplay show those groups and orders in recycler views.
 * onEnventMessage moves an invoice between groups when its type changes. onSubmitData checks every
 * invoice. If all pass, updateInfoToCloud uploads them grouped by image GUID, and on success
 * submitInterface opens SubsidyInfoActivity with the collected amounts, image GUIDs, order GUIDs
 * and cached payment and subsidy lists. mCurrentListBeans is the shared state: initViews reads it
 * after initDefaultValues has filled it, and later steps keep mutating it.
 */
package com.landalin.travelmanage.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.commonviews.widget.MessagePromptPop;
import com.landalin.oldbasemodule.activity.BaseActivity;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ApplyBillPersonBean;
import com.landalin.travelmanage.bean.EventBusDataMap;
import com.landalin.travelmanage.bean.EventBusFInvoiceList;
import com.landalin.invoice.bean.FInvoiceBean;
import com.landalin.travelmanage.bean.ModifyInvoiceTypeBean;
import com.landalin.travelmanage.bean.NoApplyBXParams;
import com.landalin.travelmanage.bean.PaymentDetailBean;
import com.landalin.travelmanage.bean.SLDataMap;
import com.landalin.travelmanage.bean.SubsidyInfoBean;
import com.landalin.travelmanage.bean.TravelParamsBean;
import com.landalin.invoiceocrlib.InvoiceConstant;
import com.landalin.module_travelmanage.utils.FInvoiceUtils;
import com.landalin.travelmanage.viewholder.InvoiceConfirmSLViewHolder;
import com.landalin.travelmanage.viewholder.InvoiceConfirmViewHolder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 费用确认
 */
public class ConfirmInvoiceInfoActivity extends BaseActivity {

    /**
     * Parsed in initDefaultValues from the TravelCity extra, which only the second start overload
     * writes, and returned unchanged by getHotelDefaultCity.
     */
    private JSONObject mHotelDefaultCity;
    private String mFGUID;
    /**
     * Image GUIDs to submit, with duplicates kept out by contains checks. Attachment images add to
     * it in initDefaultValues, and invoices with a nonzero amount add to it in updateInfoToCloud.
     */
    private final ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Order GUIDs from selected data maps whose invoice type is "airTrain"; maps of every other
     * type go to mSLHotelList instead.
     */
    private final ArrayList<String> mSLTrafficList = new ArrayList<>();
    private final ArrayList<String> mSLHotelList = new ArrayList<>();
    /**
     * Reset to zero on each upload, then set to the sum of every invoice's reimbursement amount,
     * including the zero-amount invoices that are left out of the upload.
     */
    private BigDecimal mAllAmount;
    /**
     * Filled only from a result with code 1001, and handed back to the caller with the same code
     * in onBackPressed so earlier entries are not lost.
     */
    private ArrayList<PaymentDetailBean> mPaymentInfoBeans;
    private ArrayList<SubsidyInfoBean> mSubsidyInfoBeans;
    /**
     * Overwritten in initDefaultValues by the BXPERSON extra, so it becomes null when the activity
     * is opened through the overload that does not write that extra.
     */
    private ArrayList<ApplyBillPersonBean.BillDataListBean> mBxPerson = new ArrayList<>();
    /**
     * One inner list per business type; the type of each list's first invoice identifies the
     * group. Groups start in the order 000680, 000604, 000601, then all other types, and are never
     * kept empty.
     */
    private List<List<FInvoiceBean>> mCurrentListBeans;

    /**
     * Entry without an existing document: the GUID and document number are empty strings, and the
     * reimbursing persons travel as a parcelable list.
     */
    public static void start(Context context, ArrayList<ApplyBillPersonBean.BillDataListBean> bxPerson, NoApplyBXParams params) {
        Intent starter = new Intent(context, ConfirmInvoiceInfoActivity.class);
        starter.putExtra("F_GUID", "");
        starter.putExtra("F_DJBH", "");
        starter.putExtra("NoApplyBXParams", params);
        starter.putParcelableArrayListExtra("BXPERSON", bxPerson);
        context.startActivity(starter);
    }


    /**
     * Entry for an existing document; the default city is serialized with Gson because the intent
     * carries it as a string.
     */
    public static void start(Context context, String fGuid, String fDjbh, JSONObject hotelDefaultCity) {
        Intent starter = new Intent(context, ConfirmInvoiceInfoActivity.class);
        starter.putExtra("F_GUID", fGuid);
        starter.putExtra("F_DJBH", fDjbh);
        starter.putExtra("TravelCity", new Gson().toJson(hotelDefaultCity));
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_invoice_info;
    }


    @Override
    protected void initDefaultValues() {

        // Registration lets onEnventMessage receive type changes; onDestroy undoes it.
        EventBus.getDefault().register(this);

        List<SLDataMap> slDataMaps = new ArrayList<>();
        try {
            // Sticky events were posted before this activity existed. The event is removed only
            // after its non-empty contents are copied, so a later lookup does not see the same
            // selection again.
            EventBusDataMap bean = EventBus.getDefault().getStickyEvent(EventBusDataMap.class);
            if (bean != null && !bean.getmCheckedDataMaps().isEmpty()) {
                slDataMaps.addAll(bean.getmCheckedDataMaps());
                EventBus.getDefault().removeStickyEvent(bean);
            }
            // The order list view is only set up when at least one checked data map arrived.
            if (!slDataMaps.isEmpty()) {
                initSLInfoDisplay(slDataMaps);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<List<FInvoiceBean>> listBeans = new ArrayList<>();
        try {
            // When no invoice groups arrive, the submit button is relabelled as "next".
            // mCurrentListBeans then stays empty, and initViews leaves the invoice list unset.
            EventBusFInvoiceList bean = EventBus.getDefault().getStickyEvent(EventBusFInvoiceList.class);
            if (bean != null && !bean.getBeans().isEmpty()) {
                listBeans.addAll(bean.getBeans());
                EventBus.getDefault().removeStickyEvent(bean);
            } else {
                TextView txtSubmit = findViewById(R.id.txtSubmit);
                txtSubmit.setText(getString(R.string.text_travle_next));
            }
            mFGUID = getIntent().getStringExtra("F_GUID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read again outside the try, so the GUID is still set even if something in the block
        // above threw before reaching the first read.
        mFGUID = getIntent().getStringExtra("F_GUID");
        mBxPerson = getIntent().getParcelableArrayListExtra("BXPERSON");
        mHotelDefaultCity = JSONObject.parseObject(getIntent().getStringExtra("TravelCity"));
        List<FInvoiceBean> listBeans604 = new ArrayList<>();
        List<FInvoiceBean> listBeans680 = new ArrayList<>();
        List<FInvoiceBean> listBeans601 = new ArrayList<>();
        List<FInvoiceBean> listBeansOther = new ArrayList<>();
        for (List<FInvoiceBean> listBean : listBeans) {
            for (FInvoiceBean bean : listBean) {
                // Attachment images are not shown in any group; they only contribute their image
                // GUID, once each.
                if (FInvoiceUtils.isAttachmentImage(bean)) {
                    if (!mImageList.contains(bean.getF_YXGUID())) {
                        mImageList.add(bean.getF_YXGUID());
                    }
                    continue;
                }
                String ywlx = FInvoiceUtils.getF_YWLX(bean);
                switch (ywlx) {
                    case "000604":
                        listBeans604.add(bean);
                        break;
                    case "000680":
                        listBeans680.add(bean);
                        break;
                    case "000601":
                        listBeans601.add(bean);
                        break;
                    default:
                        listBeansOther.add(bean);
                        break;
                }
            }
        }

        //获取住宿费天数
        String roomNum = FInvoiceUtils.getAccommodationNumber(listBeans680);

        // Only invoices of this group without a day count get the count derived from the 000680
        // group, so values already entered are kept.
        for (FInvoiceBean bean : listBeans601) {
            if (TextUtils.isEmpty(FInvoiceUtils.getDaysNumber(bean))) {
                FInvoiceUtils.setDaysNumber(bean, roomNum);
            }
        }

        // Groups are added in a fixed order, and only if they are non-empty. Invoices in the
        // 000680 group also get their default time set before display.
        mCurrentListBeans = new ArrayList<>();
        if (!listBeans680.isEmpty()) {
            for (FInvoiceBean bean : listBeans680) {
                FInvoiceUtils.setDefaultTime(bean);
            }
            mCurrentListBeans.add(listBeans680);
        }
        if (!listBeans604.isEmpty()) {
            mCurrentListBeans.add(listBeans604);
        }
        if (!listBeans601.isEmpty()) {
            mCurrentListBeans.add(listBeans601);
        }
        if (!listBeansOther.isEmpty()) {
            mCurrentListBeans.add(listBeansOther);
        }
    }

    /**
     * Splits every data map's order GUIDs into traffic and hotel lists by the map's invoice type,
     * then binds the maps to a read-only list. Nested scrolling is disabled so this list scrolls
     * with its parent.
     */
    private void initSLInfoDisplay(List<SLDataMap> slDataMaps) {

        for (SLDataMap map : slDataMaps) {
            for (SLDataMap.DataMap dataMap : map.getDataMaps()) {
                if ("airTrain".equals(map.getInvoiceType())) {
                    mSLTrafficList.add(dataMap.getF_ORDER_GUID());
                } else {
                    mSLHotelList.add(dataMap.getF_ORDER_GUID());
                }
            }
        }

        BaseRecyclerAdapter<SLDataMap, InvoiceConfirmSLViewHolder> adapter = new BaseRecyclerAdapter<SLDataMap, InvoiceConfirmSLViewHolder>() {

            @Override
            public int getLayoutResId(int viewType) {
                return R.layout.item_invoice_confirm_sl;
            }

            @Override
            public InvoiceConfirmSLViewHolder createViewHolder(View view, int viewType) {
                return new InvoiceConfirmSLViewHolder(view);
            }

            @Override
            public void bindViewHolder(InvoiceConfirmSLViewHolder holder, SLDataMap item) {
                holder.bindData(item);
            }
        };
        adapter.setupData(slDataMaps);
        RecyclerView slRecyclerView = findViewById(R.id.slRecyclerView);
        slRecyclerView.setNestedScrollingEnabled(false);
        slRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        slRecyclerView.setAdapter(adapter);
    }

    /**
     * Stays null if initViews returned early; it is also used as the anchor for the error popup in
     * onSubmitData.
     */
    private RecyclerView recyclerView;

    /**
     * onEnventMessage rebinds this adapter after each type change so the shown groups follow
     * mCurrentListBeans.
     */
    private BaseRecyclerAdapter<List<FInvoiceBean>, InvoiceConfirmViewHolder> adapter;

    @Override
    protected void initViews() {

        // With no invoice groups the list stays unbound, and recyclerView and adapter stay null.
        if (mCurrentListBeans == null || mCurrentListBeans.isEmpty()) {
            return;
        }

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new BaseRecyclerAdapter<List<FInvoiceBean>, InvoiceConfirmViewHolder>() {

            @Override
            public int getLayoutResId(int viewType) {
                return R.layout.item_invoice_confirm_viewpager;
            }

            @Override
            public InvoiceConfirmViewHolder createViewHolder(View view, int viewType) {
                return new InvoiceConfirmViewHolder(view);
            }

            @Override
            public void bindViewHolder(InvoiceConfirmViewHolder holder, List<FInvoiceBean> item) {
                // Each holder receives its group together with the document GUID, its adapter
                // position and the reimbursing persons.
                holder.bindData(item, mFGUID, holder.getAdapterPosition(), mBxPerson);
            }
        };
        adapter.setupData(mCurrentListBeans);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setupTitle() {
        setTitleText(getString(R.string.title_expense_confirm));
    }

    /**
     * Keeps the grouping subscription from updateInfoToCloud so onDestroy can dispose it.
     */
    private Disposable disposable;

    /**
     * Flattens all groups and regroups the invoices by image GUID. fromIterable emits
     * synchronously here with no scheduler, so mFinalBeans is complete before the JSON is built.
     * Example: A (image g1, 100), B (g1, 0) and C (g1, 50) give the groups [[A, C]], a total of
     * 150, and g1 in mImageList.
     */
    private void updateInfoToCloud() {

        mAllAmount = new BigDecimal(0);

        final List<List<FInvoiceBean>> mFinalBeans = new ArrayList<>();
        // 按影像GUID分组，金额为0的发票不参与上传
        disposable = Observable.fromIterable(mCurrentListBeans).flatMap(listBeans -> Observable.fromIterable(listBeans)).subscribe(invoiceBean -> {
            BigDecimal bxAmount = FInvoiceUtils.getBXAmount(invoiceBean);
            mAllAmount = mAllAmount.add(bxAmount);
            boolean isAdd = true;
            List<FInvoiceBean> listBeans = new ArrayList<>();
            // The amount is compared as a double, so a value such as 0.00 counts as zero even
            // though BigDecimal equals would tell it apart from 0.
            boolean isAttachment = bxAmount.doubleValue() != 0;
            for (List<FInvoiceBean> itemBeans : mFinalBeans) {
                // A nonzero invoice joins the group whose first invoice shares its image GUID. New
                // groups are only made when no match exists, so each GUID gets at most one group.
                if (bxAmount.doubleValue() != 0 && itemBeans.get(0).getF_YXGUID().equals(invoiceBean.getF_YXGUID())) {
                    isAdd = false;
                    itemBeans.add(invoiceBean);
                    isAttachment = true;
                }
            }
            // Zero-amount invoices neither start nor join a group, and they add nothing to
            // mImageList.
            if (isAdd && bxAmount.doubleValue() != 0) {
                listBeans.add(invoiceBean);
                mFinalBeans.add(listBeans);
            }
            if (isAttachment && !mImageList.contains(invoiceBean.getF_YXGUID())) {
                mImageList.add(invoiceBean.getF_YXGUID());
            }
        });
        try {
            showLoading();

            // Builds the body as imageData.rowSetArray. Each entry pairs a dataMap (SAVETOTAX "0",
            // F_ID = image GUID) with a SYS_IMAGE_INVOICE row set, which holds one row per invoice
            // of that image.
            JSONArray jsonArray = new JSONArray();
            for (List<FInvoiceBean> listBeans : mFinalBeans) {
                JSONObject dataMap = new JSONObject();
                dataMap.put("SAVETOTAX", "0");
                dataMap.put("F_ID", listBeans.get(0).getF_YXGUID());

                JSONArray rowArray = new JSONArray();
                for (FInvoiceBean itemBean : listBeans) {
                    JSONObject rowData = new JSONObject();
                    rowData.put("dataMap", itemBean);

                    // itemData is a JSON array string. Each element is wrapped as a dataMap row
                    // under dataSetMap.itemData; when it is absent or empty, the row has no
                    // dataSetMap.
                    String itemData = itemBean.getItemData();
                    JSONArray itemDatas = JSONArray.parseArray(itemData);
                    if (itemDatas != null && !itemDatas.isEmpty()) {
                        JSONArray itemDataArr = new JSONArray();
                        for (int i = 0; i < itemDatas.size(); i++) {
                            JSONObject data = new JSONObject();
                            data.put("dataMap", itemDatas.get(i));
                            itemDataArr.add(data);
                        }
                        JSONObject itemArray = new JSONObject();
                        itemArray.put("rowSetArray", itemDataArr);
                        JSONObject itemObj = new JSONObject();
                        itemObj.put("itemData", itemArray);
                        rowData.put("dataSetMap", itemObj);
                    }

                    rowArray.add(rowData);
                }

                JSONObject rowSetArray = new JSONObject();
                rowSetArray.put("rowSetArray", rowArray);
                JSONObject invoiceImage = new JSONObject();
                invoiceImage.put("SYS_IMAGE_INVOICE", rowSetArray);
                JSONObject object = new JSONObject();
                object.put("dataMap", dataMap);
                object.put("dataSetMap", invoiceImage);
                jsonArray.add(object);
            }
            JSONObject imageRowSet = new JSONObject();
            imageRowSet.put("rowSetArray", jsonArray);
            JSONObject requestBody = new JSONObject();
            requestBody.put("imageData", imageRowSet);

            JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON(
                    "",
                    InvoiceConstant.INVOICE_IMAGE_EDIT_URL,
                    new Gson().toJson(requestBody),
                    new JFCommonRequestManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            try {
                                dismissLoading();
                                JSONObject response = JSONObject.parseObject(result);
                                // Only a response code of "0" moves on to submitInterface. Any
                                // other code, or a missing code field (the resulting exception is
                                // caught below), shows the submit-failed error.
                                if (response.getString("code").equals("0")) {
                                    submitInterface();
                                } else {
                                    ToastyUtils.showError(getString(R.string.task_list_submit_failed));
                                }
                            } catch (Exception e) {
                                ToastyUtils.showError(getString(R.string.task_list_submit_failed));
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onReqFailed(String errorMsg) {
                            dismissLoading();
                            ToastyUtils.showError(getString(R.string.task_list_submit_failed));
                        }
                    });
        } catch (Exception e) {
            dismissLoading();
            e.printStackTrace();
            ToastyUtils.show(getString(R.string.text_head_upload_fail));
        }
    }

    /**
     * 切换费用类型
     *
     * @param bean 接收参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnventMessage(ModifyInvoiceTypeBean bean) {
        // Example: moving X from 000604 to 000601 with groups [[H], [X], [Y]] gives roomNum from
        // [H], turns the 000601 group into [X, Y] and empties the 000604 group, which is then
        // pruned. X gets the description, roomNum as its day count, and its own consumer name as
        // the hotel name.
        String beforeYWLX = bean.getBeforeYWLX();
        String afterYWLX = bean.getAfterYWLX();
        boolean isReplace = false;
        // Defaults to one day when no 000680 group exists.
        String roomNum = "1";
        for (List<FInvoiceBean> listBeans : mCurrentListBeans) {
            FInvoiceBean listBean = listBeans.get(0);
            if ("000680".equals(FInvoiceUtils.getF_YWLX(listBean))) {
                roomNum = FInvoiceUtils.getAccommodationNumber(listBeans);
            }
            if (afterYWLX.equals(FInvoiceUtils.getF_YWLX(listBean))) {
                isReplace = true;
                listBeans.add(0, bean.getInvoiceBean());
            }
            if (beforeYWLX.equals(FInvoiceUtils.getF_YWLX(listBean))) {
                listBeans.remove(bean.getInvoiceBean());
            }
        }
        // Removing emptied groups keeps listBeans.get(0) safe in later type changes and keeps
        // empty pages out of the list.
        Iterator<List<FInvoiceBean>> iterator = mCurrentListBeans.iterator();
        while (iterator.hasNext()) {
            List<FInvoiceBean> listBeans = iterator.next();
            if (listBeans == null || listBeans.isEmpty()) {
                iterator.remove();
            }
        }
        // When no group of the new type exists, the invoice becomes a new single-item group at the
        // end.
        if (!isReplace) {
            List<FInvoiceBean> listBeans = new ArrayList<>();
            listBeans.add(bean.getInvoiceBean());
            mCurrentListBeans.add(listBeans);
        }
        // Only the 000601 type gets the description, day count and hotel name filled in; every
        // other type has its description and hotel cleared.
        if ("000601".equals(afterYWLX)) {
            bean.getInvoiceBean().setDescription("住宿");
            bean.getInvoiceBean().setF_EXT_ZSTS(roomNum);
            bean.getInvoiceBean().setF_EXT_HOTEL(bean.getInvoiceBean().getF_XFMC());
        } else {
            bean.getInvoiceBean().setDescription("");
            bean.getInvoiceBean().setF_EXT_HOTEL("");
        }
        bean.getInvoiceBean().setF_FPYWLX(afterYWLX);
        bean.getInvoiceBean().setF_EXT_FPTYPE(bean.getAfterType());
        bean.getInvoiceBean().setF_EXT_SFTZ(bean.getSftz());
        adapter.setupData(mCurrentListBeans);
    }

    /**
     * Runs only after a successful upload, so mAllAmount and mImageList already reflect the
     * invoices that were just grouped.
     */
    private void submitInterface() {
        TravelParamsBean submitParamsBean = new TravelParamsBean();
        submitParamsBean.setGUID(mFGUID);
        submitParamsBean.setAllAmount(mAllAmount.toString());
        submitParamsBean.setF_DJBH(getIntent().getStringExtra("F_DJBH"));
        submitParamsBean.setImgList(mImageList);
        submitParamsBean.setPaymentInfos(mPaymentInfoBeans);
        submitParamsBean.setSlHotel(mSLHotelList);
        submitParamsBean.setSlTraffic(mSLTrafficList);
        submitParamsBean.setSubsidyInfoBeans(mSubsidyInfoBeans);

        SubsidyInfoActivity.start(ConfirmInvoiceInfoActivity.this, submitParamsBean);
    }

    /**
     * Click handler. Invoices that fail checkInvoiceComplete each add their message through
     * checkInvoiceCompleteMsg. The pipeline runs synchronously, so onComplete reads the combined
     * message after every invoice has been checked, and clearErrMsg must come first so messages
     * from an earlier attempt are dropped.
     */
    public void onSubmitData(View view) {

        FInvoiceUtils.clearErrMsg();
        Observable.fromIterable(mCurrentListBeans)
                .flatMap(listBeans -> Observable.fromIterable(listBeans))
                .filter(invoiceBean -> !FInvoiceUtils.checkInvoiceComplete(invoiceBean))
                .subscribe(new Observer<FInvoiceBean>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(FInvoiceBean invoiceBean) {
                        FInvoiceUtils.checkInvoiceCompleteMsg(ConfirmInvoiceInfoActivity.this, invoiceBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown inside the pipeline ends it here with a generic
                        // hint, and no upload happens.
                        ToastyUtils.showError(getString(R.string.text_travel_input_complete_invoice_hint));
                        disposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        String valueErrMsg = FInvoiceUtils.getErrMsg(ConfirmInvoiceInfoActivity.this);
                        // With no collected message the upload starts; otherwise a popup lists the
                        // problems, anchored on the invoice list.
                        if (TextUtils.isEmpty(valueErrMsg)) {
                            updateInfoToCloud();
                        } else {
                            new MessagePromptPop(mContext)
                                    .setTitle(getString(R.string.text_travle_error_tips))
                                    .setContent(valueErrMsg)
                                    .show(recyclerView);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1001 is the result code that carries the payment and subsidy lists back from the
        // later screens; a null intent leaves the cached lists unchanged.
        if (resultCode == 1001) {
            if (data != null) {
                mPaymentInfoBeans = data.getParcelableArrayListExtra(PaymentInfoActivity.PAYMENT_INFO_CACHE_TAG);
                mSubsidyInfoBeans = data.getParcelableArrayListExtra(SubsidyInfoActivity.SUBSIDY_INFO_CACHE_TAG);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only non-empty lists are returned, with the same code 1001 that onActivityResult here
        // expects.
        Intent intent = new Intent();
        if (mPaymentInfoBeans != null && !mPaymentInfoBeans.isEmpty())
            intent.putExtra(PaymentInfoActivity.PAYMENT_INFO_CACHE_TAG, mPaymentInfoBeans);
        if (mSubsidyInfoBeans != null && !mSubsidyInfoBeans.isEmpty())
            intent.putExtra(SubsidyInfoActivity.SUBSIDY_INFO_CACHE_TAG, mSubsidyInfoBeans);
        setResult(1001, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops type-change events from reaching a destroyed activity. The upload
        // subscription is disposed only if an upload was ever started.
        EventBus.getDefault().unregister(this);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public JSONObject getHotelDefaultCity() {
        return mHotelDefaultCity;
    }
}
