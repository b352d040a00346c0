/*
 * Groups route helpers for the mail application flow, with one nested object per target screen.
 * Each object holds the extras keys for that screen and static methods that build a key-to-value
 * map and pass it, with a route path, to ARouterNavigationUtils.onClickNavigation.
 * openScanIntelligentCabinet differs: it calls ARouter directly so the scan screen starts for a
 * result. Keys are plain strings, so whatever reads these extras must look them up by the same
 * strings.
 */
package com.landalin.baselibs.arouter_navigation.mailApplication

import android.app.Activity
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.baselibs.utils.ARouterNavigationUtils
import java.io.Serializable

/**
 *
 * @FileName:
 *          com.landalin.baselibs.arouter_navigation.mailApplication.MailApplicationNavigation
 *
 */
object MailApplicationNavigation {
    //邮件申请 界面
    object MailApplicationActivity {
        const val PAGE_KEY_NODE_ID = "nodeId"

        //扫码界面 选择开柜码的界面
        const val PAGE_KEY_OPEN_CODE = "openCode"

        const val PAGE_KEY_TIMESTAMP = "timestamp"

        //智能柜的请求码
        const val  INTELLIGENT_CABINET_REQUEST_CODE = 101

        const val PAGE_KEY_TYPE = "type"

        const val PAGE_KET_DALX = "dalx"

        /**
         * Sends the node id, open code and timestamp as three String extras; the timeSramp
         * parameter is stored under PAGE_KEY_TIMESTAMP.
         */
        @JvmStatic
        fun openCabinet(
            nodeId: String,
            openCode: String,
            timeSramp: String
        ) {
            ARouterNavigationUtils.onClickNavigation(
                "/mail/activity/MailApplicationActivity",
                hashMapOf(
                    PAGE_KEY_NODE_ID to nodeId,
                    PAGE_KEY_OPEN_CODE to openCode,
                    PAGE_KEY_TIMESTAMP to timeSramp
                )
            )
        }

        //扫描 智能柜界面
        @JvmStatic
        fun openScanIntelligentCabinet(activity: Activity){
            // Calls ARouter directly so that navigation(activity, requestCode) starts the scan
            // screen for a result, which comes back to the caller with request code 101; the type
            // extra is fixed at 12.
            ARouter.getInstance().build("/zxing/activity/scan").withInt(PAGE_KEY_TYPE, 12).navigation(activity,
                INTELLIGENT_CABINET_REQUEST_CODE)
        }

        /**
         * @param needAllScanData 为true时才传入allScanData
         */
        @JvmStatic
        fun <T:Serializable,D:Serializable> openScan(mailData: T, currentScanDetail: D, dalx: String, sdjg: String, type: Int, needAllScanData: Boolean = false, allScanData: ArrayList<String>? = null) {
            val map = hashMapOf<String,Any>()
            // When needAllScanData is false the all-scan-data key is left out, so openScan(m, d,
            // "a", "b", 3) sends five extras; when it is true the key is sent even if allScanData
            // is null.
            if (needAllScanData){
                // The map was created with non-null values, so this unchecked cast is what lets a
                // null list be stored.
                @Suppress("UNCHECKED_CAST")
                (map as MutableMap<String, Any?>)[PAGE_KEY_ALL_SCAN_DATA] = allScanData
            }
            map[PAGE_KEY_MAIL_DATA] = mailData
            map[PAGE_KEY_CURRENT_SCAN_DETAIL] = currentScanDetail
            map[PAGE_KET_DALX] = dalx
            map[PAGE_KEY_SDJG] = sdjg
            map[PAGE_KEY_TYPE] = type
            ARouterNavigationUtils.onClickNavigation("/zxing/activity/scan", map)
        }

        //申请邮件传给 扫描界面的一些数据
        //当前申请的邮件数据
        const val PAGE_KEY_MAIL_DATA = "mailData"
        const val PAGE_KEY_CURRENT_SCAN_DETAIL = "currentScanDetail"
        const val PAGE_KEY_ALL_SCAN_DATA = "allScanData"
        const val PAGE_KEY_SDJG = "sdjg"
    }

    //邮件申请->》邮件详情（全部） 界面
    object MailApllicationDetailListActivity {
        /**
         * Passes the mail, the sqsy string and the showDelete flag (default true) as three extras
         * to the detail route.
         */
        @JvmStatic
        fun <T:Serializable> goToMailApllicationDetailListActivity(mail: T, sqsy: String, showDelete: Boolean = true) {
            ARouterNavigationUtils.onClickNavigation("/mail/activity/MailApllicationDetailActivity", hashMapOf(PAGE_KEY_MAIL to mail, PAGE_KEY_SQSY to sqsy, PAGE_KEY_SHOW_DELETE to showDelete))
        }

        //扫描
        @JvmStatic
        fun goToScan(type: Int) {
            // The only extra is the type, under this object's own "type" key.
            ARouterNavigationUtils.onClickNavigation("/zxing/activity/scan", hashMapOf(PAGE_KEY_TYPE to type))
        }

        //申请邮件传给 详情界面的一些数据
        //当前申请的邮件数据
        const val PAGE_KEY_MAIL = "mail"
        const val PAGE_KEY_SQSY = "sqsy"
        const val PAGE_KEY_TYPE = "type"
        const val PAGE_KEY_SHOW_DELETE = "showDelete"
    }

    /**
     * 快递柜申请 二 确认邮件信息
     */
    object ConfirmMailInformationActivity{

        const val PAGE_KEY_SDJGBH = "sdjgbh"

        const val PAGE_KEY_SDGBH = "sdgbh"

        //本地部分信息
        const val PAGE_KEY_LOCAL_ORDER_DATAS = "localOrderDatas"

        /**
         * Sends the two id strings and the local order list; T only has to be Parcelable.
         */
        @JvmStatic
        fun <T: Parcelable> goToConfirmMailInformationActivity(sdjgbh: String, sdgbh: String, localOrderDatas: List<T>) {
            ARouterNavigationUtils.onClickNavigation("/mail/activity/ConfirmMailInformationActivity", hashMapOf(PAGE_KEY_SDJGBH to sdjgbh, PAGE_KEY_SDGBH to sdgbh, PAGE_KEY_LOCAL_ORDER_DATAS to localOrderDatas))
        }
    }

    /**
     * 邮件申请 邮件计费 详情界面
     */
    object MailBillingDetailsActivity {
        const val PAGE_KEY_DATA = "data"

        /**
         * Sends a single Serializable value under the data key.
         */
        @JvmStatic
        fun <T:Serializable> goToMailBillingDetailsActivity(data: T) {
            ARouterNavigationUtils.onClickNavigation("/mail/activity/MailBillingDetailsActivity", hashMapOf(PAGE_KEY_DATA to data))
        }
    }



}
