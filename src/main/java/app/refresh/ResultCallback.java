/*
 * A single-method callback that receives a RefreshHost and two RefreshPhase values.
 */
package app.refresh;

import refreshapi.RefreshHost;
import refreshstate.RefreshPhase;

/**
 * 结果回调接口
 */
public interface ResultCallback {
    void onResult(RefreshHost command, RefreshPhase response, RefreshPhase error);
}
