/*
 * Holds the scanned mail bills for a mail application and lets the user load, filter, inspect and
 * remove them. loadDetailListData sends the entries in mailScan.scanList to queryScanBillInfo,
 * decodes the base64 JSON array in the reply into MailDetailList models and fills mDatas (the full
 * set) and mDetailDatas (the rows the adapter shows). searchData rebuilds mDetailDatas from
 * mDatas, and deleteDetailItems removes the rows whose checkboxes put them in mNeedDeleteDatas,
 * then posts their GUIDs on EventBus. mailScan must be set before loading, and its failList
 * decides which rows are drawn red.
 */
package com.landalin.work.ui.post

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.BaseContext
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.base64ToString
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.baselibs.arouter_navigation.mailApplication.MailApplicationNavigation
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.work.R
import com.landalin.work.databinding.ItemMailApplicationDetailBinding
import com.landalin.work.http.MailApi
import com.landalin.work.response.mail.MailDetailList
import com.landalin.work.response.mail.MailDetailListParam
import com.landalin.work.response.mail.MailDetailListParams
import com.landalin.work.response.mail.MailScan
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import java.util.concurrent.TimeUnit

class MailApplicationDetailViewModel(val api:MailApi):BaseViewModel() {

    /**
     * Full loaded set; searchData and searchDJBH read from here, never from the filtered list.
     */
    val mDatas = mutableListOf<MailDetailList>()

    /**
     * The adapter is built on this observable list, so adding or removing items here is what
     * updates the shown rows.
     */
    val mDetailDatas = ObservableArrayList<MailDetailList>()

    /**
     * Rows whose delete checkbox is ticked, added and removed by the listener set in bindData.
     */
    val mNeedDeleteDatas = mutableListOf<MailDetailList>()

    /**
     * In this class only scan() writes to it, setting it to true.
     */
    val scanLiveData = MutableLiveData<Boolean>()

    var mailScan = MailScan()

    /**
     * Copied into each row's binding as show when the row is bound, so a change only reaches rows
     * bound afterwards.
     */
    var showDelete = true

    var deleteItemCommand : BindingCommand<View.OnClickListener> = BindingCommand(object : BindingAction {
        override fun call() {
            deleteDetailItems()
        }
    })

    /**
     * With nothing checked it only shows a hint; otherwise each checked item is taken out of both
     * the visible and the full list, so a later search cannot bring it back.
     */
    fun deleteDetailItems(){
        if(mNeedDeleteDatas.isEmpty()){
            showToasty(getString(R.string.text_mail_need_delete_hint))
            return
        }
        mNeedDeleteDatas.forEach {
            mDetailDatas.remove(it)
            mDatas.remove(it)
        }
        // Subscribers receive only the GUIDs of the removed rows, taken from mNeedDeleteDatas at
        // the moment of posting.
        EventBus.getDefault().post(DeleteMailDetail(mNeedDeleteDatas.map { it.GUID }))

    }

