/*
 * Registers the about screen under "/navigation/activity/about". The path has no capitals, so the
 * key and the stored path are identical.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalin.fsmobile.ui.main.navigationfragment.about.AboutActivity;

import java.util.Map;

public class ARouter$$Group$$navigation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group is "navigation", taken from the first path segment. It does not follow the package
    // of the class.
    atlas.put("/navigation/activity/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/navigation/activity/about", "navigation", null, -1, Integer.MIN_VALUE));
  }
}
