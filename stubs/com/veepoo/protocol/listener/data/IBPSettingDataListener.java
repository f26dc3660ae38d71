// Stand-in for the Veepoo watch SDK's IBPSettingDataListener (com.veepoo.protocol, not served): blood pressure
// calibration setting.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BpSettingData;

public interface IBPSettingDataListener {
    void onDataChange(BpSettingData data);
}
