/*
 * Sorts the checked invoices from InvoiceCacheConstant into four category lists, passes each
 * non-empty list to a caller-supplied render callback, and on the next-step click validates and
 * uploads them. startInvoiceGroup has to run first, because it fills the lists that
 * onNextStepClick, uploadInvoice2Cloud and modifyInvoiceYWLX all read and change. Validation
 * failures go out through mInvoiceNotComplete. A successful upload, or an empty invoice set,
 * navigates to the subsidy confirm route. modifyInvoiceYWLX moves one invoice between lists when
 * its type changes and re-renders only the destination list.
 */
package com.landalin.module_travelmanage.ui.invoice_confirm

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.invoice.http.RetrofitClient
import com.landalin.invoice.ui.detail.InvoiceDetailRepository
import com.landalin.module_travelmanage.bean.BusinessTravel
import com.landalin.module_travelmanage.bean.ModifyInvoiceTypeBean
import com.landalin.module_travelmanage.constant.InvoiceCacheConstant
import com.landalin.module_travelmanage.utils.FInvoiceUtils

import java.math.BigDecimal

/**
 * 发票确认页面
 * */
class InvoiceConfirmViewModel(var mRepository: InvoiceDetailRepository) : BaseViewModel() {

    /** 所有图片类型发票的影像GUID**/
    private val mImageInvoiceList: MutableSet<String> = mutableSetOf()

    /** 城市总房费 - 过夜住宿 ***/
    private val mCityRoomList: MutableList<FInvoiceBean> = mutableListOf()

    /** 城际交通***/
    private val mInCityList: MutableList<FInvoiceBean> = mutableListOf()

    /** 酒店餐费**/
    private val mHotelList: MutableList<FInvoiceBean> = mutableListOf()

    /** 其他费用***/
    private val mOtherList: MutableList<FInvoiceBean> = mutableListOf()


    /** 初始化差旅申请单***/
    val mInitBTOrderView = SingleLiveEvent<MutableList<BusinessTravel.BTInvoiceBean>>()

    /** 发票未完善***/
    val mInvoiceNotComplete = SingleLiveEvent<String>()


    /**
     * 下一步
     * */
    fun onNextStepClick() {
        // Error messages build up inside FInvoiceUtils across checks, so they are cleared first;
        // without this, messages from an earlier click would show again.
        FInvoiceUtils.clearErrMsg()
        // Flattening in the fixed order room, intercity, hotel, other sets the order of both the
        // error messages and the uploaded rows.
        val allInvoiceList = mutableListOf<MutableList<FInvoiceBean>>(
            mCityRoomList, mInCityList, mHotelList, mOtherList
        ).flatten() as MutableList<FInvoiceBean>

        // Keeps only the invoices that fail the completeness check.
        val invoiceCompleteRes = allInvoiceList.filterNot {
            FInvoiceUtils.checkInvoiceComplete(it)
        }

        if (invoiceCompleteRes.isNotEmpty()) {
            // Each incomplete invoice adds its message to the FInvoiceUtils buffer, and getErrMsg
            // reads the buffer back as one string for observers; the return stops the upload.
            invoiceCompleteRes.forEach {
                FInvoiceUtils.checkInvoiceCompleteMsg(BaseContext.application, it)
            }
            mInvoiceNotComplete.value = FInvoiceUtils.getErrMsg(BaseContext.application)
            return
        }

        uploadInvoice2Cloud(allInvoiceList)
    }


