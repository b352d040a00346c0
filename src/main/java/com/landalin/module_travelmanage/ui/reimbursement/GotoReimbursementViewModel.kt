/*
 * Backs a reimbursement screen for one travel bill. It reads the bill from a JSON route string and
 * splits the chosen invoices into a picture adapter and a normal-invoice adapter. It also loads
 * travel orders, travel persons and destinations from the server, then writes the combined
 * selection into the shared InvoiceCacheConstant before navigating on. initRouterParams must run
 * first: it calls AdapterBind.bindObject, after which the lateinit adapters are used, and it sets
 * guid and djbh, which every later query reads. State shared with other screens lives in
 * InvoiceCacheConstant; the checked travel-order lists stay local until startReimburse copies them
 * out.
 */
package com.landalin.module_travelmanage.ui.reimbursement

import android.view.View

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.dbflow5.isNotNullOrEmpty
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.basecode.utils.recyclerviewfold.ExpandableViewHoldersUtil
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.baselibs.utils.UserUtils
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.invoice.bean.DisplayInvoiceList
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.BusinessTravel
import com.landalin.module_travelmanage.bean.TravelParamsBean
import com.landalin.module_travelmanage.constant.InvoiceCacheConstant
import com.landalin.module_travelmanage.databinding.ItemReimburseNormalInvoiceBinding
import com.landalin.module_travelmanage.databinding.ItemReimbursePictureBinding
import com.landalin.module_travelmanage.http.RetrofitClient
import com.landalin.module_travelmanage.ui.reimbursement.adapter.businessTravelAdapter
import com.landalin.module_travelmanage.ui.reimbursement.adapter.itemInvoiceAdapter
import com.landalin.module_travelmanage.utils.FInvoiceUtils
import com.landalin.network.utils.ComQueryUtils

/**
 * Implements ViewHolderOptCallback so initPictureAdapter can register this instance under
 * BR.itemOptCallback on both invoice adapters.
 */
class GotoReimbursementViewModel : BaseViewModel(), ViewHolderOptCallback {

    //单据GUID
    private var guid: String = ""

    //单据编号
    private var djbh: String = ""

    //差旅申请单拉取差旅订单错误提醒
    var mPullTravelOrderErrorTips = SingleLiveEvent<String>()

    /**
     * Filled only by initRouterParams; the amount is passed through MoneyUtils.formatMoney before
     * being set, while the note and target are raw strings.
     */
    val mBillAmount = ObservableField<String>("")
    val mBillNote = ObservableField<String>("")
    val mBillTarget = ObservableField<String>("")

    /**
     * picture 的 adapter
     */

    @RVAdapter(
        layoutBindings = [ItemReimbursePictureBinding::class],
        bindViewHolderNames = ["viewHolder"],
        bindDataIdNames = ["itemBean"]
    )
    /**
     * Holds the chosen invoices whose first resouce entry FInvoiceUtils reports as an image
     * attachment; rebuilt in updateFInvoiceInfo and trimmed in onPictureDelete.
     */
    lateinit var mPictureAdapter: BaseRecyclerAdapter<DisplayInvoiceList, ItemReimbursePictureBinding>
    /**
     * Recomputed after every rebuild or delete, so the picture section is GONE whenever
     * mPictureAdapter holds zero items.
     */
    val mPictureVisible = ObservableField<Int>(View.GONE)

    /**
     * 普通发票 adapter
     */
    @RVAdapter(
        layoutBindings = [ItemReimburseNormalInvoiceBinding::class],
        bindViewHolderNames = ["viewHolder"],
        bindDataIdNames = ["itemBean"]
    )
    /**
     * Holds every chosen invoice that is not routed to mPictureAdapter.
     */
    lateinit var mNormalInvoiceAdapter: BaseRecyclerAdapter<DisplayInvoiceList, ItemReimburseNormalInvoiceBinding>

    /**
     * Kept in step with InvoiceCacheConstant.mCheckedInvoiceList by updateFInvoiceInfo and both
     * delete handlers, and passed as GuidList when the chooser opens.
     */
    private var mCheckedFInvoiceGuidList = mutableListOf<String>()

    /**
     * Toggled by updateBusinessTravel and read by startReimburse; mCheckedTrafficList takes
     * AIRTRAIN entries and mCheckedHotelList takes every other type.
     */
    private val mCheckedTrafficList = mutableListOf<BusinessTravel.BTInvoiceBean>()
    private val mCheckedHotelList = mutableListOf<BusinessTravel.BTInvoiceBean>()

