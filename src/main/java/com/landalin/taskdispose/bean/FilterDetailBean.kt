/*
 * A filter option whose isCheck flag selects its label color and background, while formatMC picks
 * a trimmed display name.
 */
package com.landalin.taskdispose.bean

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.landalin.basecode.R

class FilterDetailBean {
    var KEY: String? = null
    var MC: String? = null
    var LB: String? = null
    var FLOW_MC: String? = null
    var FLOW_ID: String? = null
    var COUNT: Int? = 0
    var status: String? = null
    var FORM_SERVER: String? = null

    /**
     * Selection state read by getTextColor and getBackground, so toggling it changes both results.
     */
    var isCheck: Boolean = false;

    /**
     * Uses trimmed MC unless it is null or blank, else trimmed FLOW_MC; e.g. MC "  " with FLOW_MC
     * " A " gives "A", and both null give an empty string.
     */
    fun formatMC(): String {
        //优先 判断MC ，后判断 FLOW_MC
        return if (TextUtils.isEmpty(MC?.trim())) {
            FLOW_MC?.trim() ?: return ""
        } else {
            MC?.trim() ?: return ""
        }
    }

    fun getTextColor(context: Context): Int {
        return if (isCheck) {
            ContextCompat.getColor(context, R.color.colorPrimary)
        } else {
            ContextCompat.getColor(context, R.color.text_black_normal)
        }
    }

    /**
     * The checked and unchecked shapes follow the same flag as the color choice in getTextColor.
     */
    fun getBackground(context: Context): Drawable? {
        return if (isCheck) {
            ContextCompat.getDrawable(context, R.drawable.shape_task_filter_checked)
        } else {
            ContextCompat.getDrawable(context, R.drawable.shape_task_filter_unchecked)
        }
    }
}