    /**
     * 上传数据到云端
     * */
    private fun uploadInvoice2Cloud(allInvoiceList: List<FInvoiceBean>) {
        // With no categorised invoices, nothing is uploaded and the page navigates on directly.
        if (allInvoiceList.isNotEmpty()) {
            // Sums the reimbursable amount of every invoice; for example, 120.50 and 80 give
            // "200.50", which is stored on the cached travel params if they exist.
            var totalAmount = BigDecimal.ZERO

            allInvoiceList.forEach {
                totalAmount = totalAmount.add(FInvoiceUtils.getBXAmount(it));
            }
            InvoiceCacheConstant.mTravelParamsBean?.allAmount = totalAmount.toString()

            // Invoices that share an F_YXGUID form one group, and each group becomes one JSON row
            // set keyed by that GUID, so two invoices from one image produce a single entry.
            val invoiceListMap = allInvoiceList.groupBy { it.F_YXGUID }
            val infoDataMapList = mutableListOf<JSONObject>()

            invoiceListMap.keys.forEach {
                val rowDataList = invoiceListMap[it] as MutableList<FInvoiceBean>

                val rowDataMap = mRepository.loadDataMap(rowDataList)
                val infoDataMap = mRepository.loadRowSetArray(rowDataMap, it)
                infoDataMapList.add(infoDataMap)
            }

            // The per-group JSON objects are combined into the single request body sent below.
            val reqParams = mRepository.loadImageData(infoDataMapList)
            launch {
                // A null response ends the coroutine through httpResultNull.
                val httpResult = RetrofitClient.mInvoiceApi.update(reqParams) ?: return@launch httpResultNull()
                // Only code "0" with non-null data navigates on. Code "0" with null data shows the
                // data-empty toast, and any other code shows the server message or a generic
                // error.
                if (httpResult.code == "0") {
                    if (httpResult.data != null) {
                        val jsonObject = httpResult.data as JSONObject

                        ARouterNavigationUtils.onClickNavigation("/reimburse/activity/subsidy_confirm")
                    } else {
                        showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                    }

                } else {
                    showErrorToasty(httpResult.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error))
                }
            }
        } else {
            ARouterNavigationUtils.onClickNavigation("/reimburse/activity/subsidy_confirm")
        }
    }


    /**
     * 开始发票分组
     * */
    fun startInvoiceGroup(method: (invoiceList: List<FInvoiceBean>) -> Unit) {
        // Gathers the invoices from every checked entry's resouce list into one flat list.
        val allInvoiceList = InvoiceCacheConstant.mCheckedInvoiceList.flatMap {
            it.resouce
        }

        allInvoiceList.forEach {
            val isImageInvoice = FInvoiceUtils.isAttachmentImage(it)

            // Image attachments are only recorded by GUID and go into no category list, so here
            // they are not rendered, validated or uploaded.
            if (isImageInvoice == true) {
                mImageInvoiceList.add(it.F_YXGUID ?: "")
            } else {
                // An invoice whose type code matches none of the four branches is dropped without
                // notice.
                when (FInvoiceUtils.getF_YWLX(it)) {
                    "000680" -> {
                        // Room-fee invoices get default times before they are stored; the
                        // accommodation count below is derived from this list.
                        FInvoiceUtils.setDefaultTime(it)
                        mCityRoomList.add(it)
                    }
                    "000604" -> {
                        mInCityList.add(it)
                    }
                    "000601" -> {
                        mHotelList.add(it)
                    }
                    "000699" -> {
                        mOtherList.add(it)
                    }
                }
            }
        }

        // 1.住宿天数
        // 住宿天数，取城市总房费的住宿天数
        val daysNumber = FInvoiceUtils.getAccommodationNumber(mCityRoomList)
        // Only hotel invoices that already carry a days number are overwritten with the count
        // taken from the room list; empty ones stay empty.
        mHotelList.forEach {
            val oldDaysNumber = FInvoiceUtils.getDaysNumber(it)
            if (oldDaysNumber.isNotEmpty()) {
                FInvoiceUtils.setDaysNumber(it, daysNumber)
            }
        }

        initInvoiceView(method)
    }


    /**
     * 初始化发票视图
     * */
    private fun initInvoiceView(method: (invoiceList: List<FInvoiceBean>) -> Unit) {
        // The callback runs once per non-empty list, in the same order as the flatten in
        // onNextStepClick; empty categories are never passed to it.
        if (mCityRoomList.isNotEmpty()) {
            method(mCityRoomList)
        }

        if (mInCityList.isNotEmpty()) {
            method(mInCityList)
        }

        if (mHotelList.isNotEmpty()) {
            method(mHotelList)
        }

        if (mOtherList.isNotEmpty()) {
            method(mOtherList)
        }

        // 初始化差旅申请单
        val mCheckedBTList = InvoiceCacheConstant.mCheckedBTList
        // Travel-application rows are published only when some were checked, so observers get no
        // event for an empty selection.
        if (mCheckedBTList.isNotEmpty()) {
            mInitBTOrderView.value = mCheckedBTList.flatMap {
                it.dataMaps
            } as MutableList<BusinessTravel.BTInvoiceBean>
        }
    }


    /**
     * 修改发票类型
     * */
    fun modifyInvoiceYWLX(bean: ModifyInvoiceTypeBean, method: (invoiceList: List<FInvoiceBean>) -> Unit) {
        val invoiceInfo = bean.invoiceBean
        // A null invoice bean makes the whole change do nothing.
        invoiceInfo?.run {
            // Hotel fields are reset first so an invoice moved out of the hotel list keeps no
            // stale name or description; the hotel branch below sets them again.
            this.F_EXT_HOTEL = ""
            this.description = ""
            this.F_FPYWLX = bean.afterYWLX
            this.F_EXT_FPTYPE = bean.afterType
            this.F_EXT_SFTZ = bean.sftz

            // 删除修改之前的集合中的数据
            when (bean.beforeYWLX) {
                "000680" -> {
                    mCityRoomList.remove(this)
                }

                "000604" -> {
                    mInCityList.remove(this)
                }

                "000601" -> {
                    mHotelList.remove(this)
                }

                "000699" -> {
                    mOtherList.remove(this)
                }
            }

            // 添加到修改之后的集合中
            when (bean.afterYWLX) {
                "000680" -> { // 过夜住宿
                    // A moved invoice goes to index 0 so it shows first, and only the destination
                    // list is re-rendered through the callback.
                    mCityRoomList.add(0, this)
                    method(mCityRoomList)
                }
                "000604" -> { // 城际交通
                    mInCityList.add(0, this)
                    method(mInCityList)
                }
                "000601" -> { // 酒店餐费
                    mHotelList.add(0, this)

                    this.description = "\u4f4f\u5bbf"
                    this.F_EXT_HOTEL = this.F_XFMC

                    // 设置酒店的住宿天数
                    val daysNumber = FInvoiceUtils.getAccommodationNumber(mCityRoomList)
                    this.F_EXT_ZSTS = daysNumber
                    method(mHotelList)
                }
                "000699" -> { // 其他费用
                    mOtherList.add(0, this)
                    method(mOtherList)
                }
            }
        }
    }
}