    /**
     * 差旅单适配器对象
     */
    var mBusinessTravelAdapter = businessTravelAdapter()

    /**
     * An empty params string skips parsing, leaving guid and djbh as "" and the three bound fields
     * as "".
     */
    fun initRouterParams(params: String) {
        //初始化adapter
        AdapterBind.bindObject(this)
        params.takeIf {
            it.isNotEmpty()
        }?.let {
            JSONObject.parseObject(it)?.apply {
                guid = getString("F_GUID")
                djbh = getString("F_DJBH")

                mBillAmount.set(
                    MoneyUtils.formatMoney(getString("F_GSJE"))
                )
                mBillNote.set(getString("F_SQSY"))
                mBillTarget.set(getString("F_CCXS_MC"))
            }
        }
    }

    /**
     * Call after initRouterParams, because both adapters must already be bound before callbacks
     * can be attached.
     */
    fun initPictureAdapter() {
        mPictureAdapter?.addViewHolderOptCallback(BR.itemOptCallback, this)
        mNormalInvoiceAdapter?.addViewHolderOptCallback(BR.itemOptCallback, this)
    }

    /**
     * 更新 已选发票数据.
     */
    fun updateFInvoiceInfo(beans: Set<DisplayInvoiceList>) {
        //若list中 beans 完全一致.不更新
        if (
            JSONObject.toJSONString(InvoiceCacheConstant.mCheckedInvoiceList)
            == JSONObject.toJSONString(beans)
        ) {
            // Returning here also keeps the cached paymentInfo, which is cleared below whenever
            // the selection really changes.
            return
        }
        //发票信息清楚, InvoiceCacheConstant 缓存里的 差旅费用相关信息也需要干掉.


        InvoiceCacheConstant.mTravelParamsBean?.paymentInfo?.clear()

        // Replaces rather than merges, so the cache ends up holding exactly the incoming set.
        InvoiceCacheConstant.mCheckedInvoiceList.clear()
        InvoiceCacheConstant.mCheckedInvoiceList.addAll(beans)
        mCheckedFInvoiceGuidList.clear()
        val pictureList = mutableListOf<DisplayInvoiceList>()
        val normalList = mutableListOf<DisplayInvoiceList>()
        // Worked example: three beans, one whose resouce[0] is an image, give one picture row, two
        // normal rows and a VISIBLE picture section; every guid goes into
        // mCheckedFInvoiceGuidList.
        beans.forEach {
            mCheckedFInvoiceGuidList.add(it.guid)
            // 判断是否有附件,
            if (FInvoiceUtils.isAttachmentImage(it.resouce[0])) {
                pictureList.add(it)
            } else {
                normalList.add(it)
            }
        }

        // Each adapter is cleared before setupData, so rows left from an earlier selection do not
        // remain.
        mNormalInvoiceAdapter.cleanData()
        mNormalInvoiceAdapter.setupData(normalList)

        mPictureAdapter.cleanData()
        mPictureAdapter.setupData(pictureList)
        mPictureVisible.set(if (pictureList.size > 0) View.VISIBLE else View.GONE)
    }

