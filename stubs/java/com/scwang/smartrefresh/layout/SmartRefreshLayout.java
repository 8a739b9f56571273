// Stand-in for SmartRefreshLayout 1.x, which can't be had here: holds the list full-size and calls
// the listener when the list is pulled down at its top (refresh) or up at its bottom (load more).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    /** How far the list must be pulled before release starts a refresh or load. */
    private final int triggerDistance = DensityUtil.dp2px(60);
    private OnRefreshLoadMoreListener listener;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** Ends the refresh. */
    public void finishRefresh() {
        refreshing = false;
    }

    /** Ends the load-more. */
    public void finishLoadMore() {
        loadingMore = false;
    }

    private boolean canScroll(int direction) {
        View child = getChildAt(0);
        return child != null && child.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return (dy > touchSlop && !canScroll(-1))
                    || (dy < -touchSlop && loadMoreEnabled && !canScroll(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null
                && !refreshing && !loadingMore) {
            float dy = ev.getY() - downY;
            if (dy >= triggerDistance && !canScroll(-1)) {
                refreshing = true;
                listener.onRefresh(this);
            } else if (dy <= -triggerDistance && loadMoreEnabled && !canScroll(1)) {
                loadingMore = true;
                listener.onLoadMore(this);
            }
        }
        // The list never moves and no header or footer shows, unlike SmartRefreshLayout, which
        // drags the content and animates them.
        return true;
    }
}
