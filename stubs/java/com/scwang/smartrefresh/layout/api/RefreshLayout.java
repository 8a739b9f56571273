// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface, which can't be had here.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares none of the library's methods, such as finishRefresh.
 */
public interface RefreshLayout {
}
