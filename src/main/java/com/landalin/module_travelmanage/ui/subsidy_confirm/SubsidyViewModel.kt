/*
 * Backs a screen that confirms meal and traffic subsidy rows for a travel request, holding one
 * SubsidyAdapter per subsidy type. The two adapter getters must run before loadSubsidyInfo or any
 * other method, because those methods read the lateinit adapters. Loaded rows are split by F_BZLX,
 * merged with rows cached on InvoiceCacheConstant.mTravelParamsBean, and a blank row is added to
 * any list left empty. The observable indicator and position fields let the layout show each list
 * and move to a row. onNextStepClick checks both lists and only when every row is complete stores
 * parameter beans on the shared travel bean and navigates on.
 */
package com.landalin.module_travelmanage.ui.subsidy_confirm

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.module_travelmanage.bean.SubsidyInfoBean
import com.landalin.module_travelmanage.bean.SubsidyParamsBean
import com.landalin.module_travelmanage.constant.InvoiceCacheConstant
import com.landalin.module_travelmanage.constant.TYPE_FOOT_ALLOWANCE
import com.landalin.module_travelmanage.constant.TYPE_TRAFFIC_SUBSIDY
import com.landalin.module_travelmanage.http.RetrofitClient
import com.landalin.module_travelmanage.ui.subsidy_confirm.adapter.SubsidyAdapter

//出差申请,出差提交-补贴信息确认
class SubsidyViewModel: BaseViewModel() {
    //餐补
    val mFoodIndicator = ObservableField(View.GONE)
    val mFoodItemPosition = ObservableField(0)
    /**
     * Reading this before getFoodSubsidyAdapter throws UninitializedPropertyAccessException; each
     * getter call replaces the adapter, so later calls here act on the newest one.
     */
    lateinit var mFoodAdapter:SubsidyAdapter
    fun getFoodSubsidyAdapter(context: Context): SubsidyAdapter {
        mFoodAdapter = SubsidyAdapter(context, TYPE_FOOT_ALLOWANCE)
        return mFoodAdapter
    }
    //交通补贴
    val mTrafficIndicator = ObservableField(View.GONE)
    val mTrafficItemPosition = ObservableField(0)
    lateinit var mTrafficAdapter:SubsidyAdapter
    //获取交通补助的adapter
    fun getTrafficSubsidyAdapter(context: Context):SubsidyAdapter{
        mTrafficAdapter = SubsidyAdapter(context, TYPE_TRAFFIC_SUBSIDY)
        return mTrafficAdapter
    }

