/*
 * Data binding adapters for AlignBillInfoListView. bindBillInfo turns "name;value" strings into
 * BillInfoItem rows, applies any non-zero text colors and passes the rows to addData.
 * bindAlignView resizes another view to the widest key the list reports.
 */
@file:JvmName("AlignBillInfoListViewKt")

package com.landalin.billcommon.widget

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 解析“名称;值”格式的字符串并设置数据
 */
@BindingAdapter(value = ["bindBillInfo", "leftTextColor", "rightTextColor"], requireAll = false)
fun AlignBillInfoListView.bindBillInfo(list: List<String>?, leftTextColor: Int? = null, rightTextColor: Int? = null) {

    if (list == null) return

    val billInfoItemMutableList: MutableList<BillInfoItem> = mutableListOf()
    // Each entry is split at its first ';', so "a;b;c" gives table "a" and value "b;c"; entries
    // are expected to contain a ';'.
    list.forEach { info ->
        billInfoItemMutableList.add(BillInfoItem(table = info.substring(0, info.indexOf(";")), value = info.substring(info.indexOf(";") + 1)))
    }

    if (leftTextColor != null && leftTextColor != 0) this.setLeftTextColor(leftTextColor)
    if (rightTextColor != null && rightTextColor != 0) this.setRightTextColor(rightTextColor)

    addData(billInfoItemMutableList)
}

/**
 * 设置View的宽度
 */
@BindingAdapter("bindAlignView")
fun AlignBillInfoListView.bindAlignView(view: View) {

    // Each time the list reports its widest key, the bound view's layout width is set to that
    // value.
    setOnKeyMaxWidthCallback { maxWidth ->
        val layoutParams = view.layoutParams
        layoutParams.apply {
            width = maxWidth
        }
        view.layoutParams = layoutParams
    }
}
