/*
 * Backs the itinerary leg list, where each row is an ItineraryInfoBean from the bound
 * ItineraryPlanItemBean's city list. Rows are loaded through bindPlanItemBean, because the
 * overridden setupData throws. In create mode it can append new legs, taking each leg's start city
 * and vehicle from the one before, and then either rebinds the whole list or adds only the new
 * rows. setDefaultVehicle fills legs that have no vehicle and clears the sfcb marks on the plan
 * and its travellers. The plan must be bound first, because that helper reads its person list.
 */
package com.landalin.travelmanage.adapter;

import android.text.TextUtils;
import android.view.View;

import com.landalin.baselibs.utils.CCSQInitUtils;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.travelmanage.ItineraryReceiptBuildFactory;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ItineraryPersonItemBean;
import com.landalin.travelmanage.bean.ItineraryPlanItemBean;
import com.landalin.travelmanage.viewholder.ItineraryListViewHolder;
import com.landalin.travelmanage.viewholder.optcallback.OnItineraryListOptCallback;

import java.util.Calendar;
import java.util.List;

/**
 * 行程安排 行程列表 适配器
 *
 */
public class ItineraryListAdapter extends BaseRecyclerAdapter<ItineraryPlanItemBean.ItineraryInfoBean, ItineraryListViewHolder> {

    /**
     * Handed to every view holder in bindViewHolder; stays null until the setter is called.
     */
    private ItineraryReceiptBuildFactory.OnPlantItemSelectCallback mOnDateSelectCallback;

    /**
     * Fixed at construction; only when true does bindPlanItemBean append legs, and every holder
     * receives it on bind.
     */
    private boolean isCreate;

    /**
     * Last bound plan; set first in bindPlanItemBean and read by setDefaultVehicle and by every
     * bindViewHolder call.
     */
    private ItineraryPlanItemBean mItemBean;

    private CCSQInitUtils.DefaultVehicleData mDefaultVehicle;

    public ItineraryListAdapter(boolean isCreate) {
        this.isCreate = isCreate;
    }

    public void setOnProcessDateSelectCallback(
            ItineraryReceiptBuildFactory.OnPlantItemSelectCallback callback) {
        this.mOnDateSelectCallback = callback;
    }

    /**
     * Stores the default first so the helper uses it. Then every row with an empty vehicle id gets
     * the default and a notifyItemChange at its index; rows that have a vehicle are left alone.
     * With a null default those rows are still reported as changed but are not filled.
     */
    public void setDefaultVehicle(CCSQInitUtils.DefaultVehicleData defaultVehicle) {
        this.mDefaultVehicle = defaultVehicle;

        List<ItineraryPlanItemBean.ItineraryInfoBean> listData = getListData();
        if (listData == null || listData.isEmpty()) {
            return;
        }

        int size = listData.size();
        for (int i = 0; i < size; i++) {
            ItineraryPlanItemBean.ItineraryInfoBean item = listData.get(i);
            if (TextUtils.isEmpty(item.getVehicleId())) {
                setDefaultVehicle(item);
                ((OnItineraryListOptCallback)mOptCallback).notifyItemChange(i);
            }
        }
    }

    /**
     * Returns the base adapter's mOptCallback cast to this adapter's holder callback type.
     */
    public OnViewHolderOptCallback getOnViewHolderOptCallback() {
        return ((OnViewHolderOptCallback)mOptCallback);
    }

    /**
     * 绑定行程数据
     * @param bean
     */
    public void bindPlanItemBean(ItineraryPlanItemBean bean) {
        // Same as the Calendar overload with no date and isback true, so one leg is appended in
        // create mode.
        bindPlanItemBean(bean, true);
    }

    /**
     * 绑定行程数据
     *
     * @param bean
     * @param isback 是否自动添加返回
     */
    public void bindPlanItemBean(ItineraryPlanItemBean bean, boolean isback) {
        // Appended legs get no date, and priorDays is 1.
        bindPlanItemBean(bean, null, isback);
    }

    /**
     * 绑定行程数据
     * @param bean
     * @param isback 是否自动添加返回
     * @param priorDays 新增行程的条数
     */
    public void bindPlanItemBean(ItineraryPlanItemBean bean, boolean isback, int priorDays) {
        bindPlanItemBean(bean, null, isback, priorDays);
    }

    /**
     * 绑定行程数据
     *
     * @param bean
     * @param calendar
     * @param isback 是否自动添加返回
     */
    public void bindPlanItemBean(ItineraryPlanItemBean bean, Calendar calendar, boolean isback) {
        bindPlanItemBean(bean, calendar, isback, 1);
    }

