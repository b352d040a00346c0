/*
 * Holds a caption and value pair, and pads the caption for aligned display: two-character captions
 * get one resource spacer between the characters, three-character captions get a different spacer
 * between each pair, and each result ends in a full-width colon.
 */
package com.landalin.billcommon.http.response

import com.landalin.basecode.BaseContext
import com.landalin.billcommon.R

class HeadlitsBean {
    var caption: String? = null
    var value: String? = null

    //两个汉字则用全角空格分隔，三个汉字则用半角空格分割 "：" 符号前面
    fun formatCaption(): String {
        if (caption != null && caption!!.length == 2) {//两个汉字
            return caption!![0].toString() + BaseContext.application!!.getString(R.string.text_placeholder_two_space) + caption!![1] + "："
        } else if (caption != null && caption!!.length == 3) {
            val spacing = BaseContext.application!!.getString(R.string.text_placeholder_half_space)
            return caption!![0].toString() + spacing + caption!![1] + spacing + caption!![2] + "："
        }
        // Any other length, including null, is left unpadded here, and a null caption renders as
        // the text null before the colon.
        return caption + "："
    }

}
