/*
 * Holds the route path strings, one constant per page or fragment, grouped by feature under banner
 * comments. The navigation helpers in arouter_navigation pass these strings, together with an
 * argument map, to ARouterNavigationUtils.onClickNavigation. Each value works as an exact-match
 * key, so case, spelling and any trailing slash all count. The values are compile-time constants
 * and are inlined at each use, so a changed path reaches only callers that are recompiled. The
 * first path segment does not always follow the heading a constant sits under.
 */
package com.landalin.baselibs

/**
 * 功能：组件间的有关页面或fragment的跳转路由
 */
object ARouterAddress {
    // ==================== app ===================
    const val MainActivity = "/app/activity/mainActivity" // 主页面
    const val LoginActivity = "/app/activity/LoginActivity" // 登录
    const val UserInfo = "/app/activity/userInfo" // 用户登录信息
    /**
     * Most paths in this group start with /app/activity/, but RegisterActivity, SearchActivity,
     * ContactsActivity and ApproveLogActivity leave out the activity segment, so each string is
     * used exactly as written.
     */
    const val RegisterActivity = "/app/RegisterActivity" // 注册
    const val EmailCheckActivity = "/app/activity/emailCheckActivity" // 邮箱验证
    const val PhoneNumberCheckActivity = "/app/activity/phoneNumberCheckActivity" // 手机验证
    const val ForgetPasswordActivity = "/app/activity/forgetPassword" // 忘记密码
    const val NewPwdSettingActivity = "/app/activity/newPassword" // 设置新密码
    const val GuideActivity = "/app/activity/GuideActivity" // 引导页
    const val GestureLoginActivity = "/app/activity/GestureLoginActivity" // 手势页
    const val SearchActivity = "/app/SearchActivity" // 搜索页
    const val ContactsActivity = "/app/ContactsActivity" // 通讯录
    const val ApproveLogActivity = "/app/ApproveLogActivity" // 查看审批日志
    const val InvoiceAssistantActivity = "/app/activity/assistant" // 发票助手


    // ==================== home ===================
    const val HomeFragment = "/main/fragment/home" // 首页
    /**
     * HomeFragment above shares the /main/fragment/ prefix with the other tab fragments, such as
     * work, mine, message, task and collaborative; the pages from here on in this group use
     * /home/.
     */
    const val CheckUpActivity = "/home/checkup" // 体检
    const val ClassroomActivity = "/home/classroom" // 课堂
    const val InputFPActivity = "/home/inputFP" // 发票录入
    const val HomeMoreFunction = "/home/ui/moreFunction" // 更多
    const val JumpBusinessTravelApp = "/home/action/businessTravelApp" // 跳转下个APP
    const val NoticeListActivity = "/home/notice/list" // 公告列表页
    const val NoticeDetailActivity = "/home/notice/detail" // 公告详情页
    const val VideoPlayActivity = "/home/video/play" // 视频播放页
    const val TradeActivity = "/home/ui/trade" // 交易记录页


    // ==================== work ===================
    const val WorkFragment = "/main/fragment/work" // 工作
    /**
     * This path sits under "/brividor" although it is listed in the work group; the group
     * headings do not fix the path prefix.
     */
    const val XMSPActivity = "/brividor/ui/xmspactivity" // 项目审批
    /**
     * FunctionBuildingFragment and FunctionBuilding have the same label and differ only in the
     * fragment or activity segment; both sit under /app/ even though they are listed with work.
     */
    const val FunctionBuildingFragment = "/app/fragment/building" // 待开发功能
    const val FunctionBuilding = "/app/activity/building" // 待开发功能


