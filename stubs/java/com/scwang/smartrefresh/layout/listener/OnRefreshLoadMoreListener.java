// Stand-in for SmartRefreshLayout 1.x's refresh (and load-more) listener, which can't be had here.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnLoadMoreListener {
    /** Called when the list is pulled down at its top. */
    void onRefresh(RefreshLayout refreshLayout);
}
