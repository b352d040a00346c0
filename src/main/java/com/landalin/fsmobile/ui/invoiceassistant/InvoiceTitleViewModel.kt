/*
 * Backs both the invoice title list and the add/edit screen. obtainDatas fills mDatas from the
 * local database, while the commands and saveInvoiceTitle act on the single record held in
 * mInvoiceTitle. A successful write posts DataLoad on the default EventBus so the list screen
 * reloads. Add versus edit is decided only by the type argument: 0 saves a new row and 1 updates
 * the existing one.
 */
package com.landalin.fsmobile.ui.invoiceassistant

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.dbflow5.config.FlowManager
import com.dbflow5.query.SQLite
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showToasty
import com.landalin.dbmodule.FMISAppDatabase
import com.landalin.dbmodule.tables.bean.InvoiceTitle
import com.landalin.fsmobile.R
import com.landalin.fsmobile.ui.invoiceassistant.adapter.InvoiceTitleAdapter
import org.greenrobot.eventbus.EventBus

class InvoiceTitleViewModel : BaseViewModel() {

    /**
     * This is the same list instance handed to mAdapter below, so mutate it in place; assigning a
     * new list would leave the adapter holding the old one.
     */
    var mDatas = ObservableArrayList<InvoiceTitle>()
    val mAdapter = InvoiceTitleAdapter(mDatas, R.layout.item_layout_invoice_title,ItemClickCallBack())
    /**
     * Record being edited or deleted, starting as an empty InvoiceTitle; the commands do nothing
     * if it is set to null.
     */
    var mInvoiceTitle = ObservableField<InvoiceTitle>(InvoiceTitle())

    /**
     * 添加发票抬头按钮点击事件
     */
    var onAddInvoiceTitleCommand = BindingCommand<View.OnClickListener>(BindingAction {
        // type 0 tells the edit screen to add a new title, matching saveInvoiceTitle's default.
        ARouter.getInstance().build("/work/invoice/editInvoiceTitle").withInt("type",0).navigation()
    })

    /**
     * 删除发票抬头按钮点击事件
     */
    var deleteInvoiceTitleCommand = BindingCommand<View.OnClickListener>(BindingAction {
        mInvoiceTitle.get()?.run {
            val deleted = delete(FlowManager.getDatabase(FMISAppDatabase::class.java))
            if (deleted){
                showToasty(BaseContext.application!!.getString(R.string.text_delete_success))
                EventBus.getDefault().post(DataLoad())
            }else if (!deleted){
                showToasty(BaseContext.application!!.getString(R.string.text_delete_fail))
            }
            // The screen closes whether or not the delete succeeded; DataLoad is posted only on
            // success.
            finishActivity()
        }
    })

    /**
     * 更新发票抬头按钮点击事件
     */
    var updateInvoiceTitleCommand = BindingCommand<View.OnClickListener>(BindingAction {
        saveInvoiceTitle(1)
    })

    /**
     * 保存发票抬头
     */
    fun saveInvoiceTitle(type:Int = 0){
        mInvoiceTitle.get()?.let {
            // Checks run in field order and stop at the first failure, so each attempt shows at
            // most one toast.
            if (TextUtils.isEmpty(it.companyName)){
                showToasty(BaseContext.application!!.getString(R.string.invoice_title_company_name_hint))
                return
            }
            if (TextUtils.isEmpty(it.companyTaxNumber)){
                showToasty(BaseContext.application!!.getString(R.string.invoice_title_company_tax_number_hint))
                return
            }
            // Exact length, not a range: a 15-character tax number fails here even though it
            // passed the emptiness check.
            if (it.companyTaxNumber.length!=18){
                showToasty("税号必须为18位")
                return
            }
            if (TextUtils.isEmpty(it.companyAddress)){
                showToasty(BaseContext.application!!.getString(R.string.invoice_title_company_address_hint))
                return
            }
            if (TextUtils.isEmpty(it.companyTelephone)){
                showToasty(BaseContext.application!!.getString(R.string.invoice_title_telephone_hint))
                return
            }
            if (TextUtils.isEmpty(it.companyBankName)){
                showToasty(BaseContext.application!!.getString(R.string.invoice_title_deposite_bank_hint))
                return
            }
            if (TextUtils.isEmpty(it.companyBankNumber)){
                showToasty(BaseContext.application!!.getString(R.string.invoice_title_deposite_bank_hint))
                return
            }
            // Any type other than 0 or 1 passes validation but writes nothing.
            when (type){
                0 ->{
                    if (it.save(FlowManager.getDatabase(FMISAppDatabase::class.java))){
                        showToasty(BaseContext.application!!.getString(R.string.text_save_success))
                        EventBus.getDefault().post(DataLoad())
                        // Only a successful save closes the screen, leaving the form open for a
                        // retry after a failure.
                        finishActivity()
                    }else{
                        showToasty(BaseContext.application!!.getString(R.string.text_save_fail))
                    }
                }
                1->{
                    if (mInvoiceTitle.get()!!.update(FlowManager.getDatabase(FMISAppDatabase::class.java))){
                        EventBus.getDefault().post(DataLoad())
                        showToasty(BaseContext.application!!.getString(R.string.text_update_success))
                    }else{
                        showToasty(BaseContext.application!!.getString(R.string.text_update_fail))
                    }
                    // Unlike the save branch, an update closes the screen even when the write
                    // fails.
                    finishActivity()
                }
            }
        }
    }

    /**
     * 从数据库中获取数据
     */
    fun obtainDatas(){
        // Cleared before the query, so rows never duplicate across reloads.
        mDatas.clear()
        httpLaunch {
            startGlobalLoading()
            val list = SQLite.select().from(InvoiceTitle::class).queryList(FlowManager.getDatabase(FMISAppDatabase::class.java))
            mDatas.addAll(list)
            // Zero rows shows the empty view; otherwise the content is shown.
            if (list.size==0) {
                loadEmptyView()
            } else {
                hideEmptyView()
            }
            stopGlobalLoading()
        }
    }

}
