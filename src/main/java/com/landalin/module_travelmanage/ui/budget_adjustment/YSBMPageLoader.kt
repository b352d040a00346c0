/*
 * Loads pages for the YSBM dialog by the current row's ysUnitId, sending an empty id when none is
 * set.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import com.landalin.baselibs.http.response.PageInfo2
import com.landalin.module_travelmanage.http.response.YSBMResponse

/**
 * 加载部门列表数据
 */
suspend fun loadYSBMPage(
    activity: BudgetAdjustmentActivity,
    searchContent: String?,
    pageNo: Int,
    callback: (hasNext: Boolean, List<YSBMResponse>?) -> Unit
) {
    val binding = activity.findViewBindingByPosition(activity.mItemOptPosition)
    val unitId = binding?.detailedBean?.ysUnitId ?: ""
    //有搜索关键字时按关键字搜索
    if (!searchContent.isNullOrEmpty()) {
        // A keyword search returns a single unpaged result and always reports hasNext as true.
        val searchList = activity.mViewModel.loadSearchYSBM(unitId, searchContent)
        callback(true, searchList)
        return
    }

    //没有关键字搜索时分页展示
    val pageInfo: PageInfo2<YSBMResponse>? = activity.mViewModel.loadYSBM(unitId, pageNo)
    // For example, pageNo 1 with totalPage 3 gives 2 < 3, which is true, and pageNo 2 gives false;
    // a null pageInfo counts as totalPage 0.
    callback(pageNo + 1 < (pageInfo?.totalPage ?: 0), pageInfo?.pageData)
}
