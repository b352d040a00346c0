/*
 * Shows a list of subsidy rows, one SubsidyInfoBean each, through data binding, and lets the user
 * edit the row at mCurrentPosition through dialogs that are built once and shared by all rows.
 * Each dialog callback writes its choice into that row, refreshes the cached purpose, city and
 * days through updateTravelInfo, and then calls updateSubsidyStandard. That method posts a request
 * and, on success, fills the row's standard list and computes its amount with
 * calculateSubsidyAmount. The cached fields stand for the current row, so setCurrentPosition has
 * to reload them before a dialog edits a different row. Text watchers in each view holder write a
 * typed amount and typed days back, but only for the current row.
 */
package com.landalin.travelmanage.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.commonviews.CalendarDialog;
import com.landalin.commonviews.CitySelectDialog;
import com.landalin.commonviews.base.SimpleListDialog;
import com.landalin.oldbasemodule.activity.BaseActivity;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.oldbasemodule.util.TimeUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.travelmanage.BR;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ItineraryObjectiveBean;
import com.landalin.travelmanage.bean.SubsidyInfoBean;
import com.landalin.travelmanage.bean.SubsidyStandardBean;
import com.landalin.travelmanage.http.Api;
import com.landalin.travelmanage.utils.ConstantStaticUtils;
import com.landalin.travelmanage.utils.CustomTextWatcher;
import com.landalin.travelmanage.widget.ApplyBillPersonDialog;
import com.landalin.travelmanage.widget.ItineraryObjectiveDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The dialog callbacks never look at which row was clicked; they act on mCurrentPosition as it is
 * when they fire, so that position must point at the intended row before a dialog is shown.
 */
public class SubsidyAdapter extends RecyclerView.Adapter<SubsidyAdapter.SubsidyViewHolder> {

    // 当前选择的position
    private int mCurrentPosition = 0;

    // 行程信息：行程目的、出差天数、出差城市
    private String mTravelPurpose;
    /**
     * Kept as text because it is passed to new BigDecimal and sent in the request; the value "0"
     * is what stops updateSubsidyStandard from sending.
     */
    private String mTravelDays = "0";
    private String mCityCode;

    private final Context mContext;
    private final String mSubsidyType;

    /**
     * Owned by the adapter; getData hands out this same list rather than a copy.
     */
    private final List<SubsidyInfoBean> mData = new ArrayList<>();

    // 各种弹窗
    protected final ItineraryObjectiveDialog mItineraryObjectiveDialog;
    protected final CitySelectDialog mCitySelectDialog;
    protected final CalendarDialog mCalendarRangeDialog;
    protected final ApplyBillPersonDialog mApplyBillPersonDialog;
    protected final SimpleListDialog mSimpleListDialog;

