// Stands in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a frame around one scrolling child. Pulling the
// child down past its top starts a refresh, pulling it up past its end starts a load-more; the header or bottom view shows
// until the app calls finishRefreshing / finishLoadmore, and the listener hears each step.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private static String sDefaultHeader;
    private static String sDefaultFooter;

    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private final int touchSlop;
    private final float pullDistance;
    private float downY;
    private boolean dragging;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 60 * context.getResources().getDisplayMetrics().density;
        IHeaderView header = newDefault(sDefaultHeader, IHeaderView.class);
        if (header != null) setHeaderView(header);
        IBottomView bottom = newDefault(sDefaultFooter, IBottomView.class);
        if (bottom != null) setBottomView(bottom);
    }

    /** Class name of the header every new layout gets; it needs a (Context) constructor. */
    public static void setDefaultHeader(String className) {
        sDefaultHeader = className;
    }

    /** Class name of the bottom view every new layout gets; it needs a (Context) constructor. */
    public static void setDefaultFooter(String className) {
        sDefaultFooter = className;
    }

    private <T> T newDefault(String className, Class<T> type) {
        if (className == null) return null;
        try {
            return type.cast(Class.forName(className).getConstructor(Context.class).newInstance(getContext()));
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    public void setHeaderView(IHeaderView headerView) {
        if (this.headerView != null) removeView(this.headerView.getView());
        this.headerView = headerView;
        if (headerView != null) {
            View view = headerView.getView();
            view.setVisibility(refreshing ? VISIBLE : GONE);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
    }

    public void setBottomView(IBottomView bottomView) {
        if (this.bottomView != null) removeView(this.bottomView.getView());
        this.bottomView = bottomView;
        if (bottomView != null) {
            View view = bottomView.getView();
            view.setVisibility(loadingMore ? VISIBLE : GONE);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    // The stand-in draws no bounce past the ends, so turning the over-scroll bounce off changes nothing here.
    public void setEnableOverScroll(boolean enable) {
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void startRefresh() {
        if (!enableRefresh || refreshing) return;
        refreshing = true;
        if (headerView != null) headerView.getView().setVisibility(VISIBLE);
        // The listener hears it on the next pass of the view's queue, so one set right after the call (a binding) hears it.
        post(() -> {
            if (listener != null) listener.onRefresh(this);
        });
    }

    public void startLoadMore() {
        if (!enableLoadmore || loadingMore) return;
        loadingMore = true;
        if (bottomView != null) bottomView.getView().setVisibility(VISIBLE);
        if (listener != null) listener.onLoadMore(this);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Hides the header at once, with none of the library's closing animation.
     */
    public void finishRefreshing() {
        refreshing = false;
        if (headerView != null) headerView.getView().setVisibility(GONE);
        if (listener != null) listener.onFinishRefresh();
    }

    public void finishLoadmore() {
        loadingMore = false;
        if (bottomView != null) bottomView.getView().setVisibility(GONE);
        if (listener != null) listener.onFinishLoadMore();
    }

    /** The scrolling child: the first child that is neither the header nor the bottom view. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((headerView == null || child != headerView.getView()) && (bottomView == null || child != bottomView.getView())) {
                return child;
            }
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
                dragging = dy > touchSlop && atTop && enableRefresh || dy < -touchSlop && atEnd && enableLoadmore;
                break;
            default:
                break;
        }
        return dragging;
    }

    /**
     * The content does not follow the finger and the listener gets no pulling or releasing calls,
     * unlike the library; only the release counts, and it starts a refresh or load-more once the
     * pull reaches pullDistance.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float dy = event.getY() - downY;
            dragging = false;
            if (action == MotionEvent.ACTION_UP) {
                if (dy >= pullDistance) {
                    startRefresh();
                } else if (dy <= -pullDistance) {
                    startLoadMore();
                }
            }
        }
        return true;
    }
}
