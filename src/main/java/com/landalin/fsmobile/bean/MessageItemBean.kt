/*
 * Carries one message entry's display data, with colors and the click flag kept as strings. The
 * accessors turn those strings into an Android color int or a number, and return white or 0 when
 * parsing fails.
 */
package com.landalin.fsmobile.bean

import android.graphics.Color

/**
 * The three background colors and the click flag are private, so callers can read them only
 * through the parsed accessors below.
 */
data class MessageItemBean(
    var AndroidShow: String?=null,
    var Data: Any?=null,
    var StyleType: String?=null,
    private var bottomBgColor: String?=null,
    private var contentBgColor: String?=null,
    private var enableClick: String?=null,
    var image: String?=null,
    var opType: String?=null,
    var show: String?=null,
    var subtitle: String = "",
    var subtitleStyle: String? = null,
    var systemName: String? = null,
    var title: String = "",
    var sendTime: Long = 0,
    private var titleBgColor: String? = null,
    var titleStyle: String?= null,
    var viewColumn: String?= null,
    var viewType: String?= null,
    var MessageAbstract: String? = null,
    var messageDate: String?= null,
    var receiveTime: String?=null,
    var placeholderRes: Int? = null,
    var titleUIStyle: MessageContentBean ?= null,
    var subtitleUIStyle: MessageContentBean ?= null,
    var contentKeyWidth:Int = 0,
    var itemBean: Any?=null,
    var sType: String = "1"
) {
    /**
     * Yields 0 when the flag is missing or not numeric: "2" gives 2, while "yes" gives 0.
     */
    val enableClickNum: Int get() = enableClick?.toIntOrNull() ?: 0

    fun getContentBgColorOrDefault(): Int {
        return try {
            // Strings such as "#FF0000" or "#80FF0000" parse. Any exception, from a missing or
            // malformed value, is logged and gives white.
            Color.parseColor(contentBgColor)
        } catch (e: Exception) {
            e.printStackTrace()
            Color.WHITE
        }
    }

    /**
     * Uses the same parse-or-white rule as the content color.
     */
    fun getBottomBgColorOrDefault(): Int {
        return try {
            Color.parseColor(bottomBgColor)
        } catch (e: Exception) {
            e.printStackTrace()
            Color.WHITE
        }
    }

    /**
     * Uses the same parse-or-white rule as the content color.
     */
    fun getTitleBgColorOrDefault(): Int {
        return try {
            Color.parseColor(titleBgColor)
        } catch (e: Exception) {
            e.printStackTrace()
            Color.WHITE
        }
    }

}
