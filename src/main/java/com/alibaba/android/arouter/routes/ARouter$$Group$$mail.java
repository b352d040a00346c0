/*
 * Fills the router table with five activity routes of the "mail" group. Each is keyed by a
 * mixed-case path and stores a lowercased copy of it as its path. Four of the five also declare
 * the extras they accept, as name-to-type maps.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalin.work.ui.post.ConfirmMailInformationActivity;
import com.landalin.work.ui.post.MailApllicationDetailListActivity;
import com.landalin.work.ui.post.MailApplicationActivity;
import com.landalin.work.ui.post.MailApplicationListActivity;
import com.landalin.work.ui.post.MailBillingDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$mail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // In ARouter's TypeKind numbering 8 is String and 9 is Serializable, so "localOrderDatas" is
    // declared as an object while the other two keys are strings.
    atlas.put("/mail/activity/ConfirmMailInformationActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmMailInformationActivity.class, "/mail/activity/confirmmailinformationactivity", "mail", new java.util.HashMap<String, Integer>(){{put("localOrderDatas", 9); put("sdjgbh", 8); put("sdgbh", 8); }}, -1, Integer.MIN_VALUE));
    // Lookup uses the key string as written, not the class name, so callers must pass
    // ".../MailApllicationDetailActivity" to reach MailApllicationDetailListActivity. "showDelete"
    // is typed 0, a boolean.
    atlas.put("/mail/activity/MailApllicationDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MailApllicationDetailListActivity.class, "/mail/activity/mailapllicationdetailactivity", "mail", new java.util.HashMap<String, Integer>(){{put("sqsy", 8); put("mail", 9); put("showDelete", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mail/activity/MailApplicationActivity", RouteMeta.build(RouteType.ACTIVITY, MailApplicationActivity.class, "/mail/activity/mailapplicationactivity", "mail", new java.util.HashMap<String, Integer>(){{put("openCode", 8); put("nodeId", 8); put("timestamp", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mail/activity/MailApplicationListActivity", RouteMeta.build(RouteType.ACTIVITY, MailApplicationListActivity.class, "/mail/activity/mailapplicationlistactivity", "mail", null, -1, Integer.MIN_VALUE));
    atlas.put("/mail/activity/MailBillingDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MailBillingDetailsActivity.class, "/mail/activity/mailbillingdetailsactivity", "mail", new java.util.HashMap<String, Integer>(){{put("data", 9); }}, -1, Integer.MIN_VALUE));
  }
}
