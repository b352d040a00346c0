/*
 * Resolves data-binding objects for this module's layouts by turning layout identities into
 * concrete binding classes. A root view's tag string goes to getLayoutId, which looks it up in
 * InnerLayoutIdLookup to get an R.layout id. getDataBinder then maps that id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index, switches on it, checks the view's tag again and
 * constructs the matching binding. convertBrIdToString reads InnerBrLookup to turn a numeric
 * binding-variable id into its name, and collectDependencies returns the mappers of other modules.
 * All lookup tables are static, filled once in static initializers and only read afterwards, so
 * each layout's entries must agree across the constants, both lookup tables and the switch.
 */
package com.landalin.fsmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.databinding.ActivityAboutBindingImpl;
import com.landalin.fsmobile.databinding.ActivityAccountSecurityBindingImpl;
import com.landalin.fsmobile.databinding.ActivityApproveLogBindingImpl;
import com.landalin.fsmobile.databinding.ActivityContactsBindingImpl;
import com.landalin.fsmobile.databinding.ActivityContactsSearchBindingImpl;
import com.landalin.fsmobile.databinding.ActivityEditInvoiceTitleBindingImpl;
import com.landalin.fsmobile.databinding.ActivityEmployeeBindingImpl;
import com.landalin.fsmobile.databinding.ActivityFingerprintBindingImpl;
import com.landalin.fsmobile.databinding.ActivityForgetPasswordBindingImpl;
import com.landalin.fsmobile.databinding.ActivityGestureLoginBindingImpl;
import com.landalin.fsmobile.databinding.ActivityGuideBindingImpl;
import com.landalin.fsmobile.databinding.ActivityInvoiceAssistantBindingImpl;
import com.landalin.fsmobile.databinding.ActivityInvoiceTestBindingImpl;
import com.landalin.fsmobile.databinding.ActivityLauncherBindingImpl;
import com.landalin.fsmobile.databinding.ActivityLoginBindingImpl;
import com.landalin.fsmobile.databinding.ActivityLoginTypeBindingImpl;
import com.landalin.fsmobile.databinding.ActivityMainBindingImpl;
import com.landalin.fsmobile.databinding.ActivityMainTestBindingImpl;
import com.landalin.fsmobile.databinding.ActivityMessageCenterBindingImpl;
import com.landalin.fsmobile.databinding.ActivityNewPwdSettingBindingImpl;
import com.landalin.fsmobile.databinding.ActivityOpenFileBindingImpl;
import com.landalin.fsmobile.databinding.ActivityRegisterBindingImpl;
import com.landalin.fsmobile.databinding.ActivityScanBindingImpl;
import com.landalin.fsmobile.databinding.ActivityScanCodeForLoginBindingImpl;
import com.landalin.fsmobile.databinding.ActivitySearchBindingImpl;
import com.landalin.fsmobile.databinding.ActivityUserInfoBindingImpl;
import com.landalin.fsmobile.databinding.ActivityVerificationCodeCheckBindingImpl;
import com.landalin.fsmobile.databinding.DialogHrNumberCheckBindingImpl;
import com.landalin.fsmobile.databinding.DialogLayoutActivateSuccessBindingImpl;
import com.landalin.fsmobile.databinding.DialogPrivacyTipsBindingImpl;
import com.landalin.fsmobile.databinding.DialogVerificationCodeFqBindingImpl;
import com.landalin.fsmobile.databinding.EmptyViewApproveLogBindingImpl;
import com.landalin.fsmobile.databinding.EmptyViewSearchFunBindingImpl;
import com.landalin.fsmobile.databinding.FragmentInvoiceTitleBindingImpl;
import com.landalin.fsmobile.databinding.FragmentMessageBindingImpl;
import com.landalin.fsmobile.databinding.FragmentNewHomeBindingImpl;
import com.landalin.fsmobile.databinding.FragmentPersonalBindingImpl;
import com.landalin.fsmobile.databinding.FragmentTabLayoutBindingImpl;
import com.landalin.fsmobile.databinding.FragmentTaskBindingImpl;
import com.landalin.fsmobile.databinding.IncludeHomeShareChildrenBindingImpl;
import com.landalin.fsmobile.databinding.IncludeHomeShareClassroomBindingImpl;
import com.landalin.fsmobile.databinding.IncludeLayoutMessageCenterListMessageContent2BindingImpl;
import com.landalin.fsmobile.databinding.IncludeLayoutMessageCenterListMessageContentBindingImpl;
import com.landalin.fsmobile.databinding.IncludeMainTitleNormalBindingImpl;
import com.landalin.fsmobile.databinding.IncludeUserInfoBindingImpl;
import com.landalin.fsmobile.databinding.ItemHomeFuncBindingImpl;
import com.landalin.fsmobile.databinding.ItemHomeNoticeListBindingImpl;
import com.landalin.fsmobile.databinding.ItemHomeTravelApplyBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutAddInvoiceTitleBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutApproveLogBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutApproveLogDayBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutCurrentLoginDeviceBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutEditInvoiceTitleBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutInvoiceTitleBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutMenuDynamicBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutMenuDynamicPersonalBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutMessageApproveNoticeBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutMessageCenter2BindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutMessageCenterBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutMessageCenterChartLegendBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutMessageCenterListApproveWeeklyReportBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutMessageFragmentBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutMessageSimpleTextBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutNavigationBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutScanFlashLightBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutSearchFunctionBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutSearchHistoryBindingImpl;
import com.landalin.fsmobile.databinding.ItemLayoutVersionBindingImpl;
import com.landalin.fsmobile.databinding.ItemRcvContactsBindingImpl;
import com.landalin.fsmobile.databinding.ItemRcvOrgNameBindingImpl;
import com.landalin.fsmobile.databinding.ItemRcvOrgNavigationBindingImpl;
import com.landalin.fsmobile.databinding.ItemStringBindingImpl;
import com.landalin.fsmobile.databinding.LayoutMenuDynamicBindingImpl;
import com.landalin.fsmobile.databinding.LayoutMenuDynamicPersonalBindingImpl;
import com.landalin.fsmobile.databinding.NavigationFragmentBindingImpl;
import com.landalin.fsmobile.databinding.PopupLayoutDefaultOrganizationBindingImpl;
import com.landalin.fsmobile.databinding.PopupLoginTypeBindingImpl;
import com.landalin.fsmobile.databinding.TitleAboutWithShareBindingImpl;
import com.landalin.fsmobile.databinding.ToolbarCustomBindingImpl;
import com.landalin.fsmobile.databinding.ViewMaskHomeBindingImpl;
import com.landalin.fsmobile.databinding.MineFragmentBindingImpl;
import com.landalin.fsmobile.databinding.WorkFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four pieces move together for each layout: a LAYOUT_ constant, one put into
 * INTERNAL_LAYOUT_ID_LOOKUP, one switch case in getDataBinder and one tag entry in
 * InnerLayoutIdLookup, plus the binding import. The tag string in the case and in
 * InnerLayoutIdLookup must be equal character for character, because one produces the layout id
 * that the other later verifies. Instances hold no fields of their own and every table is static,
 * so separate instances share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These constants run from 1 to 83 (82 and 83 added after the others). The value 0 is
   * reserved as "not found" by SparseIntArray.get.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Values 1 through 81 follow the alphabetical order of the layout file names, starting with the
   * activity_ layouts at 1 to 27. That order only helps reading. The switch in getDataBinder
   * matches by value, so what counts is that each value is distinct and above zero.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYAPPROVELOG = 3;

  private static final int LAYOUT_ACTIVITYCONTACTS = 4;

  private static final int LAYOUT_ACTIVITYCONTACTSSEARCH = 5;

  private static final int LAYOUT_ACTIVITYEDITINVOICETITLE = 6;

  private static final int LAYOUT_ACTIVITYEMPLOYEE = 7;

  private static final int LAYOUT_ACTIVITYFINGERPRINT = 8;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYGESTURELOGIN = 10;

  private static final int LAYOUT_ACTIVITYGUIDE = 11;

  private static final int LAYOUT_ACTIVITYINVOICEASSISTANT = 12;

  private static final int LAYOUT_ACTIVITYINVOICETEST = 13;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYLOGINTYPE = 16;

  /**
   * Each constant is used twice: once as the value stored against its R.layout id and once as a
   * case label. Renumbering one is harmless as long as both uses follow it. Two constants with the
   * same value would not compile, because they would become duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMAINTEST = 18;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 19;

  private static final int LAYOUT_ACTIVITYNEWPWDSETTING = 20;

  private static final int LAYOUT_ACTIVITYOPENFILE = 21;

  private static final int LAYOUT_ACTIVITYREGISTER = 22;

  private static final int LAYOUT_ACTIVITYSCAN = 23;

  private static final int LAYOUT_ACTIVITYSCANCODEFORLOGIN = 24;

  private static final int LAYOUT_ACTIVITYSEARCH = 25;

  private static final int LAYOUT_ACTIVITYUSERINFO = 26;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODECHECK = 27;

  /**
   * The dialog_ layouts take 28 to 31, directly after the last activity value, so the range has no
   * gaps.
   */
  private static final int LAYOUT_DIALOGHRNUMBERCHECK = 28;

  private static final int LAYOUT_DIALOGLAYOUTACTIVATESUCCESS = 29;

  private static final int LAYOUT_DIALOGPRIVACYTIPS = 30;

  private static final int LAYOUT_DIALOGVERIFICATIONCODEFQ = 31;

  /**
   * The two empty_view_ layouts occupy 32 and 33.
   */
  private static final int LAYOUT_EMPTYVIEWAPPROVELOG = 32;

  private static final int LAYOUT_EMPTYVIEWSEARCHFUN = 33;

  /**
   * The fragment_ layouts run from 34 to 39. Names that end rather than begin with fragment, such
   * as navigation_fragment, sit in their own alphabetical place further down.
   */
  private static final int LAYOUT_FRAGMENTINVOICETITLE = 34;

  private static final int LAYOUT_FRAGMENTMESSAGE = 35;

  private static final int LAYOUT_FRAGMENTNEWHOME = 36;

  private static final int LAYOUT_FRAGMENTPERSONAL = 37;

  private static final int LAYOUT_FRAGMENTTABLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTTASK = 39;

  /**
   * The include_ layouts span 40 to 45. The two message-content entries differ only by a trailing
   * 2 in their file names, so 42 and 43 belong to separate binding classes.
   */
  private static final int LAYOUT_INCLUDEHOMESHARECHILDREN = 40;

  private static final int LAYOUT_INCLUDEHOMESHARECLASSROOM = 41;

  private static final int LAYOUT_INCLUDELAYOUTMESSAGECENTERLISTMESSAGECONTENT = 42;

  private static final int LAYOUT_INCLUDELAYOUTMESSAGECENTERLISTMESSAGECONTENT2 = 43;

  private static final int LAYOUT_INCLUDEMAINTITLENORMAL = 44;

  private static final int LAYOUT_INCLUDEUSERINFO = 45;

  /**
   * The item_ layouts form the largest block, 46 to 73.
   */
  private static final int LAYOUT_ITEMHOMEFUNC = 46;

  private static final int LAYOUT_ITEMHOMENOTICELIST = 47;

  private static final int LAYOUT_ITEMHOMETRAVELAPPLY = 48;

  /**
   * item_layout is a layout of its own, distinct from every item_layout_ name after it, and each
   * of them has its own value and binding class.
   */
  private static final int LAYOUT_ITEMLAYOUT = 49;

  private static final int LAYOUT_ITEMLAYOUTADDINVOICETITLE = 50;

  private static final int LAYOUT_ITEMLAYOUTAPPROVELOG = 51;

  private static final int LAYOUT_ITEMLAYOUTAPPROVELOGDAY = 52;

  private static final int LAYOUT_ITEMLAYOUTCURRENTLOGINDEVICE = 53;

  private static final int LAYOUT_ITEMLAYOUTEDITINVOICETITLE = 54;

  private static final int LAYOUT_ITEMLAYOUTINVOICETITLE = 55;

  private static final int LAYOUT_ITEMLAYOUTMENUDYNAMIC = 56;

  private static final int LAYOUT_ITEMLAYOUTMENUDYNAMICPERSONAL = 57;

  /**
   * Values 58 to 64 cover the item_layout_message_ layouts, including the two message-center
   * variants at 59 and 60.
   */
  private static final int LAYOUT_ITEMLAYOUTMESSAGEAPPROVENOTICE = 58;

  private static final int LAYOUT_ITEMLAYOUTMESSAGECENTER = 59;

  private static final int LAYOUT_ITEMLAYOUTMESSAGECENTER2 = 60;

  private static final int LAYOUT_ITEMLAYOUTMESSAGECENTERCHARTLEGEND = 61;

  private static final int LAYOUT_ITEMLAYOUTMESSAGECENTERLISTAPPROVEWEEKLYREPORT = 62;

  private static final int LAYOUT_ITEMLAYOUTMESSAGEFRAGMENT = 63;

  private static final int LAYOUT_ITEMLAYOUTMESSAGESIMPLETEXT = 64;

  private static final int LAYOUT_ITEMLAYOUTNAVIGATION = 65;

  private static final int LAYOUT_ITEMLAYOUTSCANFLASHLIGHT = 66;

  private static final int LAYOUT_ITEMLAYOUTSEARCHFUNCTION = 67;

  private static final int LAYOUT_ITEMLAYOUTSEARCHHISTORY = 68;

  private static final int LAYOUT_ITEMLAYOUTVERSION = 69;

  /**
   * The item_rcv_ entries, 70 to 72, come after all item_layout_ ones because of alphabetical
   * order.
   */
  private static final int LAYOUT_ITEMRCVCONTACTS = 70;

  private static final int LAYOUT_ITEMRCVORGNAME = 71;

  private static final int LAYOUT_ITEMRCVORGNAVIGATION = 72;

  private static final int LAYOUT_ITEMSTRING = 73;

  /**
   * layout_menu_dynamic and layout_menu_dynamic_personal, at 74 and 75, are separate from
   * item_layout_menu_dynamic and item_layout_menu_dynamic_personal at 56 and 57. Each of the four
   * maps to its own binding class.
   */
  private static final int LAYOUT_LAYOUTMENUDYNAMIC = 74;

  private static final int LAYOUT_LAYOUTMENUDYNAMICPERSONAL = 75;

  private static final int LAYOUT_NAVIGATIONFRAGMENT = 76;

  /**
   * The popup_ layouts take 77 and 78. The title, toolbar and view-mask layouts follow at 79 to
   * 81.
   */
  private static final int LAYOUT_POPUPLAYOUTDEFAULTORGANIZATION = 77;

  private static final int LAYOUT_POPUPLOGINTYPE = 78;

  private static final int LAYOUT_TITLEABOUTWITHSHARE = 79;

  private static final int LAYOUT_TOOLBARCUSTOM = 80;

  private static final int LAYOUT_VIEWMASKHOME = 81;

  // The work and mine menu pages (not on the app's tabs).
  private static final int LAYOUT_MINEFRAGMENT = 82;

  /**
   * 83 is the highest value and also the number of layouts, which is why both layout tables are
   * sized 83. A new layout would take 84. The tables would still accept it, because the sizes
   * passed to their constructors are only initial capacities, but the sizes would no longer match
   * the count.
   */
  private static final int LAYOUT_WORKFRAGMENT = 83;

  /**
   * Maps each R.layout id of this module to a local index from 1 to 83. The capacity of 83 equals
   * the number of puts below. The values must stay unique and nonzero, because the switch in
   * getDataBinder dispatches on them and 0 is read as "absent".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // One put per constant; there are exactly 83 puts, matching the capacity above. A layout
    // missing here makes getDataBinder return null for it even though a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups. Each R.layout id is a distinct key; a second put with the
    // same key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_log, LAYOUT_ACTIVITYAPPROVELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_search, LAYOUT_ACTIVITYCONTACTSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_invoice_title, LAYOUT_ACTIVITYEDITINVOICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee, LAYOUT_ACTIVITYEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingerprint, LAYOUT_ACTIVITYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_login, LAYOUT_ACTIVITYGESTURELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_assistant, LAYOUT_ACTIVITYINVOICEASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_test, LAYOUT_ACTIVITYINVOICETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_type, LAYOUT_ACTIVITYLOGINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_test, LAYOUT_ACTIVITYMAINTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_pwd_setting, LAYOUT_ACTIVITYNEWPWDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_file, LAYOUT_ACTIVITYOPENFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code_for_login, LAYOUT_ACTIVITYSCANCODEFORLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code_check, LAYOUT_ACTIVITYVERIFICATIONCODECHECK);
    // Dialog, empty-view and fragment layouts follow the same pattern: the R.layout id is the key
    // and the local index is the value, never the reverse, because getDataBinder receives resource
    // ids and switches on local indexes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hr_number_check, LAYOUT_DIALOGHRNUMBERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_activate_success, LAYOUT_DIALOGLAYOUTACTIVATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_tips, LAYOUT_DIALOGPRIVACYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verification_code_fq, LAYOUT_DIALOGVERIFICATIONCODEFQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_approve_log, LAYOUT_EMPTYVIEWAPPROVELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_search_fun, LAYOUT_EMPTYVIEWSEARCHFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_title, LAYOUT_FRAGMENTINVOICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_layout, LAYOUT_FRAGMENTTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_share_children, LAYOUT_INCLUDEHOMESHARECHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_share_classroom, LAYOUT_INCLUDEHOMESHARECLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_message_center_list_message_content, LAYOUT_INCLUDELAYOUTMESSAGECENTERLISTMESSAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_message_center_list_message_content2, LAYOUT_INCLUDELAYOUTMESSAGECENTERLISTMESSAGECONTENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_title_normal, LAYOUT_INCLUDEMAINTITLENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_user_info, LAYOUT_INCLUDEUSERINFO);
    // Item layouts are entered in the same order as their constants, so a missing or doubled line
    // shows up when the two lists are compared side by side.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_func, LAYOUT_ITEMHOMEFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notice_list, LAYOUT_ITEMHOMENOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_travel_apply, LAYOUT_ITEMHOMETRAVELAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout, LAYOUT_ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_add_invoice_title, LAYOUT_ITEMLAYOUTADDINVOICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_approve_log, LAYOUT_ITEMLAYOUTAPPROVELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_approve_log_day, LAYOUT_ITEMLAYOUTAPPROVELOGDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_current_login_device, LAYOUT_ITEMLAYOUTCURRENTLOGINDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_edit_invoice_title, LAYOUT_ITEMLAYOUTEDITINVOICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_invoice_title, LAYOUT_ITEMLAYOUTINVOICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_menu_dynamic, LAYOUT_ITEMLAYOUTMENUDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_menu_dynamic_personal, LAYOUT_ITEMLAYOUTMENUDYNAMICPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_message_approve_notice, LAYOUT_ITEMLAYOUTMESSAGEAPPROVENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_message_center, LAYOUT_ITEMLAYOUTMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_message_center2, LAYOUT_ITEMLAYOUTMESSAGECENTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_message_center_chart_legend, LAYOUT_ITEMLAYOUTMESSAGECENTERCHARTLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_message_center_list_approve_weekly_report, LAYOUT_ITEMLAYOUTMESSAGECENTERLISTAPPROVEWEEKLYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_message_fragment, LAYOUT_ITEMLAYOUTMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_message_simple_text, LAYOUT_ITEMLAYOUTMESSAGESIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_navigation, LAYOUT_ITEMLAYOUTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_scan_flash_light, LAYOUT_ITEMLAYOUTSCANFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_search_function, LAYOUT_ITEMLAYOUTSEARCHFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_search_history, LAYOUT_ITEMLAYOUTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_version, LAYOUT_ITEMLAYOUTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_contacts, LAYOUT_ITEMRCVCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_org_name, LAYOUT_ITEMRCVORGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_org_navigation, LAYOUT_ITEMRCVORGNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_string, LAYOUT_ITEMSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_dynamic, LAYOUT_LAYOUTMENUDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_dynamic_personal, LAYOUT_LAYOUTMENUDYNAMICPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_fragment, LAYOUT_NAVIGATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_layout_default_organization, LAYOUT_POPUPLAYOUTDEFAULTORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_login_type, LAYOUT_POPUPLOGINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_about_with_share, LAYOUT_TITLEABOUTWITHSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_custom, LAYOUT_TOOLBARCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mask_home, LAYOUT_VIEWMASKHOME);
    // These two pairs come last, as their constants do. Because the array sorts by key, their
    // position here does not change how they are found.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_fragment, LAYOUT_WORKFRAGMENT);
  }

  /**
   * Returns a new binding object when a known layout id arrives with its expected tag. It throws
   * when a known layout's view has no tag or the wrong one, and returns null for layout ids this
   * module does not own. The view is read only after the id is recognised, so an unknown id
   * returns null even when view is null. A known id with a null view fails with
   * NullPointerException at getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_about yields 1 and R.layout.work_fragment yields 83. An id from
    // another module has no entry, so get returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored index is at least 1, so this test separates owned layouts from all others. A
    // negative value cannot occur, since none is stored.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the switch, so an untagged root gets the same message for every
      // layout instead of reaching a case and being reported as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and, on a match, builds its binding class
      // from the component and the view. Any other tag ends in IllegalArgumentException, so no
      // case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal keeps the check false for tags that are not Strings.
          // Example: a view tagged layout/activity_login_0 passed with R.layout.activity_about
          // reaches this case as index 1, fails the comparison and throws below, with the login
          // tag in the message.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and appends the tag through string
          // concatenation, so a tag that is not a String appears as its toString result.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVELOG: {
          if ("layout/activity_approve_log_0".equals(tag)) {
            return new ActivityApproveLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTS: {
          if ("layout/activity_contacts_0".equals(tag)) {
            return new ActivityContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSSEARCH: {
          if ("layout/activity_contacts_search_0".equals(tag)) {
            return new ActivityContactsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINVOICETITLE: {
          if ("layout/activity_edit_invoice_title_0".equals(tag)) {
            return new ActivityEditInvoiceTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_invoice_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEE: {
          if ("layout/activity_employee_0".equals(tag)) {
            return new ActivityEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINGERPRINT: {
          if ("layout/activity_fingerprint_0".equals(tag)) {
            return new ActivityFingerprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fingerprint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTURELOGIN: {
          if ("layout/activity_gesture_login_0".equals(tag)) {
            return new ActivityGestureLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEASSISTANT: {
          if ("layout/activity_invoice_assistant_0".equals(tag)) {
            return new ActivityInvoiceAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICETEST: {
          if ("layout/activity_invoice_test_0".equals(tag)) {
            return new ActivityInvoiceTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_test is invalid. Received: " + tag);
        }
        // Every case returns a newly constructed binding and nothing is cached per view, so
        // repeated calls with the same view create separate binding objects.
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINTYPE: {
          if ("layout/activity_login_type_0".equals(tag)) {
            return new ActivityLoginTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_type is invalid. Received: " + tag);
        }
        // activity_main and activity_main_test are separate cases. Because the comparison is
        // exact, a tag for one never satisfies the other, even though one name begins with the
        // other.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTEST: {
          if ("layout/activity_main_test_0".equals(tag)) {
            return new ActivityMainTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTER: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPWDSETTING: {
          if ("layout/activity_new_pwd_setting_0".equals(tag)) {
            return new ActivityNewPwdSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_pwd_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENFILE: {
          if ("layout/activity_open_file_0".equals(tag)) {
            return new ActivityOpenFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // activity_scan and activity_scan_code_for_login share a beginning but have separate
        // indexes, 23 and 24, and separate tag literals.
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCODEFORLOGIN: {
          if ("layout/activity_scan_code_for_login_0".equals(tag)) {
            return new ActivityScanCodeForLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code_for_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODECHECK: {
          if ("layout/activity_verification_code_check_0".equals(tag)) {
            return new ActivityVerificationCodeCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code_check is invalid. Received: " + tag);
        }
        // Dialog layouts use the same scheme as activities: the tag must carry the layout file
        // name between the layout/ prefix and the _0 suffix.
        case  LAYOUT_DIALOGHRNUMBERCHECK: {
          if ("layout/dialog_hr_number_check_0".equals(tag)) {
            return new DialogHrNumberCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hr_number_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTACTIVATESUCCESS: {
          if ("layout/dialog_layout_activate_success_0".equals(tag)) {
            return new DialogLayoutActivateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_activate_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYTIPS: {
          if ("layout/dialog_privacy_tips_0".equals(tag)) {
            return new DialogPrivacyTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFICATIONCODEFQ: {
          if ("layout/dialog_verification_code_fq_0".equals(tag)) {
            return new DialogVerificationCodeFqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verification_code_fq is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWAPPROVELOG: {
          if ("layout/empty_view_approve_log_0".equals(tag)) {
            return new EmptyViewApproveLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_approve_log is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEWSEARCHFUN: {
          if ("layout/empty_view_search_fun_0".equals(tag)) {
            return new EmptyViewSearchFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_search_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICETITLE: {
          if ("layout/fragment_invoice_title_0".equals(tag)) {
            return new FragmentInvoiceTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        // Fragment cases build their bindings from the same two arguments as activity cases.
        // Nothing here depends on what kind of screen the view belongs to.
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLAYOUT: {
          if ("layout/fragment_tab_layout_0".equals(tag)) {
            return new FragmentTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        // The include_ cases follow the same check-then-construct pattern; only the tag literal
        // and the binding class differ.
        case  LAYOUT_INCLUDEHOMESHARECHILDREN: {
          if ("layout/include_home_share_children_0".equals(tag)) {
            return new IncludeHomeShareChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_share_children is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMESHARECLASSROOM: {
          if ("layout/include_home_share_classroom_0".equals(tag)) {
            return new IncludeHomeShareClassroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_share_classroom is invalid. Received: " + tag);
        }
        // This long tag must be reproduced exactly, including the word order of the file name. If
        // it differed from the InnerLayoutIdLookup key, getLayoutId would succeed while this case
        // rejected the tag.
        case  LAYOUT_INCLUDELAYOUTMESSAGECENTERLISTMESSAGECONTENT: {
          if ("layout/include_layout_message_center_list_message_content_0".equals(tag)) {
            return new IncludeLayoutMessageCenterListMessageContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_message_center_list_message_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTMESSAGECENTERLISTMESSAGECONTENT2: {
          if ("layout/include_layout_message_center_list_message_content2_0".equals(tag)) {
            return new IncludeLayoutMessageCenterListMessageContent2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_message_center_list_message_content2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINTITLENORMAL: {
          if ("layout/include_main_title_normal_0".equals(tag)) {
            return new IncludeMainTitleNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_title_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSERINFO: {
          if ("layout/include_user_info_0".equals(tag)) {
            return new IncludeUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFUNC: {
          if ("layout/item_home_func_0".equals(tag)) {
            return new ItemHomeFuncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_func is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENOTICELIST: {
          if ("layout/item_home_notice_list_0".equals(tag)) {
            return new ItemHomeNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETRAVELAPPLY: {
          if ("layout/item_home_travel_apply_0".equals(tag)) {
            return new ItemHomeTravelApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_travel_apply is invalid. Received: " + tag);
        }
        // layout/item_layout_0 matches only the bare item_layout file. Tags such as
        // layout/item_layout_version_0 share its start but fail equals, and they are routed by
        // their own index.
        case  LAYOUT_ITEMLAYOUT: {
          if ("layout/item_layout_0".equals(tag)) {
            return new ItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTADDINVOICETITLE: {
          if ("layout/item_layout_add_invoice_title_0".equals(tag)) {
            return new ItemLayoutAddInvoiceTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_add_invoice_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTAPPROVELOG: {
          if ("layout/item_layout_approve_log_0".equals(tag)) {
            return new ItemLayoutApproveLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_approve_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTAPPROVELOGDAY: {
          if ("layout/item_layout_approve_log_day_0".equals(tag)) {
            return new ItemLayoutApproveLogDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_approve_log_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCURRENTLOGINDEVICE: {
          if ("layout/item_layout_current_login_device_0".equals(tag)) {
            return new ItemLayoutCurrentLoginDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_current_login_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTEDITINVOICETITLE: {
          if ("layout/item_layout_edit_invoice_title_0".equals(tag)) {
            return new ItemLayoutEditInvoiceTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_edit_invoice_title is invalid. Received: " + tag);
        }
        // The three invoice-title item layouts, at 50, 54 and 55, each check their own tag, so a
        // view inflated from one cannot be bound through another's id.
        case  LAYOUT_ITEMLAYOUTINVOICETITLE: {
          if ("layout/item_layout_invoice_title_0".equals(tag)) {
            return new ItemLayoutInvoiceTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_invoice_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTMENUDYNAMIC: {
          if ("layout/item_layout_menu_dynamic_0".equals(tag)) {
            return new ItemLayoutMenuDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_menu_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTMENUDYNAMICPERSONAL: {
          if ("layout/item_layout_menu_dynamic_personal_0".equals(tag)) {
            return new ItemLayoutMenuDynamicPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_menu_dynamic_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTMESSAGEAPPROVENOTICE: {
          if ("layout/item_layout_message_approve_notice_0".equals(tag)) {
            return new ItemLayoutMessageApproveNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_message_approve_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTMESSAGECENTER: {
          if ("layout/item_layout_message_center_0".equals(tag)) {
            return new ItemLayoutMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_message_center is invalid. Received: " + tag);
        }
        // The 2 sits before the _0 suffix, so item_layout_message_center2 and
        // item_layout_message_center have different tags and different indexes, 60 and 59.
        case  LAYOUT_ITEMLAYOUTMESSAGECENTER2: {
          if ("layout/item_layout_message_center2_0".equals(tag)) {
            return new ItemLayoutMessageCenter2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_message_center2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTMESSAGECENTERCHARTLEGEND: {
          if ("layout/item_layout_message_center_chart_legend_0".equals(tag)) {
            return new ItemLayoutMessageCenterChartLegendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_message_center_chart_legend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTMESSAGECENTERLISTAPPROVEWEEKLYREPORT: {
          if ("layout/item_layout_message_center_list_approve_weekly_report_0".equals(tag)) {
            return new ItemLayoutMessageCenterListApproveWeeklyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_message_center_list_approve_weekly_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTMESSAGEFRAGMENT: {
          if ("layout/item_layout_message_fragment_0".equals(tag)) {
            return new ItemLayoutMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTMESSAGESIMPLETEXT: {
          if ("layout/item_layout_message_simple_text_0".equals(tag)) {
            return new ItemLayoutMessageSimpleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_message_simple_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTNAVIGATION: {
          if ("layout/item_layout_navigation_0".equals(tag)) {
            return new ItemLayoutNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTSCANFLASHLIGHT: {
          if ("layout/item_layout_scan_flash_light_0".equals(tag)) {
            return new ItemLayoutScanFlashLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_scan_flash_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTSEARCHFUNCTION: {
          if ("layout/item_layout_search_function_0".equals(tag)) {
            return new ItemLayoutSearchFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_search_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTSEARCHHISTORY: {
          if ("layout/item_layout_search_history_0".equals(tag)) {
            return new ItemLayoutSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTVERSION: {
          if ("layout/item_layout_version_0".equals(tag)) {
            return new ItemLayoutVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_version is invalid. Received: " + tag);
        }
        // The item_rcv_ cases, 70 to 72, need views tagged with the rcv file names; an
        // item_layout_ tag passed with one of these ids throws.
        case  LAYOUT_ITEMRCVCONTACTS: {
          if ("layout/item_rcv_contacts_0".equals(tag)) {
            return new ItemRcvContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCVORGNAME: {
          if ("layout/item_rcv_org_name_0".equals(tag)) {
            return new ItemRcvOrgNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_org_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCVORGNAVIGATION: {
          if ("layout/item_rcv_org_navigation_0".equals(tag)) {
            return new ItemRcvOrgNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_org_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRING: {
          if ("layout/item_string_0".equals(tag)) {
            return new ItemStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_string is invalid. Received: " + tag);
        }
        // Index 74 builds LayoutMenuDynamicBindingImpl, while index 56 builds
        // ItemLayoutMenuDynamicBindingImpl. The names overlap but the tags do not.
        case  LAYOUT_LAYOUTMENUDYNAMIC: {
          if ("layout/layout_menu_dynamic_0".equals(tag)) {
            return new LayoutMenuDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENUDYNAMICPERSONAL: {
          if ("layout/layout_menu_dynamic_personal_0".equals(tag)) {
            return new LayoutMenuDynamicPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_dynamic_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONFRAGMENT: {
          if ("layout/navigation_fragment_0".equals(tag)) {
            return new NavigationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLAYOUTDEFAULTORGANIZATION: {
          if ("layout/popup_layout_default_organization_0".equals(tag)) {
            return new PopupLayoutDefaultOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_layout_default_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLOGINTYPE: {
          if ("layout/popup_login_type_0".equals(tag)) {
            return new PopupLoginTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_login_type is invalid. Received: " + tag);
        }
        // title_about_with_share at 79 and toolbar_custom at 80 follow the same exact-tag rule as
        // every other case.
        case  LAYOUT_TITLEABOUTWITHSHARE: {
          if ("layout/title_about_with_share_0".equals(tag)) {
            return new TitleAboutWithShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_about_with_share is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCUSTOM: {
          if ("layout/toolbar_custom_0".equals(tag)) {
            return new ToolbarCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMASKHOME: {
          if ("layout/view_mask_home_0".equals(tag)) {
            return new ViewMaskHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mask_home is invalid. Received: " + tag);
        }
        // Indexes 82 and 83 are handled like all the others; their later place in the constant
        // list does not affect dispatch.
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFRAGMENT: {
          if ("layout/work_fragment_0".equals(tag)) {
            return new WorkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id had no entry, since every recognised index either returns a
    // binding or throws inside its case.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It validates the array and the first
   * view's tag the same way as the single-view method. Its switch has no case labels, so it
   * returns null for every layout id once those checks pass.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is
    // always within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as in the single-view method decides whether the layout id belongs to this
    // module; unknown ids return null without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked and the remaining views are not read. A null first
      // element with a recognised id raises NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every recognised index passes the switch and reaches the return
      // below.
      switch(localizedLayoutId) {
      }
    }
    // Returned both for unrecognised ids and after the checks above succeed.
    return null;
  }

  /**
   * Converts a root view's tag string into this module's R.layout id, returning 0 when the tag is
   * null or unknown. Example: layout/mine_fragment_0 gives R.layout.mine_fragment, which
   * getDataBinder then maps to index 82 and MineFragmentBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once without touching InnerLayoutIdLookup, so a null tag never causes that
    // table to be built.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its HashMap is built on first access here rather
    // than when this mapper class is initialised. Later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives null, which is turned into 0 before unboxing; converting null to int
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id and returns null for any id without an entry.
   * Example: 129 gives viewModel and 0 gives _all, while 134 or a negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs the static initialiser of InnerBrLookup, which fills all 134 entries
    // once. Later calls are plain SparseArray lookups by binary search.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding new mapper instances, so callers may modify the
   * result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below, so the list never grows while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The androidx base-adapters mapper is added first. The remaining fifteen belong to other app
    // modules, and callers receive them in the order written here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each module mapper is created with its no-argument constructor. Nothing is cached, so
    // repeated calls create new objects each time.
    result.add(new com.landalin.basecode.DataBinderMapperImpl());
    result.add(new com.landalin.baselibs.DataBinderMapperImpl());
    result.add(new com.landalin.billcommon.DataBinderMapperImpl());
    result.add(new com.landalin.citylinkage.DataBinderMapperImpl());
    result.add(new com.landalin.commonviews.DataBinderMapperImpl());
    result.add(new com.landalin.home.DataBinderMapperImpl());
    result.add(new com.landalin.im.DataBinderMapperImpl());
    result.add(new com.landalin.invoice.DataBinderMapperImpl());
    result.add(new com.landalin.me.DataBinderMapperImpl());
    result.add(new com.landalin.module_aiui.DataBinderMapperImpl());
    result.add(new com.landalin.module_collaborative.DataBinderMapperImpl());
    result.add(new com.landalin.module_travelmanage.DataBinderMapperImpl());
    result.add(new com.landalin.networkmodule.DataBinderMapperImpl());
    result.add(new com.landalin.taskdispose.DataBinderMapperImpl());
    result.add(new com.landalin.work.DataBinderMapperImpl());
    // The returned ArrayList is mutable and belongs to the caller.
    return result;
  }

  /**
   * Maps binding-variable ids to their names and is used only by convertBrIdToString. As a static
   * nested class, it is initialised only when that method first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 134 matches the ids 0 to 133, each put exactly once, so the array does not need to
     * grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(134);

    static {
      // Id 0 maps to _all. It is the only name here that begins with an underscore, and it comes
      // before every variable name.
      sKeys.put(0, "_all");
      // Names are ordered by character code, so the names made only of capital letters and
      // underscores, ids 1 to 9, come before every name that starts with a lowercase letter. The
      // strings are stored as given and nothing here interprets them.
      sKeys.put(1, "DJBH");
      sKeys.put(2, "F_HYDD_MC");
      sKeys.put(3, "F_HYJB_MC");
      sKeys.put(4, "F_HYLX_MC");
      sKeys.put(5, "F_MC");
      sKeys.put(6, "F_PXJGXZ_MC");
      sKeys.put(7, "F_PXXS_MC");
      sKeys.put(8, "JSRQ");
      sKeys.put(9, "YWLX");
      // From id 10 on, the names begin with lowercase letters and keep the same character-code
      // order.
      sKeys.put(10, "account");
      sKeys.put(11, "affix");
      sKeys.put(12, "agent");
      sKeys.put(13, "approveLog");
      sKeys.put(14, "approveLogDate");
      sKeys.put(15, "bankcard");
      sKeys.put(16, "billContentBean");
      sKeys.put(17, "billDataBean");
      sKeys.put(18, "billInfoContentBean");
      sKeys.put(19, "cardUI");
      sKeys.put(20, "ccmdText");
      sKeys.put(21, "chartDataBean");
      sKeys.put(22, "chatUser");
      sKeys.put(23, "childOptCallback");
      sKeys.put(24, "click");
      sKeys.put(25, "coin");
      sKeys.put(26, "coinInfo");
      sKeys.put(27, "courseInfo");
      sKeys.put(28, "dept");
      sKeys.put(29, "detailedBean");
      sKeys.put(30, "device");
      sKeys.put(31, "deviceId");
      sKeys.put(32, "drawableEnd");
      sKeys.put(33, "editable");
      sKeys.put(34, "employee");
      sKeys.put(35, "entertain");
      sKeys.put(36, "formatTime");
      sKeys.put(37, "functionBean");
      sKeys.put(38, "grant");
      sKeys.put(39, "groupItemBean");
      sKeys.put(40, "headerBean");
      sKeys.put(41, "hint");
      sKeys.put(42, "holder");
      sKeys.put(43, "imageClickOpt");
      sKeys.put(44, "imageInfoItemBean");
      sKeys.put(45, "imageItem");
      sKeys.put(46, "imageManageBean");
      sKeys.put(47, "imageOptCallback");
      sKeys.put(48, "isFirst");
      sKeys.put(49, "isHideShowDel");
      sKeys.put(50, "isLast");
      sKeys.put(51, "isOpenYsxx");
      sKeys.put(52, "isPreview");
      sKeys.put(53, "isTraffic");
      // itemBeam and itemBean are separate names with separate ids, 54 and 55. Lookup is by
      // number, so each id resolves only to its own string.
      sKeys.put(54, "itemBeam");
      sKeys.put(55, "itemBean");
      sKeys.put(56, "itemClickCallBack");
      sKeys.put(57, "itemClickListener");
      sKeys.put(58, "itemClickOpt");
      sKeys.put(59, "itemCopyBillData");
      sKeys.put(60, "itemCount");
      sKeys.put(61, "itemData");
      sKeys.put(62, "itemDataBean");
      sKeys.put(63, "itemHolder");
      sKeys.put(64, "itemMessageBean");
      sKeys.put(65, "itemOptCallBack");
      // itemOptCallBack at 65 comes before itemOptCallback at 66 because an uppercase B has a
      // lower character code than a lowercase b. Both names are kept as distinct entries.
      sKeys.put(66, "itemOptCallback");
      sKeys.put(67, "itemString");
      sKeys.put(68, "itemViewClickOpt");
      sKeys.put(69, "layoutBean");
      sKeys.put(70, "leftTitle");
      sKeys.put(71, "light");
      sKeys.put(72, "listener");
      sKeys.put(73, "loanBill");
      sKeys.put(74, "loanInfo");
      sKeys.put(75, "loanItemCallBack");
      sKeys.put(76, "manualRecord");
      sKeys.put(77, "menuType");
      sKeys.put(78, "messageContentBean");
      sKeys.put(79, "model");
      sKeys.put(80, "msg");
      sKeys.put(81, "name");
      sKeys.put(82, "nav");
      sKeys.put(83, "notice");
      sKeys.put(84, "noticeAffixItemClick");
      sKeys.put(85, "noticeAffixItemHolder");
      sKeys.put(86, "noticeItemClick");
      sKeys.put(87, "noticeItemHolder");
      sKeys.put(88, "noticeSetting");
      sKeys.put(89, "onClickOpt");
      sKeys.put(90, "optCallback");
      sKeys.put(91, "optClick");
      sKeys.put(92, "optionCallback");
      sKeys.put(93, "orderBean");
      sKeys.put(94, "org");
      sKeys.put(95, "paddingEnd");
      sKeys.put(96, "pageStatus");
      sKeys.put(97, "params");
      sKeys.put(98, "parentBean");
      sKeys.put(99, "pathItemBean");
      sKeys.put(100, "paymentBill");
      sKeys.put(101, "personItemBean");
      sKeys.put(102, "personItemHolder");
      sKeys.put(103, "personName");
      sKeys.put(104, "planItemBean");
      sKeys.put(105, "position");
      sKeys.put(106, "rightText");
      sKeys.put(107, "rightTextUnit");
      sKeys.put(108, "rightTitle");
      sKeys.put(109, "rightTitleColor");
      sKeys.put(110, "searchPersonItem");
      sKeys.put(111, "selectBean");
      sKeys.put(112, "selectItemBean");
      sKeys.put(113, "show");
      sKeys.put(114, "single");
      sKeys.put(115, "size");
      sKeys.put(116, "strItemHolder");
      sKeys.put(117, "subsidyBean");
      sKeys.put(118, "test");
      sKeys.put(119, "textData");
      sKeys.put(120, "title");
      sKeys.put(121, "travelListItem");
      sKeys.put(122, "travelListOpt");
      sKeys.put(123, "travelPersonOpt");
      sKeys.put(124, "tripItemBean");
      sKeys.put(125, "useForeignCoins");
      sKeys.put(126, "userInfoItem");
      sKeys.put(127, "videoRecord");
      sKeys.put(128, "viewHolder");
      // viewModel, viewModule and viewmodel occupy 129 to 131. They differ only in letter case or
      // spelling, and each id returns exactly its own string.
      sKeys.put(129, "viewModel");
      sKeys.put(130, "viewModule");
      sKeys.put(131, "viewmodel");
      sKeys.put(132, "weather");
      // 133 is the last id, so any larger id yields null from convertBrIdToString.
      sKeys.put(133, "ysbmItemBean");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder. Each key is one of the exact tag strings
   * the switch compares against, and each value is the R.layout id whose case expects that tag. It
   * is used only by getLayoutId and is initialised on that method's first call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 83 with the default load factor of 0.75 gives a 128-slot table with a resize
     * threshold of 96. All 83 entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each entry here pairs with the same layout's put in INTERNAL_LAYOUT_ID_LOOKUP, so a tag
      // found here leads to a recognised index as long as both lists are edited together. HashMap
      // compares keys with equals, so a tag must match in full, including the layout/ prefix and
      // the _0 suffix.
      sKeys.put("layout/activity_about_0", com.landalin.fsmobile.R.layout.activity_about);
      sKeys.put("layout/activity_account_security_0", com.landalin.fsmobile.R.layout.activity_account_security);
      sKeys.put("layout/activity_approve_log_0", com.landalin.fsmobile.R.layout.activity_approve_log);
      sKeys.put("layout/activity_contacts_0", com.landalin.fsmobile.R.layout.activity_contacts);
      sKeys.put("layout/activity_contacts_search_0", com.landalin.fsmobile.R.layout.activity_contacts_search);
      sKeys.put("layout/activity_edit_invoice_title_0", com.landalin.fsmobile.R.layout.activity_edit_invoice_title);
      sKeys.put("layout/activity_employee_0", com.landalin.fsmobile.R.layout.activity_employee);
      sKeys.put("layout/activity_fingerprint_0", com.landalin.fsmobile.R.layout.activity_fingerprint);
      sKeys.put("layout/activity_forget_password_0", com.landalin.fsmobile.R.layout.activity_forget_password);
      sKeys.put("layout/activity_gesture_login_0", com.landalin.fsmobile.R.layout.activity_gesture_login);
      sKeys.put("layout/activity_guide_0", com.landalin.fsmobile.R.layout.activity_guide);
      sKeys.put("layout/activity_invoice_assistant_0", com.landalin.fsmobile.R.layout.activity_invoice_assistant);
      sKeys.put("layout/activity_invoice_test_0", com.landalin.fsmobile.R.layout.activity_invoice_test);
      sKeys.put("layout/activity_launcher_0", com.landalin.fsmobile.R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", com.landalin.fsmobile.R.layout.activity_login);
      sKeys.put("layout/activity_login_type_0", com.landalin.fsmobile.R.layout.activity_login_type);
      sKeys.put("layout/activity_main_0", com.landalin.fsmobile.R.layout.activity_main);
      sKeys.put("layout/activity_main_test_0", com.landalin.fsmobile.R.layout.activity_main_test);
      sKeys.put("layout/activity_message_center_0", com.landalin.fsmobile.R.layout.activity_message_center);
      sKeys.put("layout/activity_new_pwd_setting_0", com.landalin.fsmobile.R.layout.activity_new_pwd_setting);
      sKeys.put("layout/activity_open_file_0", com.landalin.fsmobile.R.layout.activity_open_file);
      sKeys.put("layout/activity_register_0", com.landalin.fsmobile.R.layout.activity_register);
      sKeys.put("layout/activity_scan_0", com.landalin.fsmobile.R.layout.activity_scan);
      sKeys.put("layout/activity_scan_code_for_login_0", com.landalin.fsmobile.R.layout.activity_scan_code_for_login);
      sKeys.put("layout/activity_search_0", com.landalin.fsmobile.R.layout.activity_search);
      sKeys.put("layout/activity_user_info_0", com.landalin.fsmobile.R.layout.activity_user_info);
      sKeys.put("layout/activity_verification_code_check_0", com.landalin.fsmobile.R.layout.activity_verification_code_check);
      sKeys.put("layout/dialog_hr_number_check_0", com.landalin.fsmobile.R.layout.dialog_hr_number_check);
      sKeys.put("layout/dialog_layout_activate_success_0", com.landalin.fsmobile.R.layout.dialog_layout_activate_success);
      sKeys.put("layout/dialog_privacy_tips_0", com.landalin.fsmobile.R.layout.dialog_privacy_tips);
      sKeys.put("layout/dialog_verification_code_fq_0", com.landalin.fsmobile.R.layout.dialog_verification_code_fq);
      sKeys.put("layout/empty_view_approve_log_0", com.landalin.fsmobile.R.layout.empty_view_approve_log);
      sKeys.put("layout/empty_view_search_fun_0", com.landalin.fsmobile.R.layout.empty_view_search_fun);
      sKeys.put("layout/fragment_invoice_title_0", com.landalin.fsmobile.R.layout.fragment_invoice_title);
      sKeys.put("layout/fragment_message_0", com.landalin.fsmobile.R.layout.fragment_message);
      sKeys.put("layout/fragment_new_home_0", com.landalin.fsmobile.R.layout.fragment_new_home);
      sKeys.put("layout/fragment_personal_0", com.landalin.fsmobile.R.layout.fragment_personal);
      sKeys.put("layout/fragment_tab_layout_0", com.landalin.fsmobile.R.layout.fragment_tab_layout);
      sKeys.put("layout/fragment_task_0", com.landalin.fsmobile.R.layout.fragment_task);
      sKeys.put("layout/include_home_share_children_0", com.landalin.fsmobile.R.layout.include_home_share_children);
      sKeys.put("layout/include_home_share_classroom_0", com.landalin.fsmobile.R.layout.include_home_share_classroom);
      // A key this long is hashed like any other string. No prefix or partial match is attempted,
      // so the full file name must be spelled exactly.
      sKeys.put("layout/include_layout_message_center_list_message_content_0", com.landalin.fsmobile.R.layout.include_layout_message_center_list_message_content);
      sKeys.put("layout/include_layout_message_center_list_message_content2_0", com.landalin.fsmobile.R.layout.include_layout_message_center_list_message_content2);
      sKeys.put("layout/include_main_title_normal_0", com.landalin.fsmobile.R.layout.include_main_title_normal);
      sKeys.put("layout/include_user_info_0", com.landalin.fsmobile.R.layout.include_user_info);
      sKeys.put("layout/item_home_func_0", com.landalin.fsmobile.R.layout.item_home_func);
      sKeys.put("layout/item_home_notice_list_0", com.landalin.fsmobile.R.layout.item_home_notice_list);
      sKeys.put("layout/item_home_travel_apply_0", com.landalin.fsmobile.R.layout.item_home_travel_apply);
      // layout/item_layout_0 is its own key; the longer item_layout_ names are separate keys, not
      // matches for this one.
      sKeys.put("layout/item_layout_0", com.landalin.fsmobile.R.layout.item_layout);
      sKeys.put("layout/item_layout_add_invoice_title_0", com.landalin.fsmobile.R.layout.item_layout_add_invoice_title);
      sKeys.put("layout/item_layout_approve_log_0", com.landalin.fsmobile.R.layout.item_layout_approve_log);
      sKeys.put("layout/item_layout_approve_log_day_0", com.landalin.fsmobile.R.layout.item_layout_approve_log_day);
      sKeys.put("layout/item_layout_current_login_device_0", com.landalin.fsmobile.R.layout.item_layout_current_login_device);
      sKeys.put("layout/item_layout_edit_invoice_title_0", com.landalin.fsmobile.R.layout.item_layout_edit_invoice_title);
      sKeys.put("layout/item_layout_invoice_title_0", com.landalin.fsmobile.R.layout.item_layout_invoice_title);
      sKeys.put("layout/item_layout_menu_dynamic_0", com.landalin.fsmobile.R.layout.item_layout_menu_dynamic);
      sKeys.put("layout/item_layout_menu_dynamic_personal_0", com.landalin.fsmobile.R.layout.item_layout_menu_dynamic_personal);
      sKeys.put("layout/item_layout_message_approve_notice_0", com.landalin.fsmobile.R.layout.item_layout_message_approve_notice);
      sKeys.put("layout/item_layout_message_center_0", com.landalin.fsmobile.R.layout.item_layout_message_center);
      // The 2 in this key comes before the _0 suffix, matching the literal in the switch case for
      // item_layout_message_center2.
      sKeys.put("layout/item_layout_message_center2_0", com.landalin.fsmobile.R.layout.item_layout_message_center2);
      sKeys.put("layout/item_layout_message_center_chart_legend_0", com.landalin.fsmobile.R.layout.item_layout_message_center_chart_legend);
      sKeys.put("layout/item_layout_message_center_list_approve_weekly_report_0", com.landalin.fsmobile.R.layout.item_layout_message_center_list_approve_weekly_report);
      sKeys.put("layout/item_layout_message_fragment_0", com.landalin.fsmobile.R.layout.item_layout_message_fragment);
      sKeys.put("layout/item_layout_message_simple_text_0", com.landalin.fsmobile.R.layout.item_layout_message_simple_text);
      sKeys.put("layout/item_layout_navigation_0", com.landalin.fsmobile.R.layout.item_layout_navigation);
      sKeys.put("layout/item_layout_scan_flash_light_0", com.landalin.fsmobile.R.layout.item_layout_scan_flash_light);
      sKeys.put("layout/item_layout_search_function_0", com.landalin.fsmobile.R.layout.item_layout_search_function);
      sKeys.put("layout/item_layout_search_history_0", com.landalin.fsmobile.R.layout.item_layout_search_history);
      sKeys.put("layout/item_layout_version_0", com.landalin.fsmobile.R.layout.item_layout_version);
      sKeys.put("layout/item_rcv_contacts_0", com.landalin.fsmobile.R.layout.item_rcv_contacts);
      sKeys.put("layout/item_rcv_org_name_0", com.landalin.fsmobile.R.layout.item_rcv_org_name);
      sKeys.put("layout/item_rcv_org_navigation_0", com.landalin.fsmobile.R.layout.item_rcv_org_navigation);
      sKeys.put("layout/item_string_0", com.landalin.fsmobile.R.layout.item_string);
      // The keys for layout_menu_dynamic and layout_menu_dynamic_personal differ in their start
      // from the item_layout_menu_dynamic keys, so all four resolve to different layout ids.
      sKeys.put("layout/layout_menu_dynamic_0", com.landalin.fsmobile.R.layout.layout_menu_dynamic);
      sKeys.put("layout/layout_menu_dynamic_personal_0", com.landalin.fsmobile.R.layout.layout_menu_dynamic_personal);
      sKeys.put("layout/navigation_fragment_0", com.landalin.fsmobile.R.layout.navigation_fragment);
      sKeys.put("layout/popup_layout_default_organization_0", com.landalin.fsmobile.R.layout.popup_layout_default_organization);
      sKeys.put("layout/popup_login_type_0", com.landalin.fsmobile.R.layout.popup_login_type);
      sKeys.put("layout/title_about_with_share_0", com.landalin.fsmobile.R.layout.title_about_with_share);
      sKeys.put("layout/toolbar_custom_0", com.landalin.fsmobile.R.layout.toolbar_custom);
      sKeys.put("layout/view_mask_home_0", com.landalin.fsmobile.R.layout.view_mask_home);
      // The last two keys mirror the final two puts in INTERNAL_LAYOUT_ID_LOOKUP. With them, this
      // map holds the same 83 layouts as that array.
      sKeys.put("layout/mine_fragment_0", com.landalin.fsmobile.R.layout.mine_fragment);
      sKeys.put("layout/work_fragment_0", com.landalin.fsmobile.R.layout.work_fragment);
    }
  }
}
