/*
 * Extends the shared menu config model with display state for the more-functions grid. A string
 * flag picks the row layout and spanSize sets the grid width. displayHomePage chooses the add or
 * remove icon, and editable controls the edit badge and the first prompt's caption. convert copies
 * a config object's fields into this instance and returns it for chaining. Because editable is
 * assigned after itemTypeFlag and caption, its setter sees the final flag and can replace the
 * copied caption.
 */
package com.landalin.home.ui.morefunction.adapter

import android.view.View
import com.landalin.basecode.BaseContext
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.home.R
import com.landalin.home.ui.morefunction.adapter.PromptConstant.ITEM_TYPE_PROMPT_FIRST
import com.landalin.home.ui.morefunction.adapter.PromptConstant.ITEM_TYPE_PROMPT_FUNC
import com.landalin.home.ui.morefunction.adapter.PromptConstant.ITEM_TYPE_PROMPT_SECOND
import com.landalin.home.ui.morefunction.adapter.PromptConstant.ITEM_TYPE_PROMPT_THIRD
import com.landalin.home.ui.morefunction.adapter.PromptConstant.ITEM_TYPE_PROMPT_ZERO

class FunctionBean(var itemTypeFlag:String="${ITEM_TYPE_PROMPT_FUNC}",var spanSize: Int = 1):
    MainConfigResponse() {
    /**
     * Recomputed on every read, so changing itemTypeFlag changes the view type; unmatched flags,
     * including the default "00", map to the normal function layout.
     */
    val itemType: Int
        get() = when(itemTypeFlag){
            ITEM_TYPE_PROMPT_ZERO -> R.layout.item_funtion_zero_prompt
            ITEM_TYPE_PROMPT_FIRST -> R.layout.item_funtion_first_prompt
            ITEM_TYPE_PROMPT_SECOND -> R.layout.item_funtion_second_prompt
            ITEM_TYPE_PROMPT_THIRD -> R.layout.item_function_third_prompt
            else -> R.layout.item_children_func
        }

    /**
     * Visible only while editable is true, otherwise gone.
     */
    val editIcon
        get() = if (editable) View.VISIBLE else View.GONE

    /**
     * Checked in order: the "addMore" id wins over the prompt flags, and all other rows use the
     * base title.
     */
    override fun getTitle(): String {
        if (bh == "addMore"){
            return BaseContext.application.getString(R.string.text_home_func_add)
        }
        if (itemTypeFlag == ITEM_TYPE_PROMPT_ZERO){
            return BaseContext.application.getString(R.string.text_more_func_prompt1)
        }
        if (itemTypeFlag == ITEM_TYPE_PROMPT_FIRST){
            return BaseContext.application.getString(R.string.text_more_func_prompt_first)
        }
        return super.getTitle()
    }

    /**
     * Rows already shown on the home page get the remove icon, the rest get the add icon.
     */
    fun operateIcon() = if (displayHomePage) R.drawable.ic_home_func_remove else R.drawable.ic_home_func_add

    var displayHomePage = false
    var editable = false
     set(value) {
         field = value

         if (itemTypeFlag == ITEM_TYPE_PROMPT_FIRST) {
             val notEditCaption = if (value) BaseContext.application.getString(R.string.text_more_func_prompt_first_edit) else null
             notEditCaption?.let {
                 caption = it
                 return
             }
             caption = BaseContext.application.getString(R.string.text_more_func_prompt_first)
         }
    }

    fun convert(base: MainConfigResponse, spanSize: Int = 1, itemTypeFlag:String = "${ITEM_TYPE_PROMPT_FUNC}",
                displayHomePage:Boolean = false,editable:Boolean = false): FunctionBean {
        this.androidshow = base.androidshow
        this.menuIcon = base.menuIcon
        this.bh = base.bh
        this.selectedMenuIcon = base.selectedMenuIcon
        this.show = base.show
        this.caption = base.caption
        this.js = base.js
        this.mx = base.mx
        this.pbh = base.pbh
        this.viewType = base.viewType
        this.menuType = base.menuType
        this.navigationBarHidden = base.navigationBarHidden
        this.gnbh = base.gnbh
        this.child = base.child
        this.vid = base.vid
        this.spanSize = spanSize
        this.itemTypeFlag = itemTypeFlag
        this.displayHomePage = displayHomePage
        this.editable = editable
        this .url = base.url
        return this
    }
}
