/*
 * Loads nineteen activity routes of the "me" group into the path table the router passes in. Each
 * key keeps its capitals, while the third argument holds the same path lowercased. ARouter matches
 * keys as exact strings, so "/me/bankCard" resolves but "/me/bankcard" does not. Four entries
 * declare typed extras and the rest pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalin.me.ui.authorize.approve.ApproveAuthorizeActivity;
import com.landalin.me.ui.authorize.approve.ApproveAuthorizeEditActivity;
import com.landalin.me.ui.bankcard.view.BankCardAddActivity;
import com.landalin.me.ui.bankcard.view.BankCardListActivity;
import com.landalin.me.ui.defaultshow.DefaultPageActivity;
import com.landalin.me.ui.grant.GrantListActivity;
import com.landalin.me.ui.headpicchange.HeadPicUpdateActivity;
import com.landalin.me.ui.imprest.EditImpestActivity;
import com.landalin.me.ui.imprest.ImprestActivity;
import com.landalin.me.ui.info.PersonalInfoActivity;
import com.landalin.me.ui.info.PersonalInfoUpdateActivity;
import com.landalin.me.ui.info.org.OrgSettingActivity;
import com.landalin.me.ui.messagenotification.MsgNotifySettingActivity;
import com.landalin.me.ui.multilingua.MultilinguaActivity;
import com.landalin.me.ui.setting.SettingActivity;
import com.landalin.me.ui.setting.account.SecurityActivity;
import com.landalin.me.ui.setting.general.GeneralSettingActivity;
import com.landalin.me.ui.setting.source.BacklogSourceActivity;
import com.landalin.me.ui.updatepassword.UpdatePasswordActivity;

import java.util.Map;

public class ARouter$$Group$$me implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE are ARouter's defaults for a route with no priority
    // or extra flags set. Every entry in this group uses the same pair.
    atlas.put("/me/ApproveAuthorizeActivity", RouteMeta.build(RouteType.ACTIVITY, ApproveAuthorizeActivity.class, "/me/approveauthorizeactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/BacklogSourceActivity", RouteMeta.build(RouteType.ACTIVITY, BacklogSourceActivity.class, "/me/backlogsourceactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/GrantListActivity", RouteMeta.build(RouteType.ACTIVITY, GrantListActivity.class, "/me/grantlistactivity", "me", null, -1, Integer.MIN_VALUE));
    // "/me/Setting" is stored as "/me/setting", so the key and the stored path differ only in the
    // case of one letter.
    atlas.put("/me/Setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/me/setting", "me", null, -1, Integer.MIN_VALUE));
    // approveAuthorizeStr is typed 8, String in TypeKind order.
    atlas.put("/me/authorize/ApproveAuthorizeEditActivity", RouteMeta.build(RouteType.ACTIVITY, ApproveAuthorizeEditActivity.class, "/me/authorize/approveauthorizeeditactivity", "me", new java.util.HashMap<String, Integer>(){{put("approveAuthorizeStr", 8); }}, -1, Integer.MIN_VALUE));
    // "/me/bankCard" and "/me/bankCard/add" are independent keys. The second is not nested under
    // the first, and each resolves to its own activity.
    atlas.put("/me/bankCard", RouteMeta.build(RouteType.ACTIVITY, BankCardListActivity.class, "/me/bankcard", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/bankCard/add", RouteMeta.build(RouteType.ACTIVITY, BankCardAddActivity.class, "/me/bankcard/add", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/defaultShow", RouteMeta.build(RouteType.ACTIVITY, DefaultPageActivity.class, "/me/defaultshow", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/headsetting", RouteMeta.build(RouteType.ACTIVITY, HeadPicUpdateActivity.class, "/me/headsetting", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/imprest", RouteMeta.build(RouteType.ACTIVITY, ImprestActivity.class, "/me/imprest", "me", null, -1, Integer.MIN_VALUE));
    // imprestStr is typed 8, a String. This route sits under "/me/imprest" but is a separate key,
    // not a child of the ImprestActivity entry.
    atlas.put("/me/imprest/editImprest", RouteMeta.build(RouteType.ACTIVITY, EditImpestActivity.class, "/me/imprest/editimprest", "me", new java.util.HashMap<String, Integer>(){{put("imprestStr", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/info/PersonalInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/me/info/personalinfoactivity", "me", null, -1, Integer.MIN_VALUE));
    // editInfoType is typed 9, Serializable in TypeKind order, and userInfo is typed 8, String.
    atlas.put("/me/info/PersonalInfoUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoUpdateActivity.class, "/me/info/personalinfoupdateactivity", "me", new java.util.HashMap<String, Integer>(){{put("editInfoType", 9); put("userInfo", 8); }}, -1, Integer.MIN_VALUE));
    // The key says PersonalOrgActivity but the target is OrgSettingActivity. tempEdit is typed 0,
    // a boolean.
    atlas.put("/me/info/PersonalOrgActivity", RouteMeta.build(RouteType.ACTIVITY, OrgSettingActivity.class, "/me/info/personalorgactivity", "me", new java.util.HashMap<String, Integer>(){{put("tempEdit", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/messageNotification", RouteMeta.build(RouteType.ACTIVITY, MsgNotifySettingActivity.class, "/me/messagenotification", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/multilingual", RouteMeta.build(RouteType.ACTIVITY, MultilinguaActivity.class, "/me/multilingual", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/account/GeneralSettingActivity", RouteMeta.build(RouteType.ACTIVITY, GeneralSettingActivity.class, "/me/setting/account/generalsettingactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/account/SecurityActivity", RouteMeta.build(RouteType.ACTIVITY, SecurityActivity.class, "/me/setting/account/securityactivity", "me", null, -1, Integer.MIN_VALUE));
    // All nineteen keys are distinct, so the order of the puts has no effect. A repeated key would
    // replace the earlier RouteMeta.
    atlas.put("/me/updatePassword", RouteMeta.build(RouteType.ACTIVITY, UpdatePasswordActivity.class, "/me/updatepassword", "me", null, -1, Integer.MIN_VALUE));
  }
}
