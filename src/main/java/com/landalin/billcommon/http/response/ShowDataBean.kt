/*
 * Describes one bill summary, with helpers that derive the header visibility, the initiator
 * avatar, a formatted creation date and a formatted amount. getBillTime depends on formatData
 * trimming DATE to its first eight characters before parsing.
 */
package com.landalin.billcommon.http.response

import android.content.Context
import android.view.View
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.utils.UserUtils
import com.landalin.billcommon.R

class ShowDataBean {
    var GUID: String? = null
    var DJLX: String? = null
    var IA_STATUS: String? = null
    var UserName: String? = null  // 这个用于显示单据发起人头像
    var DWMC: String? = null
    var SY: String? = null
    var JE: String? = null
    var DATE: String? = null
    var DJBH: String? = null
    var UserCaption: String? = null // 这个用于显示审批可编辑标签
    var headlits: List<HeadlitsBean>? = null  // 这个用于 审批 标题

    @Deprecated("目前不再使用该字段进行判断，需要通过TaskData调用BillOperateBtnUtils类中的checkFXLXStr方法")
    val IS_SHOWEDIT: String? = null

    /**
     * Both null and empty headlits hide the header block.
     */
    fun visible() = if (headlits == null || headlits!!.size == 0) {
        View.GONE
    } else {
        View.VISIBLE
    }

    fun getUserHeader() = UserUtils.getHeaderPicture(UserName)

    //"20220802",数据过长截取  不需要处理时分秒
    private fun formatData(): String {
        // For example, "20220802153000" becomes "20220802", shorter values are kept as they are,
        // and a null DATE gives an empty string.
        DATE?.run {
            return if (DATE!!.length > 8) {
                DATE!!.substring(0, 8)
            } else {
                DATE!!
            }
        } ?: kotlin.run {
            return ""
        }
    }

    /**
     * Parses the trimmed date as yyyyMMdd and rewrites it as yyyy-MM-dd, so "20220802" gives
     * "2022-08-02", then appends the make-bill resource text.
     */
    fun getBillTime(context: Context) =
        TimeUtils.formatTime(formatData(), "yyyyMMdd", "yyyy-MM-dd") + context.getString(R.string.text_make_bill)

    fun getBillAmount(): String = MoneyUtils.formatMoney(JE)

}
