// Stands in for SmartRefreshLayout (com.scwang.smartrefresh.layout): a frame around one scrolling child that runs
// refresh/load-more, moving its header through the states. Pulling the child down past its top refreshes; pulling it up
// past its end loads more, unless load-more is off or there is no more data. A RefreshHeader child from the layout file
// becomes the header.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener listener;
    private RefreshHeader header;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private float footerHeight = 60;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
                child.setVisibility(GONE);
            }
        }
    }

    /**
     * Both setters write the one listener field, so setOnRefreshListener after this drops the
     * load-more callback, while the library keeps refresh and load-more listeners apart.
     */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        this.header = header;
        header.getView().setVisibility(GONE);
        addView(header.getView(), 0);
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        return this;
    }

    /** Height in dp of the pull needed to load more. */
    public SmartRefreshLayout setFooterHeight(float heightDp) {
        footerHeight = heightDp;
        return this;
    }

    /** While true, pulling up loads nothing more. */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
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

    /**
     * In this stub the listener hears onRefresh at once and the header jumps straight to
     * Refreshing; the library first animates the header open and calls the listener when that
     * ends.
     */
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) return false;
        if (header != null) header.getView().setVisibility(VISIBLE);
        moveTo(RefreshState.PullDownToRefresh);
        moveTo(RefreshState.Refreshing);
        if (listener != null) listener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (state != RefreshState.None || !enableLoadMore || noMoreData) return false;
        moveTo(RefreshState.Loading);
        if (listener instanceof OnRefreshLoadMoreListener) ((OnRefreshLoadMoreListener) listener).onLoadMore(this);
        return true;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /**
     * Goes straight back to None, skipping RefreshFinish, and ignores the delay that
     * header.onFinish returns; the library waits out that delay before it closes the header.
     */
    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            if (header != null) {
                header.onFinish(this, true);
                header.getView().setVisibility(GONE);
            }
            moveTo(RefreshState.None);
        }
        return this;
    }

    /** Ends the refresh after the given delay in milliseconds. */
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) moveTo(RefreshState.None);
        return this;
    }

    /** The scrolling child: the first child that is not the header. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                View content = content();
                boolean atTop = content == null || !content.canScrollVertically(-1);
                boolean atEnd = content == null || !content.canScrollVertically(1);
                dragging = dy > touchSlop && atTop && enableRefresh || dy < -touchSlop && atEnd && enableLoadMore && !noMoreData;
                break;
            default:
                break;
        }
        return dragging;
    }

    /**
     * Nothing follows the finger here: the header never gets onMoving or onReleased and shows only
     * once a long enough release calls autoRefresh, while the library drags the header along with
     * the pull.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float dy = event.getY() - downY;
            float pull = footerHeight * getResources().getDisplayMetrics().density;
            dragging = false;
            if (action == MotionEvent.ACTION_UP) {
                if (dy >= pull) {
                    autoRefresh();
                } else if (dy <= -pull) {
                    autoLoadMore();
                }
            }
        }
        return true;
    }
}
