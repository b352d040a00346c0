/*
 * Reuses the invoice chooser screen as the image-center selection page: it injects ARouter route
 * arguments into the activity and replaces only the title text.
 */
package com.landalin.module_collaborative.ui.image_processing

import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.billcommon.ui.invoice_choose.InvoiceChooseActivity

/**
 * 图片中心选择页面
 */
class ImageSelectActivity : InvoiceChooseActivity() {

    override fun initParam() {
        ARouter.getInstance().inject(this)

        mDataBinding.run {

            tvAppTitleText.text = getString(com.landalin.module_collaborative.R.string.text_collaborative_image_select_title)
        }
    }

}
