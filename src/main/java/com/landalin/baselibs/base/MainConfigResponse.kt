/*
 * Describes one menu entry from the app's menu configuration and turns it into display text and an
 * icon. Every field is a String defaulting to empty, except child, a nested list of the same type,
 * so entries form a tree. getTitle and getCaptionShow read the entry's fields and return a
 * localized title, or the raw caption when no mapping matches. getIcon turns menuIcon into a
 * drawable id. All three read resources through BaseContext.getApplication(), so they need that
 * application to be available when called.
 */
package com.landalin.baselibs.base

import com.landalin.basecode.BaseContext
import com.landalin.baselibs.Constant
import com.landalin.baselibs.R
import java.util.Locale

/**
 * Open, with getTitle and getCaptionShow open too, so subclasses can replace the title mapping.
 */
open class MainConfigResponse() {
    /**
     * Route string that getTitle matches first; an unmatched or empty value falls through to
     * matching on caption.
     */
    var androidshow: String = ""
    var menuIcon: String = ""
    var bh: String = ""
    var selectedMenuIcon: String = ""
    var show: String = ""
    var caption: String = ""
    var js: String = ""
    var mx: String = ""
    var pbh: String = ""
    var viewType: String = ""
    var menuType: String = ""
    var navigationBarHidden: String = ""
    var gnbh: String = ""
    var url: String = ""
    /**
     * Only read when androidshow is "/base/commonWebActivity", where it picks one of several
     * web-page titles.
     */
    var vid: String = ""
    var search: String = ""
    /**
     * Starts empty, so a leaf entry has no children.
     */
    var child:MutableList<MainConfigResponse> = mutableListOf()


