/*
 * Holds one user's profile record, with unit and HR identifiers that default to values read from
 * EnvironmentPreference when the object is created. The ID, office phone, email and phone fields
 * are trimmed both when written and when read, while F_TYPE keeps its value unchanged.
 */
package com.landalin.me.ui.info.model.data

import android.content.Context

import com.landalin.baselibs.Constant
import com.landalin.baselibs.R
import com.landalin.baselibs.preference.EnvironmentPreference

data class QueryUserInfo(
    var F_UNITID: String? = EnvironmentPreference.getUnitID(),
    val F_HRBH: String? = EnvironmentPreference.getSA_HRBH(),
    val F_NAME: String? = null
) {
    var F_TYPE: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    var F_ID: String? = null
        get() = field?.trim()
        set(value) {
            field = value?.trim()
        }

    var F_BGDH: String? = null
        get() = field?.trim()
        set(value) {
            field = value?.trim()
        }

    var F_EMAIL: String? = null
        get() = field?.trim()
        set(value) {
            field = value?.trim()
        }

    var F_TEL: String? = null
        get() = field?.trim()
        set(value) {
            field = value?.trim()
        }

    /**
     * Splits each card-type entry at ':' and returns its second segment when the first equals
     * F_TYPE, so an entry "A:Name" yields "Name" for F_TYPE "A"; a null F_TYPE never matches and
     * falls back to the text_base_constant_sfz string.
     */
    fun getTypeName(context: Context): String {
        Constant.getCardTypeData(context).forEach { data ->
            val parts = data.split(":")
            if (parts[0] == F_TYPE) return parts[1]
        }
        return context.getString(R.string.text_base_constant_sfz)
    }
}
