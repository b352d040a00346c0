/*
 * Data binding adapters for BillInfoListView. bindBillInfo splits "name;value" strings into items
 * and hands them to bindBillDataInfo. bindBillDataInfo settles the line spacing, sizes and colors,
 * falling back to defaults for missing or 0/-1 values. It then clears the view and re-adds every
 * item, rebuilding the text when the last one arrives.
 */
@file:JvmName("BillInfoListViewKt")

package com.landalin.billcommon.widget

import android.graphics.Color
import android.util.TypedValue
import androidx.databinding.BindingAdapter
import com.landalin.basecode.ex.text
import kotlin.math.roundToInt

/**
 * 解析“名称;值”格式的字符串并设置数据
 */
@BindingAdapter(value = ["bindBillInfo", "needAppendColon", "lineSpacing", "bindTabTextSize", "bindValueTextSize", "bindTabTextColor", "bindValueTextColor"], requireAll = false)
fun BillInfoListView.bindBillInfo(billInfoList: List<String>?, needAppendColon: Boolean? = null,
                                  lineSpacing: Int? = null, tabTextSize: Int? = null, valueTextSize: Int? = null, tabTextColor: Int? = null, valueTextColor: Int? = null) {

    val billInfoItemMutableList: MutableList<BillInfoItem> = mutableListOf()
    billInfoList?.forEach {
        // Only the first two parts are used, so "a;b;c" keeps value "b". An entry is expected to
        // contain a ';'.
        val split = it.split(";")
        billInfoItemMutableList.add(BillInfoItem(table = split[0], value = split[1].text()))
    }

    bindBillDataInfo(billInfoItemMutableList, needAppendColon, lineSpacing, tabTextSize, valueTextSize, tabTextColor, valueTextColor)
}

@BindingAdapter(value = ["bindBillDataInfo", "needAppendColon", "lineSpacing", "bindTabTextSize", "bindValueTextSize", "bindTabTextColor", "bindValueTextColor"], requireAll = false)
fun BillInfoListView.bindBillDataInfo(billInfoList: List<BillInfoItem>?, needAppendColon: Boolean? = null,
                                      lineSpacing: Int? = null, tabTextSize: Int? = null, valueTextSize: Int? = null, tabTextColor: Int? = null, valueTextColor: Int? = null) {
    //默认需要：
    val needColon = needAppendColon ?: true
    //行间距
    val spacing = if (lineSpacing == null || lineSpacing == 0) 16 else lineSpacing//单位dp

    //tab字体
    val table = tabTextSize ?: (BillInfoListView@ this.getTabTextSize() / resources.displayMetrics.scaledDensity).roundToInt()
    // Falls back to 13 sp when the size is 0 or -1. The current size read back
    // is in pixels and is converted back to sp first.
    setTabTextSize(if (table == 0 || table == -1) 13 else table)
    //value字体
    val value = valueTextSize ?: (BillInfoListView@ this.getValueTextSize() / resources.displayMetrics.scaledDensity).roundToInt()
    setValueTextSize(if (value == 0 || value == -1) 13 else value)
    //tab字体颜色
    val tabColor = tabTextColor ?: BillInfoListView@ this.getTabTextColor()
    // Both 0 and -1 count as unset and fall back to gray; the value color below falls back to dark
    // gray the same way.
    setTabTextColor(if (tabColor == 0 || tabColor == -1) Color.parseColor("#999999") else tabColor)
    //value字体颜色
    val valueColor = valueTextColor ?: BillInfoListView@ this.getValueTextColor()
    setValueTextColor(if (valueColor == -1 || valueColor == 0) Color.parseColor("#333333") else valueColor)

    // The spacing is converted from dp to pixels and used as extra space between lines, with the
    // multiplier left at 1.
    this.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), resources.displayMetrics), 1f)

    // Clears earlier items so a re-bind does not append duplicates.
    replace()

    // With a null or empty list no item is added with isLast set, so the previously shown text is
    // not rebuilt.
    billInfoList?.forEachIndexed { index, it ->
        if (needColon && (!it.table.orEmpty().contains("：") && !it.table.orEmpty().contains(":"))) {
            // The caller's item is changed in place. Because of the colon check, binding the same
            // list again does not add a second colon.
            it.table = it.table + "："
        }
        // The position decides the last item, so the list is rebuilt only at the end.
        addTabData(it, index == billInfoList.size - 1)
    }
}
