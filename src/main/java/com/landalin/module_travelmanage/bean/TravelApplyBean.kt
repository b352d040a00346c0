/*
 * Holds the editable state of a travel application form: header fields, itinerary lists, shared
 * cost and loan rows, and flags that steer what the screen shows. Only setting ccmdBH notifies
 * observers, by pushing 1 into a private MutableLiveData that getTravelApplyDataStatus exposes
 * read-only; other fields change without notice.
 */
package com.landalin.module_travelmanage.bean

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.collections.ObserverList
import com.landalin.module_travelmanage.http.response.BillInfoBean

class TravelApplyBean {
    private val mTravelApplyDataObserver: MutableLiveData<Int> = MutableLiveData()

    val itineraryList = ObserverList<ItineraryItemBean>()
    val itineraryPlan2List = ObserverList<ItineraryPlanItemBean>()

    var F_SFTGSP: String? = null       //是否通过审批
    var bz: String? = null             //备注
    var  ccmdBH: String? = null        //出差目的编号
        set(value) {
            field = value
            // LiveData dispatches every setValue even when the value is unchanged, so the constant
            // 1 still signals each assignment; setValue must be called on the main thread.
            mTravelApplyDataObserver.value = 1
        }
    var  ccmdMC: String? = null
    var  gsje: String? = null
    var  zw: String? = null        //职务
    var  sy: String? = null        //事由
    var isShowSQDYSDJPZ                     //申请单已生成记账凭证
            = false
    /*判读是否是流程进入界面*/
    var  isFlow
            : String = "0"
    var isNeedShowSFCB                      //是否承办
            = true
    var billInfoBean                        //单据信息
            : BillInfoBean? = null
    var  sfbg: String? = null
    var isShowYjtd                          //是否展示自驾信息，关于预计出发时间
            : Boolean? = null
    /** 共享费用展示数据
     * isShowYgfy 是否展示打开的图标
     */
    var shareMoneyList: MutableList<ShareMoneyDetailedBean> = ArrayList()
    var isShowYgfy = false
    /** 借款详情 */
    var loanApplyListData: MutableList<LoanApplyItemBean> = ArrayList()

    /** 是否需要删除UI上画的补助view */
    var isNeedRemoveAllView = true

    fun getTravelApplyDataStatus(): LiveData<Int> {
        return mTravelApplyDataObserver
    }
}
