// Stand-in for SmartRefreshLayout 1.x's load-more listener, which can't be had here.
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.j;

public interface a_2 {
    /** Called when the list is pulled up at its bottom. */
    void a(j refreshLayout);
}
