/*
 * Groups business-travel invoice records under one invoice type string and gives each record its
 * display values. BusinessTravel pairs the type with a mutable list of BTInvoiceBean, and the
 * companion defines two type values. In each bean, the F_CXFS code drives isTrain, getTravelTools
 * and getIcon, which must keep the same code groups. The date helpers strip "T" and reformat
 * through TimeUtils, falling back to the raw text when that fails.
 */
package com.landalin.module_travelmanage.bean

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.module_travelmanage.R

class BusinessTravel(
    var invoiceType: String,
    var dataMaps: MutableList<BTInvoiceBean>,
) {
    companion object {
        const val BUSINESS_TRAVEL_AIRTRAIN: String = "airTrain"
        const val BUSINESS_TRAVEL_HOTEL: String = "hotel"
    }

    /**
     * Flat mutable record with defaults of null, 0 or 0.0. Of its fields, only F_CXFS, F_ZJE,
     * F_BXR and four date strings are read by the methods below.
     */
    class BTInvoiceBean {
        var F_BXF: Int = 0
        var F_BXR: String? = null
            get() = if (TextUtils.isEmpty(field)) "" else field
        var F_BXRBH: String? = null
        var F_CCSQDBH: String? = null
        var F_CFRQ: String? = null
        var F_CHDATE: Long = 0
        var F_CRDATE: Long = 0
        /**
         * The travel-mode code is matched as exact text, so "1001" hits the train group but "
         * 1001" falls to the else branches.
         */
        var F_CXFS: String? = null
        var F_DDBH: String? = null
        var F_DDBH2: String? = null
        var F_DDLX: String? = null
        var F_DDRQ: String? = null
        var F_DJLX: String? = null
        var F_FJSL: Int = 0
        var F_FWF: Int = 0
        var F_GQSJ: String? = null
        var F_GUID: String? = null
        var F_HBH: String? = null
        var F_ISTELBOOK: String? = null
        var F_JDCITY: String? = null
        var F_JDDZ: String? = null
        var F_JDMC: String? = null
        var F_LJGQFWF: Int = 0
        var F_LJGQGQF: Int = 0
        var F_LJGQSCF: Int = 0
        var F_LJGQTZF: Int = 0
        var F_MDD: String? = null
        var F_MDD_MC: String? = null
        var F_NOTE: String? = null
        var F_ORDER_GUID: String? = null
        var F_PJ: Double = 0.0
        var F_PJRQ: String? = null
        var F_QD: String? = null
        var F_QSD: String? = null
        var F_QSD_MC: String? = null
        var F_RZTS: Int = 0
        var F_SF: Int = 0
        var F_SFDZ: String? = null
        var F_TPFWF: Int = 0
        var F_TPJE: Int = 0
        var F_TPSJ: String? = null
        var F_TPSXF: Int = 0
        var F_TPTZF: Int = 0
        var F_UNITID: String? = null
        var F_XCDBH: String? = null
        var F_YDDBH: String? = null
        var F_YDR: String? = null
        var F_YDRBH: String? = null
        var F_YJLDRQ: String? = null
        var F_YJRZRQ: String? = null
        var F_ZFFS: String? = null
        var F_ZJDW: String? = null
        /**
         * The total amount, read only by getAmount.
         */
        var F_ZJE: Double = 0.0
        var F_ZZJG: String? = null

        /**
         * Returns true only for codes 1001–1004, 2001–2004 and 3001–3003, the same set the two
         * methods below treat as train. Adding a train code means editing all three. A null code
         * gives false.
         */
        fun isTrain(): Boolean {
            return when (F_CXFS) {
                "1001",
                "1002",
                "1003",
                "1004",
                "2001",
                "2002",
                "2003",
                "2004",
                "3001",
                "3002",
                    "3003",
                ->true
                else ->false
            }
        }

        /**
         * Chooses a string resource by code group. Null or unknown codes such as "7001" get the
         * "other" label.
         */
        fun getTravelTools(context: Context): String {
            return when (F_CXFS) {
                "1001",
                "1002",
                "1003",
                "1004",
                "2001",
                "2002",
                "2003",
                "2004",
                "3001",
                "3002",
                "3003",
                    -> context.getString(R.string.text_travle_hcp)

                "4001",
                "4002",
                "4003",
                    -> context.getString(R.string.text_travle_lcp)

                "5001",
                "5002",
                "5003",
                    -> context.getString(R.string.text_travle_fjp)

                "6001",
                "6002",
                    -> context.getString(R.string.text_travle_qcp)

                else -> context.getString(R.string.text_travle_otherp)
            }
        }

        /**
         * Codes 4001–4003 and every unmatched code share ic_vector_other. The !! throws if
         * ContextCompat returns null for the chosen resource.
         */
        fun getIcon(context: Context): Drawable {
            return ContextCompat.getDrawable(context,
                when (F_CXFS) {
                    "1001",
                    "1002",
                    "1003",
                    "1004",
                    "2001",
                    "2002",
                    "2003",
                    "2004",
                    "3001",
                    "3002",
                    "3003",
                    -> R.drawable.ic_vector_train

                    "4001",
                    "4002",
                    "4003",
                    -> R.drawable.ic_vector_other

                    "5001",
                    "5002",
                    "5003",
                    -> R.drawable.ic_plane_trcket

                    "6001",
                    "6002",
                    -> R.drawable.ic_vector_bus

                    else -> R.drawable.ic_vector_other
                })!!
        }

        /**
         * A null F_CFRQ throws at !!, and that exception is caught along with any thrown inside
         * TimeUtils. The method therefore returns the raw value, or "" for null, and never
         * propagates an exception.
         */
        fun formatCFRQ(): String {
            return try {
                val input = F_CFRQ!!.replace("T", "")
                TimeUtils.formatTime(input, "yyyy-MM-dd HH:ss", "yyyy-MM-dd")
            } catch (e: Exception) {
                F_CFRQ ?: ""
            }
        }

        /**
         * Same strip-and-reformat with raw fallback as formatCFRQ, applied to F_YJRZRQ.
         */
        fun formatYJRZRQ(): String {
            return try {
                val input = F_YJRZRQ!!.replace("T", "")
                TimeUtils.formatTime(input, "yyyy-MM-dd HH:ss", "yyyy-MM-dd")
            } catch (e: Exception) {
                F_YJRZRQ ?: ""
            }
        }

        /**
         * Same pattern for F_DDRQ. A failed parse returns the stored text unchanged.
         */
        fun formatDDRQ(): String {
            return try {
                val input = F_DDRQ!!.replace("T", "")
                TimeUtils.formatTime(input, "yyyy-MM-dd HH:ss", "yyyy-MM-dd")
            } catch (e: Exception) {
                F_DDRQ ?: ""
            }
        }

        /**
         * Same pattern for F_YJLDRQ. Null yields "".
         */
        fun formatYJLDRQ(): String {
            return try {
                val input = F_YJLDRQ!!.replace("T", "")
                TimeUtils.formatTime(input, "yyyy-MM-dd HH:ss", "yyyy-MM-dd")
            } catch (e: Exception) {
                F_YJLDRQ ?: ""
            }
        }

        /**
         * The Double is passed as its Kotlin string form, for example 12.5 as "12.5" and 0.0 as
         * "0.0", so the final format is whatever MoneyUtils.formatMoney does with that text.
         */
        fun getAmount(): String {
            return MoneyUtils.formatMoney("$F_ZJE")
        }
    }
}
