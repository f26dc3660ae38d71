// Stand-in for the CRP watch SDK's CRPStressListener (com.crrepa.ble, not served): stress values.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPHistoryStressInfo;
import com.crrepa.ble.conn.bean.CRPTimingStressInfo;
import java.util.List;

public interface CRPStressListener {
    void onSupportStress(boolean supported);

    void onStressChange(int stress);

    void onHistoryStressChange(List<CRPHistoryStressInfo> list);

    void onTimingStressStateChange(boolean enabled);

    void onTimingStressChange(CRPTimingStressInfo info);
}
