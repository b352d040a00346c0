/*
 * Full-screen dialog that inflates dialog_layout_add_temp_person and sets its title text to 添加临时人员
 * (add temporary person). initContentLayout does no wiring, so the dialog shows only what the
 * layout itself declares.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context

import com.landalin.commonviews.base.BaseFullDialog
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.databinding.DialogLayoutAddTempPersonBinding

class AddTempPersonDialog(
    context: Context
) : BaseFullDialog<DialogLayoutAddTempPersonBinding>(context, true) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_add_temp_person
    }

    /**
     * Builds a text style for the title and assigns it to the layout style that the base dialog
     * passes in.
     */
    override fun initTitleLayoutStyle(layoutStyle: BaseFullDialog.TitleLayoutStyle) {
        val titleStyle = BaseFullDialog.TitleLayoutStyle.TextStyle()
        titleStyle.text = "添加临时人员"
        layoutStyle.titleTextStyle = titleStyle

    }

    override fun initContentLayout() {

    }
}
