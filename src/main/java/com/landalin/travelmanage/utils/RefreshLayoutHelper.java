/*
 * Calls both finish methods unconditionally, so callers need not track whether a pull-to-refresh
 * or a load-more started the request.
 */
package com.landalin.travelmanage.utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Ends whatever a refresh layout is showing once its load is over.
 */
public class RefreshLayoutHelper {

    /** Closes the refresh header and the load-more footer, whichever of them is open. */
    public static void autoFinish(TwinklingRefreshLayout refreshLayout) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }
}
