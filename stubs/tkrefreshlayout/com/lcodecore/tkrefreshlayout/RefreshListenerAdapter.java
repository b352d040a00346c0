// Stands in for TwinklingRefreshLayout's listener (com.lcodecore.tkrefreshlayout): override what you need.
package com.lcodecore.tkrefreshlayout;

/**
 * Lacks the library's pulling and releasing callbacks; only these four are called.
 */
public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }

    public void onFinishLoadMore() {
    }
}
