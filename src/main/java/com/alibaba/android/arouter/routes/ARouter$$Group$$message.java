/*
 * Maps "/message/center" to the message center activity. The path is already lower case, so the
 * key and the stored path match.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalin.fsmobile.ui.message.MessageCenterActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // chatUserId and chatType are typed 3, int in TypeKind order, and title is typed 8, a String.
    atlas.put("/message/center", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/message/center", "message", new java.util.HashMap<String, Integer>(){{put("chatUserId", 3); put("title", 8); put("chatType", 3); }}, -1, Integer.MIN_VALUE));
  }
}
