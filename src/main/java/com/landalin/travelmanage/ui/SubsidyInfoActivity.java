/*
 * Lets the user review and edit food-allowance and transportation-subsidy entries for a trip, each
 * kind shown in its own ViewPager2 backed by a SubsidyAdapter. initViews wires both pagers and
 * their page counters, then fetches existing entries from the server. handleSubsidyInfo merges
 * those with entries already carried in the TravelParamsBean and splits them by type between the
 * two adapters. The title's add button inserts blank entries. onNextStepClick checks every entry,
 * then converts them to SubsidyParamsBean objects and opens PaymentInfoActivity. On back press,
 * payment details returned from that screen and entries flagged as deleted go back to the caller
 * under result code 1001.
 */
package com.landalin.travelmanage.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.oldbasemodule.activity.BaseActivity;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.PaymentDetailBean;
import com.landalin.travelmanage.bean.SubsidyInfoBean;
import com.landalin.travelmanage.bean.SubsidyParamsBean;
import com.landalin.travelmanage.bean.TravelParamsBean;
import com.landalin.travelmanage.databinding.ActivitySubsidyInfoBinding;
import com.landalin.travelmanage.http.Api;
import com.landalin.travelmanage.utils.ConstantStaticUtils;
import com.landalin.travelmanage.viewholder.SubsidyAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * initViews reads mTravelParamsBean.getGUID() to build both adapters, so it depends on
 * initDefaultValues having filled that field first.
 */
public class SubsidyInfoActivity extends BaseActivity<ActivitySubsidyInfoBinding> {
    private SubsidyAdapter mFoodAllowanceAdapter;
    private SubsidyAdapter mTrafficSubsidyAdapter;

    private TravelParamsBean mTravelParamsBean;
    /**
     * Payment details last received in onActivityResult; null until a result with code 1001
     * arrives, and handed back to the caller in onBackPressed.
     */
    private ArrayList<PaymentDetailBean> mPaymentInfoBeans;

    /**
     * Extra key under which onBackPressed returns the subsidy entries whose isDelete() is true.
     */
    public static String SUBSIDY_INFO_CACHE_TAG = "InsertSubsidyData";

    /**
     * Launches with request code 1001; because of the cast, context must be a BaseActivity or a
     * ClassCastException is thrown.
     */
    public static void start(Context context, TravelParamsBean paramsBean) {
        Intent intent = new Intent(context, SubsidyInfoActivity.class);
        intent.putExtra("TravelParamsBean", paramsBean);

        ((BaseActivity) context).startActivityForResult(intent, 1001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidy_info;
    }

    @Override
    protected void initDefaultValues() {
        // Falls back to an empty TravelParamsBean, so later calls such as getGUID() never run on
        // null when the extra is absent.
        mTravelParamsBean = getIntent().getParcelableExtra("TravelParamsBean");

        if (mTravelParamsBean == null) {
            mTravelParamsBean = new TravelParamsBean();
        }
    }

    @Override
    protected void initViews() {
        mFoodAllowanceAdapter = new SubsidyAdapter(SubsidyInfoActivity.this, mTravelParamsBean.getGUID(), ConstantStaticUtils.TYPE_FOOT_ALLOWANCE);
        mDataBinding.foodAllowance.setAdapter(mFoodAllowanceAdapter);
        // Keeps the adapter's current position and the "n/total" counter in step with the visible
        // page; e.g. page index 2 of 5 items shows "3/5".
        mDataBinding.foodAllowance.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int itemCount = mFoodAllowanceAdapter.getItemCount();

                if (itemCount > 0) {
                    mFoodAllowanceAdapter.setCurrentPosition(position);
                    mDataBinding.foodAllowanceNum.setText(position + 1 + "/" + itemCount);
                    if (mDataBinding.foodAllowanceIndicator.getVisibility() == View.GONE) {
                        mDataBinding.foodAllowanceIndicator.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no items the indicator is hidden through post, so the change is queued
                    // to run after this callback returns.
                    mDataBinding.foodAllowanceIndicator.post(() -> mDataBinding.foodAllowanceIndicator.setVisibility(View.GONE));
                }
            }
        });
        // Both adapters share one observer, so the empty-state view and both counters are
        // recomputed whenever either list gains or loses items.
        mFoodAllowanceAdapter.registerAdapterDataObserver(mAdapterDataObserver);

