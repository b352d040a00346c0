/*
 * Observer for the list of uploaded images; it receives each change and ignores it.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import com.landalin.baselibs.imageupload.bean.ImageUploadData

internal object ExpenseApplyActivityImageUploadObserver : Function1<List<ImageUploadData>, Unit> {
    override fun invoke(it: List<ImageUploadData>) {
        // 上传图片变化时无操作
    }
}
