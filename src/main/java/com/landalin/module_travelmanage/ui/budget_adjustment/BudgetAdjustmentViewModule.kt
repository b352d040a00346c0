/*
 * Backs a budget adjustment screen by loading lookup lists through the repository and turning raw
 * JSON items into beans. It keeps those beans in private lists and publishes only their display
 * names through LiveData. The item-click handlers then map a clicked position back to the cached
 * bean and copy its codes and names into a ShareMoneyDetailedBean. Because clicks index lists
 * filled by an earlier load, a load must finish before its click handler runs.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.baselibs.http.response.PageInfo2
import com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean
import com.landalin.module_travelmanage.http.response.FYMXDataBean
import com.landalin.module_travelmanage.http.response.YSBMResponse
import com.landalin.module_travelmanage.http.response.YSZTResponse
import com.landalin.module_travelmanage.http.response.YWBMDataBean

class BudgetAdjustmentViewModule(private val mRepository: BudgetAdjustmentRepository) : BaseViewModel() {

    private val mYWBMSelectData = MutableLiveData<List<String>>()
    val MYWBMSelectData get() = mYWBMSelectData

    private val mFYMXSelectData = MutableLiveData<List<String>>()
    val MFYMXSelectData get() = mFYMXSelectData

    private val mYSZTListData = MutableLiveData<List<YSZTResponse>>()
    val MYSZTListData get() = mYSZTListData

    private val mYWBMListData = arrayListOf<YWBMDataBean>()
    private val mFYMXListData = arrayListOf<FYMXDataBean>()
    private val mYSBMListData = arrayListOf<YSBMResponse>()

    /**
     * Stores the defaults on the repository; nothing in this class reads them back.
     */
    fun bindDefaultValue(unitId: String?, zzjg: String?) {
        mRepository.mUnitId = unitId
        mRepository.mZZJG = zzjg
    }

    /**
     * 获取预算主体
     */
    fun loadYSZT(hrbh: String) {
        httpLaunch({
            MYSZTListData.value = mRepository.loadYSZT(hrbh)
        }, {
            // On failure the list becomes null, so observers must handle null as well as an empty
            // list.
            MYSZTListData.value = null
        })
    }

    /**
     * 获取预算部门
     */
    suspend fun loadYSBM(unitID: String?, pageNum: Int): PageInfo2<YSBMResponse>? {
        // Each returned page is appended to the cache, and a null result or null pageData leaves
        // the cache unchanged.
        return mRepository.loadYSBM(unitID, pageNum).apply {
            this?.pageData?.let {
                mYSBMListData.addAll(it)
            }
        }
    }

    suspend fun loadSearchYSBM(unitID: String?, searchKey: String?): List<YSBMResponse> {
        return mRepository.searchYSBM(unitID, searchKey)
    }

    /**
     * 获取费用明细
     */
    fun loadFYMX() {
        httpLaunch({
            // Each item is parsed from its JSON text and appended to the cache in order. A null
            // F_CBMC becomes an empty string rather than being dropped, so position i in the shown
            // list matches cache item i.
            mRepository.loadFYMX().map { json ->
                Gson().fromJson<FYMXDataBean>(json.toString(), object : TypeToken<FYMXDataBean>() {}.type).apply {
                    mFYMXListData.add(this)
                }
            }.map {
                it.F_CBMC ?: ""
            }.run { MFYMXSelectData.value = this }
        }) {
            MFYMXSelectData.value = null
        }
    }

    /**
     * 获取业务部门
     */
    fun loadYWBM(searchKeyword: String) {
        httpLaunch({
            // Each answer replaces the cache, which stays in step with the list just shown.
            mRepository.loadYWBM(searchKeyword).also { mYWBMListData.clear() }.map { json ->
                Gson().fromJson<YWBMDataBean>(
                    json.toString(),
                    object : TypeToken<YWBMDataBean>() {}.type
                ).apply {
                    mYWBMListData.add(this)
                }
            }.map {
                it.F_MC ?: ""
            }.run {
                MYWBMSelectData.value = this
            }
        }) {
            MYWBMSelectData.value = null
        }
    }


    fun onYWBMItemClick(layoutPosition: Int, detailedBean: ShareMoneyDetailedBean?) {
        // Positions index the cached list of the last load; this throws if the position is outside
        // the cached items.
        mYWBMListData[layoutPosition].apply {
            detailedBean?.ywbm = F_BH
            detailedBean?.setYwbmMc(F_MC)
        }
    }

    /**
     * F_CBYS goes into the bean's id and F_CBMC into its name, and the position must lie within
     * the cached expense items.
     */
    fun onFYMXItemClick(layoutPosition: Int, detailedBean: ShareMoneyDetailedBean?) {
        mFYMXListData[layoutPosition].apply {
            detailedBean?.id = F_CBYS
            detailedBean?.setName(F_CBMC)
        }
    }

    fun onYSLBItemClick(yslbId: String?, detailedBean: ShareMoneyDetailedBean?) {
        detailedBean?.projectCategory = yslbId
    }

    /**
     * With three loaded subjects, position 1 takes the second one. An out-of-range position or a
     * missing list yields null, which clears the unit id and name. When the unit id changes, the
     * chosen budget department is reset along with it.
     */
    fun onYSJGItemClick(layoutPosition: Int, detailedBean: ShareMoneyDetailedBean?) {
        val oldUnitId = detailedBean?.ysUnitId
        MYSZTListData.value?.getOrNull(layoutPosition).apply {
            detailedBean?.ysUnitId = this?.bh
            detailedBean?.ysUnitMc = this?.mc
            if (oldUnitId != this?.bh) {
                detailedBean?.ysBM = null
                detailedBean?.ysBMMC = null
            }
        }
    }
}
