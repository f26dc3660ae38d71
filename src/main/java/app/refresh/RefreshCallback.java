package app.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 刷新回调接口
 */
public interface RefreshCallback extends OnRefreshListener {
    /**
     * Handles a refresh; the layout is passed in for the implementer.
     */
    void onRefresh(SmartRefreshLayout refreshLayout);

    // The refresh layout calls this one; the layout it passes is always a SmartRefreshLayout.
    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        onRefresh((SmartRefreshLayout) refreshLayout);
    }
}
