// Stand-in for SmartRefreshLayout 1.1's RefreshHeader (com.scwang.smartrefresh.layout.api). It is
// not that library: a header is a View the layout shows while it refreshes.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
