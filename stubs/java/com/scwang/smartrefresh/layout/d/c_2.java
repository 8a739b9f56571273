// Stand-in for SmartRefreshLayout 1.x's refresh (and load-more) listener, which can't be had here.
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.j;

public interface c_2 extends a_2 {
    /** Called when the list is pulled down at its top. */
    void b(j refreshLayout);
}
