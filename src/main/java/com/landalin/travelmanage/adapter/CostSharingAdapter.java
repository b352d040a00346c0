/*
 * Shows cost-share rows in a RecyclerView, one editable card per CostShareBean, and writes every
 * edit straight back into the bean list that getAdapterData returns. The adapter is filled by one
 * of two setItemsData overloads. The condition overload builds the staff-name and city spinner
 * lists that drive editing, and insertItem needs it to have run. The travel/staff overload, when
 * its lists are non-empty, locks rows into read-only labels. Holder.setItem moves the text
 * watchers and listeners onto the bound bean. Picking a city fetches the accommodation standard
 * over HTTP, and changes to amount, days or standard rerun calculateIsExcess to update the excess
 * flag and pre-tax amount.
 */
package com.landalin.travelmanage.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.oldbasemodule.util.LoadingDataUtilBlack;
import com.landalin.oldbasemodule.util.ToolsUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.CostShareBean;
import com.landalin.travelmanage.bean.CostShareCondition;
import com.landalin.travelmanage.bean.SACL_XCMX;
import com.landalin.travelmanage.bean.SACL_YGMX;
import com.landalin.travelmanage.http.ApiInterface;
import com.landalin.travelmanage.utils.CustomTextWatcher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the bean list and two optional sources of choices: the condition, whose staff and trip
 * lists feed the spinner name lists, and the travel/staff lists from the second setItemsData. A
 * non-empty travel or staff list switches rows to locked display.
 */
public class CostSharingAdapter extends RecyclerView.Adapter<CostSharingAdapter.Holder> {
    // 当前编辑的费用分摊数据
    private List<CostShareBean> mCostShareBeans = new ArrayList<>();
    // 当前单据费用分摊信息
    private CostShareCondition mCostShareCondition;
    // 当前上下文对象
    private Context mContext;

    // 已有行程哪些
    private ArrayList<SACL_XCMX> mTravelInfoList = new ArrayList<>();
    // 已有员工哪些
    private ArrayList<SACL_YGMX> mStaffInfoList = new ArrayList<>();

    // 员工Spinner数据
    private List<String> spinnerNameList = new ArrayList<>();
    // 行程Spinner数据
    private List<String> spinnerCityList = new ArrayList<>();

    public CostSharingAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 获取当前集合数据
     * @return List<CostShareBean>
     */
    public List<CostShareBean> getAdapterData() {
        return mCostShareBeans;
    }

    // 刷新列表
    @SuppressLint("NotifyDataSetChanged")
    public void setItemsData(CostShareCondition costShareCondition, List<CostShareBean> costShareBeans) {
        // Keeps the caller's list reference instead of copying it, so edits, inserts and deletes
        // in the rows change that same list.
        this.mCostShareBeans = costShareBeans;
        this.mCostShareCondition = costShareCondition;
        // 员工信息
        for(SACL_YGMX bean : costShareCondition.getYgmxList()) {
            // Position i in spinnerNameList lines up with getYgmxList().get(i), which the name
            // spinner listener relies on when it maps a selected position back to a staff entry.
            spinnerNameList.add(bean.getF_NAME());
        }

        for(SACL_XCMX xcmx : costShareCondition.getXcmxList()) {
            // Position i in spinnerCityList lines up with getXcmxList().get(i); the city selection
            // loop and the city spinner listener in setItem both depend on that order.
            spinnerCityList.add(xcmx.getCityName());
        }
        notifyDataSetChanged();
    }

    public void setItemsData(List<CostShareBean> costShareBeans, ArrayList<SACL_XCMX> travelInfoList, ArrayList<SACL_YGMX> staffInfoList) {
        // These lists are appended to. A non-empty travel list disables the days, amount and
        // remarks fields in each bound row, and a non-empty staff list hides the delete button.
        mTravelInfoList.addAll(travelInfoList);
        mStaffInfoList.addAll(staffInfoList);
        this.mCostShareBeans = costShareBeans;
        notifyDataSetChanged();
    }