    /**
     * guid goes only to the person dialog; subsidyType chooses the row title, the "bzlx" request
     * value and which amount formula applies.
     */
    public SubsidyAdapter(Context context, String guid, final String subsidyType) {
        this.mContext = context;
        this.mSubsidyType = subsidyType;

        // 行程目的
        mItineraryObjectiveDialog = new ItineraryObjectiveDialog(context, ItineraryObjectiveDialog.TYPE_CCMD);
        // Stores the chosen item's F_BH and F_MC in the current row, then makes F_BH the cached
        // purpose while keeping the cached city and days, so the standard request that follows
        // uses the new purpose.
        mItineraryObjectiveDialog.setOnItemClickListener(holder -> {
            ItineraryObjectiveBean bean = mItineraryObjectiveDialog.getItemBean(holder.getLayoutPosition());
            mData.get(mCurrentPosition).setF_CCMD(bean.getF_BH());
            mData.get(mCurrentPosition).setF_CCMDMC(bean.getF_MC());
            notifyItemChanged(mCurrentPosition);
            mItineraryObjectiveDialog.dismiss();

            updateTravelInfo(bean.getF_BH(), mCityCode, mTravelDays);
            updateSubsidyStandard();
        });

        // 出差城市
        mCitySelectDialog = new CitySelectDialog(context);
        mCitySelectDialog.setTitleText(context.getString(R.string.text_travel_travel_desc5));
        // A null selection is ignored and leaves the dialog open; otherwise the city id becomes
        // both the row's F_CITY and the cached city code.
        mCitySelectDialog.setOnCitySelectClickListener((bean -> {
            if (bean != null) {
                mCitySelectDialog.dismiss();
                mData.get(mCurrentPosition).setF_CITY(bean.getId());
                mData.get(mCurrentPosition).setF_CITYMC(bean.getName());
                notifyItemChanged(mCurrentPosition);
                mCitySelectDialog.dismiss();

                updateTravelInfo(mTravelPurpose, bean.getId(), mTravelDays);
                updateSubsidyStandard();
            }
        }));

        // 出差日期
        mCalendarRangeDialog = new CalendarDialog(context);
        // Both ends of the range start at today's date each time the adapter is built.
        mCalendarRangeDialog.setDefaultDate(Calendar.getInstance(), Calendar.getInstance());
        mCalendarRangeDialog.setNeedBefore(true);
        mCalendarRangeDialog.setRangeSelectOneDay(true);
        mCalendarRangeDialog.setDateSelectCallback(new CalendarDialog.DataRangeSelectCallback() {
            @Override
            public void onDateRangeSelect(CalendarDialog dialog, Calendar startDate, Calendar endDate, int days) {
                // Both dates are stored in the row as yyyyMMdd text, and the dialog's day count
                // becomes the row's F_DAYS and the cached days.
                String f_cfrq = TimeUtils.dateToFormat("yyyyMMdd", startDate.getTimeInMillis());
                String f_fhrq = TimeUtils.dateToFormat("yyyyMMdd", endDate.getTimeInMillis());
                mData.get(mCurrentPosition).setF_CFRQ(f_cfrq);
                mData.get(mCurrentPosition).setF_FHRQ(f_fhrq);
                mData.get(mCurrentPosition).setF_DAYS(String.valueOf(days));

                // 更新本地数据
                updateTravelInfo(mTravelPurpose, mCityCode, String.valueOf(days));

                // The row is refreshed before the request so that the dates and days show even
                // when updateSubsidyStandard sends nothing.
                notifyItemChanged(mCurrentPosition);
                mCalendarRangeDialog.dismiss();

                updateSubsidyStandard();
            }
        });

        // 出差人员
        mApplyBillPersonDialog = new ApplyBillPersonDialog(context);
        // Only the first picked person is used; an empty pick leaves the row as it was but still
        // closes the dialog. F_ZZJG set here is one of the values updateSubsidyStandard requires.
        mApplyBillPersonDialog.setF_GUID(guid).setSingleCheck(true).setOnPersonSelectCallback(data -> {
            if (!data.isEmpty()) {
                mData.get(mCurrentPosition).setF_ZGMC(data.get(0).getF_MC());
                mData.get(mCurrentPosition).setF_ZGBH(data.get(0).getF_RYBH());
                mData.get(mCurrentPosition).setF_ZZJG(data.get(0).getF_ZZJG());
                notifyItemChanged(mCurrentPosition);

                updateSubsidyStandard();
            }
            mApplyBillPersonDialog.dismiss();
        });

        // 补助标准
        mSimpleListDialog = new SimpleListDialog(context) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                setTitleText(mContext.getString(R.string.text_choose_subsidy_standard));
                super.onCreate(savedInstanceState);
            }

            @Override
            protected float getHeightPCT() {
                return 0.8f;
            }