        mTrafficSubsidyAdapter = new SubsidyAdapter(SubsidyInfoActivity.this, mTravelParamsBean.getGUID(), ConstantStaticUtils.TYPE_TRANSPORTATION_SUBSIDY);
        mDataBinding.trafficSubsidy.setAdapter(mTrafficSubsidyAdapter);
        mDataBinding.trafficSubsidy.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int itemCount = mTrafficSubsidyAdapter.getItemCount();

                if (itemCount > 0) {
                    mTrafficSubsidyAdapter.setCurrentPosition(position);
                    mDataBinding.trafficNum.setText(position + 1 + "/" + itemCount);
                    if (mDataBinding.trafficIndicator.getVisibility() == View.GONE) {
                        mDataBinding.trafficIndicator.setVisibility(View.VISIBLE);
                    }
                } else {
                    mDataBinding.trafficIndicator.setVisibility(View.GONE);
                }
            }
        });
        mTrafficSubsidyAdapter.registerAdapterDataObserver(mAdapterDataObserver);

        // Called only after both adapters exist, because the response handler fills them.
        postSubsidyInfo();

        // When the soft keyboard closes, both adapters are told through setKeyboardVisible and
        // focus moves to the editFocus view, away from whichever input field held it.
        KeyboardUtils.addKeyboardToggleListener(this, isVisible -> {
            if (!isVisible) {
                mFoodAllowanceAdapter.setKeyboardVisible();
                mTrafficSubsidyAdapter.setKeyboardVisible();
                mDataBinding.editFocus.requestFocus();
            }
        });
    }

    /**
     * Only insertions and removals are observed; item changes, such as the notifyItemRangeChanged
     * calls in onNextStepClick, trigger no refresh.
     */
    private final RecyclerView.AdapterDataObserver mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            adapterDataObserver();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            adapterDataObserver();
        }
    };

    private void adapterDataObserver() {
        // Counts are read 300 ms after the notification. new Handler() binds to the calling
        // thread's looper, so this runs on the thread that notified the observer.
        new Handler().postDelayed(() -> {
            // The no-subsidy view shows only when both lists are empty; any entry in either list
            // hides it.
            if (mFoodAllowanceAdapter.getItemCount() == 0 && mTrafficSubsidyAdapter.getItemCount() == 0) {
                mDataBinding.linearNoSubsidy.setVisibility(View.VISIBLE);
            } else {
                if (mDataBinding.linearNoSubsidy.getVisibility() == View.VISIBLE) {
                    mDataBinding.linearNoSubsidy.setVisibility(View.GONE);
                }
            }

            // Each counter is currentPosition + 1 over the item count; e.g. position 0 with 3
            // items reads "1/3".
            mDataBinding.foodAllowanceNum.setText(mFoodAllowanceAdapter.getCurrentPosition() + 1 + "/" + mFoodAllowanceAdapter.getItemCount());
            mDataBinding.trafficNum.setText(mTrafficSubsidyAdapter.getCurrentPosition() + 1 + "/" + mTrafficSubsidyAdapter.getItemCount());
        }, 300);
    }

    @Override
    protected void setupTitle() {
        XUI.initTheme(this);
        setTitleText(getString(R.string.travel_subsudy_title));

        final TextView textView = new TextView(this);
        textView.setText(R.string.text_subsidy_add);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(mContext.getResources().getColor(R.color.colorBottomBtn));

        // Order matters: popup position 0 inserts a food-allowance entry and any other position a
        // transportation-subsidy entry.
        String[] insertTitles = {
                getString(R.string.text_food_allowance),
                getString(R.string.text_transportation_subsidy)
        };

        XUISimplePopup simplePopup = new XUISimplePopup(SubsidyInfoActivity.this, insertTitles);
        simplePopup.setHasDivider(true).create((adapter, item, position) -> {
            if (position == 0) {
                mFoodAllowanceAdapter.insertData((new SubsidyInfoBean(ConstantStaticUtils.TYPE_FOOT_ALLOWANCE)));
                // After inserting, the pager jumps to the last page so the new blank entry is
                // shown. The indicator is made visible in case it was hidden for an empty list.
                mDataBinding.foodAllowance.setCurrentItem(mFoodAllowanceAdapter.getItemCount() - 1);

                if (mDataBinding.foodAllowanceIndicator.getVisibility() == View.GONE) {
                    mDataBinding.foodAllowanceIndicator.setVisibility(View.VISIBLE);
                }
            } else {
                mTrafficSubsidyAdapter.insertData(new SubsidyInfoBean(ConstantStaticUtils.TYPE_TRANSPORTATION_SUBSIDY));
                mDataBinding.trafficSubsidy.setCurrentItem(mTrafficSubsidyAdapter.getItemCount() - 1);

                if (mDataBinding.trafficIndicator.getVisibility() == View.GONE) {
                    mDataBinding.trafficIndicator.setVisibility(View.VISIBLE);
                }
            }
        });
        // Dims the window to 40% alpha while the popup is open; the dismiss listener below
        // restores full opacity.
        textView.setOnClickListener(v -> {
            simplePopup.showDown(textView);
            backgroundAlpha(0.4f);
        });
        simplePopup.setOnDismissListener(() -> backgroundAlpha(1f));
        setTitleRightLayout(textView);
    }

    /**
     * 设置窗口背景透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // A change to the window's attributes takes effect only once they are written back with
        // setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checks for result code 1001, not the request code, as the marker of a return that
        // carries payment details; other results leave mPaymentInfoBeans unchanged.
        if (resultCode == 1001 && data != null) {
            mPaymentInfoBeans = data.getParcelableArrayListExtra(PaymentInfoActivity.PAYMENT_INFO_CACHE_TAG);
        }
    }

    @Override
    protected void onDestroy() {
        // The shared observer is unregistered from both adapters and the keyboard listeners are
        // removed before super.onDestroy().
        mFoodAllowanceAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
        mTrafficSubsidyAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);

        KeyboardUtils.removeAllKeyboardToggleListeners();

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The result is always set with code 1001, but each extra is added only when its list is
        // non-empty, so the caller must treat a missing extra as an empty list.
        Intent intent = new Intent();

        if (mPaymentInfoBeans != null && !mPaymentInfoBeans.isEmpty()) {
            intent.putExtra(PaymentInfoActivity.PAYMENT_INFO_CACHE_TAG, mPaymentInfoBeans);
        }

        ArrayList<SubsidyInfoBean> subsidyInfoBeans = insertNewData();
        if (!subsidyInfoBeans.isEmpty()) {
            intent.putExtra(SUBSIDY_INFO_CACHE_TAG, subsidyInfoBeans);
        }

        setResult(1001, intent);
        super.onBackPressed();
    }

    /**
     * Collects food entries, then traffic entries, and keeps only those whose isDelete() is true;
     * e.g. three entries with one flagged as deleted yield a one-element list.
     */
    private ArrayList<SubsidyInfoBean> insertNewData() {
        ArrayList<SubsidyInfoBean> subsidyInfoBeans = new ArrayList<>();
        subsidyInfoBeans.addAll(mFoodAllowanceAdapter.getData());
        subsidyInfoBeans.addAll(mTrafficSubsidyAdapter.getData());

        Iterator<SubsidyInfoBean> iterator = subsidyInfoBeans.iterator();
        while (iterator.hasNext()) {
            SubsidyInfoBean subsidyInfoBean = iterator.next();
            if (!subsidyInfoBean.isDelete()) {
                iterator.remove();
            }
        }

        return subsidyInfoBeans;
    }

    /**
     * 获取补贴信息
     */
    private void postSubsidyInfo() {
        // The request body is {"params": {...}}, holding the trip GUID, the unit and user values
        // from EnvironmentPreference, and the trip's image, traffic and hotel lists.
        JSONObject paramsObject = new JSONObject();
        paramsObject.put("F_CCSQ_GUID", mTravelParamsBean.getGUID());
        paramsObject.put("UNITID", EnvironmentPreference.INSTANCE.getUnitID());
        paramsObject.put("LYFS", "Mobile");
        paramsObject.put("LYXT", "DGYT");
        paramsObject.put("imageList", mTravelParamsBean.getImageString());
        paramsObject.put("UserName", EnvironmentPreference.INSTANCE.getSA_HRBH());
        paramsObject.put("YWBM", EnvironmentPreference.INSTANCE.getYWBM());
        paramsObject.put("Product", "BusinessService");
        paramsObject.put("useCNPCS", EnvironmentPreference.INSTANCE.getSA_QYSLFY());

        paramsObject.put("trafficIdList", mTravelParamsBean.getSlTraffic());
        paramsObject.put("hotelIdList", mTravelParamsBean.getSlHotel());

        JSONObject object = new JSONObject();
        object.put("params", paramsObject);

        // The activity's simple class name is passed as the request tag.
        JFCommonRequestManager.getInstance(this).requestPostByAsyncWithJSON(getClass().getSimpleName(), Api.getSubsidyInfo, object.toString(), new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                JSONObject jsonObject = JSON.parseObject(result);

                // If the body parses to null nothing is done, and both pagers stay empty.
                if (jsonObject != null) {
                    final String code = jsonObject.getString("code");
                    // Only code "0" counts as success; the "data" field is then passed on as a
                    // JSON array string.
                    if ("0".equals(code)) {
                        final String subData = jsonObject.getString("data");
                        handleSubsidyInfo(subData);
                    } else {
                        // 获取补贴标准失败提示
                        final String message = jsonObject.getString("message");
                        new QMUIDialog.MessageDialogBuilder(mContext)
                                .setTitle(mContext.getString(R.string.title_tips))
                                .setMessage(message)
                                .addAction(mContext.getString(R.string.bankcard_dialog_confirm), (dialog, index) -> {
                                    dialog.dismiss();
                                    // Confirming the error dialog leaves through onBackPressed, so
                                    // the caller still receives the usual 1001 result.
                                    onBackPressed();
                                })
                                .show();
                    }
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {

            }
        });
    }

    /**
     * 处理补贴信息
     */
    public void handleSubsidyInfo(String subData) {
        List<SubsidyInfoBean> foodInfoBeans = new ArrayList<>();
        List<SubsidyInfoBean> traffInfoBeans = new ArrayList<>();

        // parseArray can yield null, hence the fallback below; entries carried in the
        // TravelParamsBean are then appended after the server's entries.
        List<SubsidyInfoBean> integralInfoBeans = JSONObject.parseArray(subData, SubsidyInfoBean.class);

        if (integralInfoBeans == null) integralInfoBeans = new ArrayList<>();
        integralInfoBeans.addAll(mTravelParamsBean.getSubsidyInfoBeans());

        // When neither source has anything, one blank entry per type is inserted, so each pager
        // has a page to fill in.
        if (integralInfoBeans.isEmpty()) {
            mFoodAllowanceAdapter.insertData(new SubsidyInfoBean(ConstantStaticUtils.TYPE_FOOT_ALLOWANCE));
            mTrafficSubsidyAdapter.insertData(new SubsidyInfoBean(ConstantStaticUtils.TYPE_TRANSPORTATION_SUBSIDY));
        } else {
            for (SubsidyInfoBean subsidyInfoBean : integralInfoBeans) {
                // Any type other than TYPE_FOOT_ALLOWANCE, including a null F_BZLX, is treated as
                // a transportation subsidy.
                if (ConstantStaticUtils.TYPE_FOOT_ALLOWANCE.equals(subsidyInfoBean.getF_BZLX())) {
                    foodInfoBeans.add(subsidyInfoBean);
                } else {
                    traffInfoBeans.add(subsidyInfoBean);
                }
            }

            mFoodAllowanceAdapter.setData(foodInfoBeans);
            mTrafficSubsidyAdapter.setData(traffInfoBeans);
        }
    }

    /**
     * 下一步 跳转到支付信息页面
     */
    public void onNextStepClick(View view) {
        KeyboardUtils.hideSoftInput(view);

        List<SubsidyInfoBean> foodInfoBeans = mFoodAllowanceAdapter.getData();

        // 刷新判断填写信息是否合理
        int firstIncompleteFood = -1;
        for (int i = 0; i < foodInfoBeans.size(); i++) {
            final SubsidyInfoBean subsidyInfoBean = foodInfoBeans.get(i);
            // Every entry is flagged as having gone through Next, valid ones included, while the
            // first incomplete index is searched for.
            subsidyInfoBean.setClickNestStep(true);

            if (firstIncompleteFood == -1 && !subsidyInfoBean.isCompleteData()) {
                firstIncompleteFood = i;
            }
        }

        // The pager moves to the first incomplete entry, and the items from there to the end are
        // rebound; e.g. 4 entries with the first gap at index 1 rebind indices 1 to 3 (count 3).
        // Earlier entries are complete and are not refreshed.
        if (firstIncompleteFood != -1) {
            mDataBinding.foodAllowance.setCurrentItem(firstIncompleteFood);
            int itemCount = foodInfoBeans.size() - firstIncompleteFood;
            mFoodAllowanceAdapter.notifyItemRangeChanged(firstIncompleteFood, itemCount);
        }

        List<SubsidyInfoBean> trafficInfoBeans = mTrafficSubsidyAdapter.getData();

        int firstIncompleteTraffic = -1;
        for (int i = 0; i < trafficInfoBeans.size(); i++) {
            final SubsidyInfoBean subsidyInfoBean = trafficInfoBeans.get(i);
            subsidyInfoBean.setClickNestStep(true);

            // Traffic entries are checked with isCompleteDataTraffic, a different rule from the food
            // entries.
            if (firstIncompleteTraffic == -1 && !subsidyInfoBean.isCompleteDataTraffic()) {
                firstIncompleteTraffic = i;
            }
        }

        if (firstIncompleteTraffic != -1) {
            mDataBinding.trafficSubsidy.setCurrentItem(firstIncompleteTraffic);
            int itemCount = trafficInfoBeans.size() - firstIncompleteTraffic;
            mTrafficSubsidyAdapter.notifyItemRangeChanged(firstIncompleteTraffic, itemCount);
        }

        // Navigation happens only when both lists pass. Otherwise the user stays here with the
        // first failing page of each list shown.
        if (firstIncompleteTraffic == -1 && firstIncompleteFood == -1) {
            // 补贴基本信息填写完整 把SubsidyInfoBean对象转化为SubsidyParamsBean对象
            ArrayList<SubsidyParamsBean> subsidyParamsBeans = new ArrayList<>();

            // Food entries are converted first, then traffic entries, so the params list keeps
            // that order.
            for (SubsidyInfoBean subsidyInfoBean : foodInfoBeans) {
                subsidyParamsBeans.add(new SubsidyParamsBean(subsidyInfoBean));
            }

            for (SubsidyInfoBean subsidyInfoBean : trafficInfoBeans) {
                subsidyParamsBeans.add(new SubsidyParamsBean(subsidyInfoBean));
            }

            // The converted list is stored on the same TravelParamsBean that is passed to
            // PaymentInfoActivity.
            mTravelParamsBean.setParamsBeans(subsidyParamsBeans);

            PaymentInfoActivity.start(this, mTravelParamsBean);
        }
    }
}
