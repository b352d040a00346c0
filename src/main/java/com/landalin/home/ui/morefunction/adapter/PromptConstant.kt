/*
 * String flags that FunctionBean maps to row layouts; "00" falls through to the default.
 */
package com.landalin.home.ui.morefunction.adapter

object PromptConstant {
    const val ITEM_TYPE_PROMPT_ZERO = "10"
    const val ITEM_TYPE_PROMPT_FIRST = "11"
    const val ITEM_TYPE_PROMPT_SECOND = "12"
    const val ITEM_TYPE_PROMPT_FUNC = "00"
    const val ITEM_TYPE_PROMPT_THIRD = "13"
}
