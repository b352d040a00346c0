/*
 * Registers three activity routes of the "loan" group in the router's path table. Callers look an
 * entry up by its mixed-case key, while each RouteMeta stores the same path in lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalin.work.ui.loan.view.LoanApplyActivity;
import com.landalin.work.ui.loan.view.LoanBalanceActivity;
import com.landalin.work.ui.loan.view.MyLoanActivity;

import java.util.Map;

public class ARouter$$Group$$loan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both params are typed 8, which is String in ARouter's TypeKind order, so "reason" and
    // "money" are declared as text extras.
    atlas.put("/loan/LoanApplyActivity", RouteMeta.build(RouteType.ACTIVITY, LoanApplyActivity.class, "/loan/loanapplyactivity", "loan", new java.util.HashMap<String, Integer>(){{put("reason", 8); put("money", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/loan/LoanBalanceActivity", RouteMeta.build(RouteType.ACTIVITY, LoanBalanceActivity.class, "/loan/loanbalanceactivity", "loan", null, -1, Integer.MIN_VALUE));
    atlas.put("/loan/MyLoanActivity", RouteMeta.build(RouteType.ACTIVITY, MyLoanActivity.class, "/loan/myloanactivity", "loan", null, -1, Integer.MIN_VALUE));
  }
}
