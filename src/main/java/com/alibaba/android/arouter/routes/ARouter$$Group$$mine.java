/*
 * Registers one login-type activity for the "mine" group, keyed "/mine/loginType" and stored as
 * "/mine/logintype".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalin.fsmobile.ui.logintype.LoginTypeActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The "mine" group is separate from the "main" group, so this entry does not clash with
    // "/main/fragment/mine".
    atlas.put("/mine/loginType", RouteMeta.build(RouteType.ACTIVITY, LoginTypeActivity.class, "/mine/logintype", "mine", null, -1, Integer.MIN_VALUE));
  }
}
