/*
 * Loads one page of bills for the copy-bill selection dialog, maps each bill to an
 * ItemCopyBillData row, and tells the callback whether more pages remain.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import android.text.TextUtils
import com.landalin.billcommon.bean.ItemCopyBillData
import com.landalin.module_travelmanage.dialog.CopyBillSelectDialog

private suspend fun ExpenseApplyActivity.loadCopyBillPage(dialog: CopyBillSelectDialog, index: Int, result: (hasNext: Boolean, copyBillData: List<ItemCopyBillData>?) -> Unit) {
    // Read before loading, so it counts only the rows already shown.
    val itemCount = dialog.itemCount
    val data = mViewModel.suspendLoadBillList(index)
    dialog.notifyLoadFinish()
    // f_ZDSJ starts with yyyyMMdd and is shown as yyyy-MM-dd
    val copyBillData = data.BillData?.map {
        ItemCopyBillData(it.F_DJBH?:"", it.F_SQSY?:"", if(!TextUtils.isEmpty(it.F_ZDSJ)&&(it.F_ZDSJ!!.length>=8)){"${it.F_ZDSJ!!.substring(0, 4)}-${it.F_ZDSJ!!.substring(4, 6)}-${it.F_ZDSJ!!.substring(6, 8)}"}else{""}, it.F_GUID?:"")
    }
    // For example, 20 shown plus 10 loaded against an ALLCOUNT of 35 gives hasNext true; a null
    // BillData counts as zero.
    result.invoke(itemCount + (copyBillData?.size?:0) < data.ALLCOUNT, copyBillData)
}