    // ==================== mine ===================
    const val MineFragment = "/main/fragment/mine" // 我的
    /**
     * GeneralSettingActivity and SecurityActivity share the /me/setting/account/ prefix, while
     * most other pages in this group sit directly under /me/.
     */
    const val GeneralSettingActivity = "/me/setting/account/GeneralSettingActivity" // 通用设置
    const val ImprestActivity = "/me/imprest" // 备用金
    const val EditImprestActivity = "/me/imprest/editImprest" // 备用金编辑
    const val SkinSettingsActivity = "/me/skinChange" // 皮肤设置
    /**
     * AboutActivity is listed under mine but its path starts with /navigation/.
     */
    const val AboutActivity = "/navigation/activity/about" // 关于
    const val PersonalInfoActivity = "/me/info/PersonalInfoActivity" // 个人信息
    const val PersonalInfoUpdateActivity = "/me/info/PersonalInfoUpdateActivity"//个人信息修改
    const val PersonalOrgActivity = "/me/info/PersonalOrgActivity"//个人组织
    const val BacklogSourceActivity = "/me/BacklogSourceActivity"//个人待办来源
    const val GrantListActivity = "/me/GrantListActivity"//审批授权列表
    const val MessageNotificationActivity = "/me/messageNotification" // 消息提醒
    const val HeadPicUpdateActivity = "/me/headsetting" // 头像设置
    const val SettingActivity = "/me/Setting" // 设置
    /**
     * AccountSecurityActivity and SecurityActivity carry near-identical labels but are separate
     * routes, /app/... and /me/setting/account/..., so pick the constant by the path the target
     * registers, not by its label.
     */
    const val AccountSecurityActivity = "/app/AccountSecurityActivity" // 账号安全
    const val SecurityActivity = "/me/setting/account/SecurityActivity" // 账户安全
    const val BankCardListActivity = "/me/bankCard" // 银行卡
    const val BankCardAddActivity = "/me/bankCard/add" // 银行卡添加
    const val ApproveAuthorizeActivity = "/me/ApproveAuthorizeActivity" // 审批授权
    /**
     * It has the same label as ApproveAuthorizeActivity but its own deeper path under
     * /me/authorize/, so the two are not interchangeable.
     */
    const val ApproveAuthorizeEditActivity = "/me/authorize/ApproveAuthorizeEditActivity" // 审批授权
    const val MultilinguaActivity = "/me/multilingual" // 多语言
    const val DefaultShowActivity = "/me/defaultShow" // 默认显示
    const val UpdatePasswordActivity = "/me/updatePassword" // 修改密码
    /**
     * This path starts with /mine/, not the /me/ used by the rest of this group.
     */
    const val LoginTypeActivity = "/mine/loginType" // 手机验证码登录


    // ==================== message ===================
    const val MessageFragment = "/main/fragment/message" // 消息
    const val MessageCenterActivity = "/message/center" // 消息中心
    /**
     * ChatActivity is listed under message but its path starts with /im/.
     */
    const val ChatActivity = "/im/ChatActivity" // 聊天


    // ==================== task ===================
    const val TaskFragment = "/main/fragment/task" // 任务
    /**
     * PendingTask, ProcessedTask and MakeBillTask are fragment routes under /task/fragment/,
     * separate from the TaskFragment tab route /main/fragment/task above.
     */
    const val PendingTask = "/task/fragment/pending" // 待办
    const val ProcessedTask = "/task/fragment/processed" // 已办
    const val MakeBillTask = "/task/fragment/makebill" // 代拟
    const val WaitMeApprovalActivity = "/task/activity/waitApproval" // 待我审批
    const val SettlementApprovalActivity = "/task/activity/settlementApproval" // 结算审批
    const val TmisApprovalActivity = "/task/activity/tmisApproval" // 结算审批-TMIS
    const val MakeBillActivity = "/task/activity/makeBill" // 我要代拟
    const val CQSLApplyBillActivity = "/task/cqsl/list" //CQSL申请单列表
    /**
     * It shares its label with CQSLApplyBillActivity; the two paths differ only by the extra /web/
     * segment.
     */
    const val CQSLApplyBillWebActivity = "/task/cqsl/web/list" //CQSL申请单列表
    const val CQSLGoBookActivity = "/task/cqsl/gobook" //CQSL申请单去记账


    // ==================== choose ===================
    const val ChooseInvoiceActivity = "/choose/activity/chooseInvoice" // 选择发票


    // ==================== imageSelect ===================
    const val ImageSelectActivity = "/collaborative/activity/ImageSelectActivity/" // 图片选择
    /**
     * Like ImageSelectActivity above and ImageInfoActivity below, this path ends with a slash, and
     * that slash is part of the key, so CollaborativeNavigation sends the string with it.
     */
    const val ImageProcessingActivity = "/collaborative/activity/ImageProcessingActivity/" // 图片标签
    const val ImageInfoActivity = "/collaborative/activity/ImageInfoActivity/" // 图片详情


    // ==================== zxing ===================
    const val ScanCodeActivity = "/zxing/activity/scan" // 二维码扫描


    // ==================== collaborative ===================
    const val CollaborativeFragment = "/main/fragment/collaborative" // 单据列表
    const val CollaborativeListFragment = "/collaborative/fragment/list" // 协同列表
    /**
     * LaunchCollaborativeActivity and BusinessTypeSelectActivity are the routes that
     * CollaborativeNavigation's nested objects open.
     */
    const val LaunchCollaborativeActivity = "/collaborative/activity/LaunchCollaborativeActivity" // 民航协同审核
    const val BusinessTypeSelectActivity = "/collaborative/activity/BusinessTypeSelectActivity"//业务类型选择