    /**
     * Picks a string resource by exact match on androidshow, and for some routes by menuType or
     * vid as well. Example: androidshow "/zxing/activity/scan" with menuType "B" gives
     * text_home_scan, and any other menuType gives title_check_up. "/collaborative/fragment/list"
     * with an unknown menuType returns the literal "未知", not a resource.
     * "/travel/activity/approvesummary" with any other menuType, including empty, gives
     * text_home_clbx. Unknown routes end with caption as typed, which may be empty.
     */
    open fun getTitle(): String {
        val context = BaseContext.getApplication()
        return when (androidshow) {
            "/ocr/activity/list" -> context.getString(R.string.text_home_invoicelist)
            "/task/fragment/processed" -> context.getString(R.string.text_task_finish_bill)
            "/mail/activity/MailApplicationActivity" -> context.getString(R.string.text_mail_application)
            "/meeting/addMeetApplication" -> context.getString(R.string.text_home_meeting_apply)
            "/base/commonWebActivity" -> {
                // Compared against Constant values with when; a vid matching none of them uses
                // caption unchanged.
                when (vid) {
                    Constant.VID_FEEDBACK -> context.getString(R.string.text_feedback)
                    Constant.VID_ORDER_EVALUATION -> context.getString(R.string.text_order_evaluation)
                    Constant.VID_PUBLIC_REIMBURSE -> context.getString(R.string.text_public_reimburse)
                    Constant.VID_CQ_SL -> context.getString(R.string.title_cqsv)
                    Constant.VID_PERSONAL_BX -> context.getString(R.string.title_personal_bx)
                    else-> caption
                }
            }
            "/travel/activity/expenseApply" -> context.getString(R.string.text_travel_travel_application)
            "/common/addCommonApplication" -> context.getString(R.string.title_add_common_application)
            "/me/Setting" -> context.getString(R.string.text_me_setting)
            "/me/multilingual" -> context.getString(R.string.title_multilingual)
            "/home/action/businessTravelApp" -> context.getString(R.string.text_leave_confirm)
            "/me/ApproveAuthorizeActivity" -> context.getString(R.string.audit_title)
            "/task/activity/makeBill" -> context.getString(R.string.text_task_my_bill)
            "/main/fragment/collaborative" -> context.getString(R.string.text_task_synergy)
            "/loan/MyLoanActivity" -> context.getString(R.string.text_personal_loan)
            "/app/activity/assistant" -> context.getString(R.string.text_home_assistant)
            "/me/bankCard" -> context.getString(R.string.text_my_bankcard)
            "/mine/loginType" -> context.getString(R.string.title_logintype)
            "/task/fragment/pending" -> context.getString(R.string.text_task_wait_bill)
            "/zxing/activity/scan" -> context.getString(if (menuType=="B") R.string.text_home_scan else R.string.title_check_up)
            "/me/GrantListActivity" -> context.getString(R.string.text_grant_title)
            "/me/defaultShow" -> context.getString(R.string.title_defaultshow)
            "/task/activity/waitApproval" -> context.getString(R.string.text_home_approve)
            "/home/ui/trade" -> context.getString(R.string.text_business_analysis)
            "/travel/activity/commonbill" -> context.getString(R.string.title_commonbill)
            "/collaborative/fragment/list" -> when(menuType){
                "DCL" -> context.getString(R.string.text_travel_pending)
                "YCL" -> context.getString(R.string.text_collaborative_ycl)
                "CLJZ" -> context.getString(R.string.text_collaborative_xtjz)
                else -> "未知"
            }
            "/me/headsetting" -> context.getString(R.string.title_headsetting)
            "/me/messageNotification" -> context.getString(R.string.text_me_message_notification)
            "/travel/activity/approvesummary" -> when(menuType){
                "bxsq" -> context.getString(R.string.text_travel_reimbursement_authorization)
                "xcbg" -> context.getString(R.string.text_home_xcbg)
                "slyd" -> context.getString(R.string.text_home_slyd)
                else -> context.getString(R.string.text_home_clbx)
            }
            "/main/fragment/message" -> context.getString(R.string.text_main_message)
            "/me/imprest" -> context.getString(R.string.imprest_title)
            "/main/fragment/home" -> context.getString(R.string.main_home)
            "/main/fragment/mine" -> context.getString(R.string.main_mine)
            "/main/fragment/task" -> context.getString(R.string.text_task_wait_bill)
            "/main/fragment/work" -> context.getString(R.string.main_work)
            "/me/updatePassword" -> context.getString(R.string.title_updatepassword)
            "/brividor/ui/xmspactivity" -> context.getString(R.string.title_xmsp)
            "/task/fragment/makebill" -> context.getString(R.string.text_task_my_bill)
            "/training/addTrainingApplication" -> context.getString(R.string.text_home_train_apply)
            "/home/ui/moreFunction" -> context.getString(R.string.text_more)
            // Unknown routes fall back to a title picked by caption
            else -> when (caption) {
                "个人设置" -> context.getString(R.string.title_personalsetting)
                "客服热线" -> context.getString(R.string.text_service_hotline)
                "工作设置" -> context.getString(R.string.title_workingsetting)
                "影像管理" -> context.getString(R.string.title_image_manae)
                "我的业务" -> context.getString(R.string.title_mybusiness)
                "移动办公" -> context.getString(R.string.titel_mobile_office)
                else -> caption
            }
        }
    }

    /**
     * Only two exact caption strings are swapped for resources. Any other caption, including
     * empty, is returned as is.
     */
    open fun getCaptionShow(): String {
        val context = BaseContext.getApplication()
        if (caption=="通知方式"){
          return  context.getString(R.string.text_message_way)
        }else if (caption=="通知内容设置"){
            return context.getString(R.string.text_context_set)
        }else{
            return caption
        }

    }

    /**
     * getIdentifier looks up a drawable by name in this app's package and returns 0 when no
     * drawable has that name, for example when menuIcon is empty. In that case the app logo is
     * returned, so callers always receive a usable id. Lowercasing with Locale.ROOT keeps the name
     * the same whatever the device locale is.
     */
    fun getIcon(): Int {
        try {
            val context = BaseContext.getApplication()
            val resources = context.resources
            // 尝试获取资源ID
            val resourceId = resources.getIdentifier(menuIcon.lowercase(Locale.ROOT), "drawable", context.packageName)
            // 返回资源ID，如果未找到则返回默认值
            return if (resourceId != 0) resourceId else R.drawable.icon_app_logo
        }catch (ex:Exception){
            // Any exception during the lookup is printed and gives the same logo fallback as a
            // missing name, so it never reaches the caller.
            ex.printStackTrace()
            return R.drawable.icon_app_logo
        }
    }
}