    /**
     * 加载餐补,交通补贴信息
     * */
    val mLoadInfoErrorTips = SingleLiveEvent<String>()
    fun loadSubsidyInfo(){
        launch {
            // All request fields sit under a nested "params" object; the values read from
            // mTravelParamsBean go in as null when that bean is null.
            val result = RetrofitClient.mApiService.readSubsidyInfo(JSONObject().apply {
                put("params",JSONObject().apply {
                    put("F_CCSQ_GUID",InvoiceCacheConstant.mTravelParamsBean?.mGUID)
                    put("UNITID",EnvironmentPreference.getUnitID())
                    put("LYFS","Mobile")
                    put("LYXT","DGYT")
                    put("imageList",InvoiceCacheConstant.mTravelParamsBean?.imageString)
                    put("UserName",EnvironmentPreference.getSA_HRBH())
                    put("YWBM",EnvironmentPreference.getYWBM())
                    put("Product","BusinessService")
                    put("useCNPCS",EnvironmentPreference.getSA_QYSLFY())
                    put("trafficIdList",InvoiceCacheConstant.mTravelParamsBean?.slTraffic)
                    put("hotelIdList",InvoiceCacheConstant.mTravelParamsBean?.slHotel)
                })
            })
            if (null != result) {
                if ("0" == result.code && null != result.data) {
                    // Unchecked cast: the response data is assumed to be a list of
                    // SubsidyInfoBean.
                    val list = result.data as List<SubsidyInfoBean>
                    if (list.isNotEmpty()) {
                        // Rows whose F_BZLX matches neither type are dropped, and addAll appends,
                        // so a second load adds the same rows again.
                        mFoodAdapter.mData.addAll(list.filter { it.F_BZLX==TYPE_FOOT_ALLOWANCE })
                        mTrafficAdapter.mData.addAll(list.filter { it.F_BZLX== TYPE_TRAFFIC_SUBSIDY })
                    }
                    // Cached rows are appended after the server rows, so server rows keep the
                    // lower indexes.
                    InvoiceCacheConstant.mTravelParamsBean?.foodSubsidyBeans?.let { mFoodAdapter.mData.addAll(it) }
                    InvoiceCacheConstant.mTravelParamsBean?.trafficSubsidyBeans?.let { mTrafficAdapter.mData.addAll(it) }
                    //如果列表为空,则需要新添加一项
                    if (mFoodAdapter.mData.isEmpty()){
                        // A blank row is added only when neither the server nor the cache gave
                        // any, so after a successful load each list holds at least one row.
                        insertFoodSubsidy()
                    }
                    if (mTrafficAdapter.mData.isEmpty()){
                        insertTrafficSubsidy()
                    }
                    // mData was changed directly through addAll, so both adapters get a full
                    // refresh.
                    mFoodAdapter.notifyDataSetChanged()
                    mTrafficAdapter.notifyDataSetChanged()
                } else if ("0" == result.code && null == result.data) {
                    //数据为空处理
                    mLoadInfoErrorTips.value = BaseContext.getApplication().getString(R.string.text_baselibs_data_empty)
                } else {
                    //请求错误提示
                    mLoadInfoErrorTips.value = result.message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error)
                }
            } else {
                //请求失败
                httpResultNull()
            }
        }
    }
    //向餐补的数据源插入数据
    fun insertFoodSubsidy(){
        mFoodAdapter.insertData(SubsidyInfoBean(TYPE_FOOT_ALLOWANCE))
        mFoodIndicator.set(View.VISIBLE)
        // Points the position at the last index, e.g. two rows growing to three gives itemCount 3
        // and position 2.
        mFoodItemPosition.set(mFoodAdapter.itemCount - 1)
    }
    //交通补助数据源插入数据
    fun insertTrafficSubsidy(){
        mTrafficAdapter.insertData(SubsidyInfoBean(TYPE_TRAFFIC_SUBSIDY))
        mTrafficIndicator.set(View.VISIBLE)
        mTrafficItemPosition.set(mTrafficAdapter.itemCount - 1)
    }
    /**
     * Only rows with isDelete true are kept in the cache; if a cached list is null, nothing is
     * stored for that type.
     */
    fun cacheDataResources(){
        InvoiceCacheConstant.mTravelParamsBean?.foodSubsidyBeans?.apply {
            this.clear()
            this.addAll(mFoodAdapter.mData.filter { it.isDelete })
        }
        InvoiceCacheConstant.mTravelParamsBean?.trafficSubsidyBeans?.apply {
            this.clear()
            this.addAll(mTrafficAdapter.mData.filter { it.isDelete })
        }
    }
    //更新指示器
    fun updateIndicator(){
        // Each indicator shows only while its adapter has at least one item.
        mFoodIndicator.set(if (mFoodAdapter.itemCount>0) View.VISIBLE else View.GONE)
        mTrafficIndicator.set(if (mTrafficAdapter.itemCount>0) View.VISIBLE else View.GONE)
    }
    //点击下一步
    fun onNextStepClick(){
        var trafficInvalidPosition = -1
        var foodInvalidPosition = -1
        // Every row is flagged as checked so it can show its own state, while only the index of
        // the first incomplete row is kept.
        mFoodAdapter.mData.forEachIndexed { index, it ->
            it.isClickNestStep = true
            if (-1==foodInvalidPosition && !it.isCompleteData()) foodInvalidPosition = index
        }
        if (foodInvalidPosition!=-1){
            mFoodItemPosition.set(foodInvalidPosition)
            // Refreshes from the first invalid row to the end, e.g. five rows with row 2 invalid
            // gives start 2 and count 3.
            mFoodAdapter.notifyItemRangeChanged(foodInvalidPosition,mFoodAdapter.mData.size- foodInvalidPosition)
        }
        mTrafficAdapter.mData.forEachIndexed { index, it ->
            it.isClickNestStep = true
            // Traffic rows are checked with isCompleteDataTraffic rather than isCompleteData.
            if (-1==trafficInvalidPosition && !it.isCompleteDataTraffic()) trafficInvalidPosition = index
        }
        if (trafficInvalidPosition!=-1){
            mTrafficItemPosition.set(trafficInvalidPosition)
            mTrafficAdapter.notifyItemRangeChanged(trafficInvalidPosition,mTrafficAdapter.mData.size- trafficInvalidPosition)
        }
        // Navigation needs both lists valid; food rows are placed before traffic rows in
        // paramsList.
        if (foodInvalidPosition==-1 && trafficInvalidPosition==-1) {
            val paramsList = arrayListOf<SubsidyParamsBean>()
            mFoodAdapter.mData.forEach {
                paramsList.add(SubsidyParamsBean(it))
            }
            mTrafficAdapter.mData.forEach {
                paramsList.add(SubsidyParamsBean(it))
            }
            // The parameter list is stored before navigating, so it is in place when the payment
            // route opens.
            InvoiceCacheConstant.mTravelParamsBean?.paramsBeans = paramsList
            ARouterNavigationUtils.onClickNavigation("/reimburse/activity/payment")
        }
    }
}
