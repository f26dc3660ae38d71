// Stand-in for the CRP watch SDK's CRPBloodPressureChangeListener (com.crrepa.ble, not served): blood pressure values.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPBloodPressureInfo;
import java.util.List;

public interface CRPBloodPressureChangeListener {
    void onBloodPressureChange(int sbp, int dbp);

    void onContinueBloodPressure(CRPBloodPressureInfo info);

    void onContinueState(boolean enabled);

    void onHistoryBloodPressure(List list);
}
