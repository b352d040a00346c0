/*
 * Requests a predicted expense for the bill's itineraries, then merges the returned detail lines
 * into share-money rows, one per distinct key, and publishes the list to the module's share-money
 * action. Later lines with a key already seen are added into the row first created for it, so the
 * list keeps first-appearance order.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean
import com.landalin.module_travelmanage.bean.TravelApplyBean
import java.math.BigDecimal

internal class ExecAutoCountBudgetAdjustmentBlock(private val billInfo: TravelApplyBean, private val module: ExpenseApplyViewModule, private val ccmd: String) {
    suspend fun run() {
        val itineraryList = billInfo.itineraryList
        val responseBean = module.mExpenseApplyRepository.predictExpense(ccmd, itineraryList)
        val detailList = responseBean?.detail
        val shareMoneyMap = mutableMapOf<String, ShareMoneyDetailedBean>()

        val tempList = mutableListOf<ShareMoneyDetailedBean>()
        // A null or empty detail list still publishes an empty list, replacing whatever rows were
        // shown before.
        if (!detailList.isNullOrEmpty()) {
            for (item in detailList) {
                // Writes the default cost id and name into the response item itself when it has
                // none, so the key below uses that id.
                if (item.costId.isNullOrEmpty()) {
                    item.costId = "1103300100"
                    item.costName = "差旅费"
                }
                // When isShowSQDYSDJPZ is set, hrbh, F_YS_UNITID and F_YS_BMBH also join the key,
                // so rows split more finely.
                val key = if (module.mBillInfoBean.isShowSQDYSDJPZ) {
                    item.budgetItem + item.budgetType + item.departmentId + item.costId + item.hrbh + item.F_YS_UNITID + item.F_YS_BMBH
                } else {
                    item.budgetItem + item.budgetType + item.departmentId + item.costId
                }
                if (shareMoneyMap.containsKey(key)) {
                    val bean = shareMoneyMap[key]
                    if (bean != null) {
                        // Adds as decimals, treating a null amount as zero and rounding half-up to
                        // two places: "10.005" then "5" gives "15.01". A row built from one line
                        // keeps its amount unrounded.
                        bean.money = BigDecimal(bean.money ?: "0").add(BigDecimal(item.money ?: "0")).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    }
                } else {
                    val bean = ShareMoneyDetailedBean()
                    bean.setName(item.costName)
                    bean.id = item.costId
                    bean.money = item.money
                    bean.ywbm = item.departmentId
                    bean.setYwbmMc(item.departmentName)
                    bean.projectName = item.budgetName
                    bean.projectId = item.budgetItem
                    bean.projectCategory = item.budgetType
                    bean.cxrBH = item.hrbh
                    bean.cxrMc = item.F_CXRMC
                    bean.ysUnitId = item.F_YS_UNITID
                    bean.ysUnitMc = item.F_YS_UNITID_MC
                    bean.ysBM = item.F_YS_BMBH
                    bean.ysBMMC = item.F_YS_BMMC
                    tempList.add(bean)
                    shareMoneyMap[key] = bean
                }
            }
        }
        module.mShareMoneyDetailedAction.value = tempList
    }
}
