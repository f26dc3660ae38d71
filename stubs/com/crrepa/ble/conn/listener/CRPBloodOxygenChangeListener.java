// Stand-in for the CRP watch SDK's CRPBloodOxygenChangeListener (com.crrepa.ble, not served): blood oxygen values.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPBloodOxygenInfo;
import java.util.List;

public interface CRPBloodOxygenChangeListener {
    void onBloodOxygen(int bloodOxygen);

    void onContinueBloodOxygen(CRPBloodOxygenInfo info);

    void onContinueState(boolean enabled);

    void onHistoryBloodOxygen(List list);

    void onTimingMeasure(int bloodOxygen);
}
