/*
 * Turns a bill-detail response into the display sections held in the given LiveData: one header
 * section first, then one section for each entry that yields pages. Header captions become rows on
 * a single page. Each item in an entry's edata becomes a page: its tdata become rows and its xdata
 * become titled popup groups. Caption lengths are tracked so that rows can be aligned.
 */
@file:JvmName("BillInfoModuleKt")

package com.landalin.taskdispose.ui.billinfo

import androidx.lifecycle.MutableLiveData

import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.taskdispose.bean.BillInfoBean
import com.landalin.taskdispose.bean.BillInfoContentBean
import com.landalin.taskdispose.bean.BillPageBean
import com.landalin.taskdispose.bean.PopInfoBean
import com.landalin.taskdispose.http.response.BillInfoResponseBean

fun BillInfoResponseBean.buildResponseData(
    billINfoList: MutableLiveData<List<BillInfoBean>>,
): List<BillInfoBean> {
    // New sections are added to this list, and the same list is returned.
    val billInfo = billINfoList.getOrCreateListValue()
    val titleBean = Head

    val pageList = ArrayList<BillPageBean>()
    val contentList = ArrayList<BillInfoContentBean>()
    contentList.apply {
        // This is a running maximum, so each header row gets the longest caption seen so far;
        // captions of length 2, 5 and 3 give 2, 5 and 5.
        var maxValueLength = 0
        titleBean?.Header?.forEach {
            // Null header items and items without a caption add no row.
            if (it != null) {
                val caption = it.caption
                if (caption != null) {
                    if (maxValueLength < caption.length) {
                        maxValueLength = caption.length
                    }
                    add(BillInfoContentBean(it.caption, it.value, maxValueLength, true))
                }
            }
        }
    }
    // The header page passes false, as an entry page does when its xdata is empty.
    pageList.add(BillPageBean(false, contentList))
    val baseBill = BillInfoBean(titleName = titleBean?.title, pageList = pageList)
    billInfo.add(baseBill)

    Entry?.forEach { entryItem ->
        val entryData = entryItem.edata
        val baseEntry = ArrayList<BillPageBean>()
        entryData?.forEach {
            val pageContentList = ArrayList<BillInfoContentBean>()
            it.tdata?.forEach { tData ->
                pageContentList.add(
                    BillInfoContentBean(
                        tData.caption + "：",
                        tData.value
                    )
                )
            }

            val popInfoList = ArrayList<PopInfoBean>()
            it.xdata?.forEach { pInfo ->
                val popTitle = pInfo.title
                val popList = ArrayList<BillInfoContentBean>()
                var maxValueLength = 0
                pInfo.itemdata?.forEach { item ->
                    val caption = item.caption
                    if (caption != null && maxValueLength < caption.length) {
                        maxValueLength = caption.length
                    }
                    // The 0 is overwritten below, once the whole group has been scanned.
                    popList.add(BillInfoContentBean(item.caption, item.value, 0, true))
                }
                // every row of a popup shares the longest caption length
                popList.forEach { row ->
                    row.valueMaxLength = maxValueLength
                }
                popInfoList.add(PopInfoBean(popTitle, popList))
            }
            // The first argument is true only when this item has at least one popup group.
            val pageBean = BillPageBean(
                it.xdata.isNullOrEmpty().not(),
                pageContentList,
                popInfoList
            )
            baseEntry.add(pageBean)
        }
        // An entry whose edata is null or empty adds no section.
        if (baseEntry.isNotEmpty()) {
            // The subtitle value and caption are null when stitle is missing.
            billInfo.add(
                BillInfoBean(
                    entryItem.title,
                    entryItem.stitle?.value,
                    entryItem.stitle?.caption,
                    baseEntry
                )
            )
        }
    }
    return billInfo
}
