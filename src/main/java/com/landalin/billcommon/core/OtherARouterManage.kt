/*
 * Fetches encrypted credentials from the server for one bill number, then opens an external
 * travel-booking app through a custom-scheme deep link that carries them. startGoSYSL builds a
 * nested request map and calls getRsaEncrypt inside httpLaunch. A loading dialog is shown before
 * the call and closed in the finallys block. The three returned fields go to startGoReserve. If
 * the deep link cannot be started, the user gets a dialog offering to open a download page in the
 * browser instead.
 */
package com.landalin.billcommon.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.landalin.basecode.ex.httpLaunch
import com.landalin.baselibs.dialog.NormalLoadingDialog
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.R
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.shareddatamodule.EnvironmentVariable
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

object OtherARouterManage {

    /**
     * 获取加密参数后跳转差旅预订
     */
    @JvmStatic
    fun startGoSYSL(context: Context?, djbh: String) {
        // The server expects the fields nested under a "params" key. The inner map is attached
        // before it is filled, and because requestObj holds it by reference, every later put still
        // reaches the request.
        val requestObj = HashMap<String, Any>()
        val params = HashMap<String, Any>()
        requestObj["params"] = params

        //申请人人员编号   hrbh 员工工号
        params["HRBH"] = EnvironmentPreference.SA_HRBH
        //单据单号   djbh
        params["DJBH"] = djbh
        //单位编号
        params["UNITID"] = EnvironmentVariable.getProperty("unitId", "")
        params["serviceType"] = "1"
        context?.httpLaunch({
            NormalLoadingDialog.show(context)
            // startGoReserve is reached only if getResult returns a response; the finallys block
            // dismisses the loading dialog in any case.
            val response = RetrofitClient.mServerApi.getRsaEncrypt(requestObj).getResult()
            startGoReserve(
                context,
                response.secKey,
                response.timestamp,
                response.corpCode
            )

        }, finallys = {
            NormalLoadingDialog.dismiss()
        })
    }

    @JvmStatic
    private fun startGoReserve(
        context: Context,
        secKey: String,
        timestamp: String,
        corpCode: String,
    ) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("opencnpc://travel.soltrip.com")
            )
            // NEW_TASK lets a non-Activity context start the target. Combined with CLEAR_TASK, it
            // also clears any activities already in that target task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra(
                "corpCode",
                corpCode
            )
            intent.putExtra(
                "timestamp",
                timestamp
            )
            intent.putExtra("secKey", secKey)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // scheme, which lands here. Cancel only closes the dialog; confirm opens a web page
            // with ACTION_VIEW.
            QMUIDialog.MessageDialogBuilder(context)
                .setTitle(context.getString(R.string.text_travel_tips))
                .setMessage(context.getString(R.string.text_install_sysl_app))
                .addAction(context.getString(R.string.text_cancel)) { dialog, index ->
                    dialog.dismiss()
                }.addAction(context.getString(R.string.text_base_confirm)) { dialog, index ->
                    dialog.dismiss()
                    val intent = Intent()
                    intent.data = Uri.parse("http://qr03.cn/ELQEgk")
                    intent.action = Intent.ACTION_VIEW
                    context.startActivity(intent)
                }
                .show()
        }
    }
}