    /**
     * priorDays is how many rows to append, and only when both isBack and isCreate are true.
     * singleItem is computed before anything is appended: it is true when the bean's list and the
     * adapter's rows differ in size, or when the list is empty. In that case the whole list is
     * rebound; otherwise only the new rows are added.
     */
    public void bindPlanItemBean(ItineraryPlanItemBean bean, Calendar calendar, boolean isBack, int priorDays) {
        // Stored before the loop because setDefaultVehicle, called for each new leg, reads this
        // bean's person list and sfcb.
        this.mItemBean = bean;
        List<ItineraryPlanItemBean.ItineraryInfoBean> listCity = bean.getListCity();
        // Example: the adapter shows 3 rows and the bean holds 3, so this is false; after 2 legs
        // are appended, the else branch adds indices 3 and 4. If the adapter shows 0 rows and the
        // bean holds 2, it is true and the full list is rebound.
        boolean singleItem = listCity.size() != getItemCount() || listCity.size() == 0;
        ItineraryPlanItemBean.ItineraryInfoBean newPlantItem = null;
        if (isBack && isCreate) {
            for (int i = 0; i < priorDays; i++) {
                newPlantItem = new ItineraryPlanItemBean.ItineraryInfoBean();
                if (calendar != null) {
                    newPlantItem.setDateTime(calendar.getTimeInMillis());
                }
                // The default vehicle comes first; when a previous row exists, it is overwritten
                // below by the vehicle of the last entry in listCity.
                setDefaultVehicle(newPlantItem);
                // Read from the adapter's rows through getItemCount and getItem, so on a first
                // binding with no rows the new leg gets no start city and no copied vehicle.
                ItineraryPlanItemBean.ItineraryInfoBean lastItem = getLastItem();
                if (lastItem != null) {
                    //新的item startCity = 上一个item endCity
                    newPlantItem.setStartCity(lastItem.getEndCity());
                    if (listCity.size() > 0) {
                        ItineraryPlanItemBean.ItineraryInfoBean infoBean = listCity.get(listCity.size() - 1);
                        if (infoBean != null) {
                            // With priorDays above 1, the last entry is the leg appended in the
                            // previous pass, so each new leg inherits that leg's vehicle.
                            newPlantItem.setVehicleId(infoBean.getVehicleId());
                            newPlantItem.setVehicleName(infoBean.getVehicleName());
                            if (mOptCallback instanceof OnItineraryListOptCallback) {
                                ((OnItineraryListOptCallback) mOptCallback).onCityChange();
                                ((OnItineraryListOptCallback) mOptCallback).onStartCheckVehicleExcess();
                            }
                        }
                    }
                }
                // Every appended leg is flagged as over; in the rebind branch only the list's last
                // entry is flagged, and earlier entries keep their flag.
                newPlantItem.setOver(true);
                listCity.add(newPlantItem);
            }
        }
        if (singleItem) {
            List<ItineraryPlanItemBean.ItineraryInfoBean> itemBeans = mItemBean.getListCity();
            // An empty list skips the rebind, so the adapter keeps its old rows but is still
            // refreshed below.
            if (itemBeans != null && !itemBeans.isEmpty()) {
                ItineraryPlanItemBean.ItineraryInfoBean endCity = itemBeans.get(itemBeans.size() - 1);
                endCity.setOver(true);
                super.setupData(itemBeans);
            }
        } else {
            // Every row built in the loop is added; nothing is added if the loop did not run.
            for (int i = getItemCount(); i < listCity.size(); i++) {
                addItem(listCity.get(i));
            }
        }
        // The full refresh runs on both branches, and onCityChange then fires whether or not any
        // leg was added.
        notifyDataSetChanged();
        if (mOptCallback instanceof OnItineraryListOptCallback) {
            ((OnItineraryListOptCallback) mOptCallback).onCityChange();
        }
    }

    /**
     * Does nothing when no default is set; mItemBean must already be bound, because its person
     * list and flag are written here.
     */
    private void setDefaultVehicle(ItineraryPlanItemBean.ItineraryInfoBean bean) {
        // 设置默认交通工具，并重置出行人及行程的 sfcb 标记
        if (mDefaultVehicle != null) {
            bean.setVehicleId(mDefaultVehicle.getF_BH());
            bean.setVehicleName(mDefaultVehicle.getF_MC());
            List<ItineraryPersonItemBean> listPerson = mItemBean.getPersonList();
            if (listPerson != null && !listPerson.isEmpty()) {
                for (ItineraryPersonItemBean personItem : listPerson) {
                    personItem.setSfcb("0");
                }
            }
            mItemBean.setSfcb("0");
        }
    }

    /**
     * Null when the adapter has no rows.
     */
    public ItineraryPlanItemBean.ItineraryInfoBean getLastItem() {
        if (getItemCount() > 0) {
            return getItem(getItemCount() - 1);
        }
        return null;
    }

    /**
     * False on an empty list. True when the last leg lacks a vehicle id, an end city or a date;
     * the checks are only for null, so an empty string counts as filled.
     */
    public boolean checkLastNotOver() {
        ItineraryPlanItemBean.ItineraryInfoBean lastItem = getLastItem();
        if (lastItem == null) {
            return false;
        }
        return lastItem.getVehicleId() == null || lastItem.getEndCity() == null || lastItem.getDate() == null;
    }

    @Override
    @Deprecated
    public void setupData(List<ItineraryPlanItemBean.ItineraryInfoBean> mData) {
        // Blocked so that rows arrive only through bindPlanItemBean, which calls the base
        // setupData itself.
        throw new RuntimeException("请不要直接调用该方法，谢谢！！");
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_layout_itinerary_receipt_via;
    }

    @Override
    public ItineraryListViewHolder createViewHolder(View view, int viewType) {
        return new ItineraryListViewHolder(view);
    }

    @Override
    public void bindViewHolder(ItineraryListViewHolder holder, ItineraryPlanItemBean.ItineraryInfoBean planItem) {
        // Each holder gets the whole plan bean and the create flag rather than the row bean passed
        // in.
        holder.bindItemBean(mItemBean, isCreate);
        holder.setOnProcessDateSelectCallback(mOnDateSelectCallback);
    }

    /**
     * Implemented by whatever is installed as mOptCallback; getOnViewHolderOptCallback hands it
     * out cast to this type.
     */
    public interface OnViewHolderOptCallback extends BaseClickAdapter.ViewHolderOptCallback {
        void onCreateNext();

        void onCreateNext(Calendar calendar);

        void onStartAddressChange();

        void notifyAutoNextDialog(int simulateAfterprogress);

        void onRemoveItem(int index);

        void onRemoveBeforeNowItems(int position, int size);

        void onStartCheckVehicleExcess();
    }
}
