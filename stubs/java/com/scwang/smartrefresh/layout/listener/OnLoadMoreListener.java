// Stand-in for SmartRefreshLayout 1.x's load-more listener, which can't be had here.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    /** Called when the list is pulled up at its bottom. */
    void onLoadMore(RefreshLayout refreshLayout);
}
