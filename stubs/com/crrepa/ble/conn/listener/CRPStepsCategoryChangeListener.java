// Stand-in for the CRP watch SDK's CRPStepsCategoryChangeListener (com.crrepa.ble, not served): steps by hour.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPStepsCategoryInfo;

public interface CRPStepsCategoryChangeListener {
    void onStepsCategoryChange(CRPStepsCategoryInfo info);
}