    val mAdapter: SimpleAdapter<MailDetailList, ItemMailApplicationDetailBinding> = object : SimpleAdapter<MailDetailList, ItemMailApplicationDetailBinding>(
        mDetailDatas,
        R.layout.item_mail_application_detail
    ) {

        // The Disposable returned by subscribe below is not kept, which this suppression allows.
        @SuppressLint("CheckResult")
        override fun bindData(
            dataBinding: SimpleViewHolder<ItemMailApplicationDetailBinding>,
            itemBean: MailDetailList
        ) {
            val mContext = dataBinding.itemView.context
            dataBinding.binding?.apply {
                this.itemBean = itemBean
                this.show = showDelete
                // Both branches set a background because row views are reused, and a red one would
                // otherwise stay on a row that did not fail.
                if(mailScan.failList.contains(itemBean.GUID)){
                    this.clBg.background = ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_with_radius_red)
                }else{
                    this.clBg.background = ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_with_radius_white)
                }
                // The listener is replaced on every bind, so a reused view only ever adds or
                // removes the item it currently shows.
                ckDelete.setOnCheckedChangeListener { buttonView, isChecked ->
                    if(isChecked){
                        mNeedDeleteDatas.add(itemBean)
                    }else{
                        if(mNeedDeleteDatas.contains(itemBean)){
                            mNeedDeleteDatas.remove(itemBean)
                        }
                    }
                }

                // throttleFirst drops taps within 500 ms of the first, and layoutPosition is read
                // at tap time so the item opened is the one now in that position.
                RxView.clicks(ivDetail).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        MailApplicationNavigation.MailBillingDetailsActivity.goToMailBillingDetailsActivity(mDetailDatas[dataBinding.layoutPosition] as Serializable)
                    }
            }
        }
    }

    /**
     * Matching is a case-insensitive prefix test on BH or GUID: the key "ab" keeps a bill with BH
     * "AB12". A blank key shows every item, and no match or an empty mDatas leaves the list empty.
     */
    fun searchData(str:String){
        mDetailDatas.clear()
        if(mDatas.isNotEmpty()){
            if(str.isNotBlank()){
                val lowercaseKey = str.lowercase()
                val matches = mutableListOf<MailDetailList>()
                mDatas.forEach {
                    if(it.BH.lowercase().startsWith(lowercaseKey) || it.GUID.lowercase().startsWith(lowercaseKey)){
                        matches.add(it)
                    }
                }
                if(matches.isNotEmpty()){
                    mDetailDatas.addAll(matches)
                }
            }else{
                mDetailDatas.addAll(mDatas)
            }
        }
    }

    fun scan(){
        scanLiveData.value = true
    }

    /**
     * Without scanned entries it only shows a toast; otherwise the global loading shown here is
     * stopped in the final block passed to httpLaunch.
     */
    fun loadDetailListData(){
        val bxdguids = mailScan.scanList
        if(bxdguids.isEmpty().not()){
            startGlobalLoading()
            httpLaunch({
                val param = MailDetailListParam()
                // param.data is kept after the request, because each returned bill copies isBS and
                // type from the scanned entry with the same GUID.
                param.data.addAll(mailScan.scanList)
                val domain = MailDetailListParams(param)
                val result = api.queryScanBillInfo(domain)
                when(result){
                    null->{
                        httpResultNull()
                    }
                    else->{
                        // Only code "0" is treated as success; any other code shows the server
                        // message.
                        if(result.code == "0"){
                            // 返回 base64
                            if(result.data != null){
                                // data holds a base64 string that decodes to a JSON array with one
                                // object per bill.
                                val temp = JSONObject.parseArray((result.data as String).base64ToString())
                                if(temp.isEmpty().not()){
                                    for(obj in temp){
                                        val jo = obj as JSONObject
                                        val map = mutableMapOf<String,String>()
                                        jo.keys.forEach {
                                            // Each value is taken as a String, and the whole map
                                            // is also kept on the model.
                                            map[it] = jo[it] as String
                                        }
                                        val model = MailDetailList()
                                        // Date comes from F_YSDJRQ and falls back to F_JZPZRQ only
                                        // if it is still empty afterwards.
                                        map["F_YSDJRQ"]?.let {
                                            model.Date = it
                                        }
                                        if(model.Date.isEmpty()){
                                            map["F_JZPZRQ"]?.let {
                                                model.Date = it
                                            }
                                        }
                                        map["F_BXDZDRXM"]?.let {
                                            model.ZDR = it
                                        }
                                        // BH uses F_BXDH first and F_JZPZBH as the fallback in the
                                        // same way.
                                        map["F_BXDH"]?.let { bh ->
                                            model.BH = bh
                                        }
                                        if(model.BH.isEmpty()){
                                            map["F_JZPZBH"]?.let { bh ->
                                                model.BH = bh
                                            }
                                        }
                                        map["F_BXDGUID"]?.let { guid->
                                            model.GUID = guid
                                        }
                                        model.map = map
                                        // Only the first scanned entry whose GUID matches is used.
                                        val checkList = param.data.filter {
                                            it.GUID == model.GUID
                                        }
                                        if(checkList.isNotEmpty()){
                                            checkList[0].let {
                                                model.isBS = it.isBS
                                                model.type = it.type
                                            }
                                        }
                                        mDatas.add(model)
                                    }
                                    // The visible list receives the whole loaded set with no
                                    // filter applied.
                                    mDetailDatas.addAll(mDatas)

                                }
                            }else{
                                // A null data field shows the data-empty text base64-decoded, or
                                // the unknown-error text if that string is blank.
                                showErrorToasty(run {
                                    val temp =
                                        BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                                    if (temp.isNullOrBlank()) getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error) else temp.base64ToString()
                                })
                            }
                        }else{
                            // The message is base64-decoded before it is shown; a null or blank
                            // message falls back to the unknown-error text.
                            showErrorToasty(run {
                                val temp =
                                    result.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                                if (temp.isBlank()) getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error) else temp.base64ToString()
                            })
                        }
                    }
                }

            },null,{
                stopGlobalLoading()
            })
        }else{
            showToasty(getString(R.string.text_mail_scan_list_empty))
        }
    }

    /**
     * Returns the BH of the first loaded item whose GUID or BH equals the input, or the input
     * unchanged when none matches; given a GUID "g1" whose bill has BH "B7", it returns "B7".
     */
    fun searchDJBH(djbh:String):String{
        var result = djbh
        val list = mDatas.filter { m->
            m.GUID == djbh || m.BH == djbh
        }
        if(list.isNotEmpty()){
            list[0].BH?.let {
                result = it
            }
        }
        return result
    }
}
