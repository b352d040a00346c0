/*
 * A listener that receives the YwlxResponse item the user tapped.
 */
package com.landalin.work.widget

import com.landalin.work.response.common.YwlxResponse

interface OnItemClickListener {
    fun onItemClick(itemBean: YwlxResponse)
}
