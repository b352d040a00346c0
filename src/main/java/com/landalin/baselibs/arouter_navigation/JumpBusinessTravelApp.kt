/*
 * Fetches launch credentials from the backend and passes them to an external app through a
 * custom-scheme view intent. startGoBooking and startLeaveHotelConfirm only choose the serviceType
 * and bill number for startAction. startAction posts the HR number, bill number and unit ID
 * through RetrofitClient.mApi.getRsaEncrypt while a loading dialog shows. The returned secKey,
 * timestamp and corpCode become intent extras in startGoReserve; if starting that intent throws, a
 * dialog offers to open a fixed web link instead.
 */
package com.landalin.baselibs.arouter_navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.landalin.basecode.ex.httpLaunch
import com.landalin.baselibs.R
import com.landalin.baselibs.dialog.NormalLoadingDialog
import com.landalin.baselibs.http.RetrofitClient
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.shareddatamodule.EnvironmentVariable
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.util.HashMap

object JumpBusinessTravelApp {
    //跳转业务差旅APP进入预定页面
    fun startGoBooking(context: Context, djbh: String) =
        startAction(context, djbh = djbh)

    fun startLeaveHotelConfirm(context: Context) =
        startAction(context, serviceType = "9")

    /**
     * The request body nests the field map under a single "params" key. If context is null,
     * nothing runs: no request is sent and no dialog appears. The trailing block given to
     * httpLaunch is the only place the loading dialog is dismissed.
     */
    fun startAction(context: Context?, serviceType: String = "1", djbh: String = "0000",) {
        val sysParam = HashMap<String, Any>()
        val param = HashMap<String, Any>().apply {
            put("HRBH", EnvironmentPreference.SA_HRBH)
            put("DJBH", djbh)
            put("UNITID", EnvironmentVariable.getProperty("unitId", ""))
            put("serviceType", serviceType)
        }
        sysParam["params"] = param
        context?.httpLaunch({
            NormalLoadingDialog.show(context)
            val response = RetrofitClient.mApi.getRsaEncrypt(sysParam)
            val result = response.getResult()
            startGoReserve(context, result.secKey, result.timestamp, result.corpCode)
        }) {
            NormalLoadingDialog.dismiss()
        }
    }

    private fun startGoReserve(context: Context, secKey: String?, timestamp: String?, corpCode: String?) {
        try {
            val uri = Uri.parse("opencnpc://travel.soltrip.com")

            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK lets a non-Activity context start the intent. CLEAR_TASK, which Android
            // honours only together with NEW_TASK, clears the target task before the app opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("corpCode", corpCode)
            intent.putExtra("timestamp", timestamp)
            intent.putExtra("secKey", secKey)


            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()

            QMUIDialog.MessageDialogBuilder(context)
                .setTitle(context.getString(R.string.text_travel_tips))
                .setMessage(context.getString(R.string.text_install_sysl_app))
                .addAction(context.getString(R.string.text_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction(context.getString(R.string.text_base_confirm)) { dialog, _ ->
                    dialog.dismiss()

                    val intent = Intent().apply {
                        data = Uri.parse("http://qr03.cn/ELQEgk")
                        action = Intent.ACTION_VIEW
                    }
                    context.startActivity(intent)
                }.show()
        }
    }
}
