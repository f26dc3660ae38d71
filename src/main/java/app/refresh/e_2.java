/*
 * Bridges SmartRefreshLayout's refresh callback to the one-letter method i. The default onRefresh
 * casts the layout it receives and passes it on, so implementers write only i. A layout of any
 * other RefreshLayout type makes the cast throw.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The pull-to-refresh listener under the short name some pages implement: i runs on each pull.
 */
public interface e_2 extends OnRefreshListener {
    void i(SmartRefreshLayout smartRefreshLayout);

    // The refresh layout calls this one; the layout it passes is always a SmartRefreshLayout.
    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        i((SmartRefreshLayout) refreshLayout);
    }
}