    /**
     * Requires mCostShareCondition from the first setItemsData overload. The new row copies its
     * F_FYYS and F_FLBH and starts with an empty F_HOTEL.
     */
    public void insertItem() {
        CostShareBean costShareBean = new CostShareBean();
        costShareBean.setF_HOTEL("");
        costShareBean.setF_FYYS(mCostShareCondition.getF_FYYS());
        costShareBean.setF_FLBH(mCostShareCondition.getF_FLBH());
        mCostShareBeans.add(costShareBean);
        // The new bean is last, so with 3 existing rows the size becomes 4 and the insert is
        // reported at index 3.
        notifyItemInserted(mCostShareBeans.size()-1);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cost_sharing, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@SuppressLint("RecyclerView") @NonNull Holder holder, int position) {
        // All binding is done in Holder.setItem, which reads the bean at this position.
        holder.setItem(position);
    }

    @Override
    public int getItemCount() {
        return mCostShareBeans.size();
    }

    /**
     * Caches the row views and the three watchers from the last bind, so the next bind can detach
     * them before attaching new ones tied to the new bean.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtBalance, txtStandard, txtGrade, txtName, txtCity;
        EditText txtBusinessDays, txtShareBalance, txtRemarks;
        ImageView imgExcess, imgDelete;
        Spinner spinnerName, spinnerTripCity;
        LinearLayout linearSimple, linearDetail;
        // 详情折叠
        TextView txtCollapse;

        // spinner 适配器
        ArrayAdapter spinnerNameAdapter, spinnerCityAdapter;

        // 当前绑定的输入监听
        CustomTextWatcher shareBalanceWatcher, businessDaysWatcher, remarksWatcher;

        Holder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtBalance = itemView.findViewById(R.id.txtBalance);
            imgExcess = itemView.findViewById(R.id.imgExcess);
            spinnerName = itemView.findViewById(R.id.spinnerName);
            txtCollapse = itemView.findViewById(R.id.txtCollapse);
            spinnerTripCity = itemView.findViewById(R.id.spinnerTripCity);
            linearSimple = itemView.findViewById(R.id.linearSimple);
            linearDetail = itemView.findViewById(R.id.linearDetail);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            txtGrade = itemView.findViewById(R.id.txtGrade);
            txtStandard = itemView.findViewById(R.id.txtStandard);
            txtBusinessDays = itemView.findViewById(R.id.txtBusinessDays);
            txtShareBalance = itemView.findViewById(R.id.txtShareBalance);
            txtRemarks = itemView.findViewById(R.id.txtRemarks);
            txtCity = itemView.findViewById(R.id.txtCity);
            txtName = itemView.findViewById(R.id.txtName);
            // Lets the name drop-down size to its content instead of to the spinner's width.
            spinnerName.setDropDownWidth(WRAP_CONTENT);
            spinnerName.setDropDownWidth(WRAP_CONTENT);
        }

        /**
         * Binds one row. It detaches the old watchers, applies locked or spinner mode, fills the
         * fields from the bean, then installs listeners that capture this bean, so later edits
         * write to it.
         */
        @SuppressLint("SetTextI18n")
        public void setItem(int position) {
            // 费用分摊数据
            CostShareBean costShareBean = mCostShareBeans.get(position);
            // Removing the watchers first matters because the setText calls below would otherwise
            // fire the previous row's watchers and write this row's text into the other bean.
            txtShareBalance.removeTextChangedListener(shareBalanceWatcher);
            txtBusinessDays.removeTextChangedListener(businessDaysWatcher);
            txtRemarks.removeTextChangedListener(remarksWatcher);

            // 锁定当前已选 员工 和城市
            if(!mTravelInfoList.isEmpty()) {

                // 已有行程，锁定不可编辑
                txtBusinessDays.setEnabled(false);
                txtShareBalance.setEnabled(false);
                txtRemarks.setEnabled(false);

                // 该明细下的城市名
                for(SACL_XCMX xcmx : mTravelInfoList) {
                    // Matches by city code; when no travel entry matches, the city spinner keeps
                    // its current visibility.
                    if(xcmx.getCityCode().equals(costShareBean.getF_CITY())) {
                        txtCity.setText(xcmx.getCityName());
                        txtCity.setVisibility(VISIBLE);
                        spinnerTripCity.setVisibility(GONE);
                        break;
                    }
                }
            }

            if(!mStaffInfoList.isEmpty()) {
                imgDelete.setVisibility(GONE);
                // 该明细下的员工职级
                for(SACL_YGMX ygmx : mStaffInfoList) {
                    // Matches on the grade code F_BXJB and takes the first staff entry with that
                    // grade for the grade label, while the shown name comes from the bean itself.
                    if(ygmx.getF_BXJB().equals(costShareBean.getF_BXJB())) {
                        txtGrade.setText(ygmx.getF_BXJB_MC());
                        txtName.setText(costShareBean.getF_NAME());
                        txtName.setVisibility(VISIBLE);
                        spinnerName.setVisibility(GONE);
                        break;
                    }
                }
            }

            // Spinners are populated only in condition mode.
            if(mCostShareCondition != null) {
                // A recycled holder's spinner already has an adapter, which is reused; both paths
                // wrap the same shared spinnerNameList.
                if (spinnerName.getAdapter() == null) {
                    spinnerNameAdapter = new ArrayAdapter<>(mContext, R.layout.item_select, spinnerNameList);
                    spinnerNameAdapter.setDropDownViewResource(R.layout.item_drop); //设置弹到框的样式
                } else {
                    spinnerNameAdapter = (ArrayAdapter) spinnerName.getAdapter();
                }
                spinnerName.setAdapter(spinnerNameAdapter);
                // 员工名称回显
                int spinnerNameIndex = spinnerNameList.indexOf(costShareBean.getF_NAME());
                spinnerName.setSelection(spinnerNameIndex);

                if (spinnerTripCity.getAdapter() == null) {
                    spinnerCityAdapter = new ArrayAdapter<>(mContext, R.layout.item_select, spinnerCityList);
                    spinnerCityAdapter.setDropDownViewResource(R.layout.item_drop); //设置弹到框的样式
                } else {
                    spinnerCityAdapter = (ArrayAdapter) spinnerTripCity.getAdapter();
                }
                spinnerTripCity.setAdapter(spinnerCityAdapter);
                // 行程城市名称回显
                int spinnerCityIndex = 0;
                for (int i = 0; i < mCostShareCondition.getXcmxList().size(); i++) {
                    SACL_XCMX SACL_XCMX = mCostShareCondition.getXcmxList().get(i);
                    if (costShareBean.getF_CITY() != null && costShareBean.getF_CITY().equals(SACL_XCMX.getCityCode())) {
                        spinnerCityIndex = i;
                        break;
                    }
                }
                spinnerTripCity.setSelection(spinnerCityIndex);
            }

            // 标准
            txtStandard.setText(costShareBean.getF_FIX_JE());
            imgExcess.setVisibility(costShareBean.isExcess() ? VISIBLE : GONE);
            txtTitle.setText(costShareBean.getF_NAME());
            // The summary shows the formatted amount, while the edit field gets the raw string,
            // which the amount watcher later stores back as typed.
            txtBalance.setText(ToolsUtils.formatAmount(costShareBean.getF_JE()));
            txtBusinessDays.setText(costShareBean.getF_DAYS());
            txtRemarks.setText(costShareBean.getF_NOTE());
            txtShareBalance.setText(costShareBean.getF_JE());
            imgExcess.setVisibility(costShareBean.isExcess() ? VISIBLE : GONE);

            // Choosing a name copies that staff entry's grade, name, staff number, organisation
            // and unit into the bean; getBXStandard later sends the unit, organisation and grade.
            spinnerName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if(mCostShareCondition != null) {
                        SACL_YGMX SACL_YGMX = mCostShareCondition.getYgmxList().get(position);
                        txtGrade.setText(SACL_YGMX.getF_BXJB_MC());
                        costShareBean.setF_BXJB(SACL_YGMX.getF_BXJB());
                        costShareBean.setF_NAME(SACL_YGMX.getF_NAME());
                        costShareBean.setF_ZGBH(SACL_YGMX.getF_ZGBH());
                        costShareBean.setF_ZZJG(SACL_YGMX.getF_ZZJG());
                        costShareBean.setF_UNITID(SACL_YGMX.getF_UNITID());
                        txtTitle.setText(SACL_YGMX.getF_NAME());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // The standard request combines the staff fields set by the name spinner with the city
            // code stored here.
            spinnerTripCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if(mCostShareCondition != null) {
                        SACL_XCMX SACL_XCMX = mCostShareCondition.getXcmxList().get(position);
                        costShareBean.setF_CITY(SACL_XCMX.getCityCode());
                        getBXStandard(txtStandard, costShareBean);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // 展开/折叠详情
            txtCollapse.setOnClickListener(view -> {
                // The collapse link and a tap on the summary switch between the short and the
                // detailed view of the row.
                linearSimple.setVisibility(VISIBLE);
                linearDetail.setVisibility(GONE);
            });
            linearSimple.setOnClickListener(view -> {
                linearSimple.setVisibility(GONE);
                linearDetail.setVisibility(VISIBLE);
            });

            // 获取焦点时光标移至末尾
            txtShareBalance.setOnFocusChangeListener((view, hasFocus) -> {
                if(hasFocus) {
                    int end = txtShareBalance.getText().toString().length();
                    // Posted so that the cursor move runs after the current focus event has been
                    // handled.
                    txtShareBalance.post(() -> txtShareBalance.setSelection(end));
                }
            });
            // The watcher from the previous bind is removed at the start of setItem, so only the
            // currently bound bean is written.
            shareBalanceWatcher = new CustomTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Editing the text runs this, so the amount is written back and the excess
                    // is re-evaluated.
                    costShareBean.setF_JE(s.toString());
                    txtBalance.setText(ToolsUtils.formatAmount(s.toString()));
                    calculateIsExcess(costShareBean, imgExcess);
                }
            };
            txtShareBalance.addTextChangedListener(shareBalanceWatcher);

            // 获取焦点时光标移至末尾
            txtBusinessDays.setOnFocusChangeListener((view, hasFocus) -> {
                if(hasFocus) {
                    int end = txtBusinessDays.getText().toString().length();
                    txtBusinessDays.post(() -> txtBusinessDays.setSelection(end));
                }
            });
            // Days feed the limit of days × standard, so a change here rechecks the excess.
            businessDaysWatcher = new CustomTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    costShareBean.setF_DAYS(s.toString());
                    calculateIsExcess(costShareBean, imgExcess);
                }
            };
            txtBusinessDays.addTextChangedListener(businessDaysWatcher);

            // 焦点变化时光标移至末尾
            txtRemarks.setOnFocusChangeListener((view, hasFocus) -> {
               // Unlike the other two fields, this runs when focus is lost as well as when it is
               // gained.
               int end = txtRemarks.getText().toString().length();
                txtRemarks.post(() -> txtRemarks.setSelection(end));
            });
            remarksWatcher = new CustomTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Remarks are only stored and take no part in the excess check.
                    costShareBean.setF_NOTE(s.toString());
                }
            };
            txtRemarks.addTextChangedListener(remarksWatcher);

            // 点击删除
            imgDelete.setOnClickListener(view -> {
                // Uses the position captured at bind time; the range-changed call rebinds the
                // following rows, so their captured positions are refreshed.
                mCostShareBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            });
        }

        /**
         * 判断是否超标
         */
        private void calculateIsExcess(CostShareBean costShareBean, ImageView imgExcess) {
            // Without the condition there is no tax rate, so nothing is computed.
            if(mCostShareCondition == null) return;
            String f_JE = costShareBean.getF_JE();
            String standard = costShareBean.getF_FIX_JE();
            String days = costShareBean.getF_DAYS();
            // A missing rate counts as 0, which makes the pre-tax amount equal the amount.
            String f_SL = TextUtils.isEmpty(mCostShareCondition.getF_SL()) ? "0" : mCostShareCondition.getF_SL();
            try {
                // If any of the three values is empty, the earlier flag and pre-tax amount stay
                // unchanged.
                if(TextUtils.isEmpty(days) || TextUtils.isEmpty(standard) || TextUtils.isEmpty(f_JE)) {
                    return;
                }

                // Non-numeric input makes a BigDecimal constructor throw; the catch only logs it,
                // so the flag keeps its old value.
                BigDecimal f_JEBig = new BigDecimal(f_JE);
                BigDecimal standardBig = new BigDecimal(standard);
                BigDecimal daysBig = new BigDecimal(days);

                Log.d("landalin", "calculateIsExcess: 当前税率："+f_SL);
                // The amount holds the tax, so the pre-tax amount is the amount divided by
                // (1 + rate). For example, 106 at rate 0.06 gives 100.00.
                BigDecimal f_BHSJEBig = f_JEBig.divide(new BigDecimal("1").add(new BigDecimal(f_SL)), 2, BigDecimal.ROUND_HALF_UP);
                costShareBean.setF_BHSJE(String.valueOf(f_BHSJEBig));
                // 住宿标准为0但是输入了金额，显示超标
                if(standardBig.doubleValue() == 0 && f_JEBig.doubleValue() != 0) {
                    costShareBean.setExcess(true);
                    costShareBean.setF_SFCB("1");
                    imgExcess.setVisibility(VISIBLE);
                    return;
                }

                // 判断是否超标
                boolean isExcess = daysBig.multiply(standardBig).doubleValue() < f_JEBig.doubleValue();
                costShareBean.setExcess(isExcess);

                // 此处标记是否超标
                costShareBean.setF_SFCB(isExcess ? "1" : "0");

                // 显示是否超标
                imgExcess.setVisibility(isExcess ? VISIBLE : GONE);
            } catch (Exception e) {
                Log.d("landalin", "calculateIsExcess: "+e.getMessage());
            }
        }

        /**
         * Posts the bean's unit, organisation, grade and city to the accommodation-standard
         * endpoint. On code "0" it shows the returned JE, stores it in F_FIX_JE and rechecks the
         * excess. Any other code, or a failed request, leaves the standard unchanged.
         */
        private void getBXStandard(TextView txtStandard, CostShareBean costShareBean) {
            JSONObject params = new JSONObject();
            params.put("Product", "BusinessService");
            params.put("UNITID", costShareBean.getF_UNITID());
            params.put("ZZJG", costShareBean.getF_ZZJG());
            params.put("BXJB", costShareBean.getF_BXJB());
            params.put("CID", costShareBean.getF_CITY());

            JSONObject json = new JSONObject();
            json.put("params", params);
            JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON(
                    "", ApiInterface.GET_ACCOMMODATION_STANDARD, json.toJSONString(), new JFCommonRequestManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            // The loading indicator is dismissed before the code is checked, so it
                            // also closes when the code is not "0".
                            LoadingDataUtilBlack.dismiss();
                            JSONObject resultJson = JSON.parseObject(result);
                            if (!"0".equals(resultJson.getString("code"))) {
                                return;
                            }
                            String JEstr = resultJson.getJSONObject("data").getString("JE");
                            // An empty JE becomes 0.00, which calculateIsExcess then treats as a
                            // zero standard.
                            JEstr = TextUtils.isEmpty(JEstr) ? "0.00" : JEstr;
                            txtStandard.setText(TextUtils.isEmpty(JEstr) ? "0.00" : JEstr);
                            costShareBean.setF_FIX_JE(JEstr);
                            // imgExcess here is the holder's field, so it belongs to whichever row
                            // this holder shows when the response arrives.
                            calculateIsExcess(costShareBean, imgExcess);
                        }

                        @Override
                        public void onReqFailed(String errorMsg) {
                        }
                    }
            );

        }
    }
}
