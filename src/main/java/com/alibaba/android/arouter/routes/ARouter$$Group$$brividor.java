package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brividor.ui.XMSPActivity;

import java.util.Map;

/**
 * Registers the "brividor" group. Its only path is already lower case, so the key and the
 * stored path match.
 */
public class ARouter$$Group$$brividor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name must equal the first path segment, "brividor", or lookup misses this
    // entry.
    atlas.put("/brividor/ui/xmspactivity", RouteMeta.build(RouteType.ACTIVITY, XMSPActivity.class, "/brividor/ui/xmspactivity", "brividor", null, -1, Integer.MIN_VALUE));
  }
}
