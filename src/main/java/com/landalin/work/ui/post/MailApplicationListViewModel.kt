/*
 * Keeps the full set of mail records in mDatas and a filtered, observable copy in mShowDatas that
 * the list adapter displays. searchData rebuilds the copy with a case-insensitive prefix match on
 * DJBH, GUID or KDDH. Detail taps and scan requests are only posted to LiveData, and the activity
 * acts on them. The two records are seeded in init before the adapter is built.
 */
package com.landalin.work.ui.post

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.basecode.base.BaseViewModel
import com.landalin.work.R
import com.landalin.work.databinding.ItemMailApplicationListBinding
import com.landalin.work.response.mail.MailListTestData
import java.util.concurrent.TimeUnit

class MailApplicationListViewModel : BaseViewModel() {

    //全部数据
    val mDatas = mutableListOf<MailListTestData>()

    //展示出来的List
    val mShowDatas = ObservableArrayList<MailListTestData>()

    val startScanLiveData = MutableLiveData<Boolean>()

    val showMailDetailListLiveData = MutableLiveData<MailListTestData>()

    init {
        val mailData1 = MailListTestData()
        mailData1.DJBH = "BX00118002018092600002"
        mailData1.GUID = "g9EB95D5_07F1_4761_BD82_87BE6F5B6E83"
        mailData1.KDDH = "SF1106704958826"
        val mailData2 = MailListTestData()
        mailData2.DJBH = "BX00117102018092600013"
        mailData2.GUID = "gDB14991_D134_4720_86AA_49F8754F5B3D"
        mDatas.add(mailData1)
        mDatas.add(mailData2)
        // Copies every record so the list starts unfiltered.
        mShowDatas.addAll(mDatas)
    }

    val mAdapter = object :
        SimpleAdapter<MailListTestData, ItemMailApplicationListBinding>(mShowDatas, R.layout.item_mail_application_list) {

        override fun bindData(
            dataBinding: SimpleViewHolder<ItemMailApplicationListBinding>,
            itemBean: MailListTestData
        ) {
            dataBinding.binding?.let {
                it.itemBean = itemBean
                // throttleFirst ignores further taps within 500 ms of the first, so a quick double
                // tap posts the record only once.
                RxView.clicks(it.ivDetail).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    showMailDetailListLiveData.value = itemBean
                }
            }
        }

    }

    fun startScan() {
        startScanLiveData.value = true
    }

    /**
     * Example: "sf11" matches the first record because its KDDH "SF1106704958826" lowercases to a
     * string starting with "sf11", while "bx001171" matches only the second record's DJBH.
     */
    fun searchData(content: String) {
        // Clears first, so no match, or an empty mDatas, leaves the list empty.
        mShowDatas.clear()
        if (mDatas.isNotEmpty()) {
            // Text made only of spaces counts as blank and restores every record.
            if (content.isNotBlank()) {
                var listData = mutableListOf<MailListTestData>()
                val lowercaseKey = content.lowercase()
                mDatas.forEach {
                    if (it.DJBH.lowercase().startsWith(lowercaseKey) || it.GUID.lowercase()
                            .startsWith(lowercaseKey) || it.KDDH.lowercase().startsWith(lowercaseKey)
                    ) {
                        listData.add(it)
                    }
                }
                if (listData.isNotEmpty()) {
                    mShowDatas.addAll(listData)
                }
            } else {
                mShowDatas.addAll(mDatas)
            }
        }
    }
}
