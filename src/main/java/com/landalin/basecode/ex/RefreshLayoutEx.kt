/*
 * Adapts TwinklingRefreshLayout's listener to lambdas: a refresh always calls onRefresh, and a
 * load-more calls onLoadMore only when one was supplied and is otherwise ignored.
 */
package com.landalin.basecode.ex

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

//RefreshLayout
fun TwinklingRefreshLayout.setOnRefreshListener(
        onRefresh: (TwinklingRefreshLayout) -> Unit,
        onLoadMore: ((TwinklingRefreshLayout) -> Unit)? = null
) {
    setOnRefreshListener(object : RefreshListenerAdapter() {

        override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
            onRefresh(refreshLayout)
        }

        override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
            onLoadMore?.invoke(refreshLayout)
        }
    })
}
