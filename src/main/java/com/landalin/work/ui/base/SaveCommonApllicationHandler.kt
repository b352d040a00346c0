/*
 * Stores three kinds of application form data as Gson JSON in EnvironmentPreference and restores
 * them later. saveCommonData picks the preference field from the reified type. restoreCommonData
 * parses stored JSON and checks its userName against the current user ID. If they match, it asks
 * the user through a confirmation dialog whether to load the data; if they differ, it calls
 * unRestoreCallBack.
 */
package com.landalin.work.ui.base

import android.content.Context
import com.google.gson.Gson
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.work.R
import com.landalin.work.response.base.CommonResponse
import com.landalin.work.response.common.CommonApplicationData
import com.landalin.work.response.meet.MeetApplicationData
import com.landalin.work.response.training.TrainingApplicationData

class SaveCommonApllicationHandler(val mContext: Context) {

    val mGson by lazy {
        Gson()
    }

    inline fun <reified T : CommonResponse> saveCommonData(t: T) {
        // Matches the exact class of T, so a subclass of a listed type, or any other
        // CommonResponse, is not saved at all.
        when (T::class) {
            CommonApplicationData::class -> {
                EnvironmentPreference.commonApplicationData = mGson.toJson(t)
            }
            MeetApplicationData::class -> {
                EnvironmentPreference.meetApplicationData = mGson.toJson(t)
            }
            TrainingApplicationData::class -> {
                EnvironmentPreference.trainingApplicationData = mGson.toJson(t)
            }
        }
    }

    /**
     * The two dialog callbacks are noinline because they are passed on to showQmuiMessageDialog,
     * while unRestoreCallBack is only invoked here directly.
     */
    inline fun <reified T : CommonResponse> restoreCommonData(json: String, noinline sureCallBack: (CommonResponse) -> Unit, noinline cancelCallBack: () -> Unit, unRestoreCallBack: () -> Unit) {
        val data = mGson.fromJson(json, T::class.java)
        // When Gson yields null, as it does for an empty string, none of the three callbacks runs.
        data?.let {
            //验证用户是否一致
            if (it.userName == EnvironmentPreference.userID) {
                showQmuiMessageDialog(
                    mContext,
                    mContext.getString(R.string.text_load_tips), mContext.getString(R.string.text_load_message),
                    mContext.getString(R.string.text_sure),
                    mContext.getString(R.string.text_cancel),
                    sureCallBack, cancelCallBack, it
                )
            } else {
                unRestoreCallBack()
            }
        }

    }

}
