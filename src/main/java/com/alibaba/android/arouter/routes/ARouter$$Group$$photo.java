/*
 * Registers the photo-taking activity for the "photo" group, keyed "/photo/activity/takePhoto" and
 * stored lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalin.baselibs.takephoto.TakePhotoActivity;

import java.util.Map;

public class ARouter$$Group$$photo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // nextPageKey is typed 8, a String, and selectNumber is typed 3, an int, in ARouter's TypeKind
    // order.
    atlas.put("/photo/activity/takePhoto", RouteMeta.build(RouteType.ACTIVITY, TakePhotoActivity.class, "/photo/activity/takephoto", "photo", new java.util.HashMap<String, Integer>(){{put("nextPageKey", 8); put("selectNumber", 3); }}, -1, Integer.MIN_VALUE));
  }
}
