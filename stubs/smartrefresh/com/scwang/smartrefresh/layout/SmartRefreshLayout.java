// Stands in for SmartRefreshLayout (com.scwang.smartrefresh.layout): a frame that runs refresh/load-more, moving its header through the states.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private RefreshHeader header;
    private RefreshState state = RefreshState.None;
    private boolean noMoreData;
    private float footerHeight;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        this.header = header;
        addView(header.getView(), 0);
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    private void moveTo(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
    }

    public boolean autoRefresh() {
        if (state != RefreshState.None) return false;
        moveTo(RefreshState.PullDownToRefresh);
        moveTo(RefreshState.Refreshing);
        if (listener != null) listener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (state != RefreshState.None || noMoreData) return false;
        moveTo(RefreshState.Loading);
        if (listener != null) listener.onLoadMore(this);
        return true;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (header != null) header.onFinish(this, true);
        moveTo(RefreshState.None);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        moveTo(RefreshState.None);
        return this;
    }

    /** Footer height in dp. */
    public SmartRefreshLayout setFooterHeight(float heightDp) {
        footerHeight = heightDp;
        return this;
    }

    /** After this, load-more does nothing until it is set back to false. */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }
}
