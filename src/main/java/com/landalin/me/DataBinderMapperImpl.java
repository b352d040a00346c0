/*
 * Links this module's data-binding layouts to their binding classes and back again. getDataBinder
 * turns a layout resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP and switches
 * on that id. It then compares the root view's tag with one fixed "layout/<name>_0" string and, on
 * a match, builds the matching binding class. getLayoutId goes the other way, from such a tag
 * string to the resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * variable id into its name through InnerBrLookup. collectDependencies returns mapper instances
 * from other packages. Every table is static, filled once when its class loads, and only read
 * afterwards.
 */
package com.landalin.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.databinding.ActivityAgentSelectBindingImpl;
import com.landalin.me.databinding.ActivityApproveAuthorizeBindingImpl;
import com.landalin.me.databinding.ActivityApproveAuthorizeEditBindingImpl;
import com.landalin.me.databinding.ActivityBacklogSourceBindingImpl;
import com.landalin.me.databinding.ActivityBankCardAddBindingImpl;
import com.landalin.me.databinding.ActivityBankCardBindingImpl;
import com.landalin.me.databinding.ActivityDefaultPageBindingImpl;
import com.landalin.me.databinding.ActivityEditImpestBindingImpl;
import com.landalin.me.databinding.ActivityGeneralSettingBindingImpl;
import com.landalin.me.databinding.ActivityGrantEditBindingImpl;
import com.landalin.me.databinding.ActivityGrantListBindingImpl;
import com.landalin.me.databinding.ActivityHeadPicUpdateBindingImpl;
import com.landalin.me.databinding.ActivityImprestBindingImpl;
import com.landalin.me.databinding.ActivityMessageNotificationBindingImpl;
import com.landalin.me.databinding.ActivityMsgNotifySettingBindingImpl;
import com.landalin.me.databinding.ActivityMultilinguaBindingImpl;
import com.landalin.me.databinding.ActivityOrgSettingBindingImpl;
import com.landalin.me.databinding.ActivityPersonalInfoBindingImpl;
import com.landalin.me.databinding.ActivityPersonalInfoUpdateBindingImpl;
import com.landalin.me.databinding.ActivitySecurityBindingImpl;
import com.landalin.me.databinding.ActivitySettingBindingImpl;
import com.landalin.me.databinding.ActivityUpdatePasswordBindingImpl;
import com.landalin.me.databinding.DialogAgentSelectBindingImpl;
import com.landalin.me.databinding.FragmentAgentHistoryBindingImpl;
import com.landalin.me.databinding.FragmentAgentListBindingImpl;
import com.landalin.me.databinding.ItemLayoutAgentSelectBindingImpl;
import com.landalin.me.databinding.ItemLayoutAgentSingleSelectBindingImpl;
import com.landalin.me.databinding.ItemLayoutApproveAuthorizeBindingImpl;
import com.landalin.me.databinding.ItemLayoutBankCardAddBindingImpl;
import com.landalin.me.databinding.ItemLayoutBankCardBindingImpl;
import com.landalin.me.databinding.ItemLayoutChoiceBankBindingImpl;
import com.landalin.me.databinding.ItemLayoutChoiceSisterBankBindingImpl;
import com.landalin.me.databinding.ItemLayoutDefaultPageBindingImpl;
import com.landalin.me.databinding.ItemLayoutDeptSelectBindingImpl;
import com.landalin.me.databinding.ItemLayoutGrantBindingImpl;
import com.landalin.me.databinding.ItemLayoutImprestBindingImpl;
import com.landalin.me.databinding.ItemLayoutMenuSettingBindingImpl;
import com.landalin.me.databinding.ItemLayoutOrgSettingBindingImpl;
import com.landalin.me.databinding.ItemLayoutSelectBusinessFlowBindingImpl;
import com.landalin.me.databinding.LayoutPopupSelectBusinessFlowBindingImpl;
import com.landalin.me.databinding.ToolbarHeadPicUpdateBindingImpl;
import com.landalin.me.databinding.ActivityAuditAuthorizationBindingImpl;
import com.landalin.me.databinding.ActivityDefaultShowBindingImpl;
import com.landalin.me.databinding.ActivityEditAuditAuthorityBindingImpl;
import com.landalin.me.databinding.ItemLayoutAuditBindingImpl;
import com.landalin.me.databinding.ItemLayoutAuditBusinessFlowDialogBindingImpl;
import com.landalin.me.databinding.ItemLayoutDefaultShowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: the constants and tables are all static, so any two instances give the
 * same answers. Each layout appears in four places that must stay in step: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and a tag in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 to 47 with no gaps or repeats. They must stay above zero because getDataBinder
   * treats 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYAGENTSELECT = 1;

  private static final int LAYOUT_ACTIVITYAPPROVEAUTHORIZE = 2;

  private static final int LAYOUT_ACTIVITYAPPROVEAUTHORIZEEDIT = 3;

  private static final int LAYOUT_ACTIVITYBACKLOGSOURCE = 4;

  private static final int LAYOUT_ACTIVITYBANKCARD = 5;

  private static final int LAYOUT_ACTIVITYBANKCARDADD = 6;

  private static final int LAYOUT_ACTIVITYDEFAULTPAGE = 7;

  private static final int LAYOUT_ACTIVITYEDITIMPEST = 8;

  private static final int LAYOUT_ACTIVITYGENERALSETTING = 9;

  private static final int LAYOUT_ACTIVITYGRANTEDIT = 10;

  private static final int LAYOUT_ACTIVITYGRANTLIST = 11;

  private static final int LAYOUT_ACTIVITYHEADPICUPDATE = 12;

  private static final int LAYOUT_ACTIVITYIMPREST = 13;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFICATION = 14;

  private static final int LAYOUT_ACTIVITYMSGNOTIFYSETTING = 15;

  private static final int LAYOUT_ACTIVITYMULTILINGUA = 16;

  private static final int LAYOUT_ACTIVITYORGSETTING = 17;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 18;

  private static final int LAYOUT_ACTIVITYPERSONALINFOUPDATE = 19;

  private static final int LAYOUT_ACTIVITYSECURITY = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 22;

  private static final int LAYOUT_DIALOGAGENTSELECT = 23;

  private static final int LAYOUT_FRAGMENTAGENTHISTORY = 24;

  private static final int LAYOUT_FRAGMENTAGENTLIST = 25;

  private static final int LAYOUT_ITEMLAYOUTAGENTSELECT = 26;

  private static final int LAYOUT_ITEMLAYOUTAGENTSINGLESELECT = 27;

  private static final int LAYOUT_ITEMLAYOUTAPPROVEAUTHORIZE = 28;

  private static final int LAYOUT_ITEMLAYOUTBANKCARD = 29;

  private static final int LAYOUT_ITEMLAYOUTBANKCARDADD = 30;

  private static final int LAYOUT_ITEMLAYOUTCHOICEBANK = 31;

  private static final int LAYOUT_ITEMLAYOUTCHOICESISTERBANK = 32;

  private static final int LAYOUT_ITEMLAYOUTDEFAULTPAGE = 33;

  private static final int LAYOUT_ITEMLAYOUTDEPTSELECT = 34;

  private static final int LAYOUT_ITEMLAYOUTGRANT = 35;

  private static final int LAYOUT_ITEMLAYOUTIMPREST = 36;

  private static final int LAYOUT_ITEMLAYOUTMENUSETTING = 37;

  private static final int LAYOUT_ITEMLAYOUTORGSETTING = 38;

  private static final int LAYOUT_ITEMLAYOUTSELECTBUSINESSFLOW = 39;

  private static final int LAYOUT_LAYOUTPOPUPSELECTBUSINESSFLOW = 40;

  private static final int LAYOUT_TOOLBARHEADPICUPDATE = 41;

  // Another version's audit authorization and default page screens.
  private static final int LAYOUT_ACTIVITYAUDITAUTHORIZATION = 42;

  private static final int LAYOUT_ACTIVITYDEFAULTSHOW = 43;

  private static final int LAYOUT_ACTIVITYEDITAUDITAUTHORITY = 44;

  private static final int LAYOUT_ITEMLAYOUTAUDIT = 45;

  private static final int LAYOUT_ITEMLAYOUTAUDITBUSINESSFLOWDIALOG = 46;

  private static final int LAYOUT_ITEMLAYOUTDEFAULTSHOW = 47;

  /**
   * The capacity of 47 matches the number of LAYOUT_ constants. It is only a sizing hint, so a
   * larger map still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put maps an R.layout resource id as key to a local id as value. SparseIntArray keeps
    // its keys sorted, so each later get is a binary search over these entries. Putting the same
    // resource id twice would keep only the last local id given.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_select, LAYOUT_ACTIVITYAGENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_authorize, LAYOUT_ACTIVITYAPPROVEAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_authorize_edit, LAYOUT_ACTIVITYAPPROVEAUTHORIZEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backlog_source, LAYOUT_ACTIVITYBACKLOGSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_add, LAYOUT_ACTIVITYBANKCARDADD);
    // activity_default_page gets local id 7 here, while item_layout_default_page further down gets
    // 33; the two are separate layouts with separate cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_page, LAYOUT_ACTIVITYDEFAULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_impest, LAYOUT_ACTIVITYEDITIMPEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_setting, LAYOUT_ACTIVITYGENERALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grant_edit, LAYOUT_ACTIVITYGRANTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grant_list, LAYOUT_ACTIVITYGRANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_pic_update, LAYOUT_ACTIVITYHEADPICUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imprest, LAYOUT_ACTIVITYIMPREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notification, LAYOUT_ACTIVITYMESSAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_notify_setting, LAYOUT_ACTIVITYMSGNOTIFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multilingua, LAYOUT_ACTIVITYMULTILINGUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_setting, LAYOUT_ACTIVITYORGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info_update, LAYOUT_ACTIVITYPERSONALINFOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security, LAYOUT_ACTIVITYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    // The dialog and fragment layouts are registered the same way as activities; the lookup makes
    // no distinction by kind of layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agent_select, LAYOUT_DIALOGAGENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_history, LAYOUT_FRAGMENTAGENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_list, LAYOUT_FRAGMENTAGENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_agent_select, LAYOUT_ITEMLAYOUTAGENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_agent_single_select, LAYOUT_ITEMLAYOUTAGENTSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_approve_authorize, LAYOUT_ITEMLAYOUTAPPROVEAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_bank_card, LAYOUT_ITEMLAYOUTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_bank_card_add, LAYOUT_ITEMLAYOUTBANKCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_choice_bank, LAYOUT_ITEMLAYOUTCHOICEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_choice_sister_bank, LAYOUT_ITEMLAYOUTCHOICESISTERBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_default_page, LAYOUT_ITEMLAYOUTDEFAULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_dept_select, LAYOUT_ITEMLAYOUTDEPTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_grant, LAYOUT_ITEMLAYOUTGRANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_imprest, LAYOUT_ITEMLAYOUTIMPREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_menu_setting, LAYOUT_ITEMLAYOUTMENUSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_org_setting, LAYOUT_ITEMLAYOUTORGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_select_business_flow, LAYOUT_ITEMLAYOUTSELECTBUSINESSFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_select_business_flow, LAYOUT_LAYOUTPOPUPSELECTBUSINESSFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_head_pic_update, LAYOUT_TOOLBARHEADPICUPDATE);
    // These last six puts give local ids 42 to 47. Like the rest, each one needs a case in
    // getDataBinder with the same tag string that InnerLayoutIdLookup uses, or the two directions
    // of lookup disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_authorization, LAYOUT_ACTIVITYAUDITAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_show, LAYOUT_ACTIVITYDEFAULTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_audit_authority, LAYOUT_ACTIVITYEDITAUDITAUTHORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_audit, LAYOUT_ITEMLAYOUTAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_audit_business_flow_dialog, LAYOUT_ITEMLAYOUTAUDITBUSINESSFLOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_default_show, LAYOUT_ITEMLAYOUTDEFAULTSHOW);
  }

  /**
   * Builds the binding for one inflated root view in three steps: resource id to local id, a
   * null-tag guard, then an exact tag comparison for that layout. For example, a layoutId of
   * R.layout.activity_bank_card yields local id 5 and reaches case LAYOUT_ACTIVITYBANKCARD. If the
   * tag is "layout/activity_bank_card_0", the call returns a new ActivityBankCardBindingImpl built
   * on component and view. Each successful call constructs a new binding object; nothing is cached
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default argument returns 0 for an absent key, which is how a
    // resource id not registered above comes out as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id outside 1..47 means the layout belongs to some other module. That case skips all tag
    // checks and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered here. A view that belongs to a
      // foreign layout and carries no tag therefore still gets null back, not an exception.
      final Object tag = view.getTag();
      // A null tag fails every layout of this module the same way, with a RuntimeException, before
      // any per-layout comparison runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a tag that is not a String simply compares
      // unequal and falls to the throw. A match constructs the binding; any other tag throws
      // IllegalArgumentException naming the layout and echoing the tag received. With no default
      // branch, a local id that has no case leaves the switch and reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGENTSELECT: {
          if("layout/activity_agent_select_0".equals(tag)) {
            return new ActivityAgentSelectBindingImpl(component, view);
          }
          // Because the message echoes the received tag, a view tagged
          // "layout/activity_approve_authorize_0" sent here shows which layout the view really
          // came from.
          throw new IllegalArgumentException("The tag for activity_agent_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVEAUTHORIZE: {
          if("layout/activity_approve_authorize_0".equals(tag)) {
            return new ActivityApproveAuthorizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_authorize is invalid. Received: " + tag);
        }
        // activity_approve_authorize_edit shares its prefix with activity_approve_authorize, but
        // equals is exact, so neither tag is accepted by the other's case.
        case  LAYOUT_ACTIVITYAPPROVEAUTHORIZEEDIT: {
          if("layout/activity_approve_authorize_edit_0".equals(tag)) {
            return new ActivityApproveAuthorizeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_authorize_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKLOGSOURCE: {
          if("layout/activity_backlog_source_0".equals(tag)) {
            return new ActivityBacklogSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backlog_source is invalid. Received: " + tag);
        }
        // The same exactness applies to bank cards: the tag "layout/activity_bank_card_add_0"
        // arriving at this case throws, because no prefix match is attempted.
        case  LAYOUT_ACTIVITYBANKCARD: {
          if("layout/activity_bank_card_0".equals(tag)) {
            return new ActivityBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARDADD: {
          if("layout/activity_bank_card_add_0".equals(tag)) {
            return new ActivityBankCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFAULTPAGE: {
          if("layout/activity_default_page_0".equals(tag)) {
            return new ActivityDefaultPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_default_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITIMPEST: {
          if("layout/activity_edit_impest_0".equals(tag)) {
            return new ActivityEditImpestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_impest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALSETTING: {
          if("layout/activity_general_setting_0".equals(tag)) {
            return new ActivityGeneralSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRANTEDIT: {
          if("layout/activity_grant_edit_0".equals(tag)) {
            return new ActivityGrantEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grant_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRANTLIST: {
          if("layout/activity_grant_list_0".equals(tag)) {
            return new ActivityGrantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADPICUPDATE: {
          if("layout/activity_head_pic_update_0".equals(tag)) {
            return new ActivityHeadPicUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_pic_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPREST: {
          if("layout/activity_imprest_0".equals(tag)) {
            return new ActivityImprestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imprest is invalid. Received: " + tag);
        }
        // activity_message_notification and activity_msg_notify_setting have unrelated tags
        // despite similar names; each is accepted only under its own local id, 14 or 15.
        case  LAYOUT_ACTIVITYMESSAGENOTIFICATION: {
          if("layout/activity_message_notification_0".equals(tag)) {
            return new ActivityMessageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGNOTIFYSETTING: {
          if("layout/activity_msg_notify_setting_0".equals(tag)) {
            return new ActivityMsgNotifySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_notify_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTILINGUA: {
          if("layout/activity_multilingua_0".equals(tag)) {
            return new ActivityMultilinguaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multilingua is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGSETTING: {
          if("layout/activity_org_setting_0".equals(tag)) {
            return new ActivityOrgSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_org_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        // Local id 19 accepts only the _update tag; a view tagged
        // "layout/activity_personal_info_0" sent with this layout id throws here, not in case 18.
        case  LAYOUT_ACTIVITYPERSONALINFOUPDATE: {
          if("layout/activity_personal_info_update_0".equals(tag)) {
            return new ActivityPersonalInfoUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITY: {
          if("layout/activity_security_0".equals(tag)) {
            return new ActivitySecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGENTSELECT: {
          if("layout/dialog_agent_select_0".equals(tag)) {
            return new DialogAgentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agent_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTHISTORY: {
          if("layout/fragment_agent_history_0".equals(tag)) {
            return new FragmentAgentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTLIST: {
          if("layout/fragment_agent_list_0".equals(tag)) {
            return new FragmentAgentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTAGENTSELECT: {
          if("layout/item_layout_agent_select_0".equals(tag)) {
            return new ItemLayoutAgentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_agent_select is invalid. Received: " + tag);
        }
        // item_layout_agent_single_select (27) and item_layout_agent_select (26) build different
        // binding classes, so passing the wrong layout id for a list item view throws, not
        // silently binding the other class.
        case  LAYOUT_ITEMLAYOUTAGENTSINGLESELECT: {
          if("layout/item_layout_agent_single_select_0".equals(tag)) {
            return new ItemLayoutAgentSingleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_agent_single_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTAPPROVEAUTHORIZE: {
          if("layout/item_layout_approve_authorize_0".equals(tag)) {
            return new ItemLayoutApproveAuthorizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_approve_authorize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTBANKCARD: {
          if("layout/item_layout_bank_card_0".equals(tag)) {
            return new ItemLayoutBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTBANKCARDADD: {
          if("layout/item_layout_bank_card_add_0".equals(tag)) {
            return new ItemLayoutBankCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_bank_card_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCHOICEBANK: {
          if("layout/item_layout_choice_bank_0".equals(tag)) {
            return new ItemLayoutChoiceBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_choice_bank is invalid. Received: " + tag);
        }
        // Tags differ only by "_sister" between ids 31 and 32; the exact comparison keeps them
        // apart.
        case  LAYOUT_ITEMLAYOUTCHOICESISTERBANK: {
          if("layout/item_layout_choice_sister_bank_0".equals(tag)) {
            return new ItemLayoutChoiceSisterBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_choice_sister_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTDEFAULTPAGE: {
          if("layout/item_layout_default_page_0".equals(tag)) {
            return new ItemLayoutDefaultPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_default_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTDEPTSELECT: {
          if("layout/item_layout_dept_select_0".equals(tag)) {
            return new ItemLayoutDeptSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_dept_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTGRANT: {
          if("layout/item_layout_grant_0".equals(tag)) {
            return new ItemLayoutGrantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_grant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTIMPREST: {
          if("layout/item_layout_imprest_0".equals(tag)) {
            return new ItemLayoutImprestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_imprest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTMENUSETTING: {
          if("layout/item_layout_menu_setting_0".equals(tag)) {
            return new ItemLayoutMenuSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_menu_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTORGSETTING: {
          if("layout/item_layout_org_setting_0".equals(tag)) {
            return new ItemLayoutOrgSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_org_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTSELECTBUSINESSFLOW: {
          if("layout/item_layout_select_business_flow_0".equals(tag)) {
            return new ItemLayoutSelectBusinessFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_select_business_flow is invalid. Received: " + tag);
        }
        // layout_popup_select_business_flow and item_layout_select_business_flow (39) end in the
        // same words. The tag string includes each layout's full name, so each tag matches only
        // its own case.
        case  LAYOUT_LAYOUTPOPUPSELECTBUSINESSFLOW: {
          if("layout/layout_popup_select_business_flow_0".equals(tag)) {
            return new LayoutPopupSelectBusinessFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_select_business_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARHEADPICUPDATE: {
          if("layout/toolbar_head_pic_update_0".equals(tag)) {
            return new ToolbarHeadPicUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_head_pic_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDITAUTHORIZATION: {
          if("layout/activity_audit_authorization_0".equals(tag)) {
            return new ActivityAuditAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audit_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFAULTSHOW: {
          if("layout/activity_default_show_0".equals(tag)) {
            return new ActivityDefaultShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_default_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITAUDITAUTHORITY: {
          if("layout/activity_edit_audit_authority_0".equals(tag)) {
            return new ActivityEditAuditAuthorityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_audit_authority is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTAUDIT: {
          if("layout/item_layout_audit_0".equals(tag)) {
            return new ItemLayoutAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTAUDITBUSINESSFLOWDIALOG: {
          if("layout/item_layout_audit_business_flow_dialog_0".equals(tag)) {
            return new ItemLayoutAuditBusinessFlowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_audit_business_flow_dialog is invalid. Received: " + tag);
        }
        // Local id 47 is the highest value the lookup can produce, so this is the last case the
        // switch needs.
        case  LAYOUT_ITEMLAYOUTDEFAULTSHOW: {
          if("layout/item_layout_default_show_0".equals(tag)) {
            return new ItemLayoutDefaultShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_default_show is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the local id is 0, or when it has no case. Every case that matches returns or
    // throws before this line.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; a null tag there throws for any layout registered
      // in this module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout resource id, not to the local 1..47 id. For example,
   * "layout/activity_security_0" gives R.layout.activity_security.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers loading of InnerLayoutIdLookup, whose static block then fills
    // the map once. Later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is turned into 0
    // first. That matches the result for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The first call triggers loading of InnerBrLookup. Ids 0 to 32 give names: 32 gives "viewModel"
   * and 0 gives "_all". SparseArray.get returns null for any other id, and that null is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call, so one caller's list is not shared
   * with another's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of adds below, so the list is not resized while
    // it fills.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry comes from the androidx data binding library; the other seven come from
    // other com.landalin packages. The add order here is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landalin.basecode.DataBinderMapperImpl());
    result.add(new com.landalin.baselibs.DataBinderMapperImpl());
    result.add(new com.landalin.billcommon.DataBinderMapperImpl());
    result.add(new com.landalin.citylinkage.DataBinderMapperImpl());
    result.add(new com.landalin.commonviews.DataBinderMapperImpl());
    result.add(new com.landalin.invoice.DataBinderMapperImpl());
    result.add(new com.landalin.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java runs this nested class's static block only when sKeys is first touched, so the name table
   * is built on the first convertBrIdToString call and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 33 matches keys 0 through 32 below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Keys run 0 to 32 with no gaps. After "_all", the names are in ascending order, so each
      // name's id is its position in that sorted order. Adding a name in the middle would shift
      // the ids of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "agent");
      sKeys.put(2, "bankcard");
      sKeys.put(3, "chatUser");
      sKeys.put(4, "dept");
      sKeys.put(5, "editable");
      sKeys.put(6, "grant");
      sKeys.put(7, "groupItemBean");
      sKeys.put(8, "headerBean");
      sKeys.put(9, "holder");
      sKeys.put(10, "isFirst");
      sKeys.put(11, "isLast");
      sKeys.put(12, "itemBean");
      sKeys.put(13, "itemClickCallBack");
      sKeys.put(14, "itemClickListener");
      sKeys.put(15, "itemClickOpt");
      sKeys.put(16, "itemData");
      sKeys.put(17, "itemHolder");
      sKeys.put(18, "itemOptCallback");
      sKeys.put(19, "listener");
      sKeys.put(20, "noticeSetting");
      sKeys.put(21, "onClickOpt");
      sKeys.put(22, "optCallback");
      sKeys.put(23, "optionCallback");
      sKeys.put(24, "orderBean");
      sKeys.put(25, "params");
      sKeys.put(26, "paymentBill");
      sKeys.put(27, "searchPersonItem");
      sKeys.put(28, "selectItemBean");
      sKeys.put(29, "single");
      sKeys.put(30, "userInfoItem");
      sKeys.put(31, "viewHolder");
      sKeys.put(32, "viewModel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. It holds one entry per LAYOUT_ constant, 47 in all.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 47 is the initial capacity, not a limit. At the default load factor the map resizes once
     * while these 47 entries go in, and lookups behave the same either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Keys are the same strings that getDataBinder compares tags against. A tag edited here must
      // be edited in its switch case as well, or getLayoutId would accept a tag that getDataBinder
      // rejects.
      sKeys.put("layout/activity_agent_select_0", R.layout.activity_agent_select);
      sKeys.put("layout/activity_approve_authorize_0", R.layout.activity_approve_authorize);
      sKeys.put("layout/activity_approve_authorize_edit_0", R.layout.activity_approve_authorize_edit);
      sKeys.put("layout/activity_backlog_source_0", R.layout.activity_backlog_source);
      sKeys.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
      sKeys.put("layout/activity_bank_card_add_0", R.layout.activity_bank_card_add);
      sKeys.put("layout/activity_default_page_0", R.layout.activity_default_page);
      // The key keeps "impest" exactly as the layout name is spelled, and getDataBinder checks the
      // same spelling for local id 8.
      sKeys.put("layout/activity_edit_impest_0", R.layout.activity_edit_impest);
      sKeys.put("layout/activity_general_setting_0", R.layout.activity_general_setting);
      sKeys.put("layout/activity_grant_edit_0", R.layout.activity_grant_edit);
      sKeys.put("layout/activity_grant_list_0", R.layout.activity_grant_list);
      sKeys.put("layout/activity_head_pic_update_0", R.layout.activity_head_pic_update);
      sKeys.put("layout/activity_imprest_0", R.layout.activity_imprest);
      sKeys.put("layout/activity_message_notification_0", R.layout.activity_message_notification);
      sKeys.put("layout/activity_msg_notify_setting_0", R.layout.activity_msg_notify_setting);
      sKeys.put("layout/activity_multilingua_0", R.layout.activity_multilingua);
      sKeys.put("layout/activity_org_setting_0", R.layout.activity_org_setting);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_personal_info_update_0", R.layout.activity_personal_info_update);
      sKeys.put("layout/activity_security_0", R.layout.activity_security);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      // Values are R.layout resource ids, the same keys used in INTERNAL_LAYOUT_ID_LOOKUP. A tag
      // found here can therefore be fed straight back into getDataBinder as its layoutId.
      sKeys.put("layout/dialog_agent_select_0", R.layout.dialog_agent_select);
      sKeys.put("layout/fragment_agent_history_0", R.layout.fragment_agent_history);
      sKeys.put("layout/fragment_agent_list_0", R.layout.fragment_agent_list);
      sKeys.put("layout/item_layout_agent_select_0", R.layout.item_layout_agent_select);
      sKeys.put("layout/item_layout_agent_single_select_0", R.layout.item_layout_agent_single_select);
      sKeys.put("layout/item_layout_approve_authorize_0", R.layout.item_layout_approve_authorize);
      sKeys.put("layout/item_layout_bank_card_0", R.layout.item_layout_bank_card);
      sKeys.put("layout/item_layout_bank_card_add_0", R.layout.item_layout_bank_card_add);
      sKeys.put("layout/item_layout_choice_bank_0", R.layout.item_layout_choice_bank);
      sKeys.put("layout/item_layout_choice_sister_bank_0", R.layout.item_layout_choice_sister_bank);
      sKeys.put("layout/item_layout_default_page_0", R.layout.item_layout_default_page);
      sKeys.put("layout/item_layout_dept_select_0", R.layout.item_layout_dept_select);
      sKeys.put("layout/item_layout_grant_0", R.layout.item_layout_grant);
      sKeys.put("layout/item_layout_imprest_0", R.layout.item_layout_imprest);
      sKeys.put("layout/item_layout_menu_setting_0", R.layout.item_layout_menu_setting);
      sKeys.put("layout/item_layout_org_setting_0", R.layout.item_layout_org_setting);
      sKeys.put("layout/item_layout_select_business_flow_0", R.layout.item_layout_select_business_flow);
      sKeys.put("layout/layout_popup_select_business_flow_0", R.layout.layout_popup_select_business_flow);
      sKeys.put("layout/toolbar_head_pic_update_0", R.layout.toolbar_head_pic_update);
      // These six tags belong to the layouts with local ids 42 to 47 and follow the same
      // "layout/<name>_0" pattern as the rest.
      sKeys.put("layout/activity_audit_authorization_0", R.layout.activity_audit_authorization);
      sKeys.put("layout/activity_default_show_0", R.layout.activity_default_show);
      sKeys.put("layout/activity_edit_audit_authority_0", R.layout.activity_edit_audit_authority);
      sKeys.put("layout/item_layout_audit_0", R.layout.item_layout_audit);
      sKeys.put("layout/item_layout_audit_business_flow_dialog_0", R.layout.item_layout_audit_business_flow_dialog);
      // HashMap.put replaces the value on a repeated key, so a duplicated tag line would quietly
      // keep only the later resource id.
      sKeys.put("layout/item_layout_default_show_0", R.layout.item_layout_default_show);
    }
  }
}
