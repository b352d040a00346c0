/*
 * Turns a message's style template into display values. buildMessageStyle pairs the viewColumn
 * JSON list with the Data JSON and makes one MessageContentBean for each column that has a Style.
 * parseMessageStyle formats the value through buildStyleValue and converts the font size, bold
 * flag, oblique flag, colour and alignment into view values; the view model also calls it directly
 * for titles and subtitles. Number, percentage and date formatting falls back to the raw text
 * whenever parsing fails.
 */
package com.landalin.fsmobile.ui.message

import android.graphics.Color
import android.view.Gravity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.landalin.basecode.ex.appendToSize
import com.landalin.basecode.ex.spToPx
import com.landalin.basecode.ex.toJsonObject
import com.landalin.basecode.utils.ParameterizedTypeIml
import com.landalin.basecode.utils.TimeUtils
import com.landalin.fsmobile.bean.MessageContentBean
import com.landalin.fsmobile.bean.MessageItemBean
import com.landalin.fsmobile.bean.Style
import com.landalin.fsmobile.bean.ViewColumn
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 解析消息的样式模板
 */
object MessageStyleFactory {

    /**
     * 构建消息数据界面
     * @param messageItemBean 原始数据结构
     */
    fun buildMessageStyle(messageItemBean: MessageItemBean): MutableList<MessageContentBean> {
        val list = mutableListOf<MessageContentBean>()
        /** 表单数据 */
        val itemJsonObj: JsonObject? = try {
            // If the Data JSON does not parse, this becomes null and every column's value below
            // ends up as an empty string.
            messageItemBean.Data.toJsonObject()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        /** 消息列信息 */
        val itemViewColumnBeans: MutableList<ViewColumn> = try {
            // A null viewColumn is read as "[]". Either that or a parse failure gives an empty
            // result list.
            Gson().fromJson<MutableList<ViewColumn>>(
                messageItemBean.viewColumn ?: "[]",
                ParameterizedTypeIml(ViewColumn::class.java)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf<ViewColumn>()
        }

        itemViewColumnBeans.withIndex().forEach { (index, item) ->
            println(index)
            val style = item.Style
            // Columns without a Style are skipped, so the result can have fewer entries than
            // viewColumn.
            if (style != null) {
                var data: String
                val itemData: JsonElement? = itemJsonObj?.get(item.id)
                try {
                    // Objects and arrays are kept as their JSON text. Primitives use asString,
                    // which leaves strings without surrounding quotes.
                    if ((itemData?.isJsonObject == true) || itemData?.isJsonArray == true) {
                        data = itemJsonObj!!.get(item.id)?.toString() ?: ""
                    } else {
                        data = itemJsonObj?.get(item.id)?.asString ?: ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This path covers values such as JSON null, whose asString throws. toString
                    // then gives "null".
                    data = itemData?.toString() ?: ""
                }
                val messageContentBean = parseMessageStyle(style, data, item.caption)
                list.add(messageContentBean)
            }
        }
        return list
    }

    /**
     * 解析样式模板数据，解析成UI界面上显示的数据
     * @param style 样式模板
     * @param data 最原始的表单数据
     * @param columnName 列名
     * @return 返回 MessageContentBean处理过的数据，根据模板的存储的值，生成界面元素的样式值
     */
    fun parseMessageStyle(style: Style, data: String, columnName: String = ""): MessageContentBean {
        val value = buildStyleValue(style, data)
        // FontSize must be an integer string; "14" becomes 14sp converted to pixels. Any other
        // text throws, and this method does not catch it.
        val fontSize = style.FontSize.toInt().spToPx()
        val isBold = style.isBold.toInt() == 1
        val isOblique = style.isOblique.toInt() == 1
        // parseColor throws IllegalArgumentException for colour text it cannot parse. That
        // exception reaches the caller.
        val color = Color.parseColor(style.color)
        // Only "left" aligns to START. Every other value, including "center", gives Gravity.END.
        val textAlignment = when (style.textAlign) {
            "left" -> Gravity.START
            "center" -> Gravity.END
            else -> Gravity.END
        }
        return MessageContentBean(value, columnName, fontSize, isBold, isOblique, color, textAlignment)
    }

    /**
     * 处理数据格式
     *
     * @param style 样式物件
     * @param data 原始字符串数据
     */
    private fun buildStyleValue(style: Style, data: String): String {
        // The input is returned unchanged when columnType is not handled or when a formatting step
        // throws.
        var showData = data
        when (style.columnType) {
            "1" -> {
                val numberPrecision = (style.numberPrecision)
                try {
                    when (style.numFormat) {
                        "1" -> {//千分位
                            //判断是按(`#,##0.00`)这个格式进行处理，还是(#,##0)。
                            val numberFormat = StringBuilder("#,##0")
                            // A precision that is empty or "0" keeps "#,##0", so 1234.5 shows as
                            // "1,234". For example, precision "2" builds "#,##0.00", which formats
                            // 1234.5 as "1,234.50".
                            if (numberPrecision.isNotEmpty() && !(numberPrecision == "0")) {
                                numberFormat.append(".")
                                // The precision text gives the number of decimal zeros. A
                                // non-numeric precision throws, which is caught, and the raw value
                                // is kept.
                                for (i in 0 until numberPrecision.toInt()) {
                                    numberFormat.append("0")
                                }
                            }
                            val df = DecimalFormat(numberFormat.toString())
                            showData = df.format(showData.toDouble())
                        }
                        "2" -> {//百分比
                            // The value is treated as a fraction. For example, "0.1234" with
                            // precision 2 becomes "12.34%", and with precision 0 or empty "12%".
                            showData = BigDecimal(showData)
                                .multiply(BigDecimal.valueOf(100))
                                .setScale(numberPrecision.ifEmpty { "0" }.toInt(), BigDecimal.ROUND_HALF_UP).toString() + "%"
                        }
                        else -> {//无格式
                            // Rounds half-up to the precision: "3.14159" with "2" gives "3.14". An
                            // empty precision throws in toInt, so the raw text is kept.
                            showData = BigDecimal(showData).setScale(numberPrecision.toInt(), BigDecimal.ROUND_HALF_UP).toString()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "3" -> {
                try {
                    // 时间戳补齐到13位（毫秒）后按指定日期格式输出
                    val date = showData.appendToSize(13, '0').toLong()
                    showData = TimeUtils.dateToFormat(style.dateFormat, date)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "4" -> {
                // The raw value is used as a key into mask, and the mapped text replaces it.
                // Unlike the other branches, this step has no try/catch.
                showData = style.mask[showData].asString
            }
            else -> {

            }
        }
        return showData
    }
}