            @Override
            protected void loadData() {
            }
        };
        // The adapter position maps straight into F_BZBZList because onItemClick built the shown
        // list from that list in the same order.
        mSimpleListDialog.setOnItemClickListener(holder -> {
            int index = holder.getAdapterPosition();
            double standCost = mData.get(mCurrentPosition).getF_BZBZList().get(index);
            mData.get(mCurrentPosition).setF_BZBZ(standCost);

            // 本地计算补助金额
            calculateSubsidyAmount(standCost);

            mSimpleListDialog.dismiss();
        });
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows every row twice.
     */
    public void setData(List<SubsidyInfoBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void insertData(SubsidyInfoBean bean) {
        mData.add(bean);
        // Only the new last index is announced, so the existing rows are not rebound.
        notifyItemInserted(mData.size() - 1);
    }

    public void removeData(SubsidyInfoBean bean) {
        // indexOf finds the row through equals; a bean that is not in the list gives -1, and
        // nothing happens.
        int index = mData.indexOf(bean);
        if (index != -1) {
            notifyItemRemoved(index);
            mData.remove(bean);
            // The rows after it move up one and are titled anew; the current position follows its
            // row, or the row now in the removed one's place, and reloads that row's travel info.
            notifyItemRangeChanged(index, mData.size() - index);
            // Example with rows 0 to 3: removing row 1 while the current row is 3 gives min(2, 2)
            // = 2; removing row 3 while current is 3 gives min(3, 2) = 2. When the list ends up
            // empty, the position is left as it was.
            if (mCurrentPosition >= index && !mData.isEmpty()) {
                setCurrentPosition(Math.min(mCurrentPosition > index ? mCurrentPosition - 1 : index, mData.size() - 1));
            }
        }
    }

    /**
     * Callers that change this list directly get no change notifications.
     */
    public List<SubsidyInfoBean> getData() {
        return mData;
    }

    @Override
    public SubsidyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is kept in the holder so that onBindViewHolder can set variables on it
        // without looking up views.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_subsidy_info, parent, false);
        return new SubsidyViewHolder(dataBinding.getRoot(), dataBinding);
    }

    @Override
    public void onBindViewHolder(SubsidyViewHolder holder, final int position) {
        // The title is the type's label followed by the 1-based index, so the third row ends in
        // "3"; this is why removeData rebinds every row after the removed one.
        String titleStr = mContext.getString(ConstantStaticUtils.TYPE_FOOT_ALLOWANCE.equals(mSubsidyType) ? R.string.text_food_allowance : R.string.text_transportation_subsidy);
        holder.getDataBinding().setVariable(BR.title, titleStr + (position + 1));
        // A new handler is made on each bind, but all of them act on the adapter's shared state.
        holder.getDataBinding().setVariable(BR.optClick, new OptClickEvent());
        holder.getDataBinding().setVariable(BR.subsidyBean, mData.get(position));
        holder.getDataBinding().executePendingBindings();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * There is no range check here. The row's F_CCMD, F_CITY and F_DAYS become the cached values,
     * and empty days are written back to the row as "0".
     */
    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;

        // 更新最新的天数
        updateTravelInfo(mData.get(mCurrentPosition).getF_CCMD(), mData.get(mCurrentPosition).getF_CITY(),
                mData.get(currentPosition).getF_DAYS());
    }

    /**
     * Besides caching, this writes the normalized days into the current row's F_DAYS, so an empty
     * input is stored as "0".
     */
    private void updateTravelInfo(String travelPurpose, String cityCode, String days) {
        mTravelPurpose = travelPurpose;
        mCityCode = cityCode;
        mTravelDays = TextUtils.isEmpty(days) ? "0" : days;
        mData.get(mCurrentPosition).setF_DAYS(mTravelDays);
    }

    /**
     * 获取补助标准
     */
    private void updateSubsidyStandard() {
        // A request is sent only when days are not "0", a purpose is set and the current row has
        // an F_ZZJG; the city is not required. Otherwise the row keeps its earlier amount.
        if (!TextUtils.equals("0", mTravelDays) && !TextUtils.isEmpty(mTravelPurpose)
                && !TextUtils.isEmpty(mData.get(mCurrentPosition).getF_ZZJG())) {
            ((BaseActivity) mContext).showLoading();

            JSONObject params = new JSONObject();
            params.put("unitId", EnvironmentPreference.INSTANCE.getUnitID());
            params.put("zzjg", mData.get(mCurrentPosition).getF_ZZJG());
            params.put("ccmd", mTravelPurpose);
            params.put("city", mCityCode);
            params.put("days", mTravelDays);
            params.put("bzlx", mSubsidyType);

            // The server expects the fields wrapped under a "params" key.
            JSONObject requestParams = new JSONObject();
            requestParams.put("params", params);

            JFCommonRequestManager.getInstance(AppContext.getInstance())
                    .requestPostByAsyncWithJSON("", Api.getSubsidyStandard, requestParams.toJSONString(), new JFCommonRequestManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            ((BaseActivity) mContext).dismissLoading();
                            JSONObject jsonObject = JSONObject.parseObject(result);
                            // Only code "0" is treated as success; any other code, and any
                            // failure, just dismisses the loading view.
                            if ("0".equals(jsonObject.getString("code"))) {
                                // The first standard sets the default amount, and then the whole
                                // list replaces F_BZBZList in response order. Both are written to
                                // whichever row mCurrentPosition names when the response arrives.
                                List<SubsidyStandardBean> data = JSONObject.parseArray(jsonObject.getString("data"), SubsidyStandardBean.class);
                                if (data != null && !data.isEmpty()) {
                                    // 计算补助
                                    calculateSubsidyAmount(data.get(0));

                                    mData.get(mCurrentPosition).getF_BZBZList().clear();
                                    for (SubsidyStandardBean bean : data) {
                                        mData.get(mCurrentPosition).getF_BZBZList().add(bean.getF_BZBZ());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onReqFailed(String errorMsg) {
                            ((BaseActivity) mContext).dismissLoading();
                        }
                    });
        }
    }

    /**
     * 计算默认补助金额
     */
    private void calculateSubsidyAmount(SubsidyStandardBean bean) {
        // Any exception, such as cached days that are not a number, ends the method with no
        // notify, but the three fields set before it stay in the row.
        try {
            mData.get(mCurrentPosition).setF_BZBZ(bean.getF_BZBZ());
            mData.get(mCurrentPosition).setF_JLDW(bean.getF_JLDWMC());
            mData.get(mCurrentPosition).setF_KCJE(bean.getF_KCJE());

            // BigDecimal.valueOf goes through the double's shortest decimal text, so 120.5 stays
            // exactly 120.5 before multiplying.
            BigDecimal standardAmount = BigDecimal.valueOf(bean.getF_BZBZ());
            BigDecimal travelDays = new BigDecimal(mTravelDays);

            BigDecimal result;
            // Example with standard 100 and days "3": food gives 300. Transport with a deduction
            // of 10 gives 100 - 10 = 90 when the bean's F_JLDW is "C", whatever the days, and 100
            // × 3 - 10 = 290 otherwise. The check reads F_JLDW, while the row stored F_JLDWMC as
            // its unit.
            if (ConstantStaticUtils.TYPE_FOOT_ALLOWANCE.equals(mSubsidyType)) {
                // 伙食补助=补助标准*天数
                result = standardAmount.multiply(travelDays);
            } else {
                // 交通补助：计量单位为C时=补助标准-扣除金额，否则=补助标准*天数-扣除金额
                BigDecimal deductAmount = BigDecimal.valueOf(bean.getF_KCJE());
                if ("C".equals(bean.getF_JLDW())) {
                    result = standardAmount.subtract(deductAmount);
                } else {
                    result = standardAmount.multiply(travelDays).subtract(deductAmount);
                }
            }
            // The BigDecimal is stored as a double in F_JE, and the notify then shows it in the
            // row.
            updateSubsidyMoney(result);

            notifyItemChanged(mCurrentPosition);
        } catch (Exception ignored) {
        }
    }

    /**
     * Used after a standard is picked from the list. Only the food type recomputes (standard ×
     * days); for other types the caller has already changed F_BZBZ, and the amount is left as it
     * was.
     */
    private void calculateSubsidyAmount(double standCost) {
        try {
            BigDecimal standardAmount = BigDecimal.valueOf(standCost);
            BigDecimal travelDays = new BigDecimal(mTravelDays);
            if (ConstantStaticUtils.TYPE_FOOT_ALLOWANCE.equals(mSubsidyType)) {
                // 伙食补助=补助标准*天数
                updateSubsidyMoney(standardAmount.multiply(travelDays));
                notifyItemChanged(mCurrentPosition);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null result changes nothing. No notify is sent, because the typed-amount watcher calls
     * this while its EditText already shows the value.
     */
    public void updateSubsidyMoney(BigDecimal result) {
        if (result != null) {
            mData.get(mCurrentPosition).setF_JE(result.doubleValue());
        }
    }

    // 选择完出差天数，收起软键盘后，同步最新的补助金额
    public void setKeyboardVisible() {
        updateSubsidyStandard();
    }

    /**
     * Bound into each row's layout. onItemClick matches mode against string resources, so the
     * layout must pass the same resource text; a mode that matches none of them does nothing.
     */
    public class OptClickEvent {
        // 删除
        public void onItemRemove(SubsidyInfoBean subsidyInfoBean) {
            removeData(subsidyInfoBean);
        }

        // 选择
        public void onItemClick(String mode) {
            if (mContext.getString(R.string.text_travel_purposes).equals(mode)) {
                mItineraryObjectiveDialog.show();
            } else if (mContext.getString(R.string.text_travel_time).equals(mode)) {
                mCalendarRangeDialog.show();
            } else if (mContext.getString(R.string.text_traveling_city).equals(mode)) {
                mCitySelectDialog.show();
            } else if (mContext.getString(R.string.text_travel_person).equals(mode)) {
                mApplyBillPersonDialog.show();
            } else if (mContext.getString(R.string.text_travel_subsidy).equals(mode)) {
                // 弹出补助标准选择对话框
                SubsidyInfoBean subsidyBean = mData.get(mCurrentPosition);
                // Stays empty until a standard request succeeds for this row, and in that case the
                // dialog is not shown.
                List<Double> standCosts = subsidyBean.getF_BZBZList();
                if (standCosts != null && !standCosts.isEmpty()) {
                    List<String> datas = new ArrayList<>();
                    for (Double cost : standCosts) {
                        // Each entry is the Double's text followed by the row's unit, for example
                        // 100.0 and then the unit name.
                        datas.add(cost + subsidyBean.getF_JLDW());
                    }
                    mSimpleListDialog.setupList(datas);
                    mSimpleListDialog.onlyShow();
                }
            }
        }
    }

    /**
     * Listeners are attached once per holder when it is created, so they outlive rebinding and
     * check getAdapterPosition each time an event arrives.
     */
    public class SubsidyViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mDataBinding;

        public SubsidyViewHolder(View itemView, ViewDataBinding dataBinding) {
            super(itemView);
            mDataBinding = dataBinding;

            // 文本变更监听
            View amountLayout = itemView.findViewById(R.id.subsidyAmount);
            // The amount field sits inside the subsidyAmount layout, so it is looked up from
            // there.
            EditText editText = amountLayout.findViewById(R.id.txtAmountInput);
            editText.addTextChangedListener(new CustomTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Binding the other rows sets their text too; only this row's own text is
                    // the current row's amount.
                    if (getAdapterPosition() != mCurrentPosition) {
                        return;
                    }
                    if (!TextUtils.isEmpty(s.toString())) {
                        // Typed amounts overwrite F_JE directly; an empty field, or text that is
                        // no number yet (a lone decimal point typed first), counts as 0.
                        try {
                            updateSubsidyMoney(new BigDecimal(s.toString()));
                        } catch (NumberFormatException e) {
                            updateSubsidyMoney(BigDecimal.valueOf(0));
                        }
                    } else {
                        updateSubsidyMoney(BigDecimal.valueOf(0));
                    }
                }
            });

            EditText txtDays = itemView.findViewById(R.id.txtDays);
            txtDays.addTextChangedListener(new CustomTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String days = s.toString();
                    // A days value of exactly "0" is ignored, so the previous days stay cached;
                    // the cursor is moved to the end after each accepted change. Other rows'
                    // days, set when they are bound, are not the current row's.
                    if (!"0".equals(days) && getAdapterPosition() == mCurrentPosition) {
                        updateTravelInfo(mTravelPurpose, mCityCode, days);
                        txtDays.setSelection(days.length());
                    }
                }
            });

            // 天数输入框获取焦点时，延迟再次请求焦点
            txtDays.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    // The delayed request runs after 200 ms even if focus has moved elsewhere in
                    // the meantime.
                    txtDays.postDelayed(txtDays::requestFocus, 200);
                }
            });
        }

        public ViewDataBinding getDataBinding() {
            return mDataBinding;
        }
    }
}
