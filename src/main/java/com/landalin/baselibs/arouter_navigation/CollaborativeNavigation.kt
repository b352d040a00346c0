/*
 * Each nested object pairs a collaborative route from ARouterAddress with the keys that page's
 * arguments go under. Its navigation method packs the arguments into a map for
 * ARouterNavigationUtils.onClickNavigation. Lists are passed as JSON strings rather than objects,
 * and null arguments still go into the map under their keys.
 */
package com.landalin.baselibs.arouter_navigation

import com.landalin.baselibs.ARouterAddress
import com.landalin.baselibs.utils.ARouterNavigationUtils

import kotlin.jvm.JvmStatic

/**
 * 功能：协同类
 */
object CollaborativeNavigation {
    object LaunchCollaborativeActivity {
        const val TASK_DATA_JSON = "task_data"
        /**
         * 功能：民航协同
         */
        @JvmStatic
        fun navigation(taskDataJson: String?) {
            // taskDataJson goes under "task_data", which is not the task_data_json key
            // BaseBillNavigation uses, so the receiving page has to read this name.
            ARouterNavigationUtils.onClickNavigation(
                ARouterAddress.LaunchCollaborativeActivity, hashMapOf<String, Any?>(TASK_DATA_JSON to taskDataJson)
            )
        }
    }

    object ImageProcessingActivity {
        const val GUID_TAG = "guid"
        const val DJBH_TAG = "djbh"
        /**
         * 功能：责任量化图片标签
         */
        @JvmStatic
        fun navigation(guid: String?,djbh: String?) {
            // This sends ImageProcessingActivity's path, trailing slash included. guid and djbh
            // may both be null.
            ARouterNavigationUtils.onClickNavigation(
                ARouterAddress.ImageProcessingActivity,
                hashMapOf<String, Any?>(
                    GUID_TAG to guid,
                    DJBH_TAG to djbh
                )
            )
        }
    }

    object ImageInfoActivity {
        const val LIST_DATA_TAG = "listData"
        const val POSITION_TAG = "position"
        const val GUID_TAG = "guid"
        const val DJBH_TAG = "djbh"
        /**
         * 功能：责任量化大图
         */
        @JvmStatic
        fun navigation(guid: String?,djbh: String?,listDataJson: String,position: Int?) {
            // listDataJson is the only argument that cannot be null. guid, djbh and position may
            // be null and are still sent under their keys.
            ARouterNavigationUtils.onClickNavigation(
                ARouterAddress.ImageInfoActivity,
                hashMapOf<String, Any?>(
                    GUID_TAG to guid,
                    DJBH_TAG to djbh,
                    LIST_DATA_TAG to listDataJson,
                    POSITION_TAG to position
                )
            )
        }
    }

    object BusinessTypeSelectActivity {
        const val INVOICE_DATA_TAG = "invoiceData"
        const val SELECT_NUN_TAG = "selectNum"
        const val ID_TAG = "id"
        /**
         * 功能：业务类型选择
         */
        @JvmStatic
        fun navigation(invoiceDataList: String?,yxGUID: String?,selectNum: Int?) {
            // yxGUID is sent under the key "id", not a guid key, and selectNum goes under
            // "selectNum" through the SELECT_NUN_TAG constant, so the receiver must read these
            // exact names.
            ARouterNavigationUtils.onClickNavigation(
                ARouterAddress.BusinessTypeSelectActivity,
                hashMapOf<String, Any?>(
                    INVOICE_DATA_TAG to invoiceDataList,
                    SELECT_NUN_TAG to selectNum,
                    ID_TAG to yxGUID
                )
            )
        }
    }
}