    // ==================== billcommon ===================
    const val BillInfoActivity = "/bill/info" // 单据详情
    /**
     * BillInfoActivity above uses /bill/info, while the pages from here on sit under
     * /billcommon/activity/; BillCommonNavigation opens WorkflowTrackingActivity and
     * HandleRecordActivity.
     */
    const val WorkflowTrackingActivity = "/billcommon/activity/WorkflowTrackingActivity"//工作流跟踪
    const val PaymentBillDetailsActivity = "/billcommon/activity/PaymentBillDetailsActivity"//付款申请单详情
    const val MonthPlanBillDetailsActivity = "/billcommon/activity/MonthPlanBillDetailsActivity"//月度计划详情
    const val HandleRecordActivity = "/billcommon/activity/HandleRecordActivity"//受理记录


    // ==================== invoice ===================
    const val InvoiceUploadImageActivity = "/invoice/activity/uploadImage" // 发票获取


    // ==================== travel ===================转告类
    const val ExpenseClaimInfoActivity = "/travel/activity/expenseClaimInfo" // 新报销单
    const val ExpenseApplyActivity = "/travel/activity/expenseApply" // 新申请单
    const val BudgetAdjustmentActivity = "/travel/activity/budgetAdjustment" // 差旅预算调整单
    /**
     * Its label matches ExpenseApplyActivity's, but the path differs, so the label alone does not
     * tell the two apart.
     */
    const val ApproveSummaryActivity = "/travel/activity/approvesummary" // 新申请单
    const val TravelReimburseActivity = "/travel/activity/TravelReimburseActivity" // app 差旅报销申请
    const val CommonBillActivity = "/travel/activity/commonbill" // app 差旅事前、事后申请
    const val IDInfoCompleteActivity = "/travel/activity/IDInfoCompleteActivity" // 证件信息完善
    /**
     * It is listed under travel but its path starts with /travelManager/.
     */
    const val TakePhotoManageActivity = "/travelManager/activity/takePhotoManageActivity" // 拍照管理


    // ==================== common ===================
    const val CommonApplication = "/common/commonApplication" // 差旅单据申请
    const val AddCommonApplication = "/common/addCommonApplication" // 新增常用功能


    // ==================== meeting ===================
    const val AddMeetApplication = "/meeting/addMeetApplication" // 会议申请单选择
    const val MeetApplication = "/meeting/meetApplication" // 会议申请单列表


    // ==================== training ===================
    const val AddTrainingApplication = "/training/addTrainingApplication" // 培训申请单选择
    const val TrainingApplication = "/training/trainingApplication" // 培训申请单列表


    // ==================== reimburse ===================报销类
    const val InvoiceConfirmActivity = "/reimburse/activity/invoice_confirm" // 发票确认
    const val SubsidyConfirmActivity = "/reimburse/activity/subsidy_confirm" // 补贴确认
    const val PaymentActivity = "/reimburse/activity/payment" // 付款提交
    const val GotoReimbursementActivity = "/reimburse/activity/gotoReimbursement" // 去报销

    // ==================== EntertainBill ====================业务消费单
    const val EntertainApplyActivity = "/entertain/EntertainApplyActivity"//业务消费单申请单
    const val EntertainBillDetailsActivity = "/entertain/EntertainBillDetailsActivity"//业务消费单详情

    // ==================== LoanBill ====================借款单
    const val LoanApplyActivity = "/loan/LoanApplyActivity"//借款单申请单
    const val LoanBalanceActivity = "/loan/LoanBalanceActivity"//借款余额
    /**
     * It shares its label with LoanApplyActivity, but its path ends in MyLoanActivity, so the two
     * are separate routes.
     */
    const val MyLoanActivity = "/loan/MyLoanActivity"//借款单申请单
    // ==================== MailBill ====================派件单
    const val MailBillingDetailsActivity = "/mail/activity/MailBillingDetailsActivity"//派件单详情
    /**
     * The constant's name and the path's last segment are spelled differently; callers refer to
     * the name, while the path string is what gets matched.
     */
    const val MailApplicatioinActivity = "/mail/activity/MailApplicationActivity"//派件单申请单
    const val MailApplicationListActivity = "/mail/activity/MailApplicationListActivity"//派件单申请单列表
    /**
     * The path's last segment has no List in it, unlike the constant name, and it differs from
     * MailApplicationListActivity's path above.
     */
    const val MailApllicationDetailListActivity = "/mail/activity/MailApllicationDetailActivity"//派件单申请单列表
    const val ConfirmMailInformationActivity="/mail/activity/ConfirmMailInformationActivity"//补录邮寄信息
    // ==================== 消息通知 ====================
    const val CommonWebActivity = "/base/commonWebActivity"
    /**
     * CommonWebActivity above and AIUIActivity are listed under the notification heading, but
     * their paths start with /base/ and /aiui/.
     */
    const val AIUIActivity = "/aiui/main"
}
