// Stands in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smartrefresh.layout.listener).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Unlike SmartRefreshLayout's, this listener does not extend OnLoadMoreListener.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