    /**
     * 初始化 差旅单信息
     */
    fun initBusinessTravel() {

        // The whole load is skipped unless the SA_QYSLFY preference equals "1".
        if (EnvironmentPreference.SA_QYSLFY != "1") return

        // Two calls run in sequence: pullTravelOrder, whose outcome only affects an error tip,
        // then readTravelOrder, whose result fills mBusinessTravelAdapter.
        launch {
            with(RetrofitClient.mApiService) {
                //拉取差旅订单  PullTravelOrder
                val pullTravelOrderResult = pullTravelOrder(
                    JSONObject().apply {
                        put(
                            "params",
                            JSONObject().apply {
                                put("F_CCSQDBH", djbh)
                                put("UserName", UserUtils.HRBH)
                                put("XTBH", "GXFWMOBILE")
                            }
                        )
                    }
                ).takeIf {
                    // The pull result is kept only when code is "-1" and data is non-empty; any
                    // other response is ignored without a message.
                    it.code == "-1"
                }?.takeIf {
                    it.data.isNotNullOrEmpty()
                }

                pullTravelOrderResult?.apply {
                    try {
                        JSONObject.parseObject(data)!!.apply {
                            val errorCode = getString("errorCode")
                            // errorCode "2000", "2022" and "4001" stay silent. Any other code,
                            // including a missing one, posts a non-empty errorMessage to
                            // mPullTravelOrderErrorTips. Parse failures are swallowed by the catch
                            // below.
                            when (errorCode) {
                                "2000", "2022", "4001" -> {
                                }
                                else -> {
                                    //其他情况手动提醒
                                    getString("errorMessage")?.takeIf {
                                        it.isNotEmpty()
                                    }?.also {
                                        mPullTravelOrderErrorTips.value = it
                                    }
                                }
                            }
                        }
                    } catch (_: Exception) {
                    }
                }

                // djbh is sent as F_CCSQDBH with queryType WBX. If initRouterParams found no
                // params, this is an empty string.
                val json = JSONObject().apply {
                    put(
                        "params",
                        JSONObject().apply {
                            put("F_CCSQDBH", djbh)
                            put("queryType", "WBX")
                            put("XTBH", "GXFWMOBILE")
                            put("UserName", UserUtils.HRBH)
                        }
                    )
                }
                // A null response, a code other than "0" or null data each end the coroutine after
                // a message, leaving mBusinessTravelAdapter unchanged.
                val result = readTravelOrder(json) ?: run {
                    httpResultNull()
                    return@launch
                }

                if ("0" != result.code) {
                    showErrorToasty(
                        result.message
                            ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                    return@launch
                }

                val dataTrue = result.data ?: run {
                    showErrorToasty(
                        BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                    )
                    return@launch
                }

                //解析包含 机票 飞机 的这些
                val list = ArrayList<BusinessTravel>()

                // One group per order type is created up front; a group is only added to the list
                // if parsing fills it.
                val airTrainBean = BusinessTravel(BusinessTravel.BUSINESS_TRAVEL_AIRTRAIN, mutableListOf())
                val hotelBean = BusinessTravel(BusinessTravel.BUSINESS_TRAVEL_HOTEL, mutableListOf())

                JSONObject.parseObject(dataTrue)?.apply {
                    // 获取机票 火车信息

                    getJSONObject("TR_AIRTRAIN")?.apply {
                        // Each rowSetArray element is cast to JSONObject, and its dataMap string
                        // is parsed a second time into a BTInvoiceBean.
                        getJSONArray("rowSetArray")?.forEach {
                            val dataMap = JSONObject.parseObject(
                                (it as JSONObject).getString("dataMap"),
                                BusinessTravel.BTInvoiceBean::class.java
                            )
                            // The F_DJLX tag set here is what updateBusinessTravel later uses to
                            // decide which checked list an order toggles in.
                            dataMap.F_DJLX = BusinessTravel.BUSINESS_TRAVEL_AIRTRAIN
                            airTrainBean.dataMaps.add(dataMap)
                        }
                    }

                    getJSONObject("TR_HOTEL")?.apply {
                        getJSONArray("rowSetArray")?.forEach {
                            val dataMap = JSONObject.parseObject(
                                (it as JSONObject).getString("dataMap"),
                                BusinessTravel.BTInvoiceBean::class.java
                            )
                            dataMap.F_DJLX = BusinessTravel.BUSINESS_TRAVEL_HOTEL
                            hotelBean.dataMaps.add(dataMap)
                        }
                    }
                }

                // With flights or trains and hotels both present, the list is [AIRTRAIN, HOTEL];
                // empty groups are dropped.
                if (airTrainBean.dataMaps.isNotEmpty()) {
                    list.add(airTrainBean)
                }
                if (hotelBean.dataMaps.isNotEmpty()) {
                    list.add(hotelBean)
                }

                // When both groups are empty, the adapter keeps its previous data and only an info
                // toast is shown.
                list.apply {
                    if (isNotEmpty()) {
                        mBusinessTravelAdapter.setupData(this)
                    } else {
                        ToastyUtils.showInfo(getString(R.string.text_travel_business_travel_orders_empty))
                    }
                }

            }
        }
    }

    /**
     * Each call flips membership by equality. Tapping the same bean twice leaves its list as
     * before. Any F_DJLX other than AIRTRAIN, including null, is treated as hotel.
     */
    fun updateBusinessTravel(dataMap: BusinessTravel.BTInvoiceBean) {
        if (dataMap.F_DJLX == BusinessTravel.BUSINESS_TRAVEL_AIRTRAIN) {
            if (mCheckedTrafficList.contains(dataMap)) {
                mCheckedTrafficList.remove(dataMap)
            } else {
                mCheckedTrafficList.add(dataMap)
            }
        } else {
            if (mCheckedHotelList.contains(dataMap)) {
                mCheckedHotelList.remove(dataMap)
            } else {
                mCheckedHotelList.add(dataMap)
            }
        }
    }

    /**
     * 初始化 差旅人员信息
     */
    fun initTravelPerson() {
        // Reads distinct person rows for this bill's guid through the generic table query, sent as
        // the body built by ComQueryUtils.rsaRequestChange.
        httpLaunch {
            with(RetrofitClient.mApiService) {
                val param = JSONObject().apply {
                    put("TABN", "SASLCCSQ_RYAPFZ")
                    // 单引号转义,防止拼接进查询条件
                    put("WHERE", "F_GUID='${guid.replace("'", "''")}'")
                    put("COLS", "DISTINCT(F_RYBH),F_RYXM,F_RYBM,F_RYBM_MC,F_ZZJG")
                    put("ORDER", "")
                }

                val bodyRequest = ComQueryUtils.rsaRequestChange(param)

                val result = readTravelPersonList(bodyRequest) ?: run {
                    httpResultNull()
                    return@httpLaunch
                }

                if ("0" != result.code) {
                    showErrorToasty(
                        result.message
                            ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                    return@httpLaunch
                }

                val dataTrue = result.data ?: run {
                    showErrorToasty(
                        BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                    )
                    return@httpLaunch
                }

                // Appends without clearing first, so calling this twice on one screen duplicates
                // every person in the shared list.
                InvoiceCacheConstant.mTravelPersonList.addAll(dataTrue)
            }
        }
    }

    /**
     * 初始化 出差地信息
     */
    fun initTravelAddress() {
        httpLaunch {
            with(RetrofitClient.mApiService) {
                // Example: a guid of a'b becomes the condition A.F_GUID='a''b'. The join maps each
                // destination id A.F_MDD to the name B.F_NAME, ordered by A.F_FZBH.
                val param = JSONObject().apply {
                    put("TABN", "SASLCCSQ_XCJHFZ A ,SYS_CITY B")
                    // 单引号转义,防止拼接进查询条件
                    put("WHERE", "A.F_MDD=B.F_ID AND A.F_GUID='${guid.replace("'", "''")}' ")
                    put("COLS", "A.F_MDD,B.F_NAME")
                    put("ORDER", "A.F_FZBH")
                }

                val bodyRequest = ComQueryUtils.rsaRequestChange(param)

                val result = readTravelAddressList(bodyRequest) ?: run {
                    httpResultNull()
                    return@httpLaunch
                }

                if ("0" != result.code) {
                    showErrorToasty(
                        result.message
                            ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                    return@httpLaunch
                }

                val dataTrue = result.data ?: run {
                    showErrorToasty(
                        BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                    )
                    return@httpLaunch
                }

                // As with persons, the rows are appended to the shared list, which is not cleared
                // here.
                InvoiceCacheConstant.mTravelAddressList.addAll(dataTrue)
            }
        }
    }

    fun addInvoiceInfo() {
        ARouterNavigationUtils.onClickNavigation(
            "/choose/activity/chooseInvoice",
            hashMapOf<String, Any>().apply {
                // The live list object is placed in the route map, not a snapshot.
                this["GuidList"] = mCheckedFInvoiceGuidList
            }
        )
    }

    /**
     * The item is read before removeItem because, after removal, the same position points at the
     * next row or at none.
     */
    fun onPictureDelete(position: Int) {

        mPictureAdapter.getItem(position)?.apply {
            InvoiceCacheConstant.mCheckedInvoiceList.remove(this)
            this.guid.also {
                mCheckedFInvoiceGuidList.remove(it)
            }
        }
        mPictureAdapter.removeItem(position)
        // Recomputing from itemCount hides the section once the last picture is deleted.
        mPictureVisible.set(if (mPictureAdapter.itemCount > 0) View.VISIBLE else View.GONE)
    }

    /**
     * Same cache and GUID clean-up as onPictureDelete, with no visibility flag because the normal
     * list has none.
     */
    fun onNormalInvoiceDelete(position: Int) {
        mNormalInvoiceAdapter.getItem(position)?.apply {
            InvoiceCacheConstant.mCheckedInvoiceList.remove(this)
            this.guid.also {
                mCheckedFInvoiceGuidList.remove(it)
            }
        }
        mNormalInvoiceAdapter.removeItem(position)
    }

    /**
     * Example: if rv was VISIBLE it becomes GONE, line becomes VISIBLE, and closeHolder runs. The
     * opposite state leads to openHolder, so the animation always follows the new visibility.
     */
    fun onNormalInvoiceExpand(
        holder: RecyclerView.ViewHolder,
        rv: RecyclerView,
        line: View
    ) {

        if (rv.visibility == View.VISIBLE) {
            rv.visibility = View.GONE
            line.visibility = View.VISIBLE
        } else {
            rv.visibility = View.VISIBLE
            line.visibility = View.GONE
        }

        if (rv.visibility == View.VISIBLE) {
            ExpandableViewHoldersUtil.openHolder(holder, rv, true)
        } else {
            ExpandableViewHoldersUtil.closeHolder(holder, rv, true)
        }
    }

    /**
     * Builds a fresh child adapter on every call and fills it with beans.
     */
    fun getNormalChildAdapter(beans: MutableList<FInvoiceBean>) =
        itemInvoiceAdapter().also {
            it.setupData(beans)
        }

    /**
     * 开始补助登记
     */
    fun startReimburse() {

        // Cleared so that orders from an earlier run of this method are not carried forward.
        InvoiceCacheConstant.mCheckedBTList.clear()

        // An existing params bean is reused through init(); a new one takes guid and djbh only
        // when none is cached.
        InvoiceCacheConstant.mTravelParamsBean =
            InvoiceCacheConstant.mTravelParamsBean?.init() ?: TravelParamsBean().apply {
                this.mGUID = guid
                this.mDJBH = djbh
            }

        // The guids of both picture and normal invoices go into imgList, pictures first, then
        // normal invoices in adapter order.
        InvoiceCacheConstant.mTravelParamsBean?.imgList?.addAll(
            mPictureAdapter.listData?.map {
                it.guid
            } ?: listOf()
        )

        InvoiceCacheConstant.mTravelParamsBean?.imgList?.addAll(
            mNormalInvoiceAdapter.listData?.map {
                it.guid
            } ?: listOf()
        )

        //若已选发票均为图片附件且未选差旅单,直接进行补助填写
        if (InvoiceCacheConstant.mCheckedInvoiceList.size == mPictureAdapter.itemCount
            && mCheckedTrafficList.isEmpty() && mCheckedHotelList.isEmpty()
        ) {
            //相当于未选择差旅单,直接进行 补助费用确认
            ARouterNavigationUtils.onClickNavigation("/reimburse/activity/subsidy_confirm")
            // Also reached when nothing at all is chosen, since 0 invoices equals 0 pictures.
            // Example: two cached invoices, both pictures, and no orders leads straight to
            // subsidy_confirm.
            return
        }

        // An order with a null F_ORDER_GUID is added to slTraffic or slHotel as "".
        if (mCheckedTrafficList.isNotEmpty()) {
            InvoiceCacheConstant.mCheckedBTList.add(BusinessTravel(BusinessTravel.BUSINESS_TRAVEL_AIRTRAIN, mCheckedTrafficList))
            InvoiceCacheConstant.mTravelParamsBean?.slTraffic?.addAll(
                mCheckedTrafficList.map {
                    it.F_ORDER_GUID ?: ""
                }
            )
        }

        if (mCheckedHotelList.isNotEmpty()) {
            InvoiceCacheConstant.mCheckedBTList.add(BusinessTravel(BusinessTravel.BUSINESS_TRAVEL_HOTEL, mCheckedHotelList))
            InvoiceCacheConstant.mTravelParamsBean?.slHotel?.addAll(
                mCheckedHotelList.map {
                    it.F_ORDER_GUID ?: ""
                }
            )
        }

        //已经勾选了 差旅表单中的车票,需要在invoice中 删除重复的发货.
        // train 火车票
        mCheckedTrafficList.filter {
            // Only train orders are matched, so checked flights never remove resouce entries from
            // the invoices.
            it.isTrain()
        }.forEach { trainTraffic ->
            InvoiceCacheConstant.mCheckedInvoiceList.forEach {
                it.resouce.apply {
                    // Entries are removed through the iterator so that resouce can be changed
                    // while it is being walked.
                    val iterator = this.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().apply {
                            // An entry is dropped only when FInvoiceUtils.isTrain accepts it and
                            // all three pairs match: F_HBH with F_STR04, F_BXR with F_STR01, and
                            // F_CFRQ with F_KPRQ. The removal changes the cached invoices in
                            // place.
                            if (
                                FInvoiceUtils.isTrain(this)
                                && trainTraffic.F_HBH == this.F_STR04
                                && trainTraffic.F_BXR == this.F_STR01
                                && trainTraffic.F_CFRQ == this.F_KPRQ
                            ) iterator.remove()

                        }
                    }
                }
            }
        }

        //差旅单填写
        ARouterNavigationUtils.onClickNavigation(
            "/reimburse/activity/invoice_confirm"
        )
    }
}
