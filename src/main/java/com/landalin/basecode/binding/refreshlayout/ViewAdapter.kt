/*
 * Binds TwinklingRefreshLayout and SmartRefreshLayout pull-to-refresh and load-more gestures to
 * BindingCommand or lambda callbacks. Bound booleans end the running refresh or load-more
 * animation and switch either gesture on or off. The command adapter and the lambda adapter both
 * install a listener through the same setOnRefreshListener call on a TwinklingRefreshLayout.
 */
package com.landalin.basecode.binding.refreshlayout

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.basecode.binding.BindingCommand
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.JvmStatic

object ViewAdapter {
    /**
     * 刷新监听
     */
    @BindingAdapter(value = ["onRefreshCommand", "onLoadMoreCommand"], requireAll = false)
    @JvmStatic
    fun TwinklingRefreshLayout.onRefreshAndLoadMoreCommand(
        onRefreshCommand: BindingCommand<View>?,
        onLoadMoreCommand: BindingCommand<View>?
    ) {
        // Because requireAll is false, either command can be missing; a null command makes that
        // gesture a no-op instead of failing.
        this.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                onRefreshCommand?.execute()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                onLoadMoreCommand?.execute()
            }
        })
    }

    @BindingAdapter(value = ["onRefresh", "onLoadMore"], requireAll = false)
    @JvmStatic
    fun TwinklingRefreshLayout.onRefreshAndLoadMore(
        onRefresh: (() -> Unit)?,
        onLoadMore: (() -> Unit)?
    ) {
        // Same wiring as the command adapter, but it invokes plain Kotlin function types, so a
        // layout can bind a method reference without a BindingCommand.
        this.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                onRefresh?.invoke()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                onLoadMore?.invoke()
            }
        })
    }

    /**
     * 用于终止刷新
     */
    @BindingAdapter(value = ["onRefreshFinish", "onLoadMoreFinish"], requireAll = false)
    @JvmStatic
    fun TwinklingRefreshLayout.onRefreshAndLoadMoreFinish(
        onRefreshFinish: ObservableField<Boolean>?,
        onLoadMoreFinish: ObservableField<Boolean>?
    ) {
        // Only a held value of true finishes the animation; false, a field holding null, or no
        // field at all leaves the layout as it is.
        if (onRefreshFinish?.get() == true) {
            this.finishRefreshing()
        }
        if (onLoadMoreFinish?.get() == true) {
            this.finishLoadmore()
        }
    }

    /**
     * 用于终止刷新
     */
    @BindingAdapter(value = ["finishRefreshFinish", "finishLoadMore"], requireAll = false)
    @JvmStatic
    fun TwinklingRefreshLayout.finishRefreshAndLoadMoreFinish(
        onRefreshFinish: Boolean?,
        onLoadMoreFinish: Boolean?
    ) {
        // The same rule with plain Booleans: null and false both do nothing, and each flag is
        // checked on its own.
        if (onRefreshFinish == true) {
            this.finishRefreshing()
        }
        if (onLoadMoreFinish == true) {
            this.finishLoadmore()
        }
    }

    /**
     * 是否能够刷新
     */
    @BindingAdapter("enableRefresh")
    @JvmStatic
    fun TwinklingRefreshLayout.setEnableRefresh(enableRefresh: Boolean? = true) {
        // A bound null counts as false and disables refresh; the default of true only applies to
        // direct Kotlin calls, not to values passed by binding.
        this.setEnableRefresh(enableRefresh == true)
    }

    /**
     * 是否能够加载更多
     */
    @BindingAdapter("enableLoadMore")
    @JvmStatic
    fun TwinklingRefreshLayout.setEnableLoanMore(enableLoadMore: Boolean? = true) {
        // As with refresh, a bound null turns load-more off.
        this.setEnableLoadmore(enableLoadMore == true)
    }

    /**
     * SmartRefreshLayout variant: a single OnRefreshLoadMoreListener carries both callbacks, and
     * each missing command leaves its gesture doing nothing.
     */
    @BindingAdapter(value = ["onSmartRefresh", "onSmartLoadMore"], requireAll = false)
    @JvmStatic
    fun SmartRefreshLayout.onSmartActionListener(
        onRefreshCommand: BindingCommand<View>?,
        onLoadMoreCommand: BindingCommand<View>?
    ) {
        this.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefreshCommand?.execute()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMoreCommand?.execute()
            }
        })
    }
}
