/*
 * Registers the invoice list and detail activities under the "ocr" group. Both paths are lower
 * case, so each key equals its stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalin.invoice.ui.detail.InvoiceDetailActivity;
import com.landalin.invoice.ui.list.InvoiceListActivity;

import java.util.Map;

public class ARouter$$Group$$ocr implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "ocr" is the first path segment, while the classes live in an invoice package.
    // Lookups depend only on the path string.
    atlas.put("/ocr/activity/detail", RouteMeta.build(RouteType.ACTIVITY, InvoiceDetailActivity.class, "/ocr/activity/detail", "ocr", null, -1, Integer.MIN_VALUE));
    atlas.put("/ocr/activity/list", RouteMeta.build(RouteType.ACTIVITY, InvoiceListActivity.class, "/ocr/activity/list", "ocr", null, -1, Integer.MIN_VALUE));
  }
}
