package com.andview.refreshview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

/**
 * Stand-in for XRefreshView (com.andview.refreshview), which is not served from the registries
 * reached here. Written from the project's callers: it wraps the RecyclerView child of the layout
 * (which must be its only child), a pull-down calls onRefresh(true) through SwipeRefreshLayout,
 * scrolling down to the last item while pull-load is on shows the adapter's load-more view and calls
 * onLoadMore(false), and the stop calls end them.
 */
public class XRefreshView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    private XRefreshViewListener listener;
    private boolean pullLoadEnable;
    private boolean loadingMore;
    private boolean refreshing;
    private int pinnedTime;
    private RecyclerView recyclerView;
    private final Runnable hideHeader = () -> setRefreshing(false);

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // only a scroll down reaches the end; the (0, 0) calls after a layout do not load
            if (dy <= 0 || !pullLoadEnable || loadingMore || refreshing || listener == null) {
                return;
            }
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (manager instanceof LinearLayoutManager && adapter != null
                    && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                loadingMore = true;
                showFooter(true);
                listener.onLoadMore(false);
            }
        }
    };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * The pull-down gesture ends here; calling it starts a refresh the same way.
     */
    @Override
    public void onRefresh() {
        removeCallbacks(hideHeader);
        refreshing = true;
        loadingMore = false;
        showFooter(false);
        setRefreshing(true);
        if (listener != null) {
            listener.onRefresh(true);
        }
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        setEnabled(enable);
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /**
     * How long, in ms, the refresh header stays shown after stopRefresh.
     */
    public void setPinnedTime(int time) {
        pinnedTime = time;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        if (autoRefresh) {
            post(this::onRefresh);
        }
    }

    // Here load-more always starts on reaching the end of the list, and SwipeRefreshLayout leaves
    // horizontal moves to the child, so these modes need nothing more.
    public void setMoveForHorizontal(boolean enable) {
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
    }

    public void enableReleaseToLoadMore(boolean enable) {
    }

    public void enableRecyclerViewPullUp(boolean enable) {
    }

    public void enablePullUpWhenLoadCompleted(boolean enable) {
    }

    public void stopRefresh() {
        refreshing = false;
        if (pinnedTime > 0 && isRefreshing()) {
            postDelayed(hideHeader, pinnedTime);
        } else {
            setRefreshing(false);
        }
    }

    public void stopLoadMore() {
        loadingMore = false;
        showFooter(false);
    }

    private void showFooter(boolean show) {
        if (recyclerView != null && recyclerView.getAdapter() instanceof BaseRecyclerAdapter) {
            View footer = ((BaseRecyclerAdapter<?>) recyclerView.getAdapter()).getCustomLoadMoreView();
            if (footer != null) {
                footer.setVisibility(show ? VISIBLE : GONE);
            }
        }
    }

    /**
     * The flag is taken for the callers' sake; either way the next scroll to the end may load again.
     */
    public void stopLoadMore(boolean hasMore) {
        stopLoadMore();
    }

    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }
}
