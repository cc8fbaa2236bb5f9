// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): the pull-up (load more) footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Switches the footer to / from its "no more data" look; returns true when the footer handles it. */
    boolean setNoMoreData(boolean noMoreData);
}
