// Stand-in for the Veepoo watch SDK's IBatteryDataListener (com.veepoo.protocol, not served): battery level.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BatteryData;

public interface IBatteryDataListener {
    void onDataChange(BatteryData data);
}
