/*
 * Routes the check-up screen's two actions through ARouter: scanCode opens the scan activity and
 * inputFP opens /home/inputFP, each passing 2 as its type extra.
 */
package com.landalin.work.invoiceAssistant

import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.base.BaseViewModel

class InvoiceCheckUpViewModel: BaseViewModel(){
    fun scanCode(){
        ARouter.getInstance().build("/zxing/activity/scan")
            .withInt("type",2).navigation()
    }

    fun inputFP() {
        ARouter.getInstance().build("/home/inputFP")
            .withInt("scanType",2).navigation()
    }


}
