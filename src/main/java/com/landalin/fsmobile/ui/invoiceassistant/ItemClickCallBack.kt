/*
 * Opens the edit screen for a tapped invoice title, passing type 1 and the record itself so that
 * the view model updates it rather than adding a new one.
 */
package com.landalin.fsmobile.ui.invoiceassistant

import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.dbmodule.tables.bean.InvoiceTitle

class ItemClickCallBack : SimpleAdapter.SimleViewHolderCallBack {

    fun onItemClick(itemBean:InvoiceTitle) {
        ARouter.getInstance().build("/work/invoice/editInvoiceTitle").withInt("type",1).withSerializable("invoiceTitle",itemBean).navigation()
    }

}
