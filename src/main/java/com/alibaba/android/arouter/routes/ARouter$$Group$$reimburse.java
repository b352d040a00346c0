/*
 * Fills the "reimburse" group with four activity routes, of which only the first declares a typed
 * extra. Three keys are already lower case and equal their stored paths. Only "gotoReimbursement"
 * differs, being stored as "gotoreimbursement".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalin.module_travelmanage.ui.invoice_confirm.InvoiceConfirmActivity;
import com.landalin.module_travelmanage.ui.payment.PaymentActivity;
import com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementActivity;
import com.landalin.module_travelmanage.ui.subsidy_confirm.SubsidyActivity;

import java.util.Map;

public class ARouter$$Group$$reimburse implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // applyBillJson is typed 8, a String in ARouter's TypeKind order.
    atlas.put("/reimburse/activity/gotoReimbursement", RouteMeta.build(RouteType.ACTIVITY, GotoReimbursementActivity.class, "/reimburse/activity/gotoreimbursement", "reimburse", new java.util.HashMap<String, Integer>(){{put("applyBillJson", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/reimburse/activity/invoice_confirm", RouteMeta.build(RouteType.ACTIVITY, InvoiceConfirmActivity.class, "/reimburse/activity/invoice_confirm", "reimburse", null, -1, Integer.MIN_VALUE));
    atlas.put("/reimburse/activity/payment", RouteMeta.build(RouteType.ACTIVITY, PaymentActivity.class, "/reimburse/activity/payment", "reimburse", null, -1, Integer.MIN_VALUE));
    // Lowercasing leaves the underscore alone, so "subsidy_confirm" is the same in the key and the
    // stored path.
    atlas.put("/reimburse/activity/subsidy_confirm", RouteMeta.build(RouteType.ACTIVITY, SubsidyActivity.class, "/reimburse/activity/subsidy_confirm", "reimburse", null, -1, Integer.MIN_VALUE));
  }
}
