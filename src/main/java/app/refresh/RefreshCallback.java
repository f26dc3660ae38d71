package app.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新回调接口
 */
public interface RefreshCallback {
    /**
     * Handles a refresh; the layout is passed in for the implementer.
     */
    void onRefresh(SmartRefreshLayout refreshLayout);
}
